// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

// vanilla cauldron: water LEVEL 0..3, dropped and picked as the cauldron item
public class BlockCauldron extends Block {
    public static final PropertyInteger field_176591_a = PropertyInteger.func_177719_a("level", 0, 3);

    /**
     * Unlike the vanilla cauldron, nothing here fills or empties it by hand with buckets or
     * bottles, rain does not fill it, and entities standing in water are not put out.
     */
    public BlockCauldron() {
        super(Material.field_151573_f, MapColor.field_151665_m);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176591_a, 0));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_176591_a);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Masking keeps metadata 4 to 15 in range, so 5 gives level 1; vanilla passes the metadata
        // straight through, and withProperty throws for values above 3.
        return func_176223_P().func_177226_a(field_176591_a, meta & 3);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_176591_a);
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
        return face == EnumFacing.UP ? BlockFaceShape.BOWL : face == EnumFacing.DOWN ? BlockFaceShape.UNDEFINED : BlockFaceShape.SOLID;
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return Items.field_151066_bu;
    }

    @Override
    public boolean func_149740_M(IBlockState state) {
        return true;
    }

    @Override
    public int func_180641_l(IBlockState state, World world, BlockPos pos) {
        return state.func_177229_b(field_176591_a);
    }
}
