// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

// snow layer, 1 to 8 eighths high; a single layer may be replaced
public class BlockSnow extends Block {
    public static final PropertyInteger field_176315_a = PropertyInteger.func_177719_a("layers", 1, 8);

    /**
     * Unlike vanilla snow, no tick makes it melt in bright light, and nothing removes it when the
     * block below cannot hold it.
     */
    public BlockSnow() {
        super(Material.field_151597_y);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176315_a, 1));
        func_149672_a(SoundType.field_185856_i);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_176315_a);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(field_176315_a, (meta & 7) + 1);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_176315_a) - 1;
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, state.func_177229_b(field_176315_a) / 8.0D, 1.0D);
    }

    @Override
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        int layers = state.func_177229_b(field_176315_a) - 1;
        return layers == 0 ? field_185506_k : new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, layers / 8.0D, 1.0D);
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return state.func_177229_b(field_176315_a) == 8;
    }

    @Override
    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
        return face == EnumFacing.DOWN ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED;
    }

    @Override
    public boolean func_176200_f(IBlockAccess world, BlockPos pos) {
        return world.func_180495_p(pos).func_177229_b(field_176315_a) == 1;
    }
}
