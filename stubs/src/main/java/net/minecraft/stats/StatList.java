// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

public class StatList {
    private static final Map<Block, StatBase> MINED = new HashMap<>();
    public static final StatBase field_188076_J = new StatBase("stat.cakeSlicesEaten");
    public static final StatBase field_188077_K = new StatBase("stat.cauldronFilled");
    public static final StatBase field_188078_L = new StatBase("stat.cauldronUsed");
    public static final StatBase field_188079_M = new StatBase("stat.armorCleaned");
    public static final StatBase field_188080_N = new StatBase("stat.bannerCleaned");

    // The "mined" stat of a block; one per registered block, null for a block without a name.
    @Nullable
    public static StatBase func_188055_a(Block block) {
        ResourceLocation name = block.getRegistryName();
        if (name == null) return null;
        return MINED.computeIfAbsent(block, b -> new StatBase("stat.mineBlock." + name.func_110624_b() + "." + name.func_110623_a()));
    }
}
