/*
 * Defines copper slabs as one abstract block with two concrete forms, Half and Double, told apart
 * only by isDouble(), which the shape, state, drop and culling methods consult. Half slabs carry a
 * HALF property, top or bottom, stored in bit 8 of the metadata; double slabs have no HALF
 * property, so code that reads HALF must check isDouble() first. Each scheduled tick moves an
 * unwaxed cut-copper slab one weathering stage along and keeps its half, and func_176213_c
 * schedules that tick with a delay from CopperWeatherTimer. Drops map each slab, and through
 * getItem each full cut-copper "2" block, to a slab item.
 */
package mhzd.net.preemptiveedition.block.coppers;

import java.util.Random;

import mhzd.net.preemptiveedition.PreemptiveEdition;
import mhzd.net.preemptiveedition.init.ModBlock;
import mhzd.net.preemptiveedition.init.ModItem;
import mhzd.net.preemptiveedition.util.IHasModel;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeModContainer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class BlockCopperSlab extends Block {

	/**
	 * HALF values take their names "top" and "bottom" from EnumBlockHalf; only half slabs include
	 * HALF in their state container (see func_180661_e).
	 */
	public static final PropertyEnum<BlockCopperSlab.EnumBlockHalf> HALF = PropertyEnum.func_177709_a("half",
			BlockCopperSlab.EnumBlockHalf.class);
	/**
	 * The two boxes cover the lower or upper half of the block, y from 0 to 0.5 or from 0.5 to 1,
	 * across the full x and z extent.
	 */
	protected static final AxisAlignedBB AABB_BOTTOM_HALF = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.5D, 1.0D);
	protected static final AxisAlignedBB AABB_TOP_HALF = new AxisAlignedBB(0.0D, 0.5D, 0.0D, 1.0D, 1.0D, 1.0D);

	public BlockCopperSlab(Material materialIn) {
		// Uses the material's own func_151565_r() as the map colour, then continues in the
		// two-argument constructor.
		this(materialIn, materialIn.func_151565_r());
	}

	public BlockCopperSlab(Material materialIn, MapColor mapColorIn) {
		super(materialIn, mapColorIn);
		// isDouble() is called here, inside the superclass constructor, before any subclass field
		// is initialised; this works only because Double and Half return literals, so an override
		// must not depend on instance fields.
		this.field_149787_q = this.isDouble();
		this.func_149713_g(255);
	}

	protected boolean func_149700_E() {
		return false;
	}

	/**
	 * Double slabs return the inherited field_185505_j box for any state; half slabs pick a box
	 * from HALF, so a TOP slab gets AABB_TOP_HALF spanning y 0.5 to 1.0.
	 */
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		if (this.isDouble()) {
			return field_185505_j;
		} else {
			return state.func_177229_b(HALF) == BlockCopperSlab.EnumBlockHalf.TOP ? AABB_TOP_HALF : AABB_BOTTOM_HALF;
		}
	}

	/**
	 * True for a double slab or a top half; isDouble() is tested first so HALF is never read from
	 * a double slab's state, which lacks it. The state's block is cast to BlockCopperSlab, so the
	 * state must belong to one.
	 */
	public boolean func_185481_k(IBlockState state) {
		return ((BlockCopperSlab) state.func_177230_c()).isDouble() || state.func_177229_b(HALF) == BlockCopperSlab.EnumBlockHalf.TOP;
	}

	/**
	 * Every face of a double slab is SOLID; a top half is SOLID only on UP and a bottom half only
	 * on DOWN; all other faces are UNDEFINED, so a bottom half asked about NORTH gets UNDEFINED.
	 */
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
		return ((BlockCopperSlab) state.func_177230_c()).isDouble() ? BlockFaceShape.SOLID
				: (face == EnumFacing.UP && state.func_177229_b(HALF) == BlockCopperSlab.EnumBlockHalf.TOP ? BlockFaceShape.SOLID
						: (face == EnumFacing.DOWN && state.func_177229_b(HALF) == BlockCopperSlab.EnumBlockHalf.BOTTOM ? BlockFaceShape.SOLID
								: BlockFaceShape.UNDEFINED));
	}

	/**
	 * Only double slabs report true here, as in func_149686_d.
	 */
	public boolean func_149662_c(IBlockState state) {
		return this.isDouble();
	}

	public boolean doesSideBlockRendering(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing face) {
		// When Forge's disableStairSlabCulling option is on, the inherited check decides instead.
		if (ForgeModContainer.disableStairSlabCulling) {
			return super.doesSideBlockRendering(state, world, pos, face);
		}

		// If func_185914_p is true for the state the face always blocks; otherwise a half slab
		// blocks only its flat outer face, UP for a top half and DOWN for a bottom half.
		if (state.func_185914_p())
			return true;

		BlockCopperSlab.EnumBlockHalf half = state.func_177229_b(HALF);

		return half == BlockCopperSlab.EnumBlockHalf.TOP && face == EnumFacing.UP || half == BlockCopperSlab.EnumBlockHalf.BOTTOM
				&& face == EnumFacing.DOWN;
	}

	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta,
			EntityLivingBase placer) {
		// Starts from the inherited placement state and, for half slabs only, sets HALF from where
		// the click landed.
		IBlockState iblockstate = super.func_180642_a(worldIn, pos, facing, hitX, hitY, hitZ, meta, placer);

		if (this.isDouble()) {
			return iblockstate;
		} else {
			// Clicking an underside (facing DOWN) gives TOP, clicking a top face (UP) gives
			// BOTTOM, and on a side face hitY at or below 0.5 gives BOTTOM while above gives TOP,
			// so hitY 0.7 on a side yields a TOP slab.
			return facing != EnumFacing.DOWN && (facing == EnumFacing.UP || hitY <= 0.5D) ? iblockstate.func_177226_a(HALF,
					BlockCopperSlab.EnumBlockHalf.BOTTOM) : iblockstate.func_177226_a(HALF, BlockCopperSlab.EnumBlockHalf.TOP);
		}
	}

	public int func_149745_a(Random random) {
		// Double slabs return 2 and half slabs 1.
		return this.isDouble() ? 2 : 1;
	}

	public boolean func_149686_d(IBlockState state) {
		return this.isDouble();
	}

	/**
	 * Every branch yields the inherited result; for a half slab the middle branch only returns
	 * that false result early on side faces, while UP and DOWN always reach the inherited check.
	 */
	@SideOnly(Side.CLIENT)
	public boolean func_176225_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
		if (this.isDouble()) {
			return super.func_176225_a(blockState, blockAccess, pos, side);
		} else if (side != EnumFacing.UP && side != EnumFacing.DOWN
				&& !super.func_176225_a(blockState, blockAccess, pos, side)) {
			return false;
		} else {

			return super.func_176225_a(blockState, blockAccess, pos, side);
		}
	}

	@SideOnly(Side.CLIENT)
	protected static boolean isHalfSlab(IBlockState state) {
		return true;
	}

	public abstract boolean isDouble();

	/**
	 * Values of HALF; toString and func_176610_l both return the lowercase name that PropertyEnum
	 * uses as the value name.
	 */
	public static enum EnumBlockHalf implements IStringSerializable {
		TOP("top"), BOTTOM("bottom");

		private final String name;

		private EnumBlockHalf(String name) {
			this.name = name;
		}

		public String toString() {
			return this.name;
		}

		public String func_176610_l() {
			return this.name;
		}
	}

	/**
	 * Has a single value, so every state and item shares Variant.DEFAULT and it never tells blocks
	 * apart.
	 */
	public static final PropertyEnum<Variant> VARIANT = PropertyEnum.func_177709_a("variant", Variant.class);

	/**
	 * Builds a default state with VARIANT DEFAULT and, for half slabs, HALF BOTTOM; Double and
	 * Half call the Material constructor instead, so they do not pass through here.
	 */
	public BlockCopperSlab() {
		super(Material.field_151576_e, MapColor.field_151675_r);

		IBlockState iblockstate = this.field_176227_L.func_177621_b();

		if (!this.isDouble()) {
			iblockstate = iblockstate.func_177226_a(HALF, BlockCopperSlab.EnumBlockHalf.BOTTOM);
		}

		this.func_180632_j(iblockstate.func_177226_a(VARIANT, BlockCopperSlab.Variant.DEFAULT));
		this.func_149647_a(CreativeTabs.field_78030_b);
	}

	/**
	 * Returns a stack of this block itself, so a double slab gives a double slab stack rather than
	 * a half.
	 */
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
		return new ItemStack(this);
	}

	/**
	 * Decoding looks only at bit 8: for a half slab meta 8 or 9 gives TOP and 0 gives BOTTOM; for
	 * a double slab HALF is left unset, matching its state container.
	 */
	public IBlockState func_176203_a(int meta) {
		IBlockState iblockstate = this.func_176223_P().func_177226_a(VARIANT, Variant.DEFAULT);

		if (!this.isDouble()) {
			iblockstate = iblockstate.func_177226_a(HALF,
					(meta & 8) == 0 ? BlockCopperSlab.EnumBlockHalf.BOTTOM : BlockCopperSlab.EnumBlockHalf.TOP);
		}

		return iblockstate;
	}

	/**
	 * The inverse of func_176203_a: only a top half sets bit 8, so a top half stores 8 and bottom
	 * halves and double slabs store 0.
	 */
	public int func_176201_c(IBlockState state) {
		int i = 0;

		if (!this.isDouble() && state.func_177229_b(HALF) == BlockCopperSlab.EnumBlockHalf.TOP) {
			i |= 8;
		}

		return i;
	}

	/**
	 * Double slabs get a container with VARIANT only; half slabs add HALF, which is why other
	 * methods check isDouble() before touching HALF.
	 */
	protected BlockStateContainer func_180661_e() {
		return this.isDouble() ? new BlockStateContainer(this, VARIANT) : new BlockStateContainer(this, HALF, VARIANT);
	}

	/**
	 * Returns the unlocalized name of this block, whatever the metadata.
	 */
	public String getUnlocalizedName(int meta) {
		return super.func_149739_a();
	}

	public IProperty<?> getVariantProperty() {
		return VARIANT;
	}

	/**
	 * Every stack maps to Variant.DEFAULT regardless of its contents.
	 */
	public Comparable<?> getTypeForItem(ItemStack stack) {
		return BlockCopperSlab.Variant.DEFAULT;
	}

	/**
	 * Double form: isDouble() is true, and the constructor adds the block and a same-named
	 * ItemBlock to the mod lists; unlike Half it does not implement IHasModel.
	 */
	public static class Double extends BlockCopperSlab {
		public Double(String name) {
			super(Material.field_151576_e);

			this.func_149663_c(name);
			this.setRegistryName(name);
			this.func_149711_c(3.0F);
			this.func_149752_b(5.0F);

			ModBlock.BLOCKS.add(this);
			this.func_149647_a(PreemptiveEdition.PREEMPTIVE_EDITION);
			ModItem.ITEMS.add(new ItemBlock(this).setRegistryName(name));
		}

		public boolean isDouble() {
			return true;
		}
	}

	/**
	 * Half form, built the same way as Double but with isDouble() false, so its states carry HALF.
	 */
	public static class Half extends BlockCopperSlab implements IHasModel {
		public Half(String name) {
			super(Material.field_151576_e);

			this.func_149663_c(name);
			this.setRegistryName(name);
			this.func_149711_c(3.0F);
			this.func_149752_b(5.0F);

			ModBlock.BLOCKS.add(this);
			this.func_149647_a(PreemptiveEdition.PREEMPTIVE_EDITION);
			ModItem.ITEMS.add(new ItemBlock(this).setRegistryName(name));
		}

		public boolean isDouble() {
			return false;
		}
	}

	public static enum Variant implements IStringSerializable {
		DEFAULT;

		public String func_176610_l() {
			return "default";
		}
	}

	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
		super.func_180650_b(worldIn, pos, state, rand);

		// The block changes only when worldIn.field_72995_K is false; otherwise the method returns
		// with the block untouched.
		if (worldIn.field_72995_K) {
			return;
		} else {
			// currentState is read once before any replacement, so the HALF copied below is the
			// one the slab had at the start of the tick.
			IBlockState currentState = worldIn.func_180495_p(pos);

			// Checks run from the most weathered stage back to the least and each re-reads the
			// block at pos, so a slab moves one stage per tick: CUT_COPPER_SLAB fails the first
			// two checks and becomes LIGHTLY_WEATHERED at the third. In the reverse order each
			// replacement would match the next check and reach WEATHERED in one tick. WEATHERED
			// and waxed slabs match no check and stay as they are.
			if (worldIn.func_180495_p(pos).func_177230_c().getRegistryName().equals(ModBlock.SEMI_WEATHERED_CUT_COPPER_SLAB.getRegistryName())) {
				worldIn.func_175656_a(pos, ModBlock.WEATHERED_CUT_COPPER_SLAB.func_176223_P().func_177226_a(HALF,
						currentState.func_177229_b(HALF)));
			}
			if (worldIn.func_180495_p(pos).func_177230_c().getRegistryName().equals(ModBlock.LIGHTLY_WEATHERED_CUT_COPPER_SLAB.getRegistryName())) {
				worldIn.func_175656_a(pos, ModBlock.SEMI_WEATHERED_CUT_COPPER_SLAB.func_176223_P().func_177226_a(HALF,
						currentState.func_177229_b(HALF)));
			}
			if (worldIn.func_180495_p(pos).func_177230_c().getRegistryName().equals(ModBlock.CUT_COPPER_SLAB.getRegistryName())) {
				worldIn.func_175656_a(pos, ModBlock.LIGHTLY_WEATHERED_CUT_COPPER_SLAB.func_176223_P().func_177226_a(HALF,
						currentState.func_177229_b(HALF)));
			}
		}
	}

	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
		// After the inherited step, schedules a tick at pos for this block, delayed by
		// func_149738_a, which drives the change in func_180650_b.
		super.func_176213_c(worldIn, pos, state);
		worldIn.func_175684_a(pos, this, this.func_149738_a(worldIn));
	}

	/**
	 * The delay comes from CopperWeatherTimer.getWeatherTimeLong(), the same source the full
	 * copper blocks use.
	 */
	public int func_149738_a(World worldIn) {
		return CopperWeatherTimer.getWeatherTimeLong();
	}

	/**
	 * Compares registry names, not block identity, and returns the item of the same slab, so each
	 * listed stage and waxed slab drops itself; a block matching none of the seven names falls
	 * back to the CUT_COPPER_SLAB item.
	 */
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		if (state.func_177230_c().getRegistryName().equals(ModBlock.CUT_COPPER_SLAB.getRegistryName())) {
			return Item.func_150898_a(ModBlock.CUT_COPPER_SLAB);
		}
		if (state.func_177230_c().getRegistryName().equals(ModBlock.LIGHTLY_WEATHERED_CUT_COPPER_SLAB.getRegistryName())) {
			return Item.func_150898_a(ModBlock.LIGHTLY_WEATHERED_CUT_COPPER_SLAB);
		}
		if (state.func_177230_c().getRegistryName().equals(ModBlock.SEMI_WEATHERED_CUT_COPPER_SLAB.getRegistryName())) {
			return Item.func_150898_a(ModBlock.SEMI_WEATHERED_CUT_COPPER_SLAB);
		}
		if (state.func_177230_c().getRegistryName().equals(ModBlock.WEATHERED_CUT_COPPER_SLAB.getRegistryName())) {
			return Item.func_150898_a(ModBlock.WEATHERED_CUT_COPPER_SLAB);
		}
		if (state.func_177230_c().getRegistryName().equals(ModBlock.WAXED_CUT_COPPER_SLAB.getRegistryName())) {
			return Item.func_150898_a(ModBlock.WAXED_CUT_COPPER_SLAB);
		}
		if (state.func_177230_c().getRegistryName().equals(ModBlock.WAXED_LIGHTLY_WEATHERED_CUT_COPPER_SLAB.getRegistryName())) {
			return Item.func_150898_a(ModBlock.WAXED_LIGHTLY_WEATHERED_CUT_COPPER_SLAB);
		}
		if (state.func_177230_c().getRegistryName().equals(ModBlock.WAXED_SEMI_WEATHERED_CUT_COPPER_SLAB.getRegistryName())) {
			return Item.func_150898_a(ModBlock.WAXED_SEMI_WEATHERED_CUT_COPPER_SLAB);
		}
		return Item.func_150898_a(ModBlock.CUT_COPPER_SLAB);
	}
	
	/**
	 * Maps a full cut-copper "2" block to the slab item of the same stage and waxing, for example
	 * WEATHERED_CUT_COPPER2 to WEATHERED_CUT_COPPER_SLAB; BlockCutCopper2 uses it as its drop, and
	 * any unmatched block yields the CUT_COPPER_SLAB item. Being static, it needs no slab
	 * instance.
	 */
	public static Item getItem(IBlockState state, Random rand, int fortune) {
		if (state.func_177230_c().getRegistryName().equals(ModBlock.CUT_COPPER2.getRegistryName())) {
			return Item.func_150898_a(ModBlock.CUT_COPPER_SLAB);
		}
		if (state.func_177230_c().getRegistryName().equals(ModBlock.LIGHTLY_WEATHERED_CUT_COPPER2.getRegistryName())) {
			return Item.func_150898_a(ModBlock.LIGHTLY_WEATHERED_CUT_COPPER_SLAB);
		}
		if (state.func_177230_c().getRegistryName().equals(ModBlock.SEMI_WEATHERED_CUT_COPPER2.getRegistryName())) {
			return Item.func_150898_a(ModBlock.SEMI_WEATHERED_CUT_COPPER_SLAB);
		}
		if (state.func_177230_c().getRegistryName().equals(ModBlock.WEATHERED_CUT_COPPER2.getRegistryName())) {
			return Item.func_150898_a(ModBlock.WEATHERED_CUT_COPPER_SLAB);
		}
		if (state.func_177230_c().getRegistryName().equals(ModBlock.WAXED_CUT_COPPER2.getRegistryName())) {
			return Item.func_150898_a(ModBlock.WAXED_CUT_COPPER_SLAB);
		}
		if (state.func_177230_c().getRegistryName().equals(ModBlock.WAXED_LIGHTLY_WEATHERED_CUT_COPPER2.getRegistryName())) {
			return Item.func_150898_a(ModBlock.WAXED_LIGHTLY_WEATHERED_CUT_COPPER_SLAB);
		}
		if (state.func_177230_c().getRegistryName().equals(ModBlock.WAXED_SEMI_WEATHERED_CUT_COPPER2.getRegistryName())) {
			return Item.func_150898_a(ModBlock.WAXED_SEMI_WEATHERED_CUT_COPPER_SLAB);
		}
		return Item.func_150898_a(ModBlock.CUT_COPPER_SLAB);
	}
}
