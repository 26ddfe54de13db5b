// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraftforge.client.event;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.eventhandler.Event;

public class EntityViewRenderEvent extends Event {
    /**
     * The entity, block state and partial ticks are dropped here, while Forge keeps them for its
     * getters.
     */
    public EntityViewRenderEvent(Entity entity, IBlockState state, double renderPartialTicks) {
    }

    public static class FOVModifier extends EntityViewRenderEvent {
        private float fov;

        public FOVModifier(Entity entity, IBlockState state, double renderPartialTicks, float fov) {
            super(entity, state, renderPartialTicks);
            this.fov = fov;
        }

        public float getFOV() {
            return fov;
        }

        public void setFOV(float fov) {
            this.fov = fov;
        }
    }
}
