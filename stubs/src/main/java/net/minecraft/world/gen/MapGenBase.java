// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.world.gen;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkPrimer;

public class MapGenBase {
    // chunks around the generated one that are looked at
    protected int range = 8;
    protected Random field_75038_b = new Random();
    protected World field_75039_c;

    // Seeds the random from the world seed and each nearby chunk's coordinates, then visits that chunk
    public void func_186125_a(World worldIn, int x, int z, ChunkPrimer primer) {
        field_75039_c = worldIn;
        long seed = worldIn.func_72905_C();
        field_75038_b.setSeed(seed);
        long a = field_75038_b.nextLong();
        long b = field_75038_b.nextLong();
        for (int cx = x - range; cx <= x + range; cx++) {
            for (int cz = z - range; cz <= z + range; cz++) {
                field_75038_b.setSeed((long) cx * a ^ (long) cz * b ^ seed);
                recursiveGenerate(worldIn, cx, cz, x, z, primer);
            }
        }
    }

    protected void recursiveGenerate(World worldIn, int chunkX, int chunkZ, int originalX, int originalZ, ChunkPrimer primer) {
    }
}
