// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    private ItemStack item = ItemStack.field_190927_a;
    public int field_145804_b;

    public EntityItem(World worldIn, double x, double y, double z, ItemStack stack) {
        super(worldIn);
        func_70105_a(0.25F, 0.25F);
        func_70107_b(x, y, z);
        field_70177_z = field_70146_Z.nextFloat() * 360.0F;
        field_70159_w = field_70146_Z.nextDouble() * 0.2D - 0.1D;
        field_70181_x = 0.2D;
        field_70179_y = field_70146_Z.nextDouble() * 0.2D - 0.1D;
        func_92058_a(stack);
    }

    public ItemStack func_92059_d() {
        return item;
    }

    public void func_92058_a(ItemStack stack) {
        item = stack;
    }

    public void func_174869_p() {
        field_145804_b = 10;
    }

    public void func_174867_a(int ticks) {
        field_145804_b = ticks;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Unlike the game, a delay of 32767 also counts down, and the item never moves, merges or
        // despawns.
        if (field_145804_b > 0) field_145804_b--;
        if (item.func_190926_b()) func_70106_y();
    }
}
