/*
 * Defines a rock block with no overrides of its own; building it sets its names, its two strength
 * values and its creative tab, then adds it and a same-named ItemBlock to the shared ModBlock and
 * ModItem lists.
 */
package mhzd.net.preemptiveedition.block;

import mhzd.net.preemptiveedition.PreemptiveEdition;
import mhzd.net.preemptiveedition.init.ModBlock;
import mhzd.net.preemptiveedition.init.ModItem;
import mhzd.net.preemptiveedition.util.IHasModel;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;

/**
 * Plain stone-type block with no behaviour of its own, softer than tuff.
 */
public class BlockCalcite extends Block implements IHasModel
{
    public BlockCalcite(String name)
    {
        super(Material.field_151576_e);
        this.func_149663_c(name);
        this.setRegistryName(name);
        this.func_149711_c(0.75f);
        this.func_149752_b(0.75f);
        this.func_149647_a(PreemptiveEdition.PREEMPTIVE_EDITION);
        // Each construction appends here, so building two instances under one name leaves
        // duplicate entries in both lists.
        ModBlock.BLOCKS.add(this);
        ModItem.ITEMS.add(new ItemBlock(this).setRegistryName(name));
    }
}
