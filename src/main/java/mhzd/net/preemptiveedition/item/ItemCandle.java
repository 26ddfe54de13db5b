/*
 * Handles using a candle item on a block: it picks the target position, checks placement with the
 * two static helpers, then either puts the candle block there or swaps an uneaten cake for the
 * candle's matching cake block. The use handler calls worldMayPlace, which calls
 * blockIsReplaceable. The handler also calls blockIsReplaceable directly to decide whether to step
 * one block out along the clicked face. When the existing block is a BlockCandles, that block
 * decides replaceability itself. The constructor reuses the wrapped block's registry name, so the
 * block must already be named.
 */
package mhzd.net.preemptiveedition.item;

import java.util.Objects;

import javax.annotation.Nullable;

import mhzd.net.preemptiveedition.PreemptiveEdition;
import mhzd.net.preemptiveedition.block.BlockCandles;
import mhzd.net.preemptiveedition.init.ModItem;
import mhzd.net.preemptiveedition.util.IHasModel;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.Block;
import net.minecraft.block.BlockCake;
import net.minecraft.block.BlockSnow;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemBlockSpecial;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class ItemCandle extends ItemBlockSpecial implements IHasModel {

    /**
     * Throws NullPointerException if the block has no registry name yet, since that name becomes
     * both the item's registry name and, through func_110623_a, the string passed to func_77655_b.
     */
    public ItemCandle(Block candle) {
        super(candle);
        final ResourceLocation name = Objects.requireNonNull(candle.getRegistryName());
        setRegistryName(name);
        func_77655_b(name.func_110623_a());
        func_77637_a(PreemptiveEdition.PREEMPTIVE_EDITION); //Add to the Preemptive Edition creative tab
        // Each construction adds this instance to ModItem.ITEMS as a side effect.
        ModItem.ITEMS.add(this);
    }

    // Places the candle, or turns an uneaten cake into the matching "<candle>_cake" block.
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // currentState is reassigned when the target moves, so the cake check further down
        // inspects the block at the final position.
        IBlockState currentState = world.func_180495_p(pos);

        // A snow block whose level property is below 1 is treated as the surface itself: the
        // position stays and the face is forced to UP. Otherwise, if this candle cannot replace
        // the clicked block, the target moves one block toward the clicked face and its state is
        // re-read. A candle block or an uneaten cake counts as replaceable here, so clicking one
        // keeps the position.
        if (currentState.func_177230_c() == Blocks.field_150431_aC && currentState.func_177229_b(BlockSnow.field_176315_a) < 1)
            facing = EnumFacing.UP;
        else if (!blockIsReplaceable(currentState.func_177230_c(), world, pos, getBlock()))
            currentState = world.func_180495_p(pos = pos.func_177972_a(facing));


        ItemStack itemstack = player.func_184586_b(hand);

        if (itemstack.func_190926_b())
            return EnumActionResult.FAIL;
        // The player check and worldMayPlace must both pass; skipCollisionCheck is false, so the
        // candle's default collision box is tested at pos.
        if (player.func_175151_a(pos, facing, itemstack) && worldMayPlace(world, getBlock(), pos, false, facing, null)) {
            IBlockState newState;
            // This branch is reached only when worldMayPlace accepted the cake, which needs its
            // bite value at 0 and this item's block to be a BlockCandles.
            if (currentState.func_177230_c() == Blocks.field_150414_aQ) {
                // The cake block's name is built from the candle's registry name, so a candle
                // registered as x:red_candle maps to x:red_candle_cake; requireNonNull turns a
                // missing block into a NullPointerException.
                String name = Objects.requireNonNull(getBlock().getRegistryName()).toString() + "_cake";
                newState = Objects.requireNonNull(Block.func_149684_b(name)).func_176223_P();
            } else {
                // The metadata argument is fixed at 0.
                newState = getBlock().getStateForPlacement(world, pos, facing, hitX, hitY, hitZ, 0, player, hand);
            }

            if (world.func_180501_a(pos, newState, 11)) {
                // Re-reading after a successful set means the checks below see what the world now
                // holds at pos, not the state that was requested.
                newState = world.func_180495_p(pos);

                //If it fails to pass the condition we just assume it's already handled by the overridden place function
                if (newState.func_177230_c() == getBlock()) {
                    ItemBlock.func_179224_a(world, player, pos, itemstack);

                    newState.func_177230_c().func_180633_a(world, pos, newState, player, itemstack);

                    if (player instanceof EntityPlayerMP)
                        CriteriaTriggers.field_193137_x.func_193173_a((EntityPlayerMP) player, pos, itemstack);
                }

                // The sound comes from whatever block ended up at pos, so after a conversion the
                // cake block's sound type is used. The first factor becomes (v + 1) / 2 and the
                // second is scaled by 0.8, so values of 1.0 and 1.0 give 1.0 and 0.8.
                SoundType soundtype = newState.func_177230_c().getSoundType(newState, world, pos, player);
                world.func_184133_a(player, pos, soundtype.func_185841_e(), SoundCategory.BLOCKS, (soundtype.func_185843_a() + 1.0F) / 2.0F, soundtype.func_185847_b() * 0.8F);
                // This runs on every successful set, for both the candle and the cake result.
                itemstack.func_190918_g(1);

                return EnumActionResult.SUCCESS;
            }

            // Reached when the world rejects the new state; the stack is left untouched.
            return EnumActionResult.FAIL;
        } else {
            return EnumActionResult.FAIL;
        }
    }

    /**
     * Tests collision first, then one material-and-block pairing, then replaceability. When
     * skipCollisionCheck is true, or the default state yields no box, aabb falls back to
     * Block.field_185506_k, and that exact instance skips the collision test. For a cake at pos
     * only replaceability counts, so func_176198_a is not consulted for the face; any other block
     * needs both.
     */
    public static boolean worldMayPlace(World world, Block block, BlockPos pos, boolean skipCollisionCheck, EnumFacing sidePlacedOn, @Nullable Entity placer) {
        IBlockState state = world.func_180495_p(pos);

        AxisAlignedBB aabb = skipCollisionCheck ? null : block.func_176223_P().func_185890_d(world, pos);
        if (aabb == null) aabb = Block.field_185506_k;

        if (aabb != Block.field_185506_k && !world.func_72917_a(aabb.func_186670_a(pos), placer))
            return false;
        else if (state.func_185904_a() == Material.field_151594_q && block == Blocks.field_150467_bQ)
            return true;
        else if (state.func_177230_c() == Blocks.field_150414_aQ)
            return blockIsReplaceable(state.func_177230_c(), world, pos, block);
        else
            return blockIsReplaceable(state.func_177230_c(), world, pos, block) && block.func_176198_a(world, pos, sidePlacedOn);
    }

    /**
     * A BlockCandles at pos decides for itself. A cake whose bite value is 0 accepts a
     * BlockCandles as newBlock. Every other case, including a cake with bites taken or a
     * non-candle newBlock, falls back to the block's own func_176200_f answer.
     */
    public static boolean blockIsReplaceable(Block block, IBlockAccess world, BlockPos pos, Block newBlock) {
        if (block instanceof BlockCandles)
            return ((BlockCandles) block).isReplaceable(world, pos, newBlock);
        else if (block == Blocks.field_150414_aQ && world.func_180495_p(pos).func_177229_b(BlockCake.field_176589_a) == 0 && newBlock instanceof BlockCandles)
            return true;
        else
            return block.func_176200_f(world, pos);
    }
}
