// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    public static final List<CreativeTabs> TABS = new ArrayList<>();
    public static final CreativeTabs field_78030_b = new CreativeTabs("buildingBlocks") {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(Blocks.field_150348_b);
        }
    };

    private final int index;
    private final String label;
    private ItemStack icon = ItemStack.field_190927_a;

    public CreativeTabs(String label) {
        this.label = label;
        this.index = TABS.size();
        TABS.add(this);
    }

    public abstract ItemStack func_78016_d();

    public ItemStack func_151244_d() {
        if (icon.func_190926_b()) icon = func_78016_d();
        return icon;
    }

    public int func_78021_a() {
        return index;
    }

    public String func_78013_b() {
        return label;
    }

    public String func_78024_c() {
        return "itemGroup." + label;
    }
}
