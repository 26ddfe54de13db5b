/*
 * Decides which chunks hold an amethyst geode and builds each one as a start with a single
 * StructureAmethystGeodes.AmethystGeodes piece. func_75047_a draws from the shared field_75038_b
 * random, so callers must seed that random for the chunk first; func_180706_b does this itself
 * while walking square rings of chunks outward from a position.
 */
package mhzd.net.preemptiveedition.world.structure;

import java.util.Iterator;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.structure.MapGenStructure;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureComponent;
import net.minecraft.world.gen.structure.StructureStart;

public class MapGenAmethystGeodes extends MapGenStructure {
	/**
	 * Probability for the first test in func_75047_a, so about one chunk in nineteen passes it
	 * before the distance test.
	 */
	private double chance = 0.052;

	@Override
	public String func_143025_a() {
		return "AmethystGeodes";
	}

	@Override
	public BlockPos func_180706_b(World worldIn, BlockPos pos, boolean findUnexplored) {
		int maxDistance = 1000;
		int chunkX = pos.func_177958_n() >> 4;
		int chunkZ = pos.func_177952_p() >> 4;

		// Ring r holds the chunks whose larger offset from the start chunk is exactly r, so nearer
		// chunks are tried first; after 1001 empty rings the result is null.
		for (int ring = 0; ring <= maxDistance; ++ring) {
			for (int dx = -ring; dx <= ring; ++dx) {
				boolean onEdgeX = dx == -ring || dx == ring;

				for (int dz = -ring; dz <= ring; ++dz) {
					boolean onEdgeZ = dz == -ring || dz == ring;

					if (onEdgeX || onEdgeZ) {
						int candidateX = chunkX + dx;
						int candidateZ = chunkZ + dz;
						// Seeding from the candidate chunk and world seed must come before
						// func_75047_a, which reads its next values from this same random.
						this.field_75038_b.setSeed(candidateX ^ candidateZ ^ worldIn.func_72905_C());
						this.field_75038_b.nextInt();

						if (this.func_75047_a(candidateX, candidateZ) && (!findUnexplored || !worldIn.func_190526_b(candidateX, candidateZ))) {
							// Middle of the chunk at y 64, so chunk 3 gives block coordinate 56.
							return new BlockPos((candidateX << 4) + 8, 64, (candidateZ << 4) + 8);
						}
					}
				}
			}
		}

		return null;
	}

	@Override
	public void func_186125_a(World worldIn, int x, int z, ChunkPrimer primer) {
		super.func_186125_a(worldIn, x, z, primer);
	}

	@Override
	protected boolean func_75047_a(int chunkX, int chunkZ) {
		// The second draw passes only when nextInt(80) is below the chunk's larger absolute
		// coordinate: chunk 0,0 never qualifies, a chunk 40 out passes half the time, and from 80
		// out it always passes.
		return this.field_75038_b.nextDouble() < this.chance && this.field_75038_b.nextInt(80) < Math.max(Math.abs(chunkX), Math.abs(chunkZ));
	}

	@Override
	protected StructureStart func_75049_b(int chunkX, int chunkZ) {
		return new MapGenAmethystGeodes.Start(this.field_75039_c, this.field_75038_b, chunkX, chunkZ);
	}
	
	@Override
	public synchronized boolean func_175794_a(World worldIn, Random randomIn, ChunkPos chunkCoord)
    {
        return super.func_175794_a(worldIn, randomIn, chunkCoord);
    }
	
	public static class Start extends StructureStart
    {
        public Start()
        {
        }

        public Start(World world, Random random, int x, int z)
        {
            super(x, z);
            // The piece is anchored at the chunk's lowest block corner, not its centre.
            StructureAmethystGeodes.AmethystGeodes geodes = new StructureAmethystGeodes.AmethystGeodes(random, x * 16, z * 16, random.nextBoolean());
            this.field_75075_a.add(geodes);
            this.func_75072_c();
        }

        @Override
		public void func_75068_a(World worldIn, Random rand, StructureBoundingBox structurebb)
        {
            // place every component intersecting the box; drop those that fail to generate
        	Iterator<StructureComponent> iterator = this.field_75075_a.iterator();

            while (iterator.hasNext())
            {
                StructureComponent structurecomponent = iterator.next();

                if (structurecomponent.func_74874_b().func_78884_a(structurebb) && !structurecomponent.func_74875_a(worldIn, rand, structurebb))
                {
                    iterator.remove();
                }
            }
        }
    }
}
