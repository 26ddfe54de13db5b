/*
 * Sets up copper ore generation in the Overworld. One shared settings object provides the vein
 * size, the vein count per chunk and the height range. createOreReplacer picks a vein generator
 * that only replaces stone accepted by stonePredicate. OreDecorator then runs that generator at
 * random spots in each chunk it is given. Veins of one or two blocks go through MiniMinable, and
 * larger ones through WorldGenMinable.
 */
package mhzd.net.preemptiveedition.init;

import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.ParametersAreNonnullByDefault;

import mhzd.net.preemptiveedition.util.ModUtils;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStone;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkGeneratorSettings;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public class ModOreGeneration {

    /**
     * Settings object built through the chunk-generator settings factory. Its fields supply the
     * copper vein size, count and heights read below.
     */
    private static final ChunkGeneratorSettings setting = ChunkGeneratorSettings.Factory.func_177865_a("").func_177864_b();

    /**
     * The count from settings is halved with integer division, so an odd value rounds down; for
     * example, 9 becomes 4 attempts per chunk. The decorator's constructor checks the height pair
     * and throws if it is out of range.
     */
    public static final IWorldGenerator COPPER = new OreDecorator(
            DimensionType.OVERWORLD,
            createOreReplacer(ModBlock.COPPER_ORE, ModOreGeneration::stonePredicate, setting.field_177848_ag),
            setting.field_177849_ah / 2,
            setting.field_177832_ai,
            setting.field_177834_aj
    );

    /**
     * Sizes of 2 or less go to MiniMinable, and larger sizes go to WorldGenMinable, with the
     * predicate passed on as a method reference. A size of 0 or below also takes the MiniMinable
     * branch, whose constructor throws IllegalStateException.
     */
    private static WorldGenerator createOreReplacer(Block ore, Predicate<IBlockState> test, int oreSize) {
        if (oreSize <= 2) return new MiniMinable(ore.func_176223_P(), oreSize, test);
        else return new WorldGenMinable(ore.func_176223_P(), oreSize, test::test);
    }

    /**
     * Accepts only the stone block, and only those stone variants for which func_190912_e returns
     * true. A null state and every other block are rejected.
     */
    private static boolean stonePredicate(IBlockState state) {
        if (state == null) return false;
        if (state.func_177230_c() != Blocks.field_150348_b) return false;
        BlockStone.EnumType type = state.func_177229_b(BlockStone.field_176247_a);
        return type.func_190912_e();
    }
    public static class OreDecorator implements IWorldGenerator {
        private final WorldGenerator gen;
        private final DimensionType dimension;
        private final int oreCount;
        private final int minHeight;
        private final int maxHeight;
        public OreDecorator(DimensionType dimension, WorldGenerator gen, int oreCount, int minHeight, int maxHeight) {
            this.dimension = dimension;
            // Requires minHeight < maxHeight within 0..255; for example, 0 and 64 pass, while 64
            // and 64 throw. The dimension field is assigned before this check, but the exception
            // aborts construction either way.
            if (minHeight >= maxHeight || (minHeight < 0 || maxHeight > 255)) throw new IllegalStateException();
            this.gen = gen;
            this.oreCount = oreCount;
            this.minHeight = minHeight;
            this.maxHeight = maxHeight;
        }

        @Override
        public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
            // Chunks in any other dimension are skipped without drawing from the random source.
            if (world.field_73011_w.func_186058_p() != dimension) return;
            // Corner of the chunk in block coordinates; for example, chunkX 3 gives x = 48.
            BlockPos chunkPos = new BlockPos(chunkX * 16, 0, chunkZ * 16);
            for (int j = 0; j < oreCount; j++) {
                // Each attempt draws x and z offsets of 0..15 and a y between minHeight and
                // maxHeight, so oreCount sets the number of generator calls per chunk, not a
                // number of ore blocks.
                BlockPos pos = chunkPos.func_177982_a(
                        random.nextInt(16),
                        MathHelper.func_76136_a(random, minHeight, maxHeight),
                        random.nextInt(16)
                );
                gen.func_180709_b(world, random, pos);
            }
        }
    }

    // Places one or two ore blocks, for vein sizes too small for WorldGenMinable
    static class MiniMinable extends WorldGenerator {
        private final IBlockState oreBlock;
        private final int oreCount;
        private final Predicate<IBlockState> replaceable;


        /**
         * Accepts only 1 or 2; any other count throws IllegalStateException, which is why
         * createOreReplacer sends only sizes of 2 or less here.
         */
        public MiniMinable(IBlockState oreBlock, int oreCount, Predicate<IBlockState> replaceable) {
            if (oreCount <= 0 || oreCount > 2) throw new IllegalStateException();
            this.oreBlock = oreBlock;
            this.oreCount = oreCount;
            this.replaceable = replaceable;
        }

        @Override
        @ParametersAreNonnullByDefault
        public boolean func_180709_b(World world, Random rand, BlockPos pos) {
            // Adds 8 to x and z; for example, a chunk at x 48 with offset 5 gives 53, and then the
            // ore goes at 61.
            BlockPos center = pos.func_177982_a(8, 0, 8);
            if (oreCount == 1) replace(world, center);
            else {
                replace(world, center);
                // The neighbour is picked uniformly from all six facings, including up and down,
                // so the second block may sit above or below the first.
                EnumFacing facing = ModUtils.sample(rand, EnumFacing.values());
                replace(world, center.func_177972_a(facing));
            }
            // Reports success even when neither position was replaceable.
            return true;
        }

        private void replace(World world, BlockPos pos) {
            IBlockState state = world.func_180495_p(pos);
            // The block already there decides if it may be replaced, using the stone predicate.
            // Positions it rejects keep their block.
            if (!state.func_177230_c().isReplaceableOreGen(state, world, pos, replaceable::test)) return;
            // Flag 2 is passed to setBlockState with the ore state held by this generator.
            world.func_180501_a(pos, oreBlock, 2);
        }
    }
}
