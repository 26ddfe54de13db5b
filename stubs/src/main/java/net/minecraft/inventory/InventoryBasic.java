// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryBasic implements IInventory {
    private final NonNullList<ItemStack> stacks;

    /**
     * Title and custom-name flag are ignored here; the game's InventoryBasic keeps them for its
     * name.
     */
    public InventoryBasic(String title, boolean customName, int slotCount) {
        stacks = NonNullList.func_191197_a(slotCount, ItemStack.field_190927_a);
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return index >= 0 && index < stacks.size() ? stacks.get(index) : ItemStack.field_190927_a;
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        if (func_70301_a(index).func_190926_b() || count <= 0) return ItemStack.field_190927_a;
        ItemStack taken = func_70301_a(index).func_77979_a(count);
        func_70296_d();
        if (func_70301_a(index).func_190926_b()) stacks.set(index, ItemStack.field_190927_a);
        return taken;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        ItemStack stack = func_70301_a(index);
        if (!stack.func_190926_b()) stacks.set(index, ItemStack.field_190927_a);
        return stack;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        stacks.set(index, stack);
        if (!stack.func_190926_b() && stack.func_190916_E() > func_70297_j_()) stack.func_190920_e(func_70297_j_());
        func_70296_d();
    }
}
