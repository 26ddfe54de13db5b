/*
 * Defines the mod's blocks as static constants: candles, candle cakes, amethyst blocks, tuff,
 * calcite, tinted glass, copper ore and the copper block family across its weathering stages, a
 * lightning rod and a cauldron. Each constant is built once, when the class is first initialised,
 * and static fields are set in the order they are written. ModItem reads several of these
 * constants, so touching ModItem also initialises this class. Each constructor gets a lowercase
 * name string that matches its field name in lowercase.
 */
package mhzd.net.preemptiveedition.init;

import java.util.ArrayList;
import java.util.List;

import mhzd.net.preemptiveedition.block.BlockAmethyst;
import mhzd.net.preemptiveedition.block.BlockAmethystBud;
import mhzd.net.preemptiveedition.block.BlockAmethystCluster;
import mhzd.net.preemptiveedition.block.BlockBuddingAmethyst;
import mhzd.net.preemptiveedition.block.BlockCalcite;
import mhzd.net.preemptiveedition.block.BlockCandleCakes;
import mhzd.net.preemptiveedition.block.BlockCandles;
import mhzd.net.preemptiveedition.block.BlockCauldronEx;
import mhzd.net.preemptiveedition.block.BlockTintedGlass;
import mhzd.net.preemptiveedition.block.BlockTuff;
import mhzd.net.preemptiveedition.block.coppers.BlockCopperBlock;
import mhzd.net.preemptiveedition.block.coppers.BlockCopperOre;
import mhzd.net.preemptiveedition.block.coppers.BlockCopperSlab;
import mhzd.net.preemptiveedition.block.coppers.BlockCopperStairs;
import mhzd.net.preemptiveedition.block.coppers.BlockCutCopper;
import mhzd.net.preemptiveedition.block.coppers.BlockCutCopper2;
import mhzd.net.preemptiveedition.block.coppers.BlockLightlyWeatheredCopperBlock;
import mhzd.net.preemptiveedition.block.coppers.BlockLightlyWeatheredCutCopper;
import mhzd.net.preemptiveedition.block.coppers.BlockLightlyWeatheredCutCopper2;
import mhzd.net.preemptiveedition.block.coppers.BlockLightningRod;
import mhzd.net.preemptiveedition.block.coppers.BlockSemiWeatheredCopperBlock;
import mhzd.net.preemptiveedition.block.coppers.BlockSemiWeatheredCutCopper;
import mhzd.net.preemptiveedition.block.coppers.BlockSemiWeatheredCutCopper2;
import mhzd.net.preemptiveedition.block.coppers.BlockWaxedCutCopper;
import mhzd.net.preemptiveedition.block.coppers.BlockWaxedCutCopper2;
import mhzd.net.preemptiveedition.block.coppers.BlockWaxedLlightlyWeatheredCopperBlock;
import mhzd.net.preemptiveedition.block.coppers.BlockWaxedLlightlyWeatheredCutCopper;
import mhzd.net.preemptiveedition.block.coppers.BlockWaxedLlightlyWeatheredCutCopper2;
import mhzd.net.preemptiveedition.block.coppers.BlockWaxedSemiWeatheredCoppeBlock;
import mhzd.net.preemptiveedition.block.coppers.BlockWaxedSemiWeatheredCutCopper;
import mhzd.net.preemptiveedition.block.coppers.BlockWaxedSemiWeatheredCutCopper2;
import mhzd.net.preemptiveedition.block.coppers.BlockWeatheredCopperBlock;
import mhzd.net.preemptiveedition.block.coppers.BlockWeatheredCutCopper;
import mhzd.net.preemptiveedition.block.coppers.BlockWeatheredCutCopper2;

import net.minecraft.block.Block;

public class ModBlock {
    /**
     * Shared list of block instances, not filled by any code shown here. It is declared above
     * every block constant, so it already exists when their constructors run; moved below them, it
     * would still be null during that construction. The field is neither final nor read-only, so
     * any caller can add to it or replace it.
     */
    public static List<Block> BLOCKS = new ArrayList<>();

    /**
     * Seventeen candle blocks, all of one type and told apart only by name: one undyed and sixteen
     * colours. ModItem wraps each of these fields in an ItemCandle, so renaming or removing one
     * means editing ModItem too.
     */
    public static final Block CANDLE= new BlockCandles("candle");
    public static final Block WHITE_CANDLE= new BlockCandles("white_candle");
    public static final Block ORANGE_CANDLE= new BlockCandles("orange_candle");
    public static final Block MAGENTA_CANDLE= new BlockCandles("magenta_candle");
    public static final Block LIGHT_BLUE_CANDLE= new BlockCandles("light_blue_candle");
    public static final Block YELLOW_CANDLE= new BlockCandles("yellow_candle");
    public static final Block LIME_CANDLE= new BlockCandles("lime_candle");
    public static final Block PINK_CANDLE= new BlockCandles("pink_candle");
    public static final Block GRAY_CANDLE= new BlockCandles("gray_candle");
    public static final Block LIGHT_GRAY_CANDLE= new BlockCandles("light_gray_candle");
    public static final Block CYAN_CANDLE= new BlockCandles("cyan_candle");
    public static final Block PURPLE_CANDLE= new BlockCandles("purple_candle");
    public static final Block BLUE_CANDLE= new BlockCandles("blue_candle");
    public static final Block BROWN_CANDLE= new BlockCandles("brown_candle");
    public static final Block GREEN_CANDLE= new BlockCandles("green_candle");
    public static final Block RED_CANDLE= new BlockCandles("red_candle");
    public static final Block BLACK_CANDLE= new BlockCandles("black_candle");

    /**
     * Seventeen candle-cake blocks, one for each candle above, listed alphabetically rather than
     * in the candle order. Each is built after every candle has been built.
     */
    public static final Block BLACK_CANDLE_CAKE= new BlockCandleCakes("black_candle_cake");
    public static final Block BLUE_CANDLE_CAKE= new BlockCandleCakes("blue_candle_cake");
    public static final Block BROWN_CANDLE_CAKE= new BlockCandleCakes("brown_candle_cake");
    public static final Block CANDLE_CAKE= new BlockCandleCakes("candle_cake");
    public static final Block CYAN_CANDLE_CAKE= new BlockCandleCakes("cyan_candle_cake");
    public static final Block GRAY_CANDLE_CAKE= new BlockCandleCakes("gray_candle_cake");
    public static final Block GREEN_CANDLE_CAKE= new BlockCandleCakes("green_candle_cake");
    public static final Block LIGHT_BLUE_CANDLE_CAKE= new BlockCandleCakes("light_blue_candle_cake");
    public static final Block LIGHT_GRAY_CANDLE_CAKE= new BlockCandleCakes("light_gray_candle_cake");
    public static final Block LIME_CANDLE_CAKE= new BlockCandleCakes("lime_candle_cake");
    public static final Block MAGENTA_CANDLE_CAKE= new BlockCandleCakes("magenta_candle_cake");
    public static final Block ORANGE_CANDLE_CAKE= new BlockCandleCakes("orange_candle_cake");
    public static final Block PINK_CANDLE_CAKE= new BlockCandleCakes("pink_candle_cake");
    public static final Block PURPLE_CANDLE_CAKE= new BlockCandleCakes("purple_candle_cake");
    public static final Block RED_CANDLE_CAKE= new BlockCandleCakes("red_candle_cake");
    public static final Block WHITE_CANDLE_CAKE= new BlockCandleCakes("white_candle_cake");
    public static final Block YELLOW_CANDLE_CAKE= new BlockCandleCakes("yellow_candle_cake");
    /**
     * Amethyst family: a plain block, a budding block, three bud sizes sharing one type and a
     * cluster, each with its own class except the buds.
     */
    public static final Block AMETHYST_BLOCK= new BlockAmethyst("amethyst_block");
    public static final Block BUDDING_AMETHYST=new BlockBuddingAmethyst("budding_amethyst");
    public static final Block SMALL_AMETHYST_BUD= new BlockAmethystBud("small_amethyst_bud");
    public static final Block MEDIUM_AMETHYST_BUD= new BlockAmethystBud("medium_amethyst_bud");
    public static final Block LARGE_AMETHYST_BUD= new BlockAmethystBud("large_amethyst_bud");
    public static final Block AMETHYST_CLUSTER=new BlockAmethystCluster("amethyst_cluster");
    /**
     * Plain single-type blocks, each built from its own class with only a name.
     */
    public static final Block TUFF=new BlockTuff("tuff");
    public static final Block CALCITE= new BlockCalcite("calcite");
    public static final Block TINTED_GLASS=new BlockTintedGlass("tinted_glass");
    /**
     * Copper ore, followed by the unweathered copper set: block, waxed block, two cut-copper
     * variants, their waxed forms, a slab and stairs.
     */
    public static final Block COPPER_ORE= new BlockCopperOre("copper_ore");
    public static final Block COPPER_BLOCK= new BlockCopperBlock("copper_block");
    /**
     * Built with the waxed cut-copper type rather than a waxed copper block type; only the name
     * string sets it apart from WAXED_CUT_COPPER.
     */
    public static final Block WAXED_COPPER_BLOCK= new BlockWaxedCutCopper("waxed_copper_block");
    public static final Block CUT_COPPER= new BlockCutCopper("cut_copper");
    public static final Block CUT_COPPER2= new BlockCutCopper2("cut_copper2");
    public static final Block WAXED_CUT_COPPER= new BlockWaxedCutCopper("waxed_cut_copper");
    public static final Block WAXED_CUT_COPPER2= new BlockWaxedCutCopper2("waxed_cut_copper2");
    /**
     * Every slab in this class is an instance of the nested Half type of BlockCopperSlab. Waxed
     * and unwaxed slabs share that type and differ only by name.
     */
    public static final Block CUT_COPPER_SLAB= new BlockCopperSlab.Half("cut_copper_slab");
    public static final Block WAXED_CUT_COPPER_SLAB= new BlockCopperSlab.Half("waxed_cut_copper_slab");
    /**
     * Every stair constant, waxed or not, at any weathering stage, uses the same BlockCopperStairs
     * type with a different name.
     */
    public static final Block CUT_COPPER_STAIRS= new BlockCopperStairs("cut_copper_stairs");
    public static final Block WAXED_CUT_COPPER_STAIRS=new BlockCopperStairs("waxed_cut_copper_stairs");
    /**
     * Lightly weathered stage, in the same pattern as the unweathered set: block and waxed block,
     * two cut variants and their waxed forms, then a slab and stairs pair for each.
     */
    public static final Block LIGHTLY_WEATHERED_COPPER_BLOCK= new BlockLightlyWeatheredCopperBlock("lightly_weathered_copper_block");
    public static final Block WAXED_LIGHTLY_WEATHERED_COPPER_BLOCK=new BlockWaxedLlightlyWeatheredCopperBlock("waxed_lightly_weathered_copper_block");
    public static final Block LIGHTLY_WEATHERED_CUT_COPPER= new BlockLightlyWeatheredCutCopper("lightly_weathered_cut_copper");
    public static final Block LIGHTLY_WEATHERED_CUT_COPPER2= new BlockLightlyWeatheredCutCopper2("lightly_weathered_cut_copper2");
    public static final Block WAXED_LIGHTLY_WEATHERED_CUT_COPPER= new BlockWaxedLlightlyWeatheredCutCopper("waxed_lightly_weathered_cut_copper");
    public static final Block WAXED_LIGHTLY_WEATHERED_CUT_COPPER2= new BlockWaxedLlightlyWeatheredCutCopper2("waxed_lightly_weathered_cut_copper2");
    public static final Block LIGHTLY_WEATHERED_CUT_COPPER_SLAB= new BlockCopperSlab.Half("lightly_weathered_cut_copper_slab");
    public static final Block WAXED_LIGHTLY_WEATHERED_CUT_COPPER_SLAB= new BlockCopperSlab.Half("waxed_lightly_weathered_cut_copper_slab");
    public static final Block LIGHTLY_WEATHERED_CUT_COPPER_STAIRS=new BlockCopperStairs("lightly_weathered_cut_copper_stairs");
    public static final Block WAXED_LIGHTLY_WEATHERED_CUT_COPPER_STAIRS= new BlockCopperStairs("waxed_lightly_weathered_cut_copper_stairs");
    /**
     * Semi-weathered stage, in the same pattern, with its own block classes for the block and cut
     * variants.
     */
    public static final Block SEMI_WEATHERED_COPPER_BLOCK= new BlockSemiWeatheredCopperBlock("semi_weathered_copper_block");
    public static final Block WAXED_SEMI_WEATHERED_COPPER_BLOCK= new BlockWaxedSemiWeatheredCoppeBlock("waxed_semi_weathered_copper_block");
    public static final Block SEMI_WEATHERED_CUT_COPPER= new BlockSemiWeatheredCutCopper("semi_weathered_cut_copper");
    public static final Block SEMI_WEATHERED_CUT_COPPER2= new BlockSemiWeatheredCutCopper2("semi_weathered_cut_copper2");
    public static final Block WAXED_SEMI_WEATHERED_CUT_COPPER=new BlockWaxedSemiWeatheredCutCopper("waxed_semi_weathered_cut_copper");
    public static final Block WAXED_SEMI_WEATHERED_CUT_COPPER2= new BlockWaxedSemiWeatheredCutCopper2("waxed_semi_weathered_cut_copper2");
    public static final Block SEMI_WEATHERED_CUT_COPPER_SLAB= new BlockCopperSlab.Half("semi_weathered_cut_copper_slab");
    public static final Block WAXED_SEMI_WEATHERED_CUT_COPPER_SLAB= new BlockCopperSlab.Half("waxed_semi_weathered_cut_copper_slab");
    public static final Block SEMI_WEATHERED_CUT_COPPER_STAIRS=new BlockCopperStairs("semi_weathered_cut_copper_stairs");
    public static final Block WAXED_SEMI_WEATHERED_CUT_COPPER_STAIRS= new BlockCopperStairs("waxed_semi_weathered_cut_copper_stairs");
    /**
     * Fully weathered stage: block, two cut variants, a slab and stairs. Unlike the earlier
     * stages, it has no waxed constants.
     */
    public static final Block WEATHERED_COPPER_BLOCK=new BlockWeatheredCopperBlock("weathered_copper_block");
    public static final Block WEATHERED_CUT_COPPER=new BlockWeatheredCutCopper("weathered_cut_copper");
    public static final Block WEATHERED_CUT_COPPER2=new BlockWeatheredCutCopper2("weathered_cut_copper2");
    public static final Block WEATHERED_CUT_COPPER_SLAB= new BlockCopperSlab.Half("weathered_cut_copper_slab");
    public static final Block WEATHERED_CUT_COPPER_STAIRS= new BlockCopperStairs("weathered_cut_copper_stairs");
    /**
     * Lightning rod and cauldron are single blocks, each with its own class and set last.
     */
    public static final Block LIGHTNING_ROD= new BlockLightningRod("lightning_rod");
    public static final Block CAULDRONEX= new BlockCauldronEx("cauldronex");

}
