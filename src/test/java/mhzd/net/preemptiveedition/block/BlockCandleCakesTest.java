/*
 * Checks candle cakes through server-side right clicks and block updates on a new world built
 * before each test. It then asserts block states, item counts, food level and dropped item
 * entities. Each test starts from a cake block at p resting on a support block one below it. click
 * routes a held stack through the player's interaction manager against the UP face of p, so
 * placing, lighting and eating all take the same path a real click does.
 */
package mhzd.net.preemptiveedition.block;

import static mhzd.net.preemptiveedition.block.BlockCandleCakes.LIT;
import static org.junit.jupiter.api.Assertions.*;

import mhzd.net.preemptiveedition.TestGame;
import mhzd.net.preemptiveedition.init.ModBlock;
import mhzd.net.preemptiveedition.init.ModItem;
import net.minecraft.block.BlockCake;
import net.minecraft.block.BlockLiquid;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BlockCandleCakesTest {
    /**
     * One fixed target position; setUp rebuilds the world each time, so state never leaks from one
     * test into the next.
     */
    final BlockPos p = new BlockPos(5, 64, 5);
    WorldServer world;
    EntityPlayerMP player;

    @BeforeAll
    static void load() {
        TestGame.load(Side.SERVER);
    }

    @BeforeEach
    void setUp() {
        world = new WorldServer();
        player = TestGame.player(world);
        // Starting the player's food stats at a known 10 lets candleCakeIsMadeLitAndEaten see a
        // bite as 10 to 12, and lets candleOnEatenCakeGoesAboveUneaten prove nothing was eaten.
        player.func_71024_bL().func_75114_a(10);
        world.func_175656_a(p.func_177977_b(), Blocks.field_150348_b.func_176223_P());
        world.func_175656_a(p, Blocks.field_150414_aQ.func_176223_P());
    }

    /**
     * The stack is put in the main hand first and then passed to the same call, so the interaction
     * reads and shrinks the very stack object the test holds.
     */
    EnumActionResult click(ItemStack stack) {
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        return player.field_71134_c.func_187251_a(player, world, stack, EnumHand.MAIN_HAND, p, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
    }

    /**
     * Counts item entities, not items: one entity holding two candles still counts as 1.
     */
    long dropped(Item item) {
        return world.field_72996_f.stream().filter(e -> e instanceof EntityItem
                && ((EntityItem) e).func_92059_d().func_77973_b() == item).count();
    }

    @Test
    void candleCakeIsMadeLitAndEaten() {
        // Two candles, so the first click placing one leaves a count of 1 that proves exactly one
        // was used.
        ItemStack candles = new ItemStack(ModItem.RED_CANDLE, 2);
        click(candles);
        assertSame(ModBlock.RED_CANDLE_CAKE, world.func_180495_p(p).func_177230_c());
        assertEquals(1, candles.func_190916_E());
        // Food still at 10 shows that putting a candle on a whole cake does not also eat a slice.
        assertEquals(10, player.func_71024_bL().func_75116_a());

        assertEquals(EnumActionResult.SUCCESS, click(new ItemStack(Items.field_151033_d)));
        assertTrue(world.func_180495_p(p).func_177229_b(LIT));

        // An empty hand on the lit candle cake eats: food rises by 2, the block returns to the
        // plain cake with bites at 1, and the candle pops off as one item entity.
        click(ItemStack.field_190927_a);
        assertEquals(12, player.func_71024_bL().func_75116_a());
        assertEquals(Blocks.field_150414_aQ.func_176223_P().func_177226_a(BlockCake.field_176589_a, 1), world.func_180495_p(p));
        assertEquals(1, dropped(ModItem.RED_CANDLE));
    }

    @Test
    void candleOnEatenCakeGoesAboveUneaten() {
        // The cake already has a bite taken, so the candle cannot merge into it.
        world.func_175656_a(p, Blocks.field_150414_aQ.func_176223_P().func_177226_a(BlockCake.field_176589_a, 1));
        // One candle is enough, since the click is expected to place it as a plain block above the
        // cake.
        click(new ItemStack(ModItem.RED_CANDLE));
        assertEquals(1, (int) world.func_180495_p(p).func_177229_b(BlockCake.field_176589_a));
        assertSame(ModBlock.RED_CANDLE, world.func_180495_p(p.func_177984_a()).func_177230_c());
        assertEquals(10, player.func_71024_bL().func_75116_a());
    }

    @Test
    void breakingDropsCandleAndCake() {
        world.func_175656_a(p, ModBlock.RED_CANDLE_CAKE.func_176223_P());
        // Breaking through the interaction manager runs the block's drop logic; the two asserts
        // show that both the candle and a cake item come out.
        player.field_71134_c.func_180237_b(p);
        assertEquals(1, dropped(ModItem.RED_CANDLE));
        assertEquals(1, dropped(Items.field_151105_aU));
    }

    @Test
    void putOut() {
        BlockPos side = p.func_177974_f();
        world.func_175656_a(p, ModBlock.CANDLE_CAKE.func_176223_P().func_177226_a(LIT, true));
        world.func_175656_a(p.func_177984_a(), Blocks.field_150480_ab.func_176223_P());
        // Setting a block above and then clearing it gives the cake a neighbour change without
        // leaving anything above it, and the flame must survive that.
        world.func_175698_g(p.func_177984_a());
        // This first liquid state beside the cake, level property 1, must leave the flame lit.
        world.func_175656_a(side, Blocks.field_150358_i.func_176223_P().func_177226_a(BlockLiquid.field_176367_b, 1));
        assertTrue(world.func_180495_p(p).func_177229_b(LIT));
        // Replacing it with this other block state beside the cake must put the flame out.
        world.func_175656_a(side, Blocks.field_150355_j.func_176223_P());
        assertFalse(world.func_180495_p(p).func_177229_b(LIT));

        world.func_175656_a(p, ModBlock.CANDLE_CAKE.func_176223_P().func_177226_a(LIT, true));
        // A solid block set directly above a lit candle cake also puts it out.
        world.func_175656_a(p.func_177984_a(), Blocks.field_150348_b.func_176223_P());
        assertFalse(world.func_180495_p(p).func_177229_b(LIT));
    }
}
