// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBlockSpecial;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

// The game's items the mod names, registered as minecraft:<name> when this class loads.
public class Items {
    public static final Item field_190931_a = register("air", new Item());
    /**
     * Flint and steel, buckets, potion and bottle are plain Items here, so using one just passes;
     * the game's own classes light, fill, empty or drink.
     */
    public static final Item field_151033_d = register("flint_and_steel", new Item().func_77625_d(1).func_77656_e(64).func_77655_b("flintAndSteel"));
    public static final Item field_151133_ar = register("bucket", new Item().func_77625_d(16).func_77655_b("bucket"));
    public static final Item field_151131_as = register("water_bucket", new Item().func_77625_d(1).func_77655_b("bucketWater"));
    public static final Item field_151129_at = register("lava_bucket", new Item().func_77625_d(1).func_77655_b("bucketLava"));
    public static final Item field_151105_aU = register("cake", new ItemBlockSpecial(Blocks.field_150414_aQ).func_77625_d(1).func_77655_b("cake"));
    public static final Item field_151068_bn = register("potion", new Item().func_77625_d(1).func_77655_b("potion"));
    public static final Item field_151069_bo = register("glass_bottle", new Item().func_77655_b("glassBottle"));
    public static final Item field_151066_bu = register("cauldron", new ItemBlockSpecial(Blocks.field_150383_bp).func_77655_b("cauldron"));

    private static Item register(String name, Item item) {
        item.setRegistryName("minecraft", name);
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
