// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.google.common.base.Predicate;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenMinable extends WorldGenerator {
    private final IBlockState oreBlock;
    private final int numberOfBlocks;
    private final Predicate<IBlockState> predicate;

    public WorldGenMinable(IBlockState state, int blockCount, Predicate<IBlockState> predicate) {
        this.oreBlock = state;
        this.numberOfBlocks = blockCount;
        this.predicate = predicate;
    }

    // A vein is a row of small balls along a random horizontal line through position + (8, 0, 8)
    // (the population offset); each ball replaces the blocks the predicate accepts.
    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
        // Sines here use Math.sin in double; the game uses MathHelper's float sine table, so veins
        // from the same random can land slightly apart.
        double angle = rand.nextFloat() * Math.PI;
        double reach = numberOfBlocks / 8.0D;
        double cx = position.func_177958_n() + 8, cz = position.func_177952_p() + 8;
        double x0 = cx + Math.sin(angle) * reach, x1 = cx - Math.sin(angle) * reach;
        double z0 = cz + Math.cos(angle) * reach, z1 = cz - Math.cos(angle) * reach;
        double y0 = position.func_177956_o() + rand.nextInt(3) - 2, y1 = position.func_177956_o() + rand.nextInt(3) - 2;
        for (int i = 0; i < numberOfBlocks; i++) {
            double t = (double) i / numberOfBlocks;
            double px = x0 + (x1 - x0) * t, py = y0 + (y1 - y0) * t, pz = z0 + (z1 - z0) * t;
            double r = ((Math.sin(Math.PI * t) + 1.0D) * rand.nextDouble() * numberOfBlocks / 16.0D + 1.0D) / 2.0D;
            for (int x = (int) Math.floor(px - r); x <= (int) Math.floor(px + r); x++) {
                double dx = (x + 0.5D - px) / r;
                for (int y = (int) Math.floor(py - r); y <= (int) Math.floor(py + r); y++) {
                    double dy = (y + 0.5D - py) / r;
                    for (int z = (int) Math.floor(pz - r); z <= (int) Math.floor(pz + r); z++) {
                        double dz = (z + 0.5D - pz) / r;
                        if (dx * dx + dy * dy + dz * dz >= 1.0D || y < 0 || y > 255) continue;
                        BlockPos pos = new BlockPos(x, y, z);
                        IBlockState state = worldIn.func_180495_p(pos);
                        if (state.func_177230_c().isReplaceableOreGen(state, worldIn, pos, predicate)) {
                            worldIn.func_180501_a(pos, oreBlock, 2);
                        }
                    }
                }
            }
        }
        return true;
    }
}
