/*
 * Turns this block into the default state of ModBlock.WEATHERED_CUT_COPPER2 after the delay that
 * func_176213_c reads from CopperWeatherTimer.getWeatherTimeLong(). func_180650_b makes the swap
 * only when worldIn.field_72995_K is false. When it drops, it gives 2 of the item that
 * BlockCopperSlab.getItem returns. No ItemBlock is added to ModItem.ITEMS here.
 */
package mhzd.net.preemptiveedition.block.coppers;

import java.util.Random;

import mhzd.net.preemptiveedition.PreemptiveEdition;
import mhzd.net.preemptiveedition.init.ModBlock;
import mhzd.net.preemptiveedition.util.IHasModel;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockSemiWeatheredCutCopper2 extends Block implements IHasModel {

    public BlockSemiWeatheredCutCopper2(String name) {
        super(Material.field_151576_e);
        this.func_149663_c(name);
        this.setRegistryName(name);

        this.func_149711_c(3.0F);
        this.func_149752_b(6.0F);

        ModBlock.BLOCKS.add(this);

        this.func_149647_a(PreemptiveEdition.PREEMPTIVE_EDITION);
    }

    // 透過しないように
    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    /**
     * Returns false for every state, the same as func_149662_c above.
     */
    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
        super.func_180650_b(worldIn, pos, state, rand);

        // Calls with field_72995_K set to true leave the block as it is.
        if (worldIn.field_72995_K) return;

        worldIn.func_175656_a(pos, ModBlock.WEATHERED_CUT_COPPER2.func_176223_P());

    }

    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
        super.func_176213_c(worldIn, pos, state);
        // The super call runs before the delay is passed on, the same order as the other
        // weathering blocks.
        worldIn.func_175684_a(pos, this, this.func_149738_a(worldIn));
    }

    public int func_149738_a(World worldIn) {
        return CopperWeatherTimer.getWeatherTimeLong();
    }

    @Override
    public int func_149745_a(Random random) {
        // Returns 2 for every Random.
        return 2;
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // The state, random and fortune are passed on unchanged, so BlockCopperSlab decides the
        // item.
        return BlockCopperSlab.getItem(state, rand, fortune);
    }
}
