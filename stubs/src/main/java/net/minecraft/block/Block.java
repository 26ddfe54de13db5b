// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import com.google.common.base.Predicate;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatBase;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
    @Nullable
    public static final AxisAlignedBB field_185506_k = null;
    protected static Random RANDOM = new Random();

    protected ThreadLocal<EntityPlayer> harvesters = new ThreadLocal<>();
    protected boolean field_149787_q; // fullBlock
    protected int field_149786_r; // lightOpacity
    protected int field_149784_t; // lightValue
    protected float field_149782_v; // hardness
    protected float field_149781_w; // resistance
    protected boolean field_149789_z; // needsRandomTick
    protected SoundType field_149762_H = SoundType.field_185851_d;
    protected final Material field_149764_J;
    protected final BlockStateContainer field_176227_L;
    private IBlockState field_176228_M;
    private String field_149770_b; // unlocalized name
    private CreativeTabs field_149772_a;

    /**
     * The mapColor argument is ignored in this stub; Minecraft keeps it as the block's map colour.
     */
    public Block(Material material, MapColor mapColor) {
        field_149764_J = material;
        field_176227_L = func_180661_e();
        func_180632_j(field_176227_L.func_177621_b());
        field_149787_q = func_176223_P().func_185914_p();
        field_149786_r = field_149787_q ? 255 : 0;
    }

    public Block(Material material) {
        this(material, material.func_151565_r());
    }

    // block of an ItemBlock, AIR for any other item
    public static Block func_149634_a(@Nullable Item item) {
        return item instanceof ItemBlock ? ((ItemBlock) item).func_179223_d() : Blocks.field_150350_a;
    }

    @Nullable
    public static Block func_149684_b(String name) {
        ResourceLocation key = new ResourceLocation(name);
        Block block = ForgeRegistries.BLOCKS.getValue(key);
        return block != null && key.equals(block.getRegistryName()) ? block : null;
    }

    // ---- setters, returning this
    public Block func_149647_a(CreativeTabs tab) {
        field_149772_a = tab;
        return this;
    }

    public Block func_149663_c(String name) {
        field_149770_b = name;
        return this;
    }

    protected Block func_149672_a(SoundType sound) {
        field_149762_H = sound;
        return this;
    }

    public Block func_149675_a(boolean tickRandomly) {
        field_149789_z = tickRandomly;
        return this;
    }

    public Block func_149711_c(float hardness) {
        field_149782_v = hardness;
        if (field_149781_w < hardness * 5.0F) field_149781_w = hardness * 5.0F;
        return this;
    }

    public Block func_149752_b(float resistance) {
        field_149781_w = resistance * 3.0F;
        return this;
    }

    public Block func_149713_g(int opacity) {
        field_149786_r = opacity;
        return this;
    }

    public Block func_149715_a(float fraction) {
        field_149784_t = (int) (15.0F * fraction);
        return this;
    }

    protected final void func_180632_j(IBlockState state) {
        field_176228_M = state;
    }

    // ---- plain getters
    public String func_149739_a() {
        return "tile." + field_149770_b;
    }

    public IBlockState func_176223_P() {
        return field_176228_M;
    }

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this);
    }

    public boolean func_149653_t() {
        return field_149789_z;
    }

    public SoundType func_185467_w() {
        return field_149762_H;
    }

    public SoundType getSoundType(IBlockState state, World world, BlockPos pos, @Nullable Entity entity) {
        return func_185467_w();
    }

    public Material func_149688_o(IBlockState state) {
        return field_149764_J;
    }

    // ---- state and meta
    public IBlockState func_176203_a(int meta) {
        return func_176223_P();
    }

    /**
     * This stub returns 0 for every state. Minecraft returns 0 only for a state with no properties
     * and otherwise throws IllegalArgumentException.
     */
    public int func_176201_c(IBlockState state) {
        return 0;
    }

    public IBlockState func_185499_a(IBlockState state, Rotation rot) {
        return state;
    }

    public IBlockState func_185471_a(IBlockState state, Mirror mirror) {
        return state;
    }

    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        return func_176203_a(meta);
    }

    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        return func_180642_a(world, pos, facing, hitX, hitY, hitZ, meta, placer);
    }

    // ---- shape
    public boolean func_149662_c(IBlockState state) {
        return true;
    }

    public boolean func_149686_d(IBlockState state) {
        return true;
    }

    public boolean func_185481_k(IBlockState state) {
        return field_149764_J.func_76220_a() && state.func_185917_h();
    }

    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
        return BlockFaceShape.SOLID;
    }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return field_185505_j;
    }

    @Nullable
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return state.func_185900_c(world, pos);
    }

    public void func_185477_a(IBlockState state, World world, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> boxes, @Nullable Entity entity, boolean isActualState) {
        func_185492_a(pos, entityBox, boxes, state.func_185890_d(world, pos));
    }

    // adds the box, moved to pos, when it meets the entity's box
    protected static void func_185492_a(BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> boxes, @Nullable AxisAlignedBB box) {
        if (box != field_185506_k) {
            AxisAlignedBB moved = box.func_186670_a(pos);
            if (entityBox.func_72326_a(moved)) boxes.add(moved);
        }
    }

    public boolean func_176205_b(IBlockAccess world, BlockPos pos) {
        return !field_149764_J.func_76230_c();
    }

    public boolean func_176200_f(IBlockAccess world, BlockPos pos) {
        return world.func_180495_p(pos).func_185904_a().func_76222_j();
    }

    public boolean isAir(IBlockState state, IBlockAccess world, BlockPos pos) {
        return state.func_185904_a() == Material.field_151579_a;
    }

    public boolean isReplaceableOreGen(IBlockState state, IBlockAccess world, BlockPos pos, Predicate<IBlockState> target) {
        return target.apply(state);
    }

    public boolean func_176196_c(World world, BlockPos pos) {
        return world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos);
    }

    public boolean func_176198_a(World world, BlockPos pos, EnumFacing side) {
        return func_176196_c(world, pos);
    }

    // true for blocks nothing may be attached to
    protected static boolean func_193382_c(Block block) {
        // This stub checks only three blocks. Minecraft's list is longer and also matches leaves,
        // trapdoors and shulker boxes by type.
        return block == Blocks.field_150383_bp || block == Blocks.field_150359_w || block == Blocks.field_150331_J;
    }

    // ---- rendering (client)
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.SOLID;
    }

    public boolean doesSideBlockRendering(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing face) {
        return state.func_185914_p();
    }

    // a face is drawn unless the neighbour on that side hides it
    public boolean func_176225_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
        // This stub skips Minecraft's bounding-box test, which draws a face whenever the block's
        // box stops short of that side, whatever the neighbour is.
        BlockPos other = pos.func_177972_a(side);
        return !world.func_180495_p(other).doesSideBlockRendering(world, other, side.func_176734_d());
    }

    public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {
    }

    // ---- light and redstone
    public int func_149750_m(IBlockState state) {
        return field_149784_t;
    }

    public boolean func_149744_f(IBlockState state) {
        return false;
    }

    public int func_180656_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
        return 0;
    }

    public int func_176211_b(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
        return 0;
    }

    public boolean func_149740_M(IBlockState state) {
        return false;
    }

    public int func_180641_l(IBlockState state, World world, BlockPos pos) {
        return 0;
    }

    // ---- world callbacks
    public int func_149738_a(World world) {
        return 10;
    }

    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
    }

    // randomTick
    public void func_180645_a(World world, BlockPos pos, IBlockState state, Random rand) {
        func_180650_b(world, pos, state, rand);
    }

    public void func_176224_k(World world, BlockPos pos) {
    }

    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) {
    }

    // Forge: a neighbour's tile entity or comparator-relevant content changed
    public void onNeighborChange(IBlockAccess world, BlockPos pos, BlockPos neighbor) {
    }

    public void func_176213_c(World world, BlockPos pos, IBlockState state) {
    }

    // breakBlock: the block was replaced by another (server)
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
    }

    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
    }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
    }

    // ---- tile entities (Forge)
    public boolean hasTileEntity(IBlockState state) {
        return this instanceof ITileEntityProvider;
    }

    @Nullable
    public TileEntity createTileEntity(World world, IBlockState state) {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, func_176201_c(state)) : null;
    }

    public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, @Nullable TileEntity te, ItemStack stack) {
        StatBase stat = StatList.func_188055_a(this);
        if (stat != null) player.func_71029_a(stat);
        player.func_71020_j(0.005F);
        harvesters.set(player);
        // This stub has no silk-touch branch. Minecraft drops the block itself when the tool has
        // silk touch and the block allows it.
        func_176226_b(world, pos, state, EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack));
        harvesters.set(null);
    }

    protected boolean func_149700_E() {
        return func_176223_P().func_185917_h() && !hasTileEntity(func_176223_P());
    }

    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return Item.func_150898_a(this);
    }

    public int func_149745_a(Random rand) {
        return 1;
    }

    public int quantityDropped(IBlockState state, int fortune, Random rand) {
        return func_149745_a(rand);
    }

    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        Random rand = world instanceof World ? ((World) world).field_73012_v : RANDOM;
        int count = quantityDropped(state, fortune, rand);
        for (int i = 0; i < count; i++) {
            Item item = func_180660_a(state, rand, fortune);
            // Drops here always carry damage 0. Forge gives each stack the block's damageDropped
            // value for the state.
            if (item != null && item != Items.field_190931_a) drops.add(new ItemStack(item));
        }
    }

    @Deprecated
    public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        NonNullList<ItemStack> drops = NonNullList.func_191196_a();
        getDrops(drops, world, pos, state, fortune);
        return drops;
    }

    // dropBlockAsItem
    public final void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
        func_180653_a(world, pos, state, 1.0F, fortune);
    }

    // dropBlockAsItemWithChance: the list form of getDrops is asked, so overrides of either form count
    public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune) {
        // No harvest-drops event is fired here; Forge lets handlers change the drop list and the
        // chance before spawning.
        if (world.field_72995_K) return;
        for (ItemStack drop : getDrops(world, pos, state, fortune)) {
            if (world.field_73012_v.nextFloat() <= chance) func_180635_a(world, pos, drop);
        }
    }

    // spawnAsEntity: an item entity at a random point inside the block (server only)
    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        // This stub does not check the doTileDrops game rule or snapshot restoring, both of which
        // stop drops in Minecraft.
        if (world.field_72995_K || stack.func_190926_b()) return;
        double dx = world.field_73012_v.nextFloat() * 0.5F + 0.25D;
        double dy = world.field_73012_v.nextFloat() * 0.5F + 0.25D;
        double dz = world.field_73012_v.nextFloat() * 0.5F + 0.25D;
        EntityItem item = new EntityItem(world, pos.func_177958_n() + dx, pos.func_177956_o() + dy, pos.func_177952_p() + dz, stack);
        item.func_174869_p();
        world.func_72838_d(item);
    }

    public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
        return new ItemStack(Item.func_150898_a(this));
    }

    @Override
    public String toString() {
        return "Block{" + getRegistryName() + "}";
    }
}
