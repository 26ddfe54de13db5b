// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public class GameRegistry {
    private record WeightedGenerator(IWorldGenerator generator, int weight) {
    }

    private static final List<WeightedGenerator> worldGenerators = new ArrayList<>();
    // Tile entity classes by id.
    public static final Map<ResourceLocation, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<>();

    // Lighter weights run first; equal weights keep registration order.
    public static void registerWorldGenerator(IWorldGenerator generator, int weight) {
        worldGenerators.add(new WeightedGenerator(generator, weight));
        worldGenerators.sort(Comparator.comparingInt(WeightedGenerator::weight));
    }

    public static List<IWorldGenerator> getWorldGenerators() {
        List<IWorldGenerator> list = new ArrayList<>();
        worldGenerators.forEach(w -> list.add(w.generator()));
        return Collections.unmodifiableList(list);
    }

    // Runs every generator on the chunk, each with a Random seeded from the world seed and the chunk position.
    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        // This seed formula is not the one Forge uses, so generators see different random values
        // than they would in the game for the same world seed and chunk.
        long seed = world.func_72905_C() ^ (chunkX * 0x5DEECE66DL + chunkZ * 0x9E3779B97F4A7C15L);
        for (WeightedGenerator w : new ArrayList<>(worldGenerators))
            w.generator().generate(new Random(seed), chunkX, chunkZ, world, chunkGenerator, chunkProvider);
    }

    public static void addSmelting(ItemStack input, ItemStack output, float xp) {
        FurnaceRecipes.func_77602_a().func_151394_a(input, output, xp);
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, ResourceLocation key) {
        Class<? extends TileEntity> old = tileEntities.get(key);
        if (old != null && old != tileEntityClass)
            throw new IllegalArgumentException("tile entity id " + key + " already taken by " + old.getName());
        tileEntities.put(key, tileEntityClass);
    }

    public static void reset() {
        worldGenerators.clear();
        tileEntities.clear();
    }
}
