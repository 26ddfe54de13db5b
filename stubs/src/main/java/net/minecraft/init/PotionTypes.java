// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.init;

import net.minecraft.potion.PotionType;

public class PotionTypes {
    public static final PotionType field_185229_a = PotionType.register("empty");
    public static final PotionType field_185230_b = PotionType.register("water");
}
