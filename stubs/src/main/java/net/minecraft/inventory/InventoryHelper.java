// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.inventory;

import java.util.Random;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class InventoryHelper {
    // the stack drops as item entities of 10 to 30 items each, scattered inside the block
    public static void func_180173_a(World world, double x, double y, double z, ItemStack stack) {
        Random rand = world.field_73012_v;
        float dx = rand.nextFloat() * 0.8F + 0.1F, dy = rand.nextFloat() * 0.8F + 0.1F, dz = rand.nextFloat() * 0.8F + 0.1F;
        while (!stack.func_190926_b()) {
            EntityItem item = new EntityItem(world, x + dx, y + dy, z + dz, stack.func_77979_a(rand.nextInt(21) + 10));
            item.field_70159_w = rand.nextGaussian() * 0.05D;
            item.field_70181_x = rand.nextGaussian() * 0.05D + 0.2D;
            item.field_70179_y = rand.nextGaussian() * 0.05D;
            world.func_72838_d(item);
        }
    }

    /** Plain: same item, metadata and tag, so the two stacks may be one stack. */
    public static boolean canMerge(ItemStack a, ItemStack b) {
        return ItemStack.func_179545_c(a, b) && ItemStack.func_77970_a(a, b);
    }
}
