// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.IStateMapper;
import net.minecraft.item.Item;

/**
 * Calls only record into these public maps; Forge keeps its maps private, and nothing in this stub
 * loads or bakes a model.
 */
public class ModelLoader {
    // item -> (meta -> model)
    public static final Map<Item, Map<Integer, ModelResourceLocation>> itemModels = new LinkedHashMap<>();
    public static final Map<Block, IStateMapper> stateMappers = new LinkedHashMap<>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        itemModels.computeIfAbsent(item, i -> new HashMap<>()).put(metadata, model);
    }

    public static void setCustomStateMapper(Block block, IStateMapper mapper) {
        stateMappers.put(block, mapper);
    }
}
