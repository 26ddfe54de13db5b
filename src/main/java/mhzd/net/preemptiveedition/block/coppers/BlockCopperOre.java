/*
 * Builds a copper ore block from the given name, applying fixed values 3.0F and 5.0F and a sound
 * type, and at construction adds the block and a same-named ItemBlock to ModBlock.BLOCKS and
 * ModItem.ITEMS.
 */
package mhzd.net.preemptiveedition.block.coppers;

import mhzd.net.preemptiveedition.PreemptiveEdition;
import mhzd.net.preemptiveedition.init.ModBlock;
import mhzd.net.preemptiveedition.init.ModItem;
import mhzd.net.preemptiveedition.util.IHasModel;

import net.minecraft.block.BlockOre;
import net.minecraft.block.SoundType;
import net.minecraft.item.ItemBlock;

public class BlockCopperOre extends BlockOre implements IHasModel {
	public BlockCopperOre(String name) {
		this.func_149711_c(3.0F);
		this.func_149752_b(5.0F);
		this.func_149672_a(SoundType.field_185851_d);

		this.setRegistryName(name);
		this.func_149663_c(name);

		this.func_149647_a(PreemptiveEdition.PREEMPTIVE_EDITION);

		ModBlock.BLOCKS.add(this);
		ModItem.ITEMS.add(new ItemBlock(this).setRegistryName(name));

	}
}
