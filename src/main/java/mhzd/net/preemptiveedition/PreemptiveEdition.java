/*
 * Registers the mod's content with Forge across its loading phases. preInit sets up the side
 * proxy, the network channel, the geode structure, copper ore generation and the glow squid
 * entity, and init adds copper smelting and the lightning rod tile entity. The creative tab and
 * NET are static so other classes can share them, and NET stays null until preInit runs.
 */
package mhzd.net.preemptiveedition;

import java.awt.Color;

import mhzd.net.preemptiveedition.entity.EntityGlowSquid;
import mhzd.net.preemptiveedition.init.ModBlock;
import mhzd.net.preemptiveedition.init.ModItem;
import mhzd.net.preemptiveedition.init.ModOreGeneration;
import mhzd.net.preemptiveedition.network.NetAdapt;
import mhzd.net.preemptiveedition.proxy.CommonProxy;
import mhzd.net.preemptiveedition.tileEntity.TileEntityLightningRod;
import mhzd.net.preemptiveedition.util.Reference;
import mhzd.net.preemptiveedition.world.structure.MapGenAmethystGeodes;
import mhzd.net.preemptiveedition.world.structure.StructureAmethystGeodes;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.structure.MapGenStructureIO;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Forge loads this class as the mod entry. Reference.MODID is also the resource namespace and the
 * network channel name.
 */
@Mod(
		modid = Reference.MODID,
		name = Reference.NAME,
		version = Reference.VERSION,
		acceptedMinecraftVersions = "[1.12.2]"
		)
public class PreemptiveEdition {
	
	public static CreativeTabs PREEMPTIVE_EDITION = new CreativeTabs("tab.preemptive_edition") {
		@Override
		public ItemStack func_78016_d() {
			// The spyglass stack is the icon shown on the tab.
			return new ItemStack(ModItem.SPYGLASS);
		}
	};
	
	/**
	 * Forge fills this with the loaded mod object, which entity registration below needs.
	 */
	@Mod.Instance
	public static PreemptiveEdition instance;
	
	/**
	 * Forge sets this to the client or server class named in Reference, depending on which side is
	 * running.
	 */
	@SidedProxy(serverSide = Reference.SERVER, clientSide = Reference.CLIENT)
	public static CommonProxy proxy;
	
	public static NetAdapt NET;
	
	@Mod.EventHandler
	public static void preInit(FMLPreInitializationEvent e) {
		proxy.preInit();
		NET = new NetAdapt(Reference.MODID);
		NET.register(e.getAsmData());
		StructureAmethystGeodes.registerStructureAmethyst();
		// Saved structure starts are stored under the name "AmethystGeodes", so that name must
		// stay fixed for existing worlds to reload their geodes.
		MapGenStructureIO.func_143034_b(MapGenAmethystGeodes.Start.class, "AmethystGeodes");
		// 3 is the generation weight that orders this generator among the registered ones.
		GameRegistry.registerWorldGenerator(ModOreGeneration.COPPER, 3);
		// Mod entity id 1001, tracked within 64 blocks, updated every tick with velocity sent; the
		// two colours are for the spawn egg.
		EntityRegistry.registerModEntity(new ResourceLocation(Reference.MODID, "glow_squid"), EntityGlowSquid.class, "glow_squid", 1001, instance, 64, 1, true, new Color(0x32, 0x00, 0x64, 0xfd).getRGB(), new Color(0x00, 0xdc, 0x8c).getRGB());
	}
	
	@Mod.EventHandler
	public static void init(FMLInitializationEvent e) {
		proxy.init();
		GameRegistry.addSmelting(new ItemStack(ModBlock.COPPER_ORE), new ItemStack(ModItem.COPPER_INGOT), 8f);
		// Saved lightning rods are found again by this id, so it must stay stable across existing
		// worlds.
		GameRegistry.registerTileEntity(TileEntityLightningRod.class, new ResourceLocation(Reference.MODID, "TileEntityLightningRod"));
	}
	
	@Mod.EventHandler
	public static void postInit(FMLPostInitializationEvent e) {
		
	}
	
}
