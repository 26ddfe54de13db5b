// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.enchantment;

// An enchantment's numeric id is the id a stack's "ench" list stores.
public class Enchantment {
    private final int id;

    public Enchantment(int id, String name) {
        this.id = id;
    }

    public static int func_185258_b(Enchantment ench) {
        return ench.id;
    }
}
