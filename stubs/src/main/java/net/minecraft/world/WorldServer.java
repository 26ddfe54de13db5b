// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.world;

public class WorldServer extends World {
    public WorldServer() {
        this(0);
    }

    public WorldServer(int dimension) {
        super(false, dimension);
    }
}
