// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class Container {
    public NonNullList<ItemStack> field_75153_a = NonNullList.func_191196_a();
    public List<Slot> field_75151_b = new ArrayList<>();
    public int field_75152_c;
    protected List<IContainerListener> field_75149_d = new ArrayList<>();

    public abstract boolean func_75145_c(EntityPlayer playerIn);

    protected Slot func_75146_a(Slot slot) {
        field_75151_b.add(slot);
        field_75153_a.add(ItemStack.field_190927_a);
        return slot;
    }

    public void func_75132_a(IContainerListener listener) {
        if (field_75149_d.contains(listener)) throw new IllegalArgumentException("Listener already listening");
        field_75149_d.add(listener);
        listener.func_71110_a(this, func_75138_a());
        func_75142_b();
    }

    public void func_82847_b(IContainerListener listener) {
        field_75149_d.remove(listener);
    }

    public NonNullList<ItemStack> func_75138_a() {
        NonNullList<ItemStack> list = NonNullList.func_191196_a();
        for (Slot slot : field_75151_b) list.add(slot.func_75211_c());
        return list;
    }

    // each slot whose stack differs from the last one sent is sent (as a copy) to every listener
    public void func_75142_b() {
        for (int i = 0; i < field_75151_b.size(); i++) {
            ItemStack now = field_75151_b.get(i).func_75211_c();
            if (!ItemStack.func_77989_b(field_75153_a.get(i), now)) {
                ItemStack sent = now.func_190926_b() ? ItemStack.field_190927_a : now.func_77946_l();
                field_75153_a.set(i, sent);
                for (int j = 0; j < field_75149_d.size(); j++) field_75149_d.get(j).func_71111_a(this, i, sent);
            }
        }
    }

    public Slot func_75139_a(int slotId) {
        return field_75151_b.get(slotId);
    }

    /**
     * slotClick. Only PICKUP is done (button 0 left, 1 right), with the cursor stack kept on the
     * player's inventory; slotId -999 drops the cursor (all on left, one on right). Returns a copy of
     * the slot's stack from before the click.
     */
    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickTypeIn, EntityPlayer player) {
        if (clickTypeIn != ClickType.PICKUP || (dragType != 0 && dragType != 1)) return ItemStack.field_190927_a;
        InventoryPlayer inv = player.field_71071_by;
        ItemStack cursor = inv.func_70445_o();
        boolean left = dragType == 0;
        if (slotId == -999) {
            if (!cursor.func_190926_b()) {
                player.func_71019_a(left ? cursor : cursor.func_77979_a(1), true);
                if (left || cursor.func_190926_b()) inv.func_70437_b(ItemStack.field_190927_a);
            }
            return ItemStack.field_190927_a;
        }
        if (slotId < 0 || slotId >= field_75151_b.size()) return ItemStack.field_190927_a;
        Slot slot = func_75139_a(slotId);
        ItemStack inSlot = slot.func_75211_c();
        ItemStack before = inSlot.func_190926_b() ? ItemStack.field_190927_a : inSlot.func_77946_l();
        if (inSlot.func_190926_b()) {
            // put all (left) or one (right) of the cursor into the empty slot
            if (!cursor.func_190926_b() && slot.func_75214_a(cursor)) {
                int n = Math.min(left ? cursor.func_190916_E() : 1, slot.func_178170_b(cursor));
                slot.func_75215_d(cursor.func_77979_a(n));
                if (cursor.func_190926_b()) inv.func_70437_b(ItemStack.field_190927_a);
            }
        } else if (slot.func_82869_a(player)) {
            if (cursor.func_190926_b()) {
                // take all (left) or half rounded up (right)
                int n = left ? inSlot.func_190916_E() : (inSlot.func_190916_E() + 1) / 2;
                inv.func_70437_b(slot.func_75209_a(n));
                if (inSlot.func_190926_b()) slot.func_75215_d(ItemStack.field_190927_a);
                slot.func_190901_a(player, inv.func_70445_o());
            } else if (slot.func_75214_a(cursor)) {
                if (InventoryHelper.canMerge(cursor, inSlot)) {
                    // add all that fits (left) or one (right) to the slot
                    int room = Math.min(slot.func_178170_b(cursor), cursor.func_77976_d()) - inSlot.func_190916_E();
                    int n = Math.min(left ? cursor.func_190916_E() : 1, room);
                    if (n > 0) {
                        cursor.func_190918_g(n);
                        inSlot.func_190920_e(inSlot.func_190916_E() + n);
                        if (cursor.func_190926_b()) inv.func_70437_b(ItemStack.field_190927_a);
                    }
                } else if (cursor.func_190916_E() <= slot.func_178170_b(cursor)) {
                    slot.func_75215_d(cursor);
                    inv.func_70437_b(inSlot);
                }
            } else if (InventoryHelper.canMerge(cursor, inSlot) && cursor.func_77976_d() > 1
                    && cursor.func_190916_E() + inSlot.func_190916_E() <= cursor.func_77976_d()) {
                // a slot that takes nothing in (a result slot) gives its whole stack onto the cursor
                cursor.func_190920_e(cursor.func_190916_E() + inSlot.func_190916_E());
                slot.func_75209_a(inSlot.func_190916_E());
                if (slot.func_75211_c().func_190926_b()) slot.func_75215_d(ItemStack.field_190927_a);
                slot.func_190901_a(player, cursor);
            }
        }
        slot.func_75218_e();
        return before;
    }

    public void func_75134_a(EntityPlayer playerIn) {
        InventoryPlayer inv = playerIn.field_71071_by;
        if (!inv.func_70445_o().func_190926_b()) {
            playerIn.func_71019_a(inv.func_70445_o(), false);
            inv.func_70437_b(ItemStack.field_190927_a);
        }
    }
}
