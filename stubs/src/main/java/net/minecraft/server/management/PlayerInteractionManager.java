// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.server.management;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

/** The server's handling of a player's clicks: using blocks and items, and breaking blocks. */
public class PlayerInteractionManager {
    public World field_73092_a;
    public EntityPlayer field_73090_b;

    public PlayerInteractionManager(World worldIn) {
        field_73092_a = worldIn;
    }

    /**
     * processRightClickBlock: RightClickBlock is posted (cancelled: its cancellation result); the
     * block is activated unless use-block is DENY; the held item's onItemUse runs when the block
     * did not handle the click (or use-item is ALLOW) and use-item is not DENY. In creative the
     * stack keeps its count.
     */
    public EnumActionResult func_187251_a(EntityPlayer player, World worldIn, ItemStack stack, EnumHand hand, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ) {
        Vec3d hit = new Vec3d(pos.func_177958_n() + hitX, pos.func_177956_o() + hitY, pos.func_177952_p() + hitZ);
        PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, hand, pos, facing, hit);
        if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();
        EnumActionResult result = EnumActionResult.PASS;
        if (event.getUseBlock() != Event.Result.DENY) {
            IBlockState state = worldIn.func_180495_p(pos);
            if (state.func_177230_c().func_180639_a(worldIn, pos, state, player, hand, facing, hitX, hitY, hitZ))
                result = EnumActionResult.SUCCESS;
        }
        if (stack.func_190926_b()) return result;
        boolean useItem = result == EnumActionResult.SUCCESS ? event.getUseItem() == Event.Result.ALLOW : event.getUseItem() != Event.Result.DENY;
        if (useItem) {
            int count = stack.func_190916_E();
            result = stack.func_77973_b().func_180614_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
            if (player.func_184812_l_()) stack.func_190920_e(count);
        }
        return result;
    }

    /**
     * processRightClick: RightClickItem is posted (cancelled: PASS), then the item's
     * onItemRightClick; the stack it answers goes into the hand (in creative with the old count).
     */
    public EnumActionResult func_187250_a(EntityPlayer player, World worldIn, ItemStack stack, EnumHand hand) {
        if (stack.func_190926_b()) return EnumActionResult.PASS;
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand))) return EnumActionResult.PASS;
        int count = stack.func_190916_E();
        ActionResult<ItemStack> answer = stack.func_77973_b().func_77659_a(worldIn, player, hand);
        ItemStack result = answer.func_188398_b();
        if (result != stack || result.func_190916_E() != count) {
            if (player.func_184812_l_()) result.func_190920_e(count);
            player.func_184611_a(hand, result.func_190926_b() ? ItemStack.field_190927_a : result);
        }
        return answer.func_188397_a();
    }

    /** Plain: the player lets go of the use button (onPlayerStoppedUsing through stopActiveHand). */
    public void stopUsingItem(EntityPlayer player) {
        player.func_184597_cx();
    }

    /**
     * tryHarvestBlock: the block at pos is replaced by air, then (not in creative) its harvestBlock
     * runs with the tile entity it had and a copy of the main-hand stack. False when there was air.
     */
    public boolean func_180237_b(BlockPos pos) {
        World world = field_73092_a;
        IBlockState state = world.func_180495_p(pos);
        if (state.func_177230_c() == Blocks.field_150350_a) return false;
        TileEntity te = null;
        for (TileEntity t : world.field_147482_g) if (pos.equals(t.func_174877_v())) te = t;
        if (!world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3)) return false;
        if (!field_73090_b.func_184812_l_()) {
            ItemStack held = field_73090_b.func_184614_ca();
            state.func_177230_c().func_180657_a(world, field_73090_b, pos, state, te, held.func_190926_b() ? ItemStack.field_190927_a : held.func_77946_l());
        }
        return true;
    }
}
