// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.eventhandler.Event;

public class GuiScreenEvent extends Event {
    private final GuiScreen gui;

    public GuiScreenEvent(GuiScreen gui) {
        this.gui = gui;
    }

    public GuiScreen getGui() {
        return gui;
    }

    public static class InitGuiEvent extends GuiScreenEvent {
        /**
         * Only the screen is held here, while Forge's event also carries the screen's button list.
         */
        public InitGuiEvent(GuiScreen gui) {
            super(gui);
        }

        public static class Post extends InitGuiEvent {
            public Post(GuiScreen gui) {
                super(gui);
            }
        }
    }

    public static class MouseInputEvent extends GuiScreenEvent {
        public MouseInputEvent(GuiScreen gui) {
            super(gui);
        }

        // Cancelled: the screen does not handle the mouse event.
        public static class Pre extends MouseInputEvent {
            public Pre(GuiScreen gui) {
                super(gui);
            }

            @Override
            public boolean isCancelable() {
                return true;
            }
        }
    }
}
