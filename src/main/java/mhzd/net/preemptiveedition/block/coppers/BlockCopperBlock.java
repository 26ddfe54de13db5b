/*
 * Copper block that changes into LIGHTLY_WEATHERED_COPPER_BLOCK after a delay. Placing it queues
 * one block tick, delayed by CopperWeatherTimer.getWeatherTimeLong(). When that tick runs on the
 * server, the block is replaced by the default state of the lightly weathered block.
 */
package mhzd.net.preemptiveedition.block.coppers;

import java.util.Random;

import mhzd.net.preemptiveedition.PreemptiveEdition;
import mhzd.net.preemptiveedition.init.ModBlock;
import mhzd.net.preemptiveedition.init.ModItem;
import mhzd.net.preemptiveedition.util.IHasModel;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Unweathered copper block. It registers itself and an ItemBlock under the given name, and
 * weathers into LIGHTLY_WEATHERED_COPPER_BLOCK.
 */
public class BlockCopperBlock extends Block implements IHasModel {
	public BlockCopperBlock(String name) {
		super(Material.field_151576_e);

		this.func_149663_c(name);
		this.setRegistryName(name);
		this.func_149711_c(3.0F);
		this.func_149752_b(6.0F);

		ModBlock.BLOCKS.add(this);
		this.func_149647_a(PreemptiveEdition.PREEMPTIVE_EDITION);
		ModItem.ITEMS.add(new ItemBlock(this).setRegistryName(name));
	}

	/** Not an opaque cube */
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	/** Not a full cube */
	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	/**
	 * Runs for the tick queued on placement. The constructor never turns on random ticks, so
	 * scheduled ticks are what drive weathering here.
	 */
	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
		super.func_180650_b(worldIn, pos, state, rand);

		if (worldIn.field_72995_K) {
			return;
		} else {
			// The default state is set, so nothing from this block's state is carried over to the
			// weathered block.
			worldIn.func_175656_a(pos, ModBlock.LIGHTLY_WEATHERED_COPPER_BLOCK.func_176223_P());
		}
	}

	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
		super.func_176213_c(worldIn, pos, state);
		// Placement queues the one tick that weathers the block; without this call, updateTick is
		// never reached.
		worldIn.func_175684_a(pos, this, this.func_149738_a(worldIn));
	}

	/**
	 * The delay in game ticks for that scheduled update is read from CopperWeatherTimer each time
	 * it is asked for.
	 */
	public int func_149738_a(World worldIn) {
		return CopperWeatherTimer.getWeatherTimeLong();
	}
}
