/*
 * Full cut-copper block that, on each scheduled tick, replaces itself with
 * LIGHTLY_WEATHERED_CUT_COPPER2 and, when broken, drops two slab items chosen by
 * BlockCopperSlab.getItem. Unlike its sibling blocks, its constructor adds only the block to
 * ModBlock.BLOCKS and creates no ItemBlock, so no item form of it is registered here.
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

public class BlockCutCopper2 extends Block implements IHasModel {
	public BlockCutCopper2(String name) {
		super(Material.field_151576_e);

		this.func_149663_c(name);
		this.setRegistryName(name);
		this.func_149711_c(3.0F);
		this.func_149752_b(6.0F);

		ModBlock.BLOCKS.add(this);
		this.func_149647_a(PreemptiveEdition.PREEMPTIVE_EDITION);
	}

	/** Not an opaque cube */
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	/** Not a full cube */
	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
		super.func_180650_b(worldIn, pos, state, rand);

		// The block changes only when worldIn.field_72995_K is false; the replacement gets its
		// default state.
		if (worldIn.field_72995_K) {
			return;
		} else {
			worldIn.func_175656_a(pos, ModBlock.LIGHTLY_WEATHERED_CUT_COPPER2.func_176223_P());
		}
	}

	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
		super.func_176213_c(worldIn, pos, state);
		// Schedules a tick at pos for this block using the delay from CopperWeatherTimer, which
		// drives the change in func_180650_b.
		worldIn.func_175684_a(pos, this, this.func_149738_a(worldIn));
	}

	public int func_149738_a(World worldIn) {
		return CopperWeatherTimer.getWeatherTimeLong();
	}

	/**
	 * Returns the quantity of items to drop on block destruction.
	 */
	@Override
	public int func_149745_a(Random random) {
		// Fixed at 2 and paired with func_180660_a, so breaking a SEMI_WEATHERED_CUT_COPPER2
		// yields two SEMI_WEATHERED_CUT_COPPER_SLAB items, the full block splitting into two
		// halves.
		return 2;
	}

	/**
	 * Get the Item that this Block should drop when harvested.
	 */
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		// Delegates to the static slab lookup, which matches this block's registry name to the
		// slab of the same stage and falls back to CUT_COPPER_SLAB.
		return BlockCopperSlab.getItem(state, rand, fortune);
	}
}
