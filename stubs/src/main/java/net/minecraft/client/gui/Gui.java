// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.GlStateManager;

public class Gui {
    // drawRect: left, top, right, bottom, ARGB colour
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        int x = Math.min(left, right);
        int y = Math.min(top, bottom);
        GlStateManager.DRAWN.add(new GlStateManager.Drawn("rect", x, y, Math.abs(right - left), Math.abs(bottom - top), color, null));
    }

    // drawScaledCustomSizeModalRect: the (u, v, uWidth, vHeight) part of the bound texture drawn at x, y, width x height
    public static void func_152125_a(int x, int y, float u, float v, int uWidth, int vHeight, int width, int height,
                                     float tileWidth, float tileHeight) {
        GlStateManager.DRAWN.add(new GlStateManager.Drawn("texturedRect", x, y, width, height, 0xFFFFFFFF,
                GlStateManager.boundTexture));
    }
}
