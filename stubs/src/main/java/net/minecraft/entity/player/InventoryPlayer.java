// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/** Index 0-8 hotbar, 9-35 main, 36-39 armour (feet first), 40 offhand. */
public class InventoryPlayer implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    public int field_70461_c;
    public EntityPlayer field_70458_d;
    private ItemStack field_70457_g = ItemStack.field_190927_a;

    public InventoryPlayer(EntityPlayer playerIn) {
        field_70458_d = playerIn;
    }

    public static boolean func_184435_e(int index) {
        return index >= 0 && index < 9;
    }

    public ItemStack func_70448_g() {
        return func_184435_e(field_70461_c) ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a;
    }

    public ItemStack func_70445_o() {
        return field_70457_g;
    }

    public void func_70437_b(ItemStack stack) {
        field_70457_g = stack;
    }

    /**
     * Tops up stacks of the same item (held slot, offhand, then main 0-35), then fills empty main
     * slots. The argument shrinks by what went in; false when some is left. In creative the rest
     * is thrown away and the answer is true.
     */
    public boolean func_70441_a(ItemStack stack) {
        if (stack.func_190926_b()) return false;
        int limit = Math.min(stack.func_77976_d(), func_70297_j_());
        int[] order = new int[38];
        order[0] = field_70461_c;
        order[1] = 40;
        for (int i = 0; i < 36; i++) order[i + 2] = i;
        for (int idx : order) {
            ItemStack in = func_70301_a(idx);
            if (stack.func_190926_b()) break;
            if (InventoryHelper.canMerge(in, stack) && in.func_190916_E() < limit) {
                int n = Math.min(limit - in.func_190916_E(), stack.func_190916_E());
                in.func_190920_e(in.func_190916_E() + n);
                stack.func_190918_g(n);
            }
        }
        for (int i = 0; i < 36 && !stack.func_190926_b(); i++) {
            if (field_70462_a.get(i).func_190926_b()) field_70462_a.set(i, stack.func_77979_a(limit));
        }
        // Unlike the game, which answers true once any part went in and in creative discards only
        // when nothing fit, a partial fit here gives false.
        if (!stack.func_190926_b() && field_70458_d != null && field_70458_d.field_71075_bZ.field_75098_d) {
            stack.func_190920_e(0);
            return true;
        }
        return stack.func_190926_b();
    }

    private NonNullList<ItemStack> listOf(int index) {
        return index < 36 ? field_70462_a : index < 40 ? field_70460_b : field_184439_c;
    }

    private int indexIn(int index) {
        return index < 36 ? index : index < 40 ? index - 36 : index - 40;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return index >= 0 && index < 41 ? listOf(index).get(indexIn(index)) : ItemStack.field_190927_a;
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        if (func_70301_a(index).func_190926_b() || count <= 0) return ItemStack.field_190927_a;
        ItemStack taken = func_70301_a(index).func_77979_a(count);
        if (func_70301_a(index).func_190926_b()) listOf(index).set(indexIn(index), ItemStack.field_190927_a);
        return taken;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        ItemStack stack = func_70301_a(index);
        if (index >= 0 && index < 41) listOf(index).set(indexIn(index), ItemStack.field_190927_a);
        return stack;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        // Unlike the game, which ignores an index outside 0-40, such an index is passed on to a
        // list here.
        listOf(index).set(indexIn(index), stack);
    }
}
