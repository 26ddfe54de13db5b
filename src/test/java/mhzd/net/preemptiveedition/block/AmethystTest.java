/*
 * Checks amethyst features with the mod loaded as a client: bud placement on every face with its
 * FACING and metadata round trip, harvesting and loss of support, amethyst sounds on placing and
 * on projectile impacts, geode generation and nearest-geode search, and glow squids replacing part
 * of the squid spawns and rendering with their texture. lastSound and click are shared helpers,
 * populate tallies generated blocks, and starts is a chunk-level start test that the nearest-geode
 * result is checked against.
 */
package mhzd.net.preemptiveedition.block;

import static mhzd.net.preemptiveedition.init.ModBlock.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import mhzd.net.preemptiveedition.TestGame;
import mhzd.net.preemptiveedition.entity.EntityGlowSquid;
import mhzd.net.preemptiveedition.render.RenderEntityGlowSquid;
import mhzd.net.preemptiveedition.world.structure.MapGenAmethystGeodes;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.*;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraft.world.gen.ChunkGeneratorOverworld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.jupiter.api.*;

class AmethystTest {
    @BeforeAll
    static void load() {
        TestGame.load(Side.CLIENT);
    }

    static String lastSound(World w) {
        // Returns only the path part of the newest sound's registry name, which the tests match
        // against numbered variants such as amethyst_place1 to amethyst_place4.
        return w.playedSounds.get(w.playedSounds.size() - 1).sound.getRegistryName().func_110623_a();
    }

    static void click(EntityPlayerMP p, BlockPos pos, EnumFacing face) {
        // Right-clicks the given face of pos with the main-hand item, hitting the middle of that
        // face.
        p.field_71134_c.func_187251_a(p, p.field_70170_p, p.func_184614_ca(), EnumHand.MAIN_HAND, pos, face, 0.5F, 0.5F, 0.5F);
    }

    @Test
    void buds() {
        WorldServer w = new WorldServer();
        EntityPlayerMP p = TestGame.player(w);
        Block bud = SMALL_AMETHYST_BUD;
        BlockPos c = new BlockPos(5, 60, 5), up = c.func_177984_a();
        w.func_175656_a(c, Blocks.field_150348_b.func_176223_P());
        p.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(bud, 10));
        for (EnumFacing f : EnumFacing.values()) {
            click(p, c, f);
            IBlockState s = w.func_180495_p(c.func_177972_a(f));
            assertEquals(bud.func_176223_P().func_177226_a(BlockAmethystBud.FACING, f), s);
            // Converting the state to metadata and back must give the same state, so each FACING
            // value needs its own metadata.
            assertEquals(s, bud.func_176203_a(bud.func_176201_c(s)));
        }
        // a bud's own faces are not solid
        click(p, up, EnumFacing.NORTH);
        // The neighbour north of up gets the bud's default state, not one facing north.
        assertEquals(bud.func_176223_P(), w.func_180495_p(new BlockPos(5, 61, 4)));
        assertTrue(p.field_71134_c.func_180237_b(c.func_177978_c()));
        assertTrue(w.field_72996_f.stream().noneMatch(e -> e instanceof EntityItem));

        p.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(AMETHYST_BLOCK));
        click(p, up, EnumFacing.UP);
        assertEquals(AMETHYST_BLOCK, w.func_180495_p(up.func_177984_a()).func_177230_c());
        assertTrue(lastSound(w).matches("amethyst_place[1-4]"));
        w.func_175698_g(c);
        // With the stone removed, every bud that hung on it must be gone as well.
        for (EnumFacing f : EnumFacing.values()) assertTrue(w.func_175623_d(c.func_177972_a(f)));
    }

    @Test
    void projectileSounds() {
        World w = new WorldClient();
        Block[] blocks = {AMETHYST_BLOCK, MEDIUM_AMETHYST_BUD, BUDDING_AMETHYST, AMETHYST_CLUSTER, Blocks.field_150348_b};
        for (int i = 0; i < blocks.length; i++) {
            BlockPos pos = new BlockPos(i, 64, 0);
            w.func_175656_a(pos, blocks[i].func_176223_P());
            RayTraceResult hit = new RayTraceResult(new Vec3d(i, 64.5, 0), EnumFacing.UP, pos);
            // Anonymous subclasses give no-op versions of the abstract impact and arrow-stack
            // methods so the projectiles can be built.
            for (Event e : new Event[] {new ProjectileImpactEvent.Throwable(new EntityThrowable(w) {
                protected void func_70184_a(RayTraceResult r) {
                }
            }, hit), new ProjectileImpactEvent.Arrow(new EntityArrow(w) {
                protected ItemStack func_184550_j() {
                    return ItemStack.field_190927_a;
                }
            }, hit), new ProjectileImpactEvent.Fireball(new EntityFireball(w) {
                protected void func_70227_a(RayTraceResult r) {
                }
            }, hit)}) {
                MinecraftForge.EVENT_BUS.post(e);
                // Index 0 is the amethyst block and 1 to 3 are the medium bud, the budding block
                // and the cluster; stone at index 4 is not checked here.
                if (i < 4) assertTrue(lastSound(w).matches(i == 0 ? "amethyst_break[1-4]" : "amethyst_cluster_break[1-4]"));
            }
        }
        // Four amethyst blocks times three projectile kinds makes 12, so each impact plays exactly
        // one sound and stone plays none.
        assertEquals(12, w.playedSounds.size());
    }

    static Map<Object, Integer> populate(WorldServer w) {
        // Populates chunks 200 to 211 on both axes, then tallies blocks below y 64 over the 208 by
        // 208 columns starting at block 3200, which is chunk 200 times 16.
        for (int x = 200; x < 212; x++)
            for (int z = 200; z < 212; z++) new ChunkGeneratorOverworld(w).func_185931_b(x, z);
        Map<Object, Integer> n = new HashMap<>();
        for (int x = 3200; x < 3408; x++)
            for (int z = 3200; z < 3408; z++) {
                Block prev = null;
                for (int y = 0; y < 64; y++) {
                    Block b = w.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
                    // Scanning upward, air directly above an amethyst or budding block is counted
                    // under the key "hollow" instead of as air.
                    n.merge(b == Blocks.field_150350_a && (prev == AMETHYST_BLOCK || prev == BUDDING_AMETHYST) ? "hollow" : b, 1, Integer::sum);
                    prev = b;
                }
            }
        return n;
    }

    static boolean starts(int x, int z) {
        Random r = new Random(x ^ z ^ 1234L);
        r.nextInt();
        // The first int is thrown away before the draws; the 0.052 chance always applies, while
        // nextInt(80) < max(|x|, |z|) always passes once either chunk coordinate reaches 80, as at
        // chunk (-32, 81).
        return r.nextDouble() < 0.052 && r.nextInt(80) < Math.max(Math.abs(x), Math.abs(z));
    }

    @Test
    void geodes() {
        Map<Object, Integer> n = populate(new WorldServer());
        assertTrue(n.keySet().containsAll(List.of(TUFF, CALCITE, AMETHYST_BLOCK, BUDDING_AMETHYST, "hollow")));
        assertTrue(n.get(BUDDING_AMETHYST) * 3 < n.get(AMETHYST_BLOCK));
        assertFalse(populate(new WorldServer(-1)).containsKey(TUFF));

        WorldServer w = new WorldServer();
        w.setSeed(1234);
        BlockPos at = new MapGenAmethystGeodes().func_180706_b(w, new BlockPos(-500, 70, 1300), false);
        // -500 >> 4 is -32 and 1300 >> 4 is 81, so ring is the chunk distance, by the larger axis
        // gap, from the search origin's chunk to the result's chunk.
        int cx = at.func_177958_n() >> 4, cz = at.func_177952_p() >> 4, ring = Math.max(Math.abs(cx + 32), Math.abs(cz - 81));
        assertEquals(new BlockPos(cx * 16 + 8, 64, cz * 16 + 8), at);
        assertTrue(starts(cx, cz));
        // Every chunk in the square of radius ring - 1 around chunk (-32, 81) must fail starts, so
        // no nearer geode was skipped.
        for (int x = -31 - ring; x < ring - 32; x++)
            for (int z = 82 - ring; z < 81 + ring; z++) assertFalse(starts(x, z));
    }

    @Test
    void glowSquid() {
        WorldServer w = new WorldServer();
        int n = 0;
        for (int i = 0; i < 1000; i++) {
            EntitySquid s = new EntitySquid(w);
            s.func_70107_b(10.3, 40.7, -3.2);
            if (MinecraftForge.EVENT_BUS.post(new LivingSpawnEvent.SpecialSpawn(s, w, 10.3F, 40.7F, -3.2F))) n++;
        }
        // The bounds accept 141 to 259 replacements in 1000 spawns; post returns true when a
        // listener cancels the squid's spawn.
        assertTrue(n > 140 && n < 260);
        // Only the replacements are in the world, so a cancelled squid is never added and each
        // cancel adds exactly one glow squid.
        assertEquals(n, w.field_72996_f.size());
        for (Entity e : w.field_72996_f)
            assertEquals("EntityGlowSquid 10.5 41.5 -3.5", e.getClass().getSimpleName() + " " + e.field_70165_t + " " + e.field_70163_u + " " + e.field_70161_v);
        Minecraft mc = Minecraft.func_71410_x();
        mc.func_175598_ae().renderEntity(new EntityGlowSquid(mc.field_71441_e), 0, 0, 0, 0, 0);
        assertEquals(RenderEntityGlowSquid.TEXTURE, GlStateManager.boundTexture);
    }
}
