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
        private final int newChunkX;
        private final int newChunkZ;
        private final int oldChunkX;
        private final int oldChunkZ;

        public EnteringChunk(Entity entity, int newChunkX, int newChunkZ, int oldChunkX, int oldChunkZ) {
            super(entity);
            this.newChunkX = newChunkX;
            this.newChunkZ = newChunkZ;
            this.oldChunkX = oldChunkX;
            this.oldChunkZ = oldChunkZ;
        }

        public int getNewChunkX() {
            return newChunkX;
        }

        public int getNewChunkZ() {
            return newChunkZ;
        }

        public int getOldChunkX() {
            return oldChunkX;
        }

        public int getOldChunkZ() {
            return oldChunkZ;
        }
    }
}
