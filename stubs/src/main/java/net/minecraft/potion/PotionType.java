// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.potion;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.init.PotionTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class PotionType extends IForgeRegistryEntry.Impl<PotionType> {
    private static final Map<ResourceLocation, PotionType> BY_NAME = new HashMap<>();

    // Makes and names a potion type ("minecraft:<name>") so func_185168_a finds it.
    public static PotionType register(String name) {
        PotionType type = new PotionType().setRegistryName("minecraft", name);
        BY_NAME.put(type.getRegistryName(), type);
        return type;
    }

    // Unknown names give the empty type.
    public static PotionType func_185168_a(String name) {
        PotionType type = BY_NAME.get(new ResourceLocation(name));
        return type == null ? PotionTypes.field_185229_a : type;
    }

    @Override
    public String toString() {
        return "PotionType{" + getRegistryName() + "}";
    }
}
