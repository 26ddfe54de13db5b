// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.block.state;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

// per-state questions; a state answers each through its block
public interface IBlockProperties {
    /**
     * Only a few of the per-state methods of the game's IBlockProperties are declared in this
     * stub.
     */
    Material func_185904_a();

    boolean func_185914_p();

    boolean func_185917_h();

    int func_185906_d();

    int func_185911_a(IBlockAccess world, BlockPos pos, EnumFacing side);

    int func_185893_b(IBlockAccess world, BlockPos pos, EnumFacing side);

    boolean func_185912_n();

    int func_185888_a(World world, BlockPos pos);

    IBlockState func_185907_a(Rotation rot);

    AxisAlignedBB func_185900_c(IBlockAccess world, BlockPos pos);

    @Nullable
    AxisAlignedBB func_185890_d(IBlockAccess world, BlockPos pos);

    BlockFaceShape func_193401_d(IBlockAccess world, BlockPos pos, EnumFacing face);

    boolean doesSideBlockRendering(IBlockAccess world, BlockPos pos, EnumFacing face);

    // neighborChanged
    void func_189546_a(World world, BlockPos pos, Block block, BlockPos fromPos);
}
