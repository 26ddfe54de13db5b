package mhzd.net.preemptiveedition.proxy;

import mhzd.net.preemptiveedition.event.ChunkEvents;
import mhzd.net.preemptiveedition.event.PlayerEvents;
import mhzd.net.preemptiveedition.init.ModParticle;

import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;

/**
 * Base proxy; the server side keeps these defaults, while ClientProxy adds model, renderer
 * and particle factory setup.
 */
public class CommonProxy {
    public void registerModel(Item item, int meta) {

    }

    public void preInit() {
        // Registered here so both sides get these handlers; ClientProxy.preInit calls super to
        // keep this.
        MinecraftForge.EVENT_BUS.register(new PlayerEvents());
        MinecraftForge.EVENT_BUS.register(new ChunkEvents());
    }

    public void init() {
        ModParticle.addEnum(99);
    }

    public void postInit() {

    }
}
