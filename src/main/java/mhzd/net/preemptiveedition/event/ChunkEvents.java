/*
 * Adds amethyst geode generation to overworld chunk population. Each PopulateChunkEvent.Pre builds
 * a new MapGenAmethystGeodes, so no generator state carries between chunks. It first calls
 * func_186125_a with the world, the chunk coordinates and an empty ChunkPrimer. It then calls
 * func_175794_a with the event's random source and the chunk position.
 */
package mhzd.net.preemptiveedition.event;

import mhzd.net.preemptiveedition.world.structure.MapGenAmethystGeodes;

import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ChunkEvents {

    private static final Logger log = LogManager.getLogger();

    @SubscribeEvent
    public void onPopulateChunkEvent(PopulateChunkEvent.Pre event) {
        // Compares the provider's numeric dimension id with the overworld's, so every other
        // dimension skips generation.
        if (event.getWorld().field_73011_w.getDimension() == DimensionType.OVERWORLD.func_186068_a()) {
            MapGenAmethystGeodes amethystGeodesGenerator = new MapGenAmethystGeodes();
            ChunkPrimer primer = new ChunkPrimer();
            amethystGeodesGenerator.func_186125_a(event.getWorld(), event.getChunkX(), event.getChunkZ(), primer);
            amethystGeodesGenerator.func_175794_a(event.getWorld(), event.getRand(), new ChunkPos(event.getChunkX(), event.getChunkZ()));
        }
    }

}
