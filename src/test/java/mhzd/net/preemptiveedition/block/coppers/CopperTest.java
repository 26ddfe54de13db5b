/*
 * Checks copper blocks: the weathering chain driven by scheduled ticks, slab placement and merging
 * on both sides, drops, ore generation by dimension and the furnace recipe for the ore. st gives a
 * block's default state, and for slabs picks the half from the parity of i, so a slab keeps the
 * same half across a weathering step. Everything runs on fresh worlds built inside each test.
 */
package mhzd.net.preemptiveedition.block.coppers;

import static mhzd.net.preemptiveedition.block.coppers.BlockCopperSlab.EnumBlockHalf.*;
import static mhzd.net.preemptiveedition.init.ModBlock.*;
import static net.minecraft.util.EnumFacing.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import mhzd.net.preemptiveedition.TestGame;
import mhzd.net.preemptiveedition.init.ModItem;
import net.minecraft.block.*;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.*;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraft.world.gen.ChunkGeneratorOverworld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.jupiter.api.*;

class CopperTest {
    @BeforeAll
    static void load() {
        TestGame.load(Side.SERVER);
    }

    static IBlockState st(Block b, int i) {
        IBlockState s = b.func_176223_P();
        // Even i gives TOP and odd i gives BOTTOM, e.g. index 11 is a BOTTOM slab.
        return b instanceof BlockCopperSlab ? s.func_177226_a(BlockCopperSlab.HALF, i % 2 == 0 ? TOP : BOTTOM) : s;
    }

    @Test
    void weathering() {
        // Order matters: each entry that weathers must be followed directly by the block it turns
        // into, because the check below compares against from[i + 1].
        Block[] from = {LIGHTLY_WEATHERED_COPPER_BLOCK, SEMI_WEATHERED_COPPER_BLOCK, WEATHERED_COPPER_BLOCK, CUT_COPPER,
                LIGHTLY_WEATHERED_CUT_COPPER, SEMI_WEATHERED_CUT_COPPER, WEATHERED_CUT_COPPER, CUT_COPPER2, LIGHTLY_WEATHERED_CUT_COPPER2,
                SEMI_WEATHERED_CUT_COPPER2, WEATHERED_CUT_COPPER2, CUT_COPPER_SLAB, LIGHTLY_WEATHERED_CUT_COPPER_SLAB,
                SEMI_WEATHERED_CUT_COPPER_SLAB, WEATHERED_CUT_COPPER_SLAB, WAXED_CUT_COPPER2, WAXED_LIGHTLY_WEATHERED_CUT_COPPER_SLAB};
        WorldServer w = new WorldServer();
        long[] due = new long[from.length];
        long end = 0;
        for (int i = 0; i < from.length; i++) {
            w.func_175656_a(new BlockPos(i, 70, 0), st(from[i], i));
            // due[i] stays 0 when nothing is queued for column i.
            for (World.ScheduledUpdate u : w.scheduledUpdates) if (u.pos.func_177958_n() == i) due[i] = u.time;
            end = Math.max(end, due[i]);
        }
        // names starting with w (weathered, waxed) stay; the others become the next one at their tick
        while (w.getTotalWorldTime() < end) {
            w.tick();
            for (int i = 0; i < from.length; i++)
                if (due[i] == w.getTotalWorldTime() && !from[i].getRegistryName().func_110623_a().startsWith("w"))
                    assertEquals(st(from[i + 1], i), w.func_180495_p(new BlockPos(i, 70, 0)));
        }
        for (int i = 0; i < from.length; i++)
            assertTrue(from[i].getRegistryName().func_110623_a().startsWith("w") ? st(from[i], i) == w.func_180495_p(new BlockPos(i, 70, 0)) : due[i] > 0);
    }

    static void click(EntityPlayerMP p, BlockPos pos, EnumFacing face, float hitY) {
        // Uses the player's own world, so the same helper serves any WorldServer.
        p.field_71134_c.func_187251_a(p, p.field_70170_p, p.func_184614_ca(), EnumHand.MAIN_HAND, pos, face, 0.5F, hitY, 0.5F);
    }

    @Test
    void slabs() {
        WorldServer w = new WorldServer();
        EntityPlayerMP p = TestGame.player(w);
        Block s = CUT_COPPER_SLAB;
        BlockPos c = new BlockPos(5, 60, 5), up = c.func_177984_a(), down = c.func_177977_b(), east = c.func_177974_f();
        w.func_175656_a(c, Blocks.field_150348_b.func_176223_P());
        p.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(s, 10));
        // Four clicks around the stone block: the UP face gives a BOTTOM slab above, the DOWN face
        // a TOP slab below, and the side faces pick the half by hitY, 0.7 giving TOP and 0.3
        // giving BOTTOM.
        click(p, c, UP, 1F);
        click(p, c, DOWN, 0F);
        click(p, c, EAST, 0.7F);
        click(p, c, NORTH, 0.3F);
        assertEquals(List.of(st(s, 1), st(s, 0), st(s, 0), st(s, 1)),
                List.of(w.func_180495_p(up), w.func_180495_p(down), w.func_180495_p(east), w.func_180495_p(c.func_177978_c())));
        // Clicking these two slabs on their open side merges each into a double block, so 10 minus
        // 4 minus 2 leaves 4.
        click(p, up, UP, 0.5F);
        click(p, down, DOWN, 0.5F);
        assertEquals(4, p.func_184614_ca().func_190916_E());
        // sidePut fills the slab beside the clicked face when the hit is in its open half
        click(p, c, EAST, 0.3F);
        // The north slab is BOTTOM and the 0.3 hit falls in its filled half, so nothing is placed;
        // only the east merge used an item, leaving 3.
        click(p, c, NORTH, 0.3F);
        assertEquals(List.of(CUT_COPPER2, CUT_COPPER2, CUT_COPPER2), List.of(up, down, east).stream().map(q -> w.func_180495_p(q).func_177230_c()).toList());
        assertEquals(st(s, 1), w.func_180495_p(c.func_177978_c()));
        assertEquals(3, p.func_184614_ca().func_190916_E());
        // Picking the block gives the slab item.
        assertSame(Item.func_150898_a(s), s.func_185473_a(w, up, w.func_180495_p(c.func_177978_c())).func_77973_b());
        Block d = new BlockCopperSlab.Double("preemptiveedition:double_cut_copper_slab");
        // The last registered item, placed against the SOUTH face, gives exactly the default state
        // of the double slab block built on the line above.
        p.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModItem.ITEMS.get(ModItem.ITEMS.size() - 1)));
        click(p, c, SOUTH, 0.5F);
        assertSame(d.func_176223_P(), w.func_180495_p(c.func_177968_d()));

        w.func_175656_a(c, WEATHERED_CUT_COPPER2.func_176223_P());
        // Breaking a weathered double block gives two slab items of the same stage and no other
        // item entities.
        p.field_71134_c.func_180237_b(c);
        Item slab = Item.func_150898_a(WEATHERED_CUT_COPPER_SLAB);
        assertEquals(List.of(slab, slab), w.field_72996_f.stream().filter(e -> e instanceof EntityItem)
                .map(e -> ((EntityItem) e).func_92059_d().func_77973_b()).toList());

        WorldClient cw = new WorldClient();
        EntityPlayerSP sp = new EntityPlayerSP(cw);
        cw.func_175656_a(c, st(s, 1));
        sp.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(s, 3));
        // On the client side the right-click event is cancelled (post returns true), so the slab
        // is not changed and no item is used.
        assertTrue(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(sp, EnumHand.MAIN_HAND, c, UP, new Vec3d(5.5, 61, 5.5))));
        assertEquals(st(s, 1), cw.func_180495_p(c));
        assertEquals(3, sp.func_184614_ca().func_190916_E());
    }

    /**
     * Scans a 32 by 32 area and fails on any ore outside x and z below 16 or above y 66, so ore
     * may appear only in the first chunk and at that height or lower.
     */
    static int ore(World w) {
        int n = 0;
        for (int x = 0; x < 32; x++)
            for (int z = 0; z < 32; z++)
                for (int y = 0; y < 100; y++)
                    if (w.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == COPPER_ORE) {
                        assertTrue(x < 16 && z < 16 && y <= 66);
                        n++;
                    }
        return n;
    }

    @Test
    void oreAndSmelting() {
        WorldServer w = new WorldServer(), nether = new WorldServer(-1);
        IBlockState smooth = Blocks.field_150348_b.func_176223_P().func_177226_a(BlockStone.field_176247_a, BlockStone.EnumType.ANDESITE_SMOOTH);
        // Every position is set to the smooth stone state first, so the scan starts with no ore.
        for (int x = 0; x < 32; x++)
            for (int z = 0; z < 32; z++)
                for (int y = 0; y < 100; y++) w.func_180501_a(new BlockPos(x, y, z), smooth, 2);
        for (WorldServer v : new WorldServer[] {w, nether}) {
            // Both worlds get the same fill and the same generation call for chunk 0, 0; only the
            // dimension id -1 differs, and the asserts below show it decides whether ore appears.
            new ChunkGeneratorOverworld(v).fillWithStone(0, 0, 100);
            new ChunkGeneratorOverworld(v).func_185931_b(0, 0);
        }
        assertTrue(ore(w) > 0);
        assertEquals(0, ore(nether));

        FurnaceRecipes f = FurnaceRecipes.func_77602_a();
        ItemStack out = f.func_151395_a(new ItemStack(COPPER_ORE));
        assertEquals(ModItem.COPPER_INGOT, out.func_77973_b());
        // Smelting the ore gives the copper ingot and 8 experience.
        assertEquals(8F, f.func_151398_b(out));
    }
}
