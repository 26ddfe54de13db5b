package mhzd.net.preemptiveedition.block;

import javax.annotation.Nullable;

import mhzd.net.preemptiveedition.init.ModItem;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The stage after the large bud. The bud constructor registers it and its item; the cluster's
 * name gets the large box.
 */
public class BlockAmethystCluster extends BlockAmethystBud {
	public BlockAmethystCluster(String name) {
		super(name);
		func_149715_a(5.0F / 15.0F);
	}

	/**
	 * Broken by a player, the cluster drops 4 amethyst shards; the bud's harvest drops nothing.
	 */
	@Override
	public void func_180657_a(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, @Nullable TileEntity te, ItemStack stack) {
		super.func_180657_a(worldIn, player, pos, state, te, stack);
		func_180635_a(worldIn, pos, new ItemStack(ModItem.AMETHYST_SHARD, 4));
	}
}
