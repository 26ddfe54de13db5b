/*
 * Defines the amethyst bud blocks, whose size comes from the name passed to the constructor and
 * whose only state property is the direction they face. On placement the bud takes the clicked
 * face when the block behind offers a solid face. That facing then picks one of eighteen boxes by
 * size. A neighbour update removes the bud once the block behind it is air. Facing is stored as
 * metadata 1 to 6, and every other value reads back as UP. Breaking a bud yields no items. The
 * block is not opaque, renders in the cutout-mipped layer and gives neighbours no face to attach
 * to.
 */
package mhzd.net.preemptiveedition.block;

import com.google.common.base.Predicate;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import mhzd.net.preemptiveedition.PreemptiveEdition;
import mhzd.net.preemptiveedition.init.ModBlock;
import mhzd.net.preemptiveedition.init.ModItem;
import mhzd.net.preemptiveedition.sound.AmethystClusterSound;
import mhzd.net.preemptiveedition.util.IHasModel;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockAmethystBud extends Block implements IHasModel {
	
	/**
	 * Accepts all six directions, so buds can sit on floors, ceilings and walls.
	 */
	public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", new Predicate<EnumFacing>() {
		@Override
		public boolean apply(@Nullable EnumFacing facing) {
			return true;
		}
	});
	
	/**
	 * Boxes are in block units from 0 to 1 and lie on the side opposite the facing, flush against
	 * the supporting block. A small bud is 8/16 wide and 3/16 deep, so NORTH spans z 0.8125 to 1,
	 * against the block to the south.
	 */
	protected static final AxisAlignedBB SMALL_UP_AABB    = new AxisAlignedBB(0.25D, 0.0D, 0.25D, 0.75D, 0.1875D, 0.75D);
	protected static final AxisAlignedBB SMALL_DOWN_AABB  = new AxisAlignedBB(0.25D, 0.8125D, 0.25D, 0.75D, 1.0D, 0.75D);
	protected static final AxisAlignedBB SMALL_NORTH_AABB = new AxisAlignedBB(0.25D, 0.25D, 0.8125D, 0.75D, 0.75D, 1.0D);
	protected static final AxisAlignedBB SMALL_SOUTH_AABB = new AxisAlignedBB(0.25D, 0.25D, 0.0D, 0.75D, 0.75D, 0.1875D);
	/**
	 * The x pair is written max first; AxisAlignedBB orders each pair itself, so this box spans x
	 * 0.8125 to 1.
	 */
	protected static final AxisAlignedBB SMALL_WEST_AABB  = new AxisAlignedBB(1.0D, 0.25D, 0.25D, 0.8125D, 0.75D, 0.75D);
	protected static final AxisAlignedBB SMALL_EAST_AABB  = new AxisAlignedBB(0.0D, 0.25D, 0.25D, 0.1875D, 0.75D, 0.75D);
	
	/**
	 * Medium buds are 10/16 wide and 4/16 deep.
	 */
	protected static final AxisAlignedBB MEDIUM_UP_AABB    = new AxisAlignedBB(0.1875D, 0.0D, 0.1875D, 0.8125D, 0.25D, 0.8125D);
	protected static final AxisAlignedBB MEDIUM_DOWN_AABB  = new AxisAlignedBB(0.1875D, 0.75D, 0.1875D, 0.8125D, 1.0D, 0.8125D);
	protected static final AxisAlignedBB MEDIUM_NORTH_AABB = new AxisAlignedBB(0.1875D, 0.1875D, 0.75D, 0.8125D, 0.8125D, 1.0D);
	protected static final AxisAlignedBB MEDIUM_SOUTH_AABB = new AxisAlignedBB(0.1875D, 0.1875D, 0.0D, 0.8125D, 0.8125D, 0.25D);
	protected static final AxisAlignedBB MEDIUM_WEST_AABB  = new AxisAlignedBB(1.0D, 0.1875D, 0.1875D, 0.75D, 0.8125D, 0.8125D);
	protected static final AxisAlignedBB MEDIUM_EAST_AABB  = new AxisAlignedBB(0.0D, 0.1875D, 0.1875D, 0.25D, 0.8125D, 0.8125D);
	
	/**
	 * Large buds keep the medium width and are 5/16 deep.
	 */
	protected static final AxisAlignedBB LARGE_UP_AABB    = new AxisAlignedBB(0.1875D, 0.0D, 0.1875D, 0.8125D, 0.3125D, 0.8125D);
	protected static final AxisAlignedBB LARGE_DOWN_AABB  = new AxisAlignedBB(0.1875D, 0.6875D, 0.1875D, 0.8125D, 1.0D, 0.8125D);
	protected static final AxisAlignedBB LARGE_NORTH_AABB = new AxisAlignedBB(0.1875D, 0.1875D, 0.6875D, 0.8125D, 0.8125D, 1.0D);
	protected static final AxisAlignedBB LARGE_SOUTH_AABB = new AxisAlignedBB(0.1875D, 0.1875D, 0.0D, 0.8125D, 0.8125D, 0.3125D);
	protected static final AxisAlignedBB LARGE_WEST_AABB  = new AxisAlignedBB(1.0D, 0.1875D, 0.1875D, 0.6875D, 0.8125D, 0.8125D);
	protected static final AxisAlignedBB LARGE_EAST_AABB  = new AxisAlignedBB(0.0D, 0.1875D, 0.1875D, 0.3125D, 0.8125D, 0.8125D);
	
	public BlockAmethystBud(String name) {
		super(Material.field_151576_e);
		func_149663_c(name);
		setRegistryName(name);
		func_149711_c(1.5F);
		func_149752_b(1.5F);
		// UP is also what the fallback placement gives, because item metadata 0 maps to UP.
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.UP));
		func_149647_a(PreemptiveEdition.PREEMPTIVE_EDITION);
		func_149672_a(AmethystClusterSound.AMETHYST_CLUSTER);
		// The light setter takes a fraction of the full light level 15
		if (name.equalsIgnoreCase("small_amethyst_bud")) {
			func_149715_a(14.0F / 15.0F);
		} else if (name.equalsIgnoreCase("medium_amethyst_bud")) {
			func_149715_a(13.0F / 15.0F);
		} else if (name.equalsIgnoreCase("large_amethyst_bud")) {
			func_149715_a(11.0F / 15.0F);
		}
		// Any other name keeps the default of no light. Each bud then joins the shared block list
		// and gets an item under the same registry name.
		ModBlock.BLOCKS.add(this);
		ModItem.ITEMS.add(new ItemBlock(this).setRegistryName(name));
	}
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		// Size is chosen by substring of the full registry name: "small" first, then "medium", and
		// any other name, such as "large_amethyst_bud", gets the large box.
		switch (state.func_177229_b(FACING)) {
			case EAST:
				if (state.func_177230_c().getRegistryName().toString().contains("small")) {
					return SMALL_EAST_AABB;
				} else if (state.func_177230_c().getRegistryName().toString().contains("medium")) {
					return MEDIUM_EAST_AABB;
				} else {
					return LARGE_EAST_AABB;
				}
			case WEST:
				if (state.func_177230_c().getRegistryName().toString().contains("small")) {
					return SMALL_WEST_AABB;
				} else if (state.func_177230_c().getRegistryName().toString().contains("medium")) {
					return MEDIUM_WEST_AABB;
				} else {
					return LARGE_WEST_AABB;
				}
			case SOUTH:
				if (state.func_177230_c().getRegistryName().toString().contains("small")) {
					return SMALL_SOUTH_AABB;
				} else if (state.func_177230_c().getRegistryName().toString().contains("medium")) {
					return MEDIUM_SOUTH_AABB;
				} else {
					return LARGE_SOUTH_AABB;
				}
			case NORTH:
				if (state.func_177230_c().getRegistryName().toString().contains("small")) {
					return SMALL_NORTH_AABB;
				} else if (state.func_177230_c().getRegistryName().toString().contains("medium")) {
					return MEDIUM_NORTH_AABB;
				} else {
					return LARGE_NORTH_AABB;
				}
			case DOWN:
				if (state.func_177230_c().getRegistryName().toString().contains("small")) {
					return SMALL_DOWN_AABB;
				} else if (state.func_177230_c().getRegistryName().toString().contains("medium")) {
					return MEDIUM_DOWN_AABB;
				} else {
					return LARGE_DOWN_AABB;
				}
			// UP, and any value not listed, rests on the floor from y 0.
			case UP:
			default:
				if (state.func_177230_c().getRegistryName().toString().contains("small")) {
					return SMALL_UP_AABB;
				} else if (state.func_177230_c().getRegistryName().toString().contains("medium")) {
					return MEDIUM_UP_AABB;
				} else {
					return LARGE_UP_AABB;
				}
		}
	}
	
	/**
	 * Buds have no collision box.
	 */
	@Nullable
	@Override
	public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
		return field_185506_k;
	}
	
	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
		// Flag 3 notifies neighbours and sends the change to clients. Replacing the bud with air
		// this way spawns no drops.
		if (!this.canBlockStay(worldIn, pos, state)) {
			worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
		}
	}
	
	public boolean canBlockStay(World worldIn, BlockPos pos, IBlockState state) {
		// Steps one block against the facing, to the block the bud hangs on: a bud facing UP at y
		// 64 checks y 63.
		pos = pos.func_177967_a(state.func_177229_b(FACING), -1);
		IBlockState iblockstate = worldIn.func_180495_p(pos);
		// Only air fails; any other material, even water, keeps the bud.
		return iblockstate.func_185904_a() != Material.field_151579_a;
	}
	
	/**
	 * Replaces the base harvest, so mining records the block's mined stat and 0.005 exhaustion but
	 * spawns nothing. harvesters is cleared again afterwards so the player does not stay set on
	 * this thread.
	 */
	public void func_180657_a(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, @Nullable TileEntity te, ItemStack stack) {
		player.func_71029_a(StatList.func_188055_a(this));
		player.func_71020_j(0.005F);
		harvesters.set(player);
		EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack);
		harvesters.set(null);
	}
	
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		// The empty stack's item is air, so this drop path yields nothing.
		return ItemStack.field_190927_a.func_77973_b();
	}
	
	@Override
	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		// A new empty list each call, so fortune changes nothing.
		return NonNullList.func_191196_a();
	}
	
	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		super.func_180633_a(worldIn, pos, state, placer, stack);
	}
	
	/**
	 * Not opaque, so neighbouring faces still render and light passes through.
	 */
	public boolean func_149662_c(IBlockState state) {
		return false;
	}
	
	/**
	 * Not a full cube, which matches the smaller boxes above.
	 */
	public boolean func_149686_d(IBlockState state) {
		return false;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k() {
		// Texture pixels are drawn either fully or not at all, with mipmapping.
		return BlockRenderLayer.CUTOUT_MIPPED;
	}
	
	private boolean canPlaceAt(World worldIn, BlockPos pos, EnumFacing facing) {
		// facing is the clicked face, so stepping against it reaches the clicked block. Clicking
		// the top of stone at y 63 places at y 64 facing UP and checks the stone's top face.
		BlockPos blockpos = pos.func_177972_a(facing.func_176734_d());
		IBlockState iblockstate = worldIn.func_180495_p(blockpos);
		Block block = iblockstate.func_177230_c();
		BlockFaceShape blockfaceshape = iblockstate.func_193401_d(worldIn, blockpos, facing);
		// Blocks on the base class's exception list for attaching are refused even when their face
		// is solid.
		return !func_193382_c(block) && blockfaceshape == BlockFaceShape.SOLID;
	}
	
	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
		// If the check fails, the base placement decodes the item metadata instead, and metadata 0
		// gives UP.
		if (canPlaceAt(world, pos, facing)) {
			return this.func_176223_P().func_177226_a(FACING, facing);
		} else {
			return super.getStateForPlacement(world, pos, facing, hitX, hitY, hitZ, meta, placer, hand);
		}
	}
	
	/**
	 * Convert the given metadata into a BlockState for this Block
	 */
	public IBlockState func_176203_a(int meta) {
		IBlockState iblockstate = this.func_176223_P();
		// Metadata 1 to 5 select EAST, WEST, SOUTH, NORTH and DOWN; 0 and 6 to 15 all read as UP.
		switch (meta) {
			case 1:
				iblockstate = iblockstate.func_177226_a(FACING, EnumFacing.EAST);
				break;
			case 2:
				iblockstate = iblockstate.func_177226_a(FACING, EnumFacing.WEST);
				break;
			case 3:
				iblockstate = iblockstate.func_177226_a(FACING, EnumFacing.SOUTH);
				break;
			case 4:
				iblockstate = iblockstate.func_177226_a(FACING, EnumFacing.NORTH);
				break;
			case 5:
				iblockstate = iblockstate.func_177226_a(FACING, EnumFacing.DOWN);
				break;
			default:
				iblockstate = iblockstate.func_177226_a(FACING, EnumFacing.UP);
		}
		return iblockstate;
	}
	
	/**
	 * Convert the BlockState into the correct metadata value
	 */
	public int func_176201_c(IBlockState state) {
		// Starting from 0, each |= simply sets the value. UP is written as 6, which the default
		// branch above reads back as UP, so every facing survives a save and load.
		int i = 0;
		switch (state.func_177229_b(FACING)) {
			case EAST:
				i |= 1;
				break;
			case WEST:
				i |= 2;
				break;
			case SOUTH:
				i |= 3;
				break;
			case NORTH:
				i |= 4;
				break;
			case DOWN:
				i |= 5;
				break;
			case UP:
			default:
				i |= 6;
		}
		return i;
	}
	
	public IBlockState func_185499_a(IBlockState state, Rotation rot) {
		// Rotation about the vertical axis turns the horizontal facings and leaves UP and DOWN
		// unchanged.
		return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
	}
	
	@Override
	public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
		// The mirror becomes the rotation it equals for this facing, applied through withRotation
		// above: a FRONT_BACK mirror of an EAST bud gives CLOCKWISE_180 and so WEST.
		return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
	}
	
	protected BlockStateContainer func_180661_e() {
		// FACING is the only property, which gives six states.
		return new BlockStateContainer(this, FACING);
	}
	
	@Override
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
		// UNDEFINED on every side gives other blocks no face to attach to or connect with.
		return BlockFaceShape.UNDEFINED;
	}
	
}
