/*
 * Builds an amethyst geode as one structure component and saves its size fields to NBT. Feature
 * centres a 30-block box on the given point with a random horizontal facing;
 * AmethystGeodes.func_74875_a draws random radii, fills a tuff, calcite and amethyst egg around
 * the box centre, then carves air inside. Writes go through func_175811_a with the box passed in,
 * so each call places only the part inside that box.
 */
package mhzd.net.preemptiveedition.world.structure;

import java.util.Random;

import mhzd.net.preemptiveedition.init.ModBlock;

import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.MapGenStructureIO;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureComponent;
import net.minecraft.world.gen.structure.template.TemplateManager;

public class StructureAmethystGeodes {
	public static void registerStructureAmethyst() {
		// AG is the id saved data records for this component, letting it be recreated through the
		// no-argument constructor.
		MapGenStructureIO.func_143031_a(AmethystGeodes.class, "AG");
	}

	public static class AmethystGeodes extends Feature {
		private boolean close;

		public AmethystGeodes() {
		}

		public AmethystGeodes(Random random, int x, int z, boolean close) {
			// Centre y 40 and size 30 give a box from y 25 to 55, reaching 15 blocks each way from
			// x and z.
			super(random, x, 40, z, 30, 30, 30);
			this.close = close;
		}

		@Override
		protected void func_143012_a(NBTTagCompound tagCompound) {
			super.func_143012_a(tagCompound);
		}

		@Override
		protected void func_143011_b(NBTTagCompound tagCompound, TemplateManager templateManager) {
			super.func_143011_b(tagCompound, templateManager);
		}

		@Override
		public boolean func_74875_a(World worldIn, Random randomIn, StructureBoundingBox structureBoundingBoxIn) {
			// base dimensions
			int geodesY = 7 + randomIn.nextInt(5);
			int geodesX = geodesY - randomIn.nextInt(2);
			int geodesZ = geodesY - randomIn.nextInt(2);

			// outside dimensions
			int axisY = geodesY + 6 + randomIn.nextInt(7);
			int axisX = geodesX + 6 + randomIn.nextInt(7);
			int axisZ = geodesZ + 6 + randomIn.nextInt(7);

			// outside egg shape, centred in the component's box
			for (int j = -(axisY / 2); j < axisY / 2; j++) {
				// Each layer shrinks the ellipse: with axisY 20 and axisX 18, j 0 gives rX 9, j 5
				// gives valueY 0.25 and rX 7, and j -10 gives rX 0, placing nothing.
				double valueY = Math.pow(j, 2) / Math.pow(axisY / 2.0D, 2);
				int rX = (int) Math.sqrt(Math.pow(axisX / 2.0D, 2) * (1.0D - valueY));
				int rZ = (int) Math.sqrt(Math.pow(axisZ / 2.0D, 2) * (1.0D - valueY));
				for (int i = -rX; i < rX; i++) {
					// rX is above 0 here because the loop only runs then, so the division is
					// defined.
					int z = (int) Math.sqrt((1.0D - Math.pow(i, 2) / Math.pow(rX, 2)) * Math.pow(rZ, 2));
					for (int k = -z; k < z; k++) {
						// Cells in the outermost steps of the layer, row or column fall to the
						// else branch as tuff; the next step in becomes calcite.
						if (i > (-rX + 1) && i < (rX - 1) && j > (-(axisY / 2) + 1) && j < ((axisY / 2) - 1) && k > (-z + 1) && k < (z - 1)) {
							if (i > (-rX + 2) && i < (rX - 2) && j > (-(axisY / 2) + 2) && j < ((axisY / 2) - 2) && k > (-z + 2) && k < (z - 2)) {
								// amethyst lining, occasionally budding
								float v = randomIn.nextFloat();
								// A 0.12-wide slice of nextFloat, so roughly one lining block in
								// eight buds.
								if(v>=0.4F && v<=0.52F) {
									this.func_175811_a(worldIn, ModBlock.BUDDING_AMETHYST.func_176223_P(), i + this.width / 2, j + this.height / 2, k + this.depth / 2, structureBoundingBoxIn);
								}else {
									this.func_175811_a(worldIn, ModBlock.AMETHYST_BLOCK.func_176223_P(), i + this.width / 2, j + this.height / 2, k + this.depth / 2, structureBoundingBoxIn);	
								}
								

							} else {
								this.func_175811_a(worldIn, ModBlock.CALCITE.func_176223_P(), i + this.width / 2, j + this.height / 2, k + this.depth / 2, structureBoundingBoxIn);
							}
						} else {
							this.func_175811_a(worldIn, ModBlock.TUFF.func_176223_P(), i + this.width / 2, j + this.height / 2, k + this.depth / 2, structureBoundingBoxIn);
						}
					}
				}
			}

			// hollow out the inside with air
			int roundX = Math.round(geodesX / 2.0F);
			int roundY = Math.round(geodesY / 2.0F);
			for (int i = -roundX; i < roundX; i++) {
				for (int j = -roundY; j < roundY; j++) {
					double valueY = Math.pow(j, 2) / Math.pow(geodesY / 2.0D, 2);
					double valueX = Math.pow(i, 2) / Math.pow(geodesX / 2.0D, 2);
					// When valueX plus valueY exceed 1 the root is NaN, which casts to 0 and
					// leaves the k loop empty.
					int z = (int) Math.sqrt((1.0D - valueX - valueY) * Math.pow(geodesZ / 2.0D, 2));
					for (int k = -z; k < z; k++) {
						// The middle plane k 0 is cleared by the loop below instead.
						if (k != 0) {
							this.func_175811_a(worldIn, Blocks.field_150350_a.func_176223_P(), i + this.width / 2, j + this.height / 2, k + this.depth / 2, structureBoundingBoxIn);
						}
					}
				}
			}

			for (int i = -roundX; i < roundX; i++) {
				double valueX = Math.pow(i, 2) / Math.pow(geodesX / 2.0D, 2);
				// Clears the middle plane over the full x-y ellipse, whatever the z half-length.
				int y = (int) Math.sqrt((1.0D - valueX) * Math.pow(geodesY / 2.0D, 2));
				for (int j = -y; j < y; j++) {
					this.func_175811_a(worldIn, Blocks.field_150350_a.func_176223_P(), i + this.width / 2, j + this.height / 2, this.depth / 2, structureBoundingBoxIn);
				}
			}

			return true;
		}
	}

	abstract static class Feature extends StructureComponent {
		protected int width;
		protected int height;
		protected int depth;
		protected int horizontalPos = -1;

		public Feature() {
		}

		protected Feature(Random rand, int x, int y, int z, int sizeX, int sizeY, int sizeZ) {
			super(0);
			this.width = sizeX;
			this.height = sizeY;
			this.depth = sizeZ;
			this.func_186164_a(EnumFacing.Plane.HORIZONTAL.func_179518_a(rand));

			// A z facing keeps sizeX on the x axis, otherwise the sizes swap; for the 30 cube both
			// boxes match.
			if (this.func_186165_e().func_176740_k() == EnumFacing.Axis.Z) {
				this.field_74887_e = new StructureBoundingBox(x - sizeX / 2, y - sizeY / 2, z - sizeZ / 2, x + sizeX / 2, y + sizeY / 2, z + sizeZ / 2);
			} else {
				this.field_74887_e = new StructureBoundingBox(x - sizeZ / 2, y - sizeY / 2, z - sizeX / 2, x + sizeZ / 2, y + sizeY / 2, z + sizeX / 2);
			}
		}

		@Override
		protected void func_143012_a(NBTTagCompound tagCompound) {
			tagCompound.func_74768_a("Width", this.width);
			tagCompound.func_74768_a("Height", this.height);
			tagCompound.func_74768_a("Depth", this.depth);
			tagCompound.func_74768_a("HPos", this.horizontalPos);
		}

		@Override
		protected void func_143011_b(NBTTagCompound tagCompound, TemplateManager templateManager) {
			this.width = tagCompound.func_74762_e("Width");
			this.height = tagCompound.func_74762_e("Height");
			this.depth = tagCompound.func_74762_e("Depth");
			this.horizontalPos = tagCompound.func_74762_e("HPos");
		}

		protected boolean offsetToAverageGroundLevel(World worldIn, StructureBoundingBox structurebb, int yOffset) {
			// Once levelled the box is never moved again.
			if (this.horizontalPos >= 0) {
				return true;
			} else {
				int heightSum = 0;
				int columns = 0;
				BlockPos.MutableBlockPos blockPos = new BlockPos.MutableBlockPos();

				for (int z = this.field_74887_e.field_78896_c; z <= this.field_74887_e.field_78892_f; ++z) {
					for (int x = this.field_74887_e.field_78897_a; x <= this.field_74887_e.field_78893_d; ++x) {
						blockPos.func_181079_c(x, 64, z);

						if (structurebb.func_175898_b(blockPos)) {
							// Each column counts at least the world provider's average ground
							// level, so low columns do not drag the average down.
							heightSum += Math.max(worldIn.func_175672_r(blockPos).func_177956_o(), worldIn.field_73011_w.func_76557_i());
							++columns;
						}
					}
				}

				if (columns == 0) {
					return false;
				} else {
					this.horizontalPos = heightSum / columns;
					// Shifts only y, putting the box bottom at the average plus yOffset: average
					// 70 with yOffset -1 puts it at 69.
					this.field_74887_e.func_78886_a(0, this.horizontalPos - this.field_74887_e.field_78895_b + yOffset, 0);
					return true;
				}
			}
		}
	}
}
