// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraftforge.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.common.MinecraftForge;

// The in-game overlay: only the events around its parts, nothing of its own is drawn.
public class GuiIngameForge extends Gui {
    private final Minecraft mc;

    public GuiIngameForge(Minecraft mc) {
        this.mc = mc;
    }

    // renderGameOverlay
    public void func_175180_a(float partialTicks) {
        ScaledResolution res = new ScaledResolution(mc);
        if (MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(partialTicks, res, ElementType.ALL))) {
            return;
        }
        for (ElementType type : ElementType.values()) {
            if (type != ElementType.ALL) {
                MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(partialTicks, res, type));
            }
        }
    }
}
