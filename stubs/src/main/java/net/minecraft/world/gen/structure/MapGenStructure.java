// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.world.gen.structure;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.MapGenBase;

public abstract class MapGenStructure extends MapGenBase {
    // starts by ChunkPos.func_77272_a (asLong) of their chunk
    protected final Map<Long, StructureStart> structureMap = new LinkedHashMap<>();

    public abstract String func_143025_a();

    @Nullable
    public abstract BlockPos func_180706_b(World worldIn, BlockPos pos, boolean findUnexplored);

    protected abstract boolean func_75047_a(int chunkX, int chunkZ);

    protected abstract StructureStart func_75049_b(int chunkX, int chunkZ);

    @Override
    protected synchronized void recursiveGenerate(World worldIn, int chunkX, int chunkZ, int originalX, int originalZ, ChunkPrimer primer) {
        long key = ChunkPos.func_77272_a(chunkX, chunkZ);
        if (structureMap.containsKey(key)) return;
        field_75038_b.nextInt();
        // A new start is kept only in this map in this stub, while the game also writes each start
        // it builds into the world's saved structure data.
        if (func_75047_a(chunkX, chunkZ)) structureMap.put(key, func_75049_b(chunkX, chunkZ));
    }

    // Places the parts of every start meeting the chunk's population box (the chunk moved by +8, +8)
    public synchronized boolean func_175794_a(World worldIn, Random randomIn, ChunkPos chunkCoord) {
        int x = (chunkCoord.field_77276_a << 4) + 8;
        int z = (chunkCoord.field_77275_b << 4) + 8;
        StructureBoundingBox chunkBox = new StructureBoundingBox(x, z, x + 15, z + 15);
        boolean placed = false;
        for (StructureStart start : structureMap.values()) {
            // Only the bounding boxes are tested here, while the game also skips starts that are
            // not sizeable or whose parts were already placed for that chunk.
            if (start.getBoundingBox() != null && start.getBoundingBox().func_78884_a(chunkBox)) {
                start.func_75068_a(worldIn, randomIn, new StructureBoundingBox(chunkBox));
                placed = true;
            }
        }
        return placed;
    }
}
