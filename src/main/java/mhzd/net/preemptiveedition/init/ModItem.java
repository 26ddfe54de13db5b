/*
 * Defines the mod's items as static constants: an amethyst shard, a bundle, a copper ingot, a
 * honeycomb, a spyglass and one candle item for each candle block in ModBlock. The candle items
 * take their block constant rather than a name, so reading them initialises ModBlock first.
 */
package mhzd.net.preemptiveedition.init;

import java.util.ArrayList;
import java.util.List;

import mhzd.net.preemptiveedition.item.ItemAmethystShard;
import mhzd.net.preemptiveedition.item.ItemBundle;
import mhzd.net.preemptiveedition.item.ItemCandle;
import mhzd.net.preemptiveedition.item.ItemCopperIngot;
import mhzd.net.preemptiveedition.item.ItemHoneycomb;
import mhzd.net.preemptiveedition.item.ItemSpyglass;

import net.minecraft.item.Item;

public class ModItem {
    /**
     * Shared, mutable list of items. No code shown here adds to it, and it is declared before the
     * item constants, so it exists when their constructors run.
     */
    public static List<Item> ITEMS = new ArrayList<>();

    public static Item AMETHYST_SHARD = new ItemAmethystShard("amethyst_shard");
    /**
     * Typed as ItemBundle rather than Item, so callers can reach that class's own members without
     * a cast.
     */
    public static ItemBundle BUNDLE = new ItemBundle("bundle");

    /**
     * Each candle item is built from the ModBlock field of the same name. The first read here
     * triggers ModBlock's static initialisation, so every candle block is already built by the
     * time it is passed.
     */
    public static final Item CANDLE= new ItemCandle(ModBlock.CANDLE);
    public static final Item WHITE_CANDLE= new ItemCandle(ModBlock.WHITE_CANDLE);
    public static final Item ORANGE_CANDLE= new ItemCandle(ModBlock.ORANGE_CANDLE);
    public static final Item MAGENTA_CANDLE= new ItemCandle(ModBlock.MAGENTA_CANDLE);
    public static final Item LIGHT_BLUE_CANDLE= new ItemCandle(ModBlock.LIGHT_BLUE_CANDLE);
    public static final Item YELLOW_CANDLE= new ItemCandle(ModBlock.YELLOW_CANDLE);
    public static final Item LIME_CANDLE= new ItemCandle(ModBlock.LIME_CANDLE);
    public static final Item PINK_CANDLE= new ItemCandle(ModBlock.PINK_CANDLE);
    public static final Item GRAY_CANDLE= new ItemCandle(ModBlock.GRAY_CANDLE);
    public static final Item LIGHT_GRAY_CANDLE= new ItemCandle(ModBlock.LIGHT_GRAY_CANDLE);
    public static final Item CYAN_CANDLE= new ItemCandle(ModBlock.CYAN_CANDLE);
    public static final Item PURPLE_CANDLE= new ItemCandle(ModBlock.PURPLE_CANDLE);
    public static final Item BLUE_CANDLE= new ItemCandle(ModBlock.BLUE_CANDLE);
    public static final Item BROWN_CANDLE= new ItemCandle(ModBlock.BROWN_CANDLE);
    public static final Item GREEN_CANDLE= new ItemCandle(ModBlock.GREEN_CANDLE);
    public static final Item RED_CANDLE= new ItemCandle(ModBlock.RED_CANDLE);
    public static final Item BLACK_CANDLE= new ItemCandle(ModBlock.BLACK_CANDLE);

    /**
     * These three, like the shard and the bundle, are not final, unlike the candle items, so they
     * can be reassigned after class initialisation.
     */
    public static Item COPPER_INGOT = new ItemCopperIngot("copper_ingot");
    public static Item HONEYCOMB = new ItemHoneycomb("honeycomb");
    public static Item SPYGLASS = new ItemSpyglass("spyglass");
}
