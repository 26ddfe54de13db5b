/*
 * Defines a cake block topped by one candle whose only state is a lit flag, stored in metadata bit
 * 0. Static right-click handlers on the Forge event bus do two things: one lights an unlit cake
 * with one accepted item and uses up durability, the other stops a vanilla cake's own right-click
 * action while a candle item is held. A lit cake gives light and shows flame and smoke particles
 * on the client. It goes out when a water source appears beside it or on certain changes directly
 * above. Eating a slice turns it into a vanilla cake with one bite taken and drops the candle,
 * while breaking it drops a candle and a cake.
 */
package mhzd.net.preemptiveedition.block;

import java.util.List;
import java.util.Objects;
import java.util.Random;

import javax.annotation.Nullable;

import mhzd.net.preemptiveedition.init.ModBlock;
import mhzd.net.preemptiveedition.init.ModParticle;
import mhzd.net.preemptiveedition.item.ItemCandle;
import mhzd.net.preemptiveedition.util.IHasModel;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCake;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.statemap.StateMap;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber
public class BlockCandleCakes extends Block implements IHasModel {
    /**
     * Only this flag varies, so the block has two states; the constructor makes unlit the default.
     */
    public static final PropertyBool LIT = PropertyBool.func_177716_a("lit");
    /**
     * Cake body in block-relative units, inset 0.064 on every side and half a block tall; the
     * candle box stands on its top face at y 0.5.
     */
    protected static final AxisAlignedBB CAKE_AABB = new AxisAlignedBB(0.064D, 0.0D, 0.064D, 0.936D, 0.5D, 0.936D);
    protected static final AxisAlignedBB CANDLE_AABB = new AxisAlignedBB(0.438D, 0.5D, 0.438D, 0.562D, 0.873D, 0.562D);
    /**
     * Union of both boxes, spanning x and z 0.064 to 0.936 and y 0 to 0.873, returned as the
     * bounding box for every state.
     */
    protected static final AxisAlignedBB AABB = CAKE_AABB.func_111270_a(CANDLE_AABB);

    public BlockCandleCakes(final String name) {
        super(Material.field_151568_F);
        func_149663_c(name);
        setRegistryName(name);
        func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(LIT, Boolean.FALSE));
        func_149711_c(0.15F);

        // Registry standard
        ModBlock.BLOCKS.add(this);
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
     * Bit 0 is the lit flag, so a lit cake gives 1 and an unlit one 0; the decoder below reverses
     * this.
     */
    @Override
    public int func_176201_c(IBlockState state) {
        int meta = 0;

        meta |= state.func_177229_b(LIT) ? 1 : 0;

        return meta;
    }

    @Override
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        // Takes the world's random source when a full World is passed and the shared RANDOM
        // otherwise, so quantityDropped always gets a generator.
        Random rand = world instanceof World ? ((World)world).field_73012_v : RANDOM;
        // Each unit of the count adds one candle stack and one cake stack, so a count of 1 drops
        // two items.
        int count = quantityDropped(state, fortune, rand);

        for (int i = 0; i < count; ++i) {
            drops.add(new ItemStack(getMatchingCandle()));
            drops.add(new ItemStack(Items.field_151105_aU));  // Cake
        }
    }

    /**
     * Derives the candle item by deleting every "_cake" occurrence from this block's registry
     * name, keeping the namespace, then looking that name up in the item registry. The registry
     * name is set in the constructor, so requireNonNull only guards the call.
     */
    private Item getMatchingCandle() {
        String candleName = Objects.requireNonNull(getRegistryName()).toString().replace("_cake", "");
        return Item.func_111206_d(candleName);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Only bit 0 is read, so meta 3 decodes the same as meta 1, lit.
        boolean lit = (meta & 1) == 1;

        return this.func_176223_P().func_177226_a(LIT, lit);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, LIT);
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return AABB;
    }

    /**
     * Collision is reported as two separate boxes moved to world coordinates. Each is added only
     * if it overlaps the entity's box, so outside the candle's footprint an entity meets the cake
     * top at height 0.5.
     */
    @Override
    public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable Entity entityIn, boolean isActualState) {
        AxisAlignedBB box = CAKE_AABB.func_186670_a(pos);
        if (entityBox.func_72326_a(box)) {collidingBoxes.add(box);}
        box = CANDLE_AABB.func_186670_a(pos);
        if (entityBox.func_72326_a(box)) {collidingBoxes.add(box);}
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels() {
        // Leaves the lit property out of the model variant names, so lit and unlit share one model
        // variant.
        ModelLoader.setCustomStateMapper(this, new StateMap.Builder().func_178442_a(LIT).func_178441_a());
    }

    /**
     * Every face reports UNDEFINED, so no side counts as a solid face to neighbours that test face
     * shape.
     */
    @Override
    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {return BlockFaceShape.UNDEFINED;}

    /**
     * A lit cake gives light level 3; an unlit one gives none.
     */
    @Override
    public int func_149750_m(IBlockState state) {
        // 0: No light, 15: Max
        return state.func_177229_b(LIT) ? 3 : 0;
    }

    /**
     * A notification from directly above with air as the passed block is handled first and always
     * returns, so it never reaches the water check.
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

        // Beyond that, only a lit cake reacts, and a change from the block directly below is
        // ignored.
        if (!state.func_177229_b(LIT) || fromPos.func_177984_a().equals(pos)) { return; }
        IBlockState newState = world.func_180495_p(fromPos);
        Block block = newState.func_177230_c();
        // A neighbouring water source block extinguishes the candle
        if (block instanceof BlockLiquid && newState.func_185904_a() == Material.field_151586_h && newState.func_177229_b(BlockLiquid.field_176367_b) == 0) {
            // A level of 0 marks a source block, so flowing water beside the cake leaves it lit.
            world.func_175656_a(pos, state.func_177226_a(LIT, Boolean.FALSE));
        }
    }

    /**
     * On the server the result is whether a slice was eaten; the client also reports success
     * whenever the hand is empty, even if the player cannot eat.
     */
    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (!worldIn.field_72995_K) {
            return this.eatCake(worldIn, pos, state, playerIn);
        }
        else {
            ItemStack heldStack = playerIn.func_184586_b(hand);
            return this.eatCake(worldIn, pos, state, playerIn) || heldStack.func_190926_b();
        }
    }

    /**
     * Eating is allowed only when the player's hunger permits it without ignoring fullness;
     * otherwise this returns false and the block stays as it is.
     */
    private boolean eatCake(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player) {
        if (!player.func_71043_e(false))
        {
            return false;
        }
        else
        {
            // Eat a slice
            player.func_71029_a(StatList.field_188076_J);
            // Restores 2 hunger points with a saturation modifier of 0.1.
            player.func_71024_bL().func_75122_a(2, 0.1F);
            // Turn into a cake with one slice eaten and drop the candle
            state = Blocks.field_150414_aQ.func_176223_P().func_177226_a(BlockCake.field_176589_a, 1);
            worldIn.func_180501_a(pos, state, 3);
            // The candle item entity is spawned only on the server, at the block's x and z centre
            // and its base height.
            if (!worldIn.field_72995_K) {
                ItemStack stack = new ItemStack(this.getMatchingCandle());
                InventoryHelper.func_180173_a(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, stack);
            }
            return true;
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_180655_c(IBlockState stateIn, World world, BlockPos pos, Random rand) {
        // Client display tick; an unlit cake shows nothing.
        if (!stateIn.func_177229_b(LIT)) {return;}
        spawnFlames(stateIn, world, pos);
    }

    /**
     * The flame sits 0.97 above the block base at the x and z centre, above the 0.873 candle top;
     * about 30% of calls also add a smoke puff 0.3 higher.
     */
    private static void spawnFlames(IBlockState state, World world, BlockPos pos) {
        double x = pos.func_177958_n() + 0.5D;
        double y = pos.func_177956_o() + 0.97D;
        double z = pos.func_177952_p() + 0.5D;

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

        if (itemStack.func_190926_b()) { return; }  // Nothing can be done if player has nothing at hand
        if (itemStack.func_77973_b() != Items.field_151033_d) { return; }


        IBlockState state = world.func_180495_p(pos);
        if (!(state.func_177230_c() instanceof BlockCandleCakes)) { return; }
        if (state.func_177229_b(LIT)) { return; }       // That is lit.
        if (!world.func_175623_d(pos.func_177984_a())) {return; }

        event.setCanceled(true);  // Cancel the event so the cake is not eaten or used as a normal block.

        // Once cancelled, a player without edit rights at this position and face gets FAIL and
        // nothing is lit.
        if (!player.func_175151_a(pos, facing, itemStack)) {
            event.setCancellationResult(EnumActionResult.FAIL);
            return;
        }

        // Lit
        world.func_184133_a(player, pos, SoundEvents.field_187649_bu, SoundCategory.BLOCKS, 1.0F, world.field_73012_v.nextFloat() * 0.4F + 0.8F);
        // Flags 11 are the usual 3 plus the bit that forces a re-render on the main thread; the
        // sound just before plays at a pitch between 0.8 and 1.2.
        world.func_180501_a(pos, state.func_177226_a(LIT, true), 11);

        // Particles appear at once instead of waiting for the next display tick.
        spawnFlames(state, world, pos);

        // Lighting costs the held item one point of durability.
        itemStack.func_77972_a(1, player);
        event.setCancellationResult(EnumActionResult.SUCCESS);
    }

    @SubscribeEvent
    @SuppressWarnings("unused")
    public static void preventEatCakeWhenHoldCandle(PlayerInteractEvent.RightClickBlock event) {
        World world = event.getWorld();
        BlockPos pos = event.getPos();
        ItemStack itemStack = event.getItemStack();

        if (itemStack.func_190926_b()) { return; }
        if (!(itemStack.func_77973_b() instanceof ItemCandle)) { return; }

        IBlockState state = world.func_180495_p(pos);
        if (state.func_177230_c() != Blocks.field_150414_aQ) { return; }

        event.setUseBlock(Event.Result.DENY);
    }

}
