// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

// The game's sounds the mod names, registered as minecraft:<name> when this class loads.
public class SoundEvents {
    public static final SoundEvent field_187615_H = register("item.bottle.fill");
    public static final SoundEvent field_191241_J = register("item.bottle.empty");
    public static final SoundEvent field_187624_K = register("item.bucket.empty");
    public static final SoundEvent field_187630_M = register("item.bucket.fill");
    public static final SoundEvent field_187649_bu = register("item.flintandsteel.use");

    private static SoundEvent register(String name) {
        ResourceLocation id = new ResourceLocation("minecraft", name);
        SoundEvent sound = new SoundEvent(id);
        if (sound.getRegistryName() == null) sound.setRegistryName(id);
        ForgeRegistries.SOUND_EVENTS.register(sound);
        return sound;
    }
}
