// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.creativetab;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    public static final CreativeTabs field_78030_b = new CreativeTabs("buildingBlocks") {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(Blocks.field_150348_b);
        }
    };

    /**
     * Unlike the game, the label is dropped and the tab gets no index.
     */
    public CreativeTabs(String label) {
    }

    public abstract ItemStack func_78016_d();
}
