// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.world.chunk;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

// Block states of one 16x256x16 chunk; air where none was set
public class ChunkPrimer {
    private final IBlockState[] states = new IBlockState[16 * 256 * 16];

    public IBlockState func_177856_a(int x, int y, int z) {
        IBlockState state = states[index(x, y, z)];
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    public void func_177855_a(int x, int y, int z, IBlockState state) {
        states[index(x, y, z)] = state;
    }

    private static int index(int x, int y, int z) {
        return x << 12 | z << 8 | y;
    }
}
