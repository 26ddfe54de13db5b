// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.eventhandler.Event;

public class EntityEvent extends Event {
    private final Entity entity;

    public EntityEvent(Entity entity) {
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }

    public static class EnteringChunk extends EntityEvent {
        /**
         * The chunk coordinates are dropped here, while Forge keeps them for its getters.
         */
        public EnteringChunk(Entity entity, int newChunkX, int newChunkZ, int oldChunkX, int oldChunkZ) {
            super(entity);
        }
    }
}
