// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraftforge.event.entity.player;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class PlayerInteractEvent extends PlayerEvent {
    private final EnumHand hand;
    private final BlockPos pos;
    @Nullable
    private final EnumFacing face;
    private EnumActionResult cancellationResult = EnumActionResult.PASS;

    public PlayerInteractEvent(EntityPlayer player, EnumHand hand, BlockPos pos, @Nullable EnumFacing face) {
        super(player);
        this.hand = hand;
        this.pos = pos;
        this.face = face;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    public BlockPos getPos() {
        return pos;
    }

    @Nullable
    public EnumFacing getFace() {
        return face;
    }

    public ItemStack getItemStack() {
        return getEntityPlayer().func_184586_b(hand);
    }

    public World getWorld() {
        return getEntityPlayer().field_70170_p;
    }

    // What the interaction returns when the event is cancelled.
    public EnumActionResult getCancellationResult() {
        return cancellationResult;
    }

    public void setCancellationResult(EnumActionResult result) {
        cancellationResult = result;
    }

    public static class RightClickBlock extends PlayerInteractEvent {
        private final Vec3d hitVec;
        /**
         * Cancelling leaves useBlock and useItem as they are in this stub, while Forge's
         * RightClickBlock sets both to DENY when cancelled.
         */
        private Result useBlock = Result.DEFAULT;
        private Result useItem = Result.DEFAULT;

        public RightClickBlock(EntityPlayer player, EnumHand hand, BlockPos pos, EnumFacing face, Vec3d hitVec) {
            super(player, hand, pos, face);
            this.hitVec = hitVec;
        }

        public Vec3d getHitVec() {
            return hitVec;
        }

        // DENY skips the block's onBlockActivated.
        public Result getUseBlock() {
            return useBlock;
        }

        public void setUseBlock(Result result) {
            useBlock = result;
        }

        // DENY skips the held item's onItemUse.
        public Result getUseItem() {
            return useItem;
        }
    }

    public static class RightClickItem extends PlayerInteractEvent {
        public RightClickItem(EntityPlayer player, EnumHand hand) {
            super(player, hand, player.func_180425_c(), null);
        }
    }
}
