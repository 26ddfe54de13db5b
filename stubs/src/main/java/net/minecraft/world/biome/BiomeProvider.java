// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.world.biome;

public class BiomeProvider {
    // the game leaves the temperature as it is
    public float func_76939_a(float temperature, int height) {
        return temperature;
    }
}
