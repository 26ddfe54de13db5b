// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraftforge.fml.relauncher;

public class FMLLaunchHandler {
    private static Side side = Side.CLIENT;

    public static Side side() {
        return side;
    }

    // Set by the example host (or a test) to the side being run.
    public static void setSide(Side value) {
        side = value;
    }
}
