/*
 * Places a lightning rod at (100, 70, 100) in a server world and sends bolts near and far from it.
 * The first round adds them as weather effects, taken up on the next tick; the second spawns them
 * as entities, which are handled at once. assertStruck checks that the newest entity is a live
 * bolt moved under the rod. It also checks that the rod is powered, with 15 from the first power
 * query and 0 from the second on every side.
 */
package mhzd.net.preemptiveedition.tileEntity;

import static org.junit.jupiter.api.Assertions.*;

import mhzd.net.preemptiveedition.TestGame;
import mhzd.net.preemptiveedition.block.coppers.BlockLightningRod;
import mhzd.net.preemptiveedition.init.ModBlock;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.jupiter.api.Test;

class LightningRodTest {
    static final BlockPos ROD = new BlockPos(100, 70, 100);
    WorldServer world = new WorldServer();

    EntityLightningBolt bolt(double x, double z) {
        return new EntityLightningBolt(world, x, 50, z, false);
    }

    // one new bolt, struck 3 blocks below the rod and not redirected again
    void assertStruck(int entities) {
        assertEquals(entities, world.field_72996_f.size());
        // Entities from earlier rounds stay counted, so the newest one is the last in the list.
        Entity bolt = world.field_72996_f.get(entities - 1);
        assertFalse(bolt.field_70128_L);
        assertEquals(new BlockPos(100, 67, 100), new BlockPos(bolt.field_70165_t, bolt.field_70163_u, bolt.field_70161_v));
        IBlockState state = world.func_180495_p(ROD);
        assertTrue(state.func_177229_b(BlockLightningRod.POWERED));
        for (EnumFacing side : EnumFacing.values()) {
            assertEquals(15, state.func_185911_a(world, ROD, side));
            assertEquals(0, state.func_185893_b(world, ROD, side));
        }
    }

    @Test
    void rodDrawsLightning() {
        TestGame.load(Side.SERVER);
        world.func_175656_a(ROD, ModBlock.LIGHTNING_ROD.func_176223_P());
        // near lies 31 blocks off on both x and z and is drawn in; far, 32 off on x, is not.
        EntityLightningBolt near = bolt(131, 69), far = bolt(132, 100);
        world.func_72942_c(far);
        world.func_72942_c(near);
        world.tick();
        assertTrue(near.field_70128_L);
        assertFalse(far.field_70128_L);
        assertStruck(1);
        // Eight ticks after the strike the rod has switched off again.
        for (int i = 0; i < 7; i++) world.tick();
        assertFalse(world.func_180495_p(ROD).func_177229_b(BlockLightningRod.POWERED));
        assertEquals(0, world.func_180495_p(ROD).func_185911_a(world, ROD, EnumFacing.UP));

        // outside lies 33 off on x; spawnEntity redirects spawned without waiting for a tick.
        EntityLightningBolt spawned = bolt(131, 69), outside = bolt(133, 100);
        world.func_72838_d(outside);
        world.func_72838_d(spawned);
        assertTrue(spawned.field_70128_L);
        assertFalse(outside.field_70128_L);
        assertStruck(3);
    }
}
