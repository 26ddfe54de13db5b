// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

// an ore block; by default it drops its own item
public class BlockOre extends Block {
    public BlockOre() {
        this(Material.field_151576_e.func_151565_r());
    }

    public BlockOre(MapColor color) {
        super(Material.field_151576_e, color);
        func_149647_a(CreativeTabs.field_78030_b);
    }
}
