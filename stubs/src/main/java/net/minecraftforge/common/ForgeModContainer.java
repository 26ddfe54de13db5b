// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraftforge.common;

public class ForgeModContainer {
    // Forge config flag: when true, stairs and slabs never hide neighbouring faces.
    public static boolean disableStairSlabCulling = false;
}
