// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

// Armor; leather pieces keep their dye colour in the stack's display.color.
public class ItemArmor extends Item {
    private final ArmorMaterial material;

    /**
     * No max damage is set here; the game's ItemArmor takes durability from its material, so its
     * pieces wear.
     */
    public ItemArmor(ArmorMaterial material, int renderIndex) {
        this.material = material;
        func_77625_d(1);
    }

    public ArmorMaterial func_82812_d() {
        return material;
    }

    public boolean func_82816_b_(ItemStack stack) {
        if (material != ArmorMaterial.LEATHER) return false;
        NBTTagCompound display = stack.func_179543_a("display");
        return display != null && display.func_150297_b("color", 3);
    }

    public void func_82813_b(ItemStack stack, int color) {
        if (material != ArmorMaterial.LEATHER) throw new UnsupportedOperationException("Can't dye non-leather!");
        stack.func_190925_c("display").func_74768_a("color", color);
    }

    public void func_82815_c(ItemStack stack) {
        if (material != ArmorMaterial.LEATHER) return;
        NBTTagCompound display = stack.func_179543_a("display");
        if (display != null) display.func_82580_o("color");
    }

    public enum ArmorMaterial {
        LEATHER, IRON
    }
}
