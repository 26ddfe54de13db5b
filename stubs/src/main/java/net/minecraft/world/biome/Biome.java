// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.world.biome;

import net.minecraft.util.math.BlockPos;

public class Biome {
    public static final Biome PLAINS = new Biome("Plains", 0.8F);

    private final String name;
    private final float temperature;

    public Biome(String name, float temperature) {
        this.name = name;
        this.temperature = temperature;
    }

    // cools by 0.05 for every 30 blocks above y 64
    public float func_180626_a(BlockPos pos) {
        return pos.func_177956_o() > 64 ? temperature - (pos.func_177956_o() - 64) * 0.05F / 30.0F : temperature;
    }

    @Override
    public String toString() {
        return name;
    }
}
