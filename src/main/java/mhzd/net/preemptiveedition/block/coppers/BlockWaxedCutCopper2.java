/*
 * Defines a block with no replacement logic of its own, which drops 2 of the item chosen by
 * BlockCopperSlab.getItem. Unlike BlockWaxedCutCopper, it adds no ItemBlock to ModItem.ITEMS, so
 * any item for this block is registered somewhere else.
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

public class BlockWaxedCutCopper2 extends Block implements IHasModel {

    public BlockWaxedCutCopper2(String name) {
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
    public int func_149745_a(Random random) {
        // The drop count is fixed at 2 for every Random.
        return 2;
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // All three arguments pass through unchanged, so the drop rules live in BlockCopperSlab.
        return BlockCopperSlab.getItem(state, rand, fortune);
    }
}
