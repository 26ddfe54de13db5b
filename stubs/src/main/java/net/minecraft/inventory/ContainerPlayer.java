// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

/**
 * Slots as the game numbers them: 0 craft result, 1-4 craft grid (kept, no recipes), 5-8 armour
 * (head first), 9-35 main inventory, 36-44 hotbar, 45 offhand.
 */
public class ContainerPlayer extends Container {
    public final InventoryBasic field_75181_e = new InventoryBasic("container.crafting", false, 4);
    public final InventoryBasic field_75179_f = new InventoryBasic("Result", false, 1);

    public ContainerPlayer(InventoryPlayer playerInventory, boolean localWorld, EntityPlayer playerIn) {
        func_75146_a(new Slot(field_75179_f, 0, 154, 28) {
            @Override
            public boolean func_75214_a(ItemStack stack) {
                return false;
            }
        });
        for (int i = 0; i < 4; i++) func_75146_a(new Slot(field_75181_e, i, 98 + (i % 2) * 18, 18 + (i / 2) * 18));
        for (int k = 0; k < 4; k++)
            func_75146_a(new Slot(playerInventory, 39 - k, 8, 8 + k * 18) {
                @Override
                public int func_75219_a() {
                    return 1;
                }
            });
        for (int i = 0; i < 27; i++) func_75146_a(new Slot(playerInventory, 9 + i, 8 + (i % 9) * 18, 84 + (i / 9) * 18));
        for (int i = 0; i < 9; i++) func_75146_a(new Slot(playerInventory, i, 8 + i * 18, 142));
        func_75146_a(new Slot(playerInventory, 40, 77, 62));
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        return true;
    }

    // the craft grid goes back to the player when the inventory is closed
    @Override
    public void func_75134_a(EntityPlayer playerIn) {
        super.func_75134_a(playerIn);
        for (int i = 0; i < 4; i++) {
            ItemStack stack = field_75181_e.func_70304_b(i);
            if (!stack.func_190926_b() && !playerIn.field_71071_by.func_70441_a(stack)) playerIn.func_71019_a(stack, false);
        }
    }
}
