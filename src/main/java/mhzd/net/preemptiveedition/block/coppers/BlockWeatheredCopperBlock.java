/*
 * Defines the block that BlockSemiWeatheredCopperBlock turns into. It overrides neither
 * func_180650_b nor func_176213_c, so nothing here moves it to another stage. The constructor
 * registers both the block and an ItemBlock under the same name.
 */
package mhzd.net.preemptiveedition.block.coppers;

import mhzd.net.preemptiveedition.PreemptiveEdition;
import mhzd.net.preemptiveedition.init.ModBlock;
import mhzd.net.preemptiveedition.init.ModItem;
import mhzd.net.preemptiveedition.util.IHasModel;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemBlock;

public class BlockWeatheredCopperBlock extends Block implements IHasModel {
    public BlockWeatheredCopperBlock(String name) {
        super(Material.field_151576_e);
        this.func_149663_c(name);
        this.setRegistryName(name);

        this.func_149711_c(3.0F);
        this.func_149752_b(6.0F);

        ModBlock.BLOCKS.add(this);

        this.func_149647_a(PreemptiveEdition.PREEMPTIVE_EDITION);

        ModItem.ITEMS.add(new ItemBlock(this).setRegistryName(name));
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
}
