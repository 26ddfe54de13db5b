// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.client.gui.inventory;

import net.minecraft.entity.player.EntityPlayer;

// Shows the player's own inventory container; the game's creative item list is left out.
public class GuiContainerCreative extends GuiContainer {
    public GuiContainerCreative(EntityPlayer player) {
        super(player.field_71069_bz);
    }
}
