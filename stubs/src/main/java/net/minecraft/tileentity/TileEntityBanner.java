// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.tileentity;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

// banner patterns live in the stack's BlockEntityTag as the list "Patterns"
public class TileEntityBanner extends TileEntity {
    public static int func_175113_c(ItemStack stack) {
        NBTTagCompound tag = stack.func_179543_a("BlockEntityTag");
        return tag != null && tag.func_150297_b("Patterns", 9) ? tag.func_150295_c("Patterns", 10).func_74745_c() : 0;
    }

    // removes the last pattern; with none left the BlockEntityTag (and an emptied stack tag) goes too
    public static void func_175117_e(ItemStack stack) {
        NBTTagCompound tag = stack.func_179543_a("BlockEntityTag");
        if (tag == null || !tag.func_150297_b("Patterns", 9)) return;
        NBTTagList patterns = tag.func_150295_c("Patterns", 10);
        if (patterns.func_82582_d()) return;
        patterns.func_74744_a(patterns.func_74745_c() - 1);
        if (patterns.func_82582_d()) {
            stack.func_77978_p().func_82580_o("BlockEntityTag");
            if (stack.func_77978_p().func_82582_d()) stack.func_77982_d(null);
        }
    }
}
