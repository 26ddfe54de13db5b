// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraftforge.event.terraingen;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PopulateChunkEvent extends Event {
    private final World world;
    private final Random rand;
    private final int chunkX;
    private final int chunkZ;

    /**
     * The generator and village flag are dropped here, while Forge keeps them for its getters.
     */
    public PopulateChunkEvent(IChunkGenerator gen, World world, Random rand, int chunkX, int chunkZ, boolean hasVillageGenerated) {
        this.world = world;
        this.rand = rand;
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
    }

    public World getWorld() {
        return world;
    }

    public Random getRand() {
        return rand;
    }

    public int getChunkX() {
        return chunkX;
    }

    public int getChunkZ() {
        return chunkZ;
    }

    // Posted before the chunk's features are placed.
    public static class Pre extends PopulateChunkEvent {
        public Pre(IChunkGenerator gen, World world, Random rand, int chunkX, int chunkZ, boolean hasVillageGenerated) {
            super(gen, world, rand, chunkX, chunkZ, hasVillageGenerated);
        }
    }
}
