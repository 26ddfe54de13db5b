// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen {
    public Container field_147002_h; // inventorySlots

    public GuiContainer(Container container) {
        this.field_147002_h = container;
    }
}
