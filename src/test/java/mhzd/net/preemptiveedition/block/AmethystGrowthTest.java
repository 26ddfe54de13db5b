/*
 * Drives budding amethyst growth and harvesting in a fresh server world. The first test
 * random-ticks the budding block until the bud on one face has passed through all four stages,
 * checking that each stage keeps that face's FACING; the second breaks a cluster and its budding
 * base as a player and checks that only the cluster drops shards.
 */
package mhzd.net.preemptiveedition.block;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import mhzd.net.preemptiveedition.TestGame;
import mhzd.net.preemptiveedition.init.ModBlock;
import mhzd.net.preemptiveedition.init.ModItem;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AmethystGrowthTest {
    @BeforeAll
    static void load() {
        TestGame.load(Side.SERVER);
    }

    @Test
    void budGrowsThroughItsStagesKeepingFacing() {
        WorldServer world = new WorldServer();
        BlockPos pos = new BlockPos(0, 10, 0);
        world.func_175656_a(pos, ModBlock.BUDDING_AMETHYST.func_176223_P());
        EnumFacing face = null;
        List<Block> stages = new ArrayList<>();
        // A given face grows on a tick only with chance 1/5 × 1/6 = 1/30, so the three upgrades
        // after the first bud need about 90 ticks on average; 20000 leaves a wide margin, and the
        // loop stops once four stages are seen.
        for (int i = 0; i < 20000 && stages.size() < 4; i++) {
            world.randomTick(pos);
            for (EnumFacing f : EnumFacing.values()) {
                IBlockState state = world.func_180495_p(pos.func_177972_a(f));
                // The first non-air neighbour found fixes which face is followed; buds on the
                // other faces are ignored.
                if (face == null && !world.func_175623_d(pos.func_177972_a(f)))
                    face = f;
                // A stage is recorded only when the block differs from the last one recorded, so
                // ticks without growth add nothing.
                if (f == face && (stages.isEmpty() || stages.get(stages.size() - 1) != state.func_177230_c())) {
                    assertEquals(face, state.func_177229_b(BlockAmethystBud.FACING));
                    stages.add(state.func_177230_c());
                }
            }
        }
        assertEquals(List.of(ModBlock.SMALL_AMETHYST_BUD, ModBlock.MEDIUM_AMETHYST_BUD, ModBlock.LARGE_AMETHYST_BUD, ModBlock.AMETHYST_CLUSTER), stages);
    }

    @Test
    void clusterDropsFourShardsAndBuddingAmethystNothing() {
        WorldServer world = new WorldServer();
        EntityPlayerMP player = TestGame.player(world);
        BlockPos pos = new BlockPos(3, 64, 3);
        world.func_175656_a(pos, ModBlock.BUDDING_AMETHYST.func_176223_P());
        world.func_175656_a(pos.func_177984_a(), ModBlock.AMETHYST_CLUSTER.func_176223_P().func_177226_a(BlockAmethystBud.FACING, EnumFacing.UP));
        assertTrue(player.field_71134_c.func_180237_b(pos.func_177984_a()));
        assertTrue(player.field_71134_c.func_180237_b(pos));
        // The entity list also holds the player, hence the filter; a single item means the budding
        // block dropped nothing.
        List<EntityItem> drops = world.field_72996_f.stream().filter(e -> e instanceof EntityItem).map(e -> (EntityItem) e).toList();
        assertEquals(1, drops.size());
        assertSame(ModItem.AMETHYST_SHARD, drops.get(0).func_92059_d().func_77973_b());
        assertEquals(4, drops.get(0).func_92059_d().func_190916_E());
    }
}
