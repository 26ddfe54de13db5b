/*
 * Defines a glass block that stops light but still lets the blocks behind it be drawn: it sets
 * light opacity to 15, reports itself as not an opaque cube and renders in the translucent layer.
 * Building it also adds it and a same-named ItemBlock to the shared registration lists.
 */
package mhzd.net.preemptiveedition.block;

import mhzd.net.preemptiveedition.PreemptiveEdition;
import mhzd.net.preemptiveedition.init.ModBlock;
import mhzd.net.preemptiveedition.init.ModItem;
import mhzd.net.preemptiveedition.util.IHasModel;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.BlockRenderLayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Glass that lets no light through.
 */
public class BlockTintedGlass extends Block implements IHasModel {
	public BlockTintedGlass(String name) {
		super(Material.field_151592_s);
		func_149663_c(name);
		setRegistryName(name);
		func_149711_c(0.3F);
		func_149672_a(SoundType.field_185853_f);
		// 15 is the top of the light-opacity range, so light falling on the block is cut off
		// entirely.
		func_149713_g(15);
		func_149647_a(PreemptiveEdition.PREEMPTIVE_EDITION);
		ModBlock.BLOCKS.add(this);
		ModItem.ITEMS.add(new ItemBlock(this).setRegistryName(name));
	}

	/** Not an opaque cube, so the faces of neighbours behind it are still drawn. */
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k() {
		// The translucent layer blends the texture's alpha with whatever lies behind the block.
		return BlockRenderLayer.TRANSLUCENT;
	}
}
