// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
    private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();
    // Input stack -> result; an input matches a stack of the same item.
    private final Map<ItemStack, ItemStack> field_77604_b = new LinkedHashMap<>();
    private final Map<ItemStack, Float> experience = new LinkedHashMap<>();

    // instance
    public static FurnaceRecipes func_77602_a() {
        return INSTANCE;
    }

    // addSmeltingRecipe: a second recipe for the same input is ignored, as the game does.
    public void func_151394_a(ItemStack input, ItemStack output, float xp) {
        if (find(input) != null)
            return;
        field_77604_b.put(input, output);
        experience.put(output, xp);
    }

    // getSmeltingList
    public Map<ItemStack, ItemStack> func_77599_b() {
        return field_77604_b;
    }

    // getSmeltingResult: EMPTY when no recipe
    public ItemStack func_151395_a(ItemStack stack) {
        ItemStack key = find(stack);
        return key == null ? ItemStack.field_190927_a : field_77604_b.get(key);
    }

    // getSmeltingExperience: the experience of a recipe whose result is the stack's item
    public float func_151398_b(ItemStack result) {
        ItemStack key = find(experience.keySet(), result);
        return key == null ? 0.0F : experience.get(key);
    }

    private ItemStack find(ItemStack input) {
        return find(field_77604_b.keySet(), input);
    }

    private static ItemStack find(Iterable<ItemStack> keys, ItemStack stack) {
        for (ItemStack key : keys) {
            if (key.func_77973_b() == stack.func_77973_b())
                return key;
        }
        return null;
    }

    public void reset() {
        field_77604_b.clear();
        experience.clear();
    }
}
