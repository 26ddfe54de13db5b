/*
 * Feeds the mod's item, block and sound lists into Forge's registries as each registry event
 * fires, then registers models for those items and blocks that implement IHasModel. The
 * class-level subscriber annotation lets Forge find these static handlers without registering them
 * on the bus by hand.
 */
package mhzd.net.preemptiveedition.util;

import mhzd.net.preemptiveedition.init.ModBlock;
import mhzd.net.preemptiveedition.init.ModItem;
import mhzd.net.preemptiveedition.init.ModSound;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistry;

@Mod.EventBusSubscriber
public class RegistryHandler {


    @SubscribeEvent
    public static void onItemRegister(RegistryEvent.Register<Item> e) {
        ModItem.ITEMS.forEach(x -> e.getRegistry().register(x));
    }

    @SubscribeEvent
    public static void onBlockRegister(RegistryEvent.Register<Block> e) {
        ModBlock.BLOCKS.forEach(x -> e.getRegistry().register(x));
    }

    @SubscribeEvent
    public static void onSoundEvent(RegistryEvent.Register<SoundEvent> event) {
        IForgeRegistry<SoundEvent> registry = event.getRegistry();
        ModSound.LIST.forEach(registry::register);
    }

    @SubscribeEvent
    public static void onModelRegister(ModelRegistryEvent e) {
        // Only entries implementing IHasModel are cast and asked for models; others get none from
        // this handler.
        for (Item i : ModItem.ITEMS) {
            if (i instanceof IHasModel) {
                ((IHasModel) i).registerModels();
            }
        }

        for (Block b : ModBlock.BLOCKS) {
            if (b instanceof IHasModel) {
                ((IHasModel) b).registerModels();
            }
        }
    }
}
