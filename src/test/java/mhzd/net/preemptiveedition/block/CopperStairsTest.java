/*
 * Checks that copper stairs and a copper block change to their next weathered stage at a scheduled
 * tick. weather finds the update queued for a position and ticks the world up to it. It checks
 * that the block holds until the last tick and has turned into the expected block after it. The
 * placement test also checks that facing and half carry over through each stage, and that the
 * waxed stairs never get an update.
 */
package mhzd.net.preemptiveedition.block;

import static org.junit.jupiter.api.Assertions.*;

import mhzd.net.preemptiveedition.TestGame;
import mhzd.net.preemptiveedition.init.ModBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CopperStairsTest {
    @BeforeAll
    static void load() {
        TestGame.load(Side.SERVER);
    }

    // ticks up to the block's scheduled update, which must come after CopperWeatherTimer's delay and change it to next
    static IBlockState weather(WorldServer world, BlockPos pos, Block next) {
        Block before = world.func_180495_p(pos).func_177230_c();
        // get() throws if no update for this position and block is queued, so a block that never
        // schedules one fails here.
        World.ScheduledUpdate update = world.scheduledUpdates.stream().filter(u -> u.pos.equals(pos) && u.block == before).findFirst().get();
        long delay = update.time - world.getTotalWorldTime();
        // The allowed delay is at least 1200000 ticks and below 3168000.
        assertTrue(delay >= 1200000 && delay < 3168000, "delay " + delay);
        // Stops one tick short so the next assert can prove the change does not happen early.
        while (world.getTotalWorldTime() < update.time - 1)
            world.tick();
        assertSame(before, world.func_180495_p(pos).func_177230_c());
        world.tick();
        assertSame(next, world.func_180495_p(pos).func_177230_c());
        return world.func_180495_p(pos);
    }

    @Test
    void placedStairsWeatherKeepingFacingAndHalfWaxedStay() {
        WorldServer world = new WorldServer();
        EntityPlayerMP player = TestGame.player(world);
        BlockPos stone = new BlockPos(2, 64, 0), pos = stone.func_177976_e(), waxed = new BlockPos(5, 64, 5);
        world.func_175656_a(stone, Blocks.field_150348_b.func_176223_P());
        world.func_175656_a(waxed, ModBlock.WAXED_CUT_COPPER_STAIRS.func_176223_P());
        // A yaw of 90 with the WEST-face click gives WEST facing, and hitY 0.8 in the upper part
        // of the face gives the TOP half.
        player.field_70177_z = 90;
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModBlock.CUT_COPPER_STAIRS));
        player.field_71134_c.func_187251_a(player, world, player.func_184614_ca(), EnumHand.MAIN_HAND, stone, EnumFacing.WEST, 0, 0.8F, 0.5F);
        // Taking the player out of the entity list means the long tick loop in weather does not
        // also update the player.
        world.field_72996_f.remove(player);
        IBlockState placed = world.func_180495_p(pos);
        assertSame(ModBlock.CUT_COPPER_STAIRS, placed.func_177230_c());
        assertEquals(EnumFacing.WEST, placed.func_177229_b(BlockStairs.field_176309_a));
        assertEquals(BlockStairs.EnumHalf.TOP, placed.func_177229_b(BlockStairs.field_176308_b));
        // Each pass waits for one queued update, so every stage must queue the next one when it is
        // placed.
        for (Block next : new Block[] {ModBlock.LIGHTLY_WEATHERED_CUT_COPPER_STAIRS, ModBlock.SEMI_WEATHERED_CUT_COPPER_STAIRS, ModBlock.WEATHERED_CUT_COPPER_STAIRS}) {
            IBlockState state = weather(world, pos, next);
            assertEquals(placed.func_177229_b(BlockStairs.field_176309_a), state.func_177229_b(BlockStairs.field_176309_a));
            assertEquals(placed.func_177229_b(BlockStairs.field_176308_b), state.func_177229_b(BlockStairs.field_176308_b));
        }
        // No update is queued at the waxed position, and after all the ticking its block is still
        // the same.
        assertTrue(world.scheduledUpdates.stream().noneMatch(u -> u.pos.equals(waxed)));
        assertSame(ModBlock.WAXED_CUT_COPPER_STAIRS, world.func_180495_p(waxed).func_177230_c());
    }

    @Test
    void copperBlockWeathersOnItsScheduledTick() {
        WorldServer world = new WorldServer();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.func_175656_a(pos, ModBlock.COPPER_BLOCK.func_176223_P());
        weather(world, pos, ModBlock.LIGHTLY_WEATHERED_COPPER_BLOCK);
    }
}
