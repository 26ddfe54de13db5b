/*
 * Merges a held copper slab into a slab with the same registry name already in the world, turning
 * it into the block that getPutBlockState pairs with it. On the server, onUseCopperSlab first
 * tests whether the click lands on the open face of such a slab. Otherwise sidePut tests the
 * neighbour across the clicked face, using the vertical fraction of the hit. Either path cancels
 * the event, writes the new state and takes one item from the stack returned by func_184614_ca.
 */
package mhzd.net.preemptiveedition.event;

import mhzd.net.preemptiveedition.block.coppers.BlockCopperSlab;
import mhzd.net.preemptiveedition.init.ModBlock;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * onUseCopperSlab runs only when field_72995_K is false and changes blocks;
 * onUseCopperSlabClient runs only when it is true and only cancels. Both use the same merge test.
 */
@Mod.EventBusSubscriber
public class CopperSlabPutEvent {

    @SubscribeEvent
    public static void onUseCopperSlab(PlayerInteractEvent.RightClickBlock e){
        if(e.getWorld().field_72995_K) return;
        if(e.getFace()==null) return;
        Block handBlock = Block.func_149634_a(e.getEntityPlayer().func_184614_ca().func_77973_b());
        // A held item whose block is not a BlockCopperSlab subclass leaves the event untouched.
        if(!(handBlock instanceof BlockCopperSlab)) return;
        IBlockState iBlockState= e.getWorld().func_180495_p(e.getPos());
        Block clickedBlock=iBlockState.func_177230_c();
        // Clicking the open face of a matching slab merges it into the full block
        if(clickedBlock.getRegistryName().equals(handBlock.getRegistryName())) {
            // A bottom half clicked from UP or a top half clicked from DOWN: the open flat face of
            // the slab.
            if((iBlockState.func_177228_b().get(BlockCopperSlab.HALF)==BlockCopperSlab.EnumBlockHalf.BOTTOM && e.getFace()==EnumFacing.UP)||
                    (iBlockState.func_177228_b().get(BlockCopperSlab.HALF)==BlockCopperSlab.EnumBlockHalf.TOP && e.getFace()==EnumFacing.DOWN)) {
                // Cancelling keeps the event from going on to normal item use after the merge.
                e.setCanceled(true);
                // The clicked slab's own position is overwritten, so no neighbouring block changes
                // on this path.
                e.getWorld().func_175656_a(e.getPos(), getPutBlockState(handBlock));
                e.getEntityPlayer().func_184614_ca().func_190918_g(1);
            }else sidePut(e);
        }else sidePut(e);
    }

    /**
     * Looks at the block across the clicked face, not the clicked block. If that block is a slab
     * of the held type, the height of the hit decides whether the held slab fills its empty half.
     */
    private static void sidePut(PlayerInteractEvent.RightClickBlock e) {
        Block handBlock = Block.func_149634_a(e.getEntityPlayer().func_184614_ca().func_77973_b());
        BlockPos sidePos = null;
        // A null face has already returned, so exactly one branch sets sidePos to the neighbour on
        // the clicked side.
        if(e.getFace()==EnumFacing.UP) sidePos=e.getPos().func_177984_a();
        if(e.getFace()==EnumFacing.DOWN) sidePos=e.getPos().func_177977_b();
        if(e.getFace()==EnumFacing.EAST) sidePos=e.getPos().func_177974_f();
        if(e.getFace()==EnumFacing.SOUTH) sidePos=e.getPos().func_177968_d();
        if(e.getFace()==EnumFacing.WEST) sidePos=e.getPos().func_177976_e();
        if(e.getFace()==EnumFacing.NORTH) sidePos=e.getPos().func_177978_c();
        IBlockState sideState= e.getWorld().func_180495_p(sidePos);
        Block sideBlock=sideState.func_177230_c();
        // A neighbour with any other registry name returns without cancelling, so normal placement
        // still runs.
        if(!sideBlock.getRegistryName().equals(handBlock.getRegistryName())) return;
        // The fraction is the hit y modulo 1. For example, y 64.7 gives 0.7, which merges a BOTTOM
        // neighbour, and 64.3 gives 0.3, which merges a TOP one. Clicking an UP face hits a whole
        // y such as 65.0, giving 0, so only a TOP slab above merges.
        if((sideState.func_177228_b().get(BlockCopperSlab.HALF)==BlockCopperSlab.EnumBlockHalf.BOTTOM && e.getHitVec().field_72448_b % 1>=0.5)||
                (sideState.func_177228_b().get(BlockCopperSlab.HALF)==BlockCopperSlab.EnumBlockHalf.TOP && e.getHitVec().field_72448_b % 1<0.5)) {
            e.setCanceled(true);
            e.getWorld().func_175656_a(sidePos, getPutBlockState(handBlock));
            e.getEntityPlayer().func_184614_ca().func_190918_g(1);
        }
    }

    /**
     * Compares the registry name with seven slab types in turn and returns the default state of
     * the paired ModBlock block. Any other block returns null.
     */
    private static IBlockState getPutBlockState(Block block){
        if(block.getRegistryName().equals(ModBlock.CUT_COPPER_SLAB.getRegistryName())) return ModBlock.CUT_COPPER2.func_176223_P();
        if(block.getRegistryName().equals(ModBlock.LIGHTLY_WEATHERED_CUT_COPPER_SLAB.getRegistryName())) return ModBlock.LIGHTLY_WEATHERED_CUT_COPPER2.func_176223_P();
        if(block.getRegistryName().equals(ModBlock.SEMI_WEATHERED_CUT_COPPER_SLAB.getRegistryName())) return ModBlock.SEMI_WEATHERED_CUT_COPPER2.func_176223_P();
        if(block.getRegistryName().equals(ModBlock.WEATHERED_CUT_COPPER_SLAB.getRegistryName())) return ModBlock.WEATHERED_CUT_COPPER2.func_176223_P();
        if(block.getRegistryName().equals(ModBlock.WAXED_CUT_COPPER_SLAB.getRegistryName())) return ModBlock.WAXED_CUT_COPPER2.func_176223_P();
        if(block.getRegistryName().equals(ModBlock.WAXED_LIGHTLY_WEATHERED_CUT_COPPER_SLAB.getRegistryName())) return ModBlock.WAXED_LIGHTLY_WEATHERED_CUT_COPPER2.func_176223_P();
        if(block.getRegistryName().equals(ModBlock.WAXED_SEMI_WEATHERED_CUT_COPPER_SLAB.getRegistryName())) return ModBlock.WAXED_SEMI_WEATHERED_CUT_COPPER2.func_176223_P();
        return null;
    }

    @SubscribeEvent
    public static void onUseCopperSlabClient(PlayerInteractEvent.RightClickBlock e){
        // Tests only the open face of the clicked slab. A click that the server merges through
        // sidePut is not cancelled here.
        if(!(e.getWorld().field_72995_K)) return;
        if(e.getFace()==null) return;
        Block handBlock = Block.func_149634_a(e.getEntityPlayer().func_184614_ca().func_77973_b());
        if(!(handBlock instanceof BlockCopperSlab)) return;
        IBlockState iBlockState= e.getWorld().func_180495_p(e.getPos());
        Block clickedBlock=iBlockState.func_177230_c();
        // Client side: cancel the normal use when the slabs are merged
        if(clickedBlock.getRegistryName().equals(handBlock.getRegistryName()) &&
                ((iBlockState.func_177228_b().get(BlockCopperSlab.HALF)==BlockCopperSlab.EnumBlockHalf.BOTTOM && e.getFace()==EnumFacing.UP)||
                        (iBlockState.func_177228_b().get(BlockCopperSlab.HALF)==BlockCopperSlab.EnumBlockHalf.TOP && e.getFace()==EnumFacing.DOWN))){
            e.setCanceled(true);
        }
    }
}
