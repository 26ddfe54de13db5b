// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraftforge.registries;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public interface IForgeRegistryEntry<V> {
    V setRegistryName(ResourceLocation name);

    @Nullable
    ResourceLocation getRegistryName();

    /**
     * Unlike Forge's Impl, lacks delegate and getRegistryType.
     */
    abstract static class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T> {
        private ResourceLocation registryName;

        @SuppressWarnings("unchecked")
        @Override
        public T setRegistryName(ResourceLocation name) {
            if (registryName != null)
                throw new IllegalStateException("registry name already set: " + registryName + ", new: " + name);
            registryName = name;
            return (T) this;
        }

        // A name without "modid:" gets the id of the mod being loaded.
        public T setRegistryName(String name) {
            // Unlike Forge, a prefix differing from the active mod logs no warning.
            return setRegistryName(name.indexOf(':') >= 0 ? new ResourceLocation(name) : new ResourceLocation(Loader.instance().activeModId(), name));
        }

        public T setRegistryName(String modid, String name) {
            return setRegistryName(new ResourceLocation(modid, name));
        }

        @Nullable
        @Override
        public ResourceLocation getRegistryName() {
            return registryName;
        }
    }
}
