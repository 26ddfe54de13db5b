// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {
    private final ElementType type;

    public RenderGameOverlayEvent(float partialTicks, ScaledResolution resolution, ElementType type) {
        this.type = type;
    }

    public ElementType getType() {
        return type;
    }

    public enum ElementType {
        ALL, HELMET, CROSSHAIRS, HOTBAR, TEXT
    }

    // Cancelled: that part (for ALL, the whole overlay) is not drawn.
    public static class Pre extends RenderGameOverlayEvent {
        public Pre(float partialTicks, ScaledResolution resolution, ElementType type) {
            super(partialTicks, resolution, type);
        }

        @Override
        public boolean isCancelable() {
            return true;
        }
    }
}
