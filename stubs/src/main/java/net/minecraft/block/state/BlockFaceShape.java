// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.block.state;

public enum BlockFaceShape {
    SOLID, BOWL, UNDEFINED
}
