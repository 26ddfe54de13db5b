// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.world.gen;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

// The game's chunk population flow, without terrain or vanilla features
public class ChunkGeneratorOverworld implements IChunkGenerator {
    private final World world;
    private final Random rand = new Random();

    public ChunkGeneratorOverworld(World world) {
        this.world = world;
    }

    // Test helper: stone in every column of chunk x,z for y below height, written into the world
    public ChunkPrimer fillWithStone(int x, int z, int height) {
        ChunkPrimer primer = new ChunkPrimer();
        IBlockState stone = Blocks.field_150348_b.func_176223_P();
        for (int i = 0; i < 16; i++)
            for (int k = 0; k < 16; k++)
                for (int y = 0; y < height; y++) primer.func_177855_a(i, y, k, stone);
        for (int i = 0; i < 16; i++)
            for (int k = 0; k < 16; k++)
                for (int y = 0; y < 256; y++) {
                    IBlockState state = primer.func_177856_a(i, y, k);
                    if (state.func_177230_c() != Blocks.field_150350_a) world.func_180501_a(new BlockPos(x * 16 + i, y, z * 16 + k), state, 2);
                }
        return primer;
    }

    @Override
    public void func_185931_b(int x, int z) {
        long seed = world.func_72905_C();
        rand.setSeed(seed);
        long a = rand.nextLong() / 2L * 2L + 1L;
        long b = rand.nextLong() / 2L * 2L + 1L;
        rand.setSeed((long) x * a + (long) z * b ^ seed);
        // Only the Pre event is posted, and generateWorld runs here with a null provider; in
        // Forge, Chunk.populate calls it after the generator, which posts Post too.
        MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Pre(this, world, rand, x, z, false));
        GameRegistry.generateWorld(x, z, world, this, null);
    }
}
