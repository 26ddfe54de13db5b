// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EntityRegistry {
    // Mod entities by class, with their network id.
    public static final Map<Class<? extends Entity>, EntityRegistration> registrations = new LinkedHashMap<>();

    /**
     * Unlike Forge, this stub ignores the tracking range, update frequency, velocity flag and
     * spawn egg colors.
     */
    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod,
            int trackingRange, int updateFrequency, boolean sendsVelocityUpdates, int eggPrimary, int eggSecondary) {
        EntityEntry entry = new EntityEntry(entityClass, entityName);
        entry.setRegistryName(registryName);
        ForgeRegistries.ENTITIES.register(entry);
        registrations.put(entityClass, new EntityRegistration(id));
    }

    public static void reset() {
        registrations.clear();
    }

    public record EntityRegistration(int id) {
    }
}
