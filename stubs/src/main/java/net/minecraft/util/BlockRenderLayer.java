// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.util;

public enum BlockRenderLayer {
    SOLID, CUTOUT_MIPPED, TRANSLUCENT
}
