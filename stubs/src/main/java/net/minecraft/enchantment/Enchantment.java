// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.enchantment;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

// Enchantments by their numeric id, the id a stack's "ench" list stores.
public class Enchantment {
    private static final Map<Integer, Enchantment> BY_ID = new HashMap<>();
    private final int id;
    private final String name;

    public Enchantment(int id, String name) {
        this.id = id;
        this.name = name;
        BY_ID.put(id, this);
    }

    @Nullable
    public static Enchantment func_185262_c(int id) {
        return BY_ID.get(id);
    }

    public static int func_185258_b(Enchantment ench) {
        return ench.id;
    }

    public String func_77320_a() {
        return "enchantment." + name;
    }
}
