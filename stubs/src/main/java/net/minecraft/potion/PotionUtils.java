// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.potion;

import javax.annotation.Nullable;

import net.minecraft.init.PotionTypes;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

// A stack's potion type is the registry name in its tag's "Potion" string.
public class PotionUtils {
    public static ItemStack func_185188_a(ItemStack stack, PotionType type) {
        if (type == PotionTypes.field_185229_a) {
            // An emptied tag stays on the stack here; Minecraft then removes the whole tag.
            if (stack.func_77978_p() != null) stack.func_77978_p().func_82580_o("Potion");
        } else {
            NBTTagCompound tag = stack.func_77978_p() == null ? new NBTTagCompound() : stack.func_77978_p();
            tag.func_74778_a("Potion", String.valueOf(type.getRegistryName()));
            stack.func_77982_d(tag);
        }
        return stack;
    }

    public static PotionType func_185191_c(ItemStack stack) {
        return func_185187_c(stack.func_77978_p());
    }

    public static PotionType func_185187_c(@Nullable NBTTagCompound tag) {
        return tag == null ? PotionTypes.field_185229_a : PotionType.func_185168_a(tag.func_74779_i("Potion"));
    }
}
