// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.world.gen;

public interface IChunkGenerator {
    // populate
    void func_185931_b(int x, int z);
}
