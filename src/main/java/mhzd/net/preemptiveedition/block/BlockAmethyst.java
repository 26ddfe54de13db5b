/*
 * Defines a plain rock block with hardness and blast resistance 1.5, the amethyst block sound and
 * the mod's creative tab. Each instance adds itself, and an item with the same registry name, to
 * the shared block and item lists.
 */
package mhzd.net.preemptiveedition.block;

import mhzd.net.preemptiveedition.PreemptiveEdition;
import mhzd.net.preemptiveedition.init.ModBlock;
import mhzd.net.preemptiveedition.init.ModItem;
import mhzd.net.preemptiveedition.sound.BlockAmethystSound;
import mhzd.net.preemptiveedition.util.IHasModel;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemBlock;

/**
 * 紫水晶块
 *
 */
public class BlockAmethyst extends Block implements IHasModel {
	public BlockAmethyst(String name) {
		super(Material.field_151576_e);
		func_149663_c(name);
		setRegistryName(name);
		func_149711_c(1.5F);
		func_149752_b(1.5F);
		func_149647_a(PreemptiveEdition.PREEMPTIVE_EDITION);
		func_149672_a(BlockAmethystSound.BLOCK_AMETHYST);
		ModBlock.BLOCKS.add(this);
		ModItem.ITEMS.add(new ItemBlock(this).setRegistryName(name));
	}
	
	/**
	 * Reports a full cube, unlike the buds, which report false.
	 */
	@Override
	public boolean func_149686_d(IBlockState state) {
		return true;
	}
	
}
