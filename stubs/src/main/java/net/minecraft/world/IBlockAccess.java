// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.world;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

/**
 * Declares only four of the real interface's lookups; light, redstone power and solid-side queries
 * are not in this stub.
 */
public interface IBlockAccess {
    IBlockState func_180495_p(BlockPos pos);

    @Nullable
    TileEntity func_175625_s(BlockPos pos);

    boolean func_175623_d(BlockPos pos);

    Biome func_180494_b(BlockPos pos);
}
