/*
 * Checks candle flame particles. flames() places a red candle or candle cake state and runs one
 * random display tick. It then pairs each CANDLE_FLAME spawn the world recorded with the particle
 * the client manager made, in order and at the same position. The test checks the type's id and
 * name lookups, one distinct flame per lit candle near the block centre, none when unlit, the cake
 * flame's fixed spot and the particle's short rising life.
 */
package mhzd.net.preemptiveedition.particle;

import static mhzd.net.preemptiveedition.init.ModParticle.CANDLE_FLAME;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;
import mhzd.net.preemptiveedition.TestGame;
import mhzd.net.preemptiveedition.block.BlockCandleCakes;
import mhzd.net.preemptiveedition.block.BlockCandles;
import mhzd.net.preemptiveedition.init.ModBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.particle.Particle;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ParticleCandleFlameTest {
    @BeforeAll
    static void load() {
        TestGame.load(Side.CLIENT);
    }

    static List<World.SpawnedParticle> flames(BlockPos pos, boolean cake, int candles, boolean lit) {
        // A reset client starts with no recorded spawns or particles, which the one-to-one size
        // and index match below relies on.
        Minecraft.reset();
        WorldClient w = Minecraft.func_71410_x().field_71441_e;
        w.func_175656_a(pos, cake ? ModBlock.CANDLE_CAKE.func_176223_P().func_177226_a(BlockCandleCakes.LIT, lit)
                : ModBlock.RED_CANDLE.func_176223_P().func_177226_a(BlockCandles.CANDLES, candles).func_177226_a(BlockCandles.LIT, lit));
        w.randomDisplayTick(pos);
        List<Particle> made = Minecraft.func_71410_x().field_71452_i.particles;
        List<World.SpawnedParticle> f = w.spawnedParticles.stream().filter(p -> p.type == CANDLE_FLAME).collect(Collectors.toList());
        assertEquals(f.size(), made.size());
        for (int i = 0; i < f.size(); i++) {
            Particle p = made.get(i);
            assertInstanceOf(ParticleCandleFlame.class, p);
            assertArrayEquals(new double[]{f.get(i).x, f.get(i).y, f.get(i).z}, new double[]{p.getX(), p.getY(), p.getZ()});
        }
        return f;
    }

    @Test
    void litCandlesSpawnOneFlamePerCandle() {
        assertEquals(100, CANDLE_FLAME.func_179348_c());
        assertEquals("candle_frame", CANDLE_FLAME.func_179346_b());
        assertSame(CANDLE_FLAME, EnumParticleTypes.func_179342_a(100));
        assertSame(CANDLE_FLAME, EnumParticleTypes.func_186831_a("candle_frame"));

        BlockPos pos = new BlockPos(3, 64, -5);
        for (int n = 1; n <= 4; n++) {
            List<World.SpawnedParticle> f = flames(pos, false, n, true);
            assertEquals(n, f.stream().map(p -> p.x + "," + p.y + "," + p.z).distinct().count());
            for (World.SpawnedParticle p : f)
                assertTrue(Math.abs(p.x - 3.5) < 0.2 && Math.abs(p.z + 4.5) < 0.2 && p.y > 64.2 && p.y < 64.5, p.x + "," + p.y + "," + p.z);
        }
        assertEquals(0, flames(pos, false, 4, false).size());
        assertEquals(0, flames(pos, true, 1, false).size());
        World.SpawnedParticle c = flames(pos, true, 1, true).get(0);
        // A cake gives a single flame, centred and 0.97 above the base.
        assertArrayEquals(new double[]{3.5, 64.97, -4.5}, new double[]{c.x, c.y, c.z}, 1e-9);

        // the flame stays, rises a little and goes out
        List<Particle> made = Minecraft.func_71410_x().field_71452_i.particles;
        Minecraft.func_71410_x().field_71452_i.func_78868_a();
        Particle p = made.get(0);
        assertTrue(p.getX() == 3.5 && p.getZ() == -4.5 && p.getY() > 64.97 && p.getY() < 64.98, p.toString());
        // Thirteen manager ticks in all are enough for the particle to leave the list.
        for (int i = 0; i < 12; i++) Minecraft.func_71410_x().field_71452_i.func_78868_a();
        assertTrue(made.isEmpty());
    }
}
