/*
 * Defines a candle block that holds one to four candles plus lit and waterlogged flags, all packed
 * into four metadata bits. Placing this same block on an existing one adds a candle, through
 * isReplaceable and getStateForPlacement, until the count reaches four, and breaking drops one
 * item per candle. Light level, bounding box and flame positions all follow the count. A static
 * right-click handler lights unlit candles. Neighbour updates put them out when a water source
 * appears beside them or on certain changes directly above.
 */
package mhzd.net.preemptiveedition.block;

import java.util.Objects;
import java.util.Random;

import mhzd.net.preemptiveedition.PreemptiveEdition;
import mhzd.net.preemptiveedition.init.ModBlock;
import mhzd.net.preemptiveedition.init.ModParticle;
import mhzd.net.preemptiveedition.item.ItemCandle;
import mhzd.net.preemptiveedition.util.IHasModel;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.statemap.StateMap;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber
public class BlockCandles extends Block implements IHasModel {
    /**
     * The count runs from 1 to 4 and is never 0, which is why the metadata stores the count minus
     * 1.
     */
    public static final PropertyInteger CANDLES = PropertyInteger.func_177719_a("candles", 1, 4);
    public static final PropertyBool LIT = PropertyBool.func_177716_a("lit");
    public static final PropertyBool WATER_LOGGED = PropertyBool.func_177716_a("waterlogged");

    /**
     * Boxes widen in x and z as candles are added; each spans height 0.003 to 0.375.
     */
    protected static final AxisAlignedBB CANDLE_ONE_AABB = new AxisAlignedBB(0.438D, 0.003D, 0.438D, 0.562D, 0.375D, 0.562D);
    protected static final AxisAlignedBB CANDLE_TWO_AABB = new AxisAlignedBB(0.310D, 0.003D, 0.380D, 0.690D, 0.375D, 0.562D);
    protected static final AxisAlignedBB CANDLE_THREE_AABB = new AxisAlignedBB(0.310D, 0.003D, 0.370D, 0.630D, 0.375D, 0.690D);
    protected static final AxisAlignedBB CANDLE_FOUR_AABB = new AxisAlignedBB(0.310D, 0.003D, 0.314D, 0.685D, 0.375D, 0.627D);

    public BlockCandles(final String name) {
        super(Material.field_151568_F);
        func_149663_c(name);
        setRegistryName(name);
        // The default state is one unlit, dry candle.
        func_180632_j(this.field_176227_L
                .func_177621_b()
                        .func_177226_a(CANDLES, 1)
                        .func_177226_a(LIT, Boolean.FALSE)
                        .func_177226_a(WATER_LOGGED, Boolean.FALSE)
        );
        func_149711_c(0.15F);
        func_149647_a(PreemptiveEdition.PREEMPTIVE_EDITION);

        // Registry standard
        ModBlock.BLOCKS.add(this);
    }

    /**
     * The switch covers the whole 1 to 4 range; the default branch returns a full-block box.
     */
    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        switch (state.func_177229_b(CANDLES)) {
            case 1: return CANDLE_ONE_AABB;
            case 2: return CANDLE_TWO_AABB;
            case 3: return CANDLE_THREE_AABB;
            case 4: return CANDLE_FOUR_AABB;
            default: return field_185506_k;
        }
    }

    /**
     * Placing this same block is allowed only while the count is under 4, so a position with four
     * candles is full; any other block falls back to the base replaceability rule for this
     * position.
     */
    public boolean isReplaceable(IBlockAccess world, BlockPos pos, Block newBlock) {
        // Another candle can be added until there are four
        if (newBlock == this) {
            return world.func_180495_p(pos).func_177229_b(CANDLES) < 4;
        }
        return this.func_176200_f(world, pos);
    }

    /**
     * Placement is allowed only where ItemCandle.blockIsReplaceable accepts the block currently at
     * the position, judged for this candle block.
     */
    @Override
    public boolean func_176196_c(World world, BlockPos pos) {
        Block block = world.func_180495_p(pos).func_177230_c();
        return ItemCandle.blockIsReplaceable(block, world, pos, this);
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        // Transparent
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        // Transparent
        return false;
    }

    /**
     * Bit 0 holds lit, bit 1 waterlogged and bits 2 to 3 the count minus 1. For example, three lit
     * dry candles give 1 | 0 | (2 << 2) = 9, and four lit waterlogged candles give 15, the largest
     * value.
     */
    @Override
    public int func_176201_c(IBlockState state) {
        int meta = 0;

        meta |= state.func_177229_b(LIT) ? 1 : 0;
        meta |= state.func_177229_b(WATER_LOGGED) ? 2 : 0;
        meta |= (state.func_177229_b(CANDLES) - 1) << 2;

        return meta;
    }

    /**
     * Reverses the packing: meta 9 gives lit true, waterlogged false and ((9 >> 2) & 3) + 1 = 3
     * candles, so every value from 0 to 15 decodes to a valid state.
     */
    @Override
    public IBlockState func_176203_a(int meta) {
        boolean lit = (meta & 1) == 1;
        boolean wl = (meta & 2) == 2;
        int candles = ((meta >> 2) & 3) + 1;

        return this.func_176223_P()
                .func_177226_a(LIT, lit)
                .func_177226_a(WATER_LOGGED, wl)
                .func_177226_a(CANDLES, candles);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, CANDLES, LIT, WATER_LOGGED);
    }

    /**
     * When this block already stands here, the existing state gains one candle and keeps its lit
     * and waterlogged flags; otherwise the inherited placement logic decides. Only the under-4
     * check in isReplaceable keeps this from asking for 5, a value the property rejects.
     */
    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        IBlockState state = world.func_180495_p(pos);
        if (state.func_177230_c() == this) {
            return state.func_177226_a(CANDLES, state.func_177229_b(CANDLES) + 1);
        }
        return super.getStateForPlacement(world, pos, facing, hitX, hitY, hitZ, meta, placer, hand);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels() {
        // Lit and waterlogged are left out of the model variant names, so models vary only by
        // candle count.
        ModelLoader.setCustomStateMapper(this, new StateMap.Builder().func_178442_a(LIT, WATER_LOGGED).func_178441_a());
    }

    @Override
    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {return BlockFaceShape.UNDEFINED;}

    /**
     * A lit block gives 3 light per candle, from 3 for one candle up to 12 for four; unlit gives
     * none.
     */
    @Override
    public int func_149750_m(IBlockState state) {
        // 0: No light, 15: Max
        if (!state.func_177229_b(LIT)) { return 0; }
        return state.func_177229_b(CANDLES) * 3;
    }

    /**
     * A notification from directly above with air as the passed block is handled first and always
     * returns; lit candles go out there unless fire material now sits above.
     */
    @Override
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block blockIn, BlockPos fromPos) {
        if (fromPos.func_177977_b().equals(pos) && blockIn == Blocks.field_150350_a) {
            if (state.func_177229_b(LIT)) {
                // The block above changed: extinguish unless it is now fire
                if (world.func_180495_p(fromPos).func_185904_a() != Material.field_151581_o) {
                    world.func_175656_a(pos, state.func_177226_a(LIT, Boolean.FALSE));
                }
            }
            return;
        }
        // Beyond that, only lit candles react, and a change from the block directly below is
        // ignored.
        if (!state.func_177229_b(LIT) || fromPos.func_177984_a().equals(pos)) { return; }
        IBlockState newState = world.func_180495_p(fromPos);
        Block block = newState.func_177230_c();
        // A neighbouring water source block extinguishes the candles
        if (block instanceof BlockLiquid && newState.func_185904_a() == Material.field_151586_h && newState.func_177229_b(BlockLiquid.field_176367_b) == 0) {
            // A level of 0 marks a source block, so flowing water beside the candles leaves them
            // burning.
            world.func_175656_a(pos, state.func_177226_a(LIT, Boolean.FALSE));
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_180655_c(IBlockState stateIn, World world, BlockPos pos, Random rand) {
        if (!stateIn.func_177229_b(LIT)) {return;}
        spawnFlames(stateIn, world, pos);
    }

    /**
     * One item per candle, so breaking three candles drops three items.
     */
    @Override
    public int quantityDropped(IBlockState state, int fortune, Random random) {
        return state.func_177229_b(CANDLES);
    }

    /**
     * Drops the item registered under this block's own registry name; the number comes from
     * quantityDropped.
     */
    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return Item.func_111206_d(Objects.requireNonNull(getRegistryName()).toString());
    }

    /**
     * Flames start from the block's x and z centre at height 0.49, above the 0.375 candle top, and
     * each count places one flame per candle at fixed offsets from there.
     */
    private static void spawnFlames(IBlockState state, World world, BlockPos pos) {
        // Flame positions for each number of candles
        double x = pos.func_177958_n() + 0.5D;
        double y = pos.func_177956_o() + 0.49D;
        double z = pos.func_177952_p() + 0.5D;

        switch (state.func_177229_b(CANDLES)) {
            case 1: {
                spawnFlame(world, x, y, z);
                break;
            }
            case 2: {
                spawnFlame(world, x - 0.13D, y - 0.08D, z);
                spawnFlame(world, x + 0.13D, y - 0.00D, z - 0.07D);
                break;
            }
            case 3: {
                spawnFlame(world, x - 0.12D, y - 0.08D, z);
                spawnFlame(world, x + 0.07D, y - 0.02D, z - 0.06D);
                spawnFlame(world, x - 0.00D, y - 0.20D, z + 0.12D);
                break;
            }
            case 4: {
                spawnFlame(world, x - 0.07D, y - 0.20D, z + 0.07D);
                spawnFlame(world, x - 0.13D, y - 0.08D, z - 0.12D);
                spawnFlame(world, x + 0.07D, y - 0.01D, z - 0.12D);
                spawnFlame(world, x + 0.13D, y - 0.08D, z + 0.06D);
                break;
            }
        }

    }

    /**
     * Each flame has about a 30% chance of a smoke puff 0.3 above it, so four candles average 1.2
     * puffs per call.
     */
    private static void spawnFlame(World world, double x, double y, double z) {
        if (world.field_73012_v.nextFloat() < 0.3) { world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x, y + 0.3D, z, 0.0D, 0.0D, 0.0D); }
        world.func_175688_a(ModParticle.CANDLE_FLAME, x, y, z, 0.0D, 0.0D, 0.0D);
    }

    @SubscribeEvent
    @SuppressWarnings("unused")
    public static void candleLit(PlayerInteractEvent.RightClickBlock event) {
        World world = event.getWorld();
        BlockPos pos = event.getPos();
        ItemStack itemStack = event.getItemStack();
        EntityPlayer player = event.getEntityPlayer();
        EnumFacing facing = Objects.requireNonNull(event.getFace());

        if (itemStack.func_190926_b()) {
            return;
        }
        if (itemStack.func_77973_b() != Items.field_151033_d) {
            return;
        }

        IBlockState state = world.func_180495_p(pos);
        if (!(state.func_177230_c() instanceof BlockCandles)) { return; }   // Check if it's candle
        if (state.func_177229_b(LIT)) { return; }       // That is lit.
        if (!world.func_175623_d(pos.func_177984_a())) { return; }

        event.setCanceled(true);  // Cancel the event so the normal block interaction does not run.

        // After cancelling, a player without edit rights at this position and face gets FAIL and
        // nothing is lit.
        if (!player.func_175151_a(pos, facing, itemStack)) {
            event.setCancellationResult(EnumActionResult.FAIL);
            return;
        }

        // Lit
        world.func_184133_a(player, pos, SoundEvents.field_187649_bu, SoundCategory.BLOCKS, 1.0F, world.field_73012_v.nextFloat() * 0.4F + 0.8F);
        // Flags 11 are block update and client sync plus a forced re-render on the main thread;
        // the sound just before plays at a pitch between 0.8 and 1.2.
        world.func_180501_a(pos, state.func_177226_a(LIT, true), 11);

        // Uses the state from before lighting, which has the same count and therefore the same
        // flame positions.
        spawnFlames(state, world, pos);

        // Lighting costs the held item one point of durability.
        itemStack.func_77972_a(1, player);
        event.setCancellationResult(EnumActionResult.SUCCESS);
    }
}
