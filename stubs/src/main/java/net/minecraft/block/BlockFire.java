// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

// fire that neither spreads nor burns out
public class BlockFire extends Block {
    /**
     * Unlike vanilla fire, it has no age or side properties and is never removed when nothing
     * holds it up.
     */
    public BlockFire() {
        super(Material.field_151581_o);
        func_149715_a(1.0F);
    }

    @Override
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return field_185506_k;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
        return BlockFaceShape.UNDEFINED;
    }

    @Override
    public int func_149745_a(Random rand) {
        return 0;
    }
}
