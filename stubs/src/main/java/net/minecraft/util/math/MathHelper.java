// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper {
    // floor
    public static int func_76128_c(double v) {
        return (int) Math.floor(v);
    }

    public static int func_76125_a(int v, int min, int max) {
        return v < min ? min : (v > max ? max : v);
    }

    // random int in min..max inclusive (min when max < min)
    public static int func_76136_a(Random rand, int min, int max) {
        return min >= max ? min : rand.nextInt(max - min + 1) + min;
    }

    // HSV with each part 0..1 to 0xRRGGBB
    public static int func_181758_c(float hue, float saturation, float value) {
        // Hue wraps to its fraction here, so any hue gives a colour; the game's version doesn't
        // wrap and throws for negative hues.
        float h = (hue - (float) Math.floor(hue)) * 6.0F;
        int sector = (int) h % 6;
        float f = h - (int) h;
        float p = value * (1.0F - saturation), q = value * (1.0F - f * saturation), t = value * (1.0F - (1.0F - f) * saturation);
        float r, g, b;
        switch (sector) {
            case 0: r = value; g = t; b = p; break;
            case 1: r = q; g = value; b = p; break;
            case 2: r = p; g = value; b = t; break;
            case 3: r = p; g = q; b = value; break;
            case 4: r = t; g = p; b = value; break;
            default: r = value; g = p; b = q;
        }
        return func_76125_a((int) (r * 255.0F), 0, 255) << 16 | func_76125_a((int) (g * 255.0F), 0, 255) << 8 | func_76125_a((int) (b * 255.0F), 0, 255);
    }
}
