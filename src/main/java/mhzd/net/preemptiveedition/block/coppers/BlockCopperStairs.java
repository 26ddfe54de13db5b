package mhzd.net.preemptiveedition.block.coppers;

import java.util.Random;

import mhzd.net.preemptiveedition.PreemptiveEdition;
import mhzd.net.preemptiveedition.init.ModBlock;
import mhzd.net.preemptiveedition.init.ModItem;
import mhzd.net.preemptiveedition.util.IHasModel;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Copper stairs of every stage, waxed or not, told apart by registry name. Cut, lightly and semi
 * weathered stairs weather one stage per scheduled tick; weathered and waxed stairs stay.
 */
public class BlockCopperStairs extends BlockStairs implements IHasModel {
	public BlockCopperStairs(String name) {
		// Stone is the model: rock like copper, and its own ticks do nothing to the stairs.
		super(Blocks.field_150348_b.func_176223_P());

		this.func_149663_c(name);
		this.setRegistryName(name);
		this.func_149711_c(3.0F);
		this.func_149752_b(5.0F);

		ModBlock.BLOCKS.add(this);
		this.func_149647_a(PreemptiveEdition.PREEMPTIVE_EDITION);
		ModItem.ITEMS.add(new ItemBlock(this).setRegistryName(name));
	}

	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
		super.func_180650_b(worldIn, pos, state, rand);

		if (worldIn.field_72995_K) {
			return;
		}
		// The world is read again, so a tick left over from replaced stairs changes nothing.
		IBlockState current = worldIn.func_180495_p(pos);
		ResourceLocation name = current.func_177230_c().getRegistryName();
		Block next = null;
		if (ModBlock.CUT_COPPER_STAIRS.getRegistryName().equals(name)) {
			next = ModBlock.LIGHTLY_WEATHERED_CUT_COPPER_STAIRS;
		} else if (ModBlock.LIGHTLY_WEATHERED_CUT_COPPER_STAIRS.getRegistryName().equals(name)) {
			next = ModBlock.SEMI_WEATHERED_CUT_COPPER_STAIRS;
		} else if (ModBlock.SEMI_WEATHERED_CUT_COPPER_STAIRS.getRegistryName().equals(name)) {
			next = ModBlock.WEATHERED_CUT_COPPER_STAIRS;
		}
		if (next != null) {
			worldIn.func_175656_a(pos, next.func_176223_P().func_177226_a(field_176309_a, current.func_177229_b(field_176309_a))
					.func_177226_a(field_176308_b, current.func_177229_b(field_176308_b)));
		}
	}

	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
		super.func_176213_c(worldIn, pos, state);
		// Placing the stairs queues their first weathering tick.
		worldIn.func_175684_a(pos, this, this.func_149738_a(worldIn));
	}

	public int func_149738_a(World worldIn) {
		return CopperWeatherTimer.getWeatherTimeLong();
	}
}
