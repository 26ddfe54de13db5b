// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.util;

import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Lacks the real getSoundName accessor, so the stored name shows only through toString.
 */
public class SoundEvent extends IForgeRegistryEntry.Impl<SoundEvent> {
    private final ResourceLocation soundName;

    public SoundEvent(ResourceLocation soundName) {
        this.soundName = soundName;
    }

    @Override
    public String toString() {
        return "SoundEvent{" + soundName + "}";
    }
}
