// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

// the sounds of a block: break, step, place, hit, fall
public class SoundType {
    public static final SoundType field_185851_d = of("stone");
    /**
     * Vanilla glass uses glass sounds for all five events; here only breaking does, and stepping,
     * placing, hitting and falling use the stone sounds.
     */
    public static final SoundType field_185853_f = new SoundType(1.0F, 1.0F, sound("glass", "break"), sound("stone", "step"),
            sound("stone", "place"), sound("stone", "hit"), sound("stone", "fall"));
    public static final SoundType field_185856_i = of("snow");

    public final float field_185860_m; // volume
    public final float field_185861_n; // pitch
    private final SoundEvent breakSound, stepSound, placeSound, hitSound, fallSound;

    public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound) {
        field_185860_m = volume;
        field_185861_n = pitch;
        this.breakSound = breakSound;
        this.stepSound = stepSound;
        this.placeSound = placeSound;
        this.hitSound = hitSound;
        this.fallSound = fallSound;
    }

    private static SoundEvent sound(String material, String kind) {
        return new SoundEvent(new ResourceLocation("minecraft", "block." + material + "." + kind));
    }

    private static SoundType of(String material) {
        return new SoundType(1.0F, 1.0F, sound(material, "break"), sound(material, "step"), sound(material, "place"), sound(material, "hit"), sound(material, "fall"));
    }

    public float func_185843_a() {
        return field_185860_m;
    }

    public float func_185847_b() {
        return field_185861_n;
    }

    public SoundEvent func_185845_c() {
        return breakSound;
    }

    public SoundEvent func_185844_d() {
        return stepSound;
    }

    public SoundEvent func_185841_e() {
        return placeSound;
    }

    public SoundEvent func_185846_f() {
        return hitSound;
    }

    public SoundEvent func_185842_g() {
        return fallSound;
    }
}
