// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
    ItemStack func_70301_a(int index);

    ItemStack func_70298_a(int index, int count);

    ItemStack func_70304_b(int index);

    void func_70299_a(int index, ItemStack stack);

    default int func_70297_j_() {
        return 64;
    }

    /**
     * No-op here; the game gives no default.
     */
    default void func_70296_d() {
    }
}
