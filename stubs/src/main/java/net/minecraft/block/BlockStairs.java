// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.block;

import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

// stairs: FACING is the side of the full-height back, HALF says whether they hang upside down.
// SHAPE is kept STRAIGHT (corner shapes from neighbours are not worked out).
public class BlockStairs extends Block {
    public static final PropertyDirection field_176309_a = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
    public static final PropertyEnum<BlockStairs.EnumHalf> field_176308_b = PropertyEnum.func_177709_a("half", BlockStairs.EnumHalf.class);
    public static final PropertyEnum<BlockStairs.EnumShape> field_176310_M = PropertyEnum.func_177709_a("shape", BlockStairs.EnumShape.class);

    protected BlockStairs(IBlockState modelState) {
        super(modelState.func_177230_c().field_149764_J);
        Block model = modelState.func_177230_c();
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176309_a, EnumFacing.NORTH)
                .func_177226_a(field_176308_b, EnumHalf.BOTTOM).func_177226_a(field_176310_M, EnumShape.STRAIGHT));
        func_149711_c(model.field_149782_v);
        func_149752_b(model.field_149781_w / 3.0F);
        func_149672_a(model.field_149762_H);
        func_149713_g(255);
        func_149647_a(CreativeTabs.field_78030_b);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_176309_a, field_176308_b, field_176310_M);
    }

    // facing from the placer, TOP when the underside or the upper half of a side was clicked
    @Override
    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        IBlockState state = super.func_180642_a(world, pos, facing, hitX, hitY, hitZ, meta, placer)
                .func_177226_a(field_176309_a, EnumFacing.func_176733_a(placer.field_70177_z)).func_177226_a(field_176310_M, EnumShape.STRAIGHT);
        boolean top = facing == EnumFacing.DOWN || (facing != EnumFacing.UP && hitY > 0.5F);
        return state.func_177226_a(field_176308_b, top ? EnumHalf.TOP : EnumHalf.BOTTOM);
    }

    // bit 2: TOP; bits 0-1: 5 - facing index (EAST 0, WEST 1, SOUTH 2, NORTH 3)
    @Override
    public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(field_176308_b, (meta & 4) > 0 ? EnumHalf.TOP : EnumHalf.BOTTOM)
                .func_177226_a(field_176309_a, EnumFacing.func_82600_a(5 - (meta & 3)));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return (state.func_177229_b(field_176308_b) == EnumHalf.TOP ? 4 : 0) | (5 - state.func_177229_b(field_176309_a).func_176745_a());
    }

    /**
     * Rotation matches vanilla, but there is no mirror override; vanilla stairs flip FACING and
     * swap the left and right corner shapes when mirrored.
     */
    @Override
    public IBlockState func_185499_a(IBlockState state, Rotation rot) {
        return state.func_177226_a(field_176309_a, rot.func_185831_a(state.func_177229_b(field_176309_a)));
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
        EnumHalf half = state.func_177229_b(field_176308_b);
        // Vanilla first works out the corner shape from the neighbours, so vanilla inner-corner
        // stairs have two solid sides; here only the FACING side and one end are solid.
        if (face == (half == EnumHalf.TOP ? EnumFacing.UP : EnumFacing.DOWN) || face == state.func_177229_b(field_176309_a)) return BlockFaceShape.SOLID;
        return BlockFaceShape.UNDEFINED;
    }

    public enum EnumHalf implements IStringSerializable {
        TOP("top"), BOTTOM("bottom");

        private final String name;

        EnumHalf(String name) {
            this.name = name;
        }

        @Override
        public String func_176610_l() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public enum EnumShape implements IStringSerializable {
        STRAIGHT("straight"), INNER_LEFT("inner_left"), INNER_RIGHT("inner_right"), OUTER_LEFT("outer_left"), OUTER_RIGHT("outer_right");

        private final String name;

        EnumShape(String name) {
            this.name = name;
        }

        @Override
        public String func_176610_l() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
