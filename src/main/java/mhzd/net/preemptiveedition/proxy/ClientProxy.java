/*
 * Client-side proxy that adds, on top of the shared setup, inventory model assignment for items, a
 * renderer for the glow squid and the particle factory registration after the shared init step.
 * The class is registered as an event bus subscriber for the client side only, so its static
 * entity handler is not run on a server. Callers supply each item and metadata to registerModel,
 * and the lifecycle calls preInit and init in turn.
 */
package mhzd.net.preemptiveedition.proxy;

import java.util.Objects;

import mhzd.net.preemptiveedition.entity.EntityGlowSquid;
import mhzd.net.preemptiveedition.init.ModParticle;
import mhzd.net.preemptiveedition.render.RenderEntityGlowSquid;
import mhzd.net.preemptiveedition.util.Reference;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod.EventBusSubscriber(Side.CLIENT)
public class ClientProxy extends CommonProxy {

    private static final Logger log = LogManager.getLogger(Reference.MODID);

    @Override
    public void registerModel(Item item, int meta) {
        // Throws NullPointerException for an item with no registry name, so items must be named
        // before they reach this method.
        ResourceLocation registryName= Objects.requireNonNull(item.getRegistryName());
        ModelResourceLocation model = new ModelResourceLocation(registryName, "inventory");
        // The location is the item's registry name plus the inventory variant. One whose two parts
        // are minecraft and air is logged and skipped instead of being passed to the model loader.
        // Every other item gets this model for the given meta.
        boolean isAir = model.func_110624_b().equals("minecraft") && model.func_110623_a().equals("air");
        if(isAir) {
            log.warn("ignore model loader item = {}, model = {}", item, model);
        } else {
            ModelLoader.setCustomModelResourceLocation(item, meta, model);
        }
    }

    @SubscribeEvent
    public static void onRegisterEntities(RegistryEvent.Register<EntityEntry> event) {

        // Each glow squid renderer is built through the constructor reference from the render
        // manager that Forge supplies.
        RenderingRegistry.registerEntityRenderingHandler(EntityGlowSquid.class, RenderEntityGlowSquid::new);
    }
    @Override
    public void preInit() {
        super.preInit();
    }

    @Override
    public void init() {
        // super.init adds the particle type before its factory is registered.
        super.init();
        ModParticle.registerFactory();
    }
}
