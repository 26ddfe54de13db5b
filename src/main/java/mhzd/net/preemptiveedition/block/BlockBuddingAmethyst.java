package mhzd.net.preemptiveedition.block;

import java.util.Random;

import mhzd.net.preemptiveedition.PreemptiveEdition;
import mhzd.net.preemptiveedition.init.ModBlock;
import mhzd.net.preemptiveedition.init.ModItem;
import mhzd.net.preemptiveedition.sound.BlockAmethystSound;
import mhzd.net.preemptiveedition.util.IHasModel;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Amethyst block that grows buds on its faces on random ticks, and drops nothing when broken.
 */
public class BlockBuddingAmethyst extends Block implements IHasModel {
	public BlockBuddingAmethyst(String name) {
		super(Material.field_151576_e);
		func_149663_c(name);
		setRegistryName(name);
		func_149711_c(1.5F);
		func_149752_b(1.5F);
		func_149675_a(true);
		func_149647_a(PreemptiveEdition.PREEMPTIVE_EDITION);
		func_149672_a(BlockAmethystSound.BLOCK_AMETHYST);
		ModBlock.BLOCKS.add(this);
		ModItem.ITEMS.add(new ItemBlock(this).setRegistryName(name));
	}

	/**
	 * A random tick grows, 1 time in 5, the bud on one random face: air becomes a small bud, and a
	 * bud facing away from this block becomes the next stage (small, medium, large, cluster).
	 */
	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
		if (worldIn.field_72995_K || rand.nextInt(5) != 0) {
			return;
		}
		EnumFacing facing = EnumFacing.values()[rand.nextInt(6)];
		BlockPos budPos = pos.func_177972_a(facing);
		IBlockState bud = worldIn.func_180495_p(budPos);
		Block grown = null;
		if (worldIn.func_175623_d(budPos)) {
			grown = ModBlock.SMALL_AMETHYST_BUD;
		} else if (bud.func_177230_c() instanceof BlockAmethystBud && bud.func_177229_b(BlockAmethystBud.FACING) == facing) {
			if (bud.func_177230_c() == ModBlock.SMALL_AMETHYST_BUD) {
				grown = ModBlock.MEDIUM_AMETHYST_BUD;
			} else if (bud.func_177230_c() == ModBlock.MEDIUM_AMETHYST_BUD) {
				grown = ModBlock.LARGE_AMETHYST_BUD;
			} else if (bud.func_177230_c() == ModBlock.LARGE_AMETHYST_BUD) {
				grown = ModBlock.AMETHYST_CLUSTER;
			}
		}
		if (grown != null) {
			worldIn.func_175656_a(budPos, grown.func_176223_P().func_177226_a(BlockAmethystBud.FACING, facing));
		}
	}

	@Override
	public int func_149745_a(Random random) {
		return 0;
	}
}
