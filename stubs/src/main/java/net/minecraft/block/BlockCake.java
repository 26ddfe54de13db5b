// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockCake extends Block {
    public static final PropertyInteger field_176589_a = PropertyInteger.func_177719_a("bites", 0, 6);

    public BlockCake() {
        super(Material.field_151568_F);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176589_a, 0));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_176589_a);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Metadata 7 to 15 gives a six-bite cake here, because of the Math.min clamp; vanilla
        // passes the value straight through, and withProperty throws for anything above 6.
        return func_176223_P().func_177226_a(field_176589_a, Math.min(meta, 6));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_176589_a);
    }

    // each bite takes 1/8 off the west side
    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return new AxisAlignedBB((1 + state.func_177229_b(field_176589_a) * 2) / 16.0D, 0.0D, 0.0625D, 0.9375D, 0.5D, 0.9375D);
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
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (!world.field_72995_K) return eatSlice(world, pos, state, player);
        ItemStack held = player.func_184586_b(hand);
        return eatSlice(world, pos, state, player) || held.func_190926_b();
    }

    // a hungry player eats one slice (2 food, 0.1 saturation); the seventh slice removes the cake
    private boolean eatSlice(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
        if (!player.func_71043_e(false)) return false;
        player.func_71029_a(StatList.field_188076_J);
        player.func_71024_bL().func_75122_a(2, 0.1F);
        int bites = state.func_177229_b(field_176589_a);
        if (bites < 6) world.func_180501_a(pos, state.func_177226_a(field_176589_a, bites + 1), 3);
        else world.func_175698_g(pos);
        return true;
    }

    @Override
    public boolean func_176196_c(World world, BlockPos pos) {
        return super.func_176196_c(world, pos) && canBlockStay(world, pos);
    }

    @Override
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) {
        if (!canBlockStay(world, pos)) world.func_175698_g(pos);
    }

    private boolean canBlockStay(World world, BlockPos pos) {
        return world.func_180495_p(pos.func_177977_b()).func_185904_a().func_76220_a();
    }

    @Override
    public int func_149745_a(Random rand) {
        return 0;
    }

    @Override
    public boolean func_149740_M(IBlockState state) {
        return true;
    }

    @Override
    public int func_180641_l(IBlockState state, World world, BlockPos pos) {
        return (7 - state.func_177229_b(field_176589_a)) * 2;
    }
}
