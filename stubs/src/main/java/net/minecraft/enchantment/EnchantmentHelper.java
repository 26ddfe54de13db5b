// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper {
    public static int func_77506_a(Enchantment ench, ItemStack stack) {
        if (stack.func_190926_b()) return 0;
        NBTTagList list = stack.func_77986_q();
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound e = list.func_150305_b(i);
            if (e.func_74765_d("id") == Enchantment.func_185258_b(ench)) return e.func_74765_d("lvl");
        }
        return 0;
    }
}
