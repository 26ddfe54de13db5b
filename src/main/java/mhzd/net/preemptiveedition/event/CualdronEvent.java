/*
 * Swaps any newly placed cauldron for ModBlock.CAULDRONEX. On each block place event whose placed
 * state's block is a BlockCauldron, the same position is overwritten with CAULDRONEX's default
 * state.
 */
package mhzd.net.preemptiveedition.event;

import mhzd.net.preemptiveedition.init.ModBlock;

import net.minecraft.block.BlockCauldron;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod.EventBusSubscriber
public class CualdronEvent {

    private static final Logger log = LogManager.getLogger();

    @SubscribeEvent
    public static void OnPlace(BlockEvent.PlaceEvent e){
        // instanceof also matches subclasses of BlockCauldron.
        if(e.getPlacedBlock().func_177230_c() instanceof BlockCauldron){
            e.getWorld().func_175656_a(e.getPos(), ModBlock.CAULDRONEX.func_176223_P());
        }
    }
}
