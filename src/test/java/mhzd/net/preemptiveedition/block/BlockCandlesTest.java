/*
 * Checks candle blocks: stacking extra candles into one block, lighting, light output per candle,
 * drops on breaking and putting out by neighbours. Each test runs on a new world with a support
 * block under p. click sends a right click to the UP face of any position with hitY 1, and lit
 * reads the LIT property there. The tests assert only through block states, stack counts, damage,
 * played sounds and entities in the world.
 */
package mhzd.net.preemptiveedition.block;

import static mhzd.net.preemptiveedition.block.BlockCandles.CANDLES;
import static mhzd.net.preemptiveedition.block.BlockCandles.LIT;
import static org.junit.jupiter.api.Assertions.*;

import mhzd.net.preemptiveedition.TestGame;
import mhzd.net.preemptiveedition.init.ModBlock;
import mhzd.net.preemptiveedition.init.ModItem;
import net.minecraft.block.BlockLiquid;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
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

class BlockCandlesTest {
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
        world.func_175656_a(p.func_177977_b(), Blocks.field_150348_b.func_176223_P());
    }

    EnumActionResult click(BlockPos pos, ItemStack stack) {
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        // A hitY of 1 makes the click land on the top of the clicked block, which the stacking
        // steps below rely on.
        return player.field_71134_c.func_187251_a(player, world, stack, EnumHand.MAIN_HAND, pos, EnumFacing.UP, 0.5F, 1, 0.5F);
    }

    boolean lit(BlockPos pos) {
        return world.func_180495_p(pos).func_177229_b(LIT);
    }

    @Test
    void candlesStackLightAndDrop() {
        ItemStack candles = new ItemStack(ModItem.RED_CANDLE, 5);
        // Clicking the support block below p places the first candle at p.
        click(p.func_177977_b(), candles);
        // Each further click on p adds one candle to the same block, so CANDLES reads 2, 3 and
        // then 4.
        for (int i = 2; i <= 4; i++) {
            click(p, candles);
            assertEquals(i, world.func_180495_p(p).func_177229_b(CANDLES));
        }
        // With p already at four candles, the fifth click starts a new candle block above p with
        // CANDLES 1, and the stack of 5 is used up.
        click(p, candles);
        assertEquals(1, world.func_180495_p(p.func_177984_a()).func_177229_b(CANDLES));
        assertEquals(0, candles.func_190916_E());

        ItemStack flint = new ItemStack(Items.field_151033_d);
        // With a candle now standing on p, the flint click on p is refused and p stays unlit,
        // while the same click on the top candle succeeds.
        assertNotEquals(EnumActionResult.SUCCESS, click(p, flint));
        assertFalse(lit(p));
        assertEquals(EnumActionResult.SUCCESS, click(p.func_177984_a(), flint));
        assertTrue(lit(p.func_177984_a()));
        // One successful light costs one point of damage on the flint stack.
        assertEquals(1, flint.func_77952_i());
        assertTrue(world.playedSounds.stream().anyMatch(s -> s.sound == SoundEvents.field_187649_bu));

        // Breaking p gives four separate candle item entities, one for each candle counted in
        // CANDLES.
        player.field_71134_c.func_180237_b(p);
        assertEquals(4, world.field_72996_f.stream().filter(e -> e instanceof EntityItem
                && ((EntityItem) e).func_92059_d().func_77973_b() == ModItem.RED_CANDLE).count());
    }

    @Test
    void lightPerCandle() {
        for (int n = 1; n <= 4; n++) {
            // Lit light value is 3 per candle, e.g. 4 candles give 12; unlit candles give 0 at any
            // count.
            assertEquals(3 * n, ModBlock.CANDLE.func_176223_P().func_177226_a(CANDLES, n).func_177226_a(LIT, true).func_185906_d());
            assertEquals(0, ModBlock.CANDLE.func_176223_P().func_177226_a(CANDLES, n).func_185906_d());
        }
    }

    @Test
    void putOut() {
        BlockPos side = p.func_177974_f();
        world.func_175656_a(p, ModBlock.CANDLE.func_176223_P().func_177226_a(LIT, true));
        world.func_175656_a(p.func_177984_a(), Blocks.field_150480_ab.func_176223_P());
        // Setting and then clearing the block above sends a neighbour update that must not put the
        // flame out.
        world.func_175698_g(p.func_177984_a());
        world.func_175656_a(side, Blocks.field_150358_i.func_176223_P().func_177226_a(BlockLiquid.field_176367_b, 1));
        assertTrue(lit(p));
        world.func_175656_a(side, Blocks.field_150355_j.func_176223_P());
        assertFalse(lit(p));

        world.func_175656_a(p, ModBlock.CANDLE.func_176223_P().func_177226_a(LIT, true));
        // A solid block set on top of a lit candle puts it out.
        world.func_175656_a(p.func_177984_a(), Blocks.field_150348_b.func_176223_P());
        assertFalse(lit(p));
    }
}
