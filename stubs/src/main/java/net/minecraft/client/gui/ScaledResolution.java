// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
    private final int scaledWidth;
    private final int scaledHeight;
    private int scaleFactor = 1;

    // The largest factor up to the GUI scale setting (any, when 0) that leaves at least 320x240.
    public ScaledResolution(Minecraft mc) {
        int width = mc.field_71443_c;
        int height = mc.field_71440_d;
        int limit = mc.field_71474_y.field_74335_Z == 0 ? Integer.MAX_VALUE : mc.field_71474_y.field_74335_Z;
        while (scaleFactor < limit && width / (scaleFactor + 1) >= 320 && height / (scaleFactor + 1) >= 240) {
            scaleFactor++;
        }
        scaledWidth = (int) Math.ceil(width / (double) scaleFactor);
        scaledHeight = (int) Math.ceil(height / (double) scaleFactor);
    }

    public int func_78326_a() {
        return scaledWidth;
    }

    public int func_78328_b() {
        return scaledHeight;
    }
}
