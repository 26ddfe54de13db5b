// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(new ResourceLocation("minecraft", "blocks"), Block.class, block -> {
    });
    // An ItemBlock is also put into Item's block-to-item map, as the game's item registration does.
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(new ResourceLocation("minecraft", "items"), Item.class, item -> {
        if (item instanceof ItemBlock)
            Item.field_179220_a.put(((ItemBlock) item).func_179223_d(), item);
    });
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(new ResourceLocation("minecraft", "soundevents"), SoundEvent.class, sound -> {
    });
    public static final IForgeRegistry<EntityEntry> ENTITIES = new ForgeRegistry<>(new ResourceLocation("minecraft", "entities"), EntityEntry.class, entry -> {
    });

    // Forgets what mods registered; the game's own ("minecraft:") entries stay.
    public static void reset() {
        for (IForgeRegistry<?> registry : new IForgeRegistry<?>[] {BLOCKS, ITEMS, SOUND_EVENTS, ENTITIES})
            ((ForgeRegistry<?>) registry).removeModEntries();
        Item.field_179220_a.values().removeIf(item -> !ITEMS.containsValue(item));
    }
}
