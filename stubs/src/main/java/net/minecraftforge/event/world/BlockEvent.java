// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraftforge.event.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockEvent extends Event {
    private final World world;
    private final BlockPos pos;
    private final IBlockState state;

    public BlockEvent(World world, BlockPos pos, IBlockState state) {
        this.world = world;
        this.pos = pos;
        this.state = state;
    }

    public World getWorld() {
        return world;
    }

    public BlockPos getPos() {
        return pos;
    }

    public IBlockState getState() {
        return state;
    }

    // Posted after a player placed a block; cancelling takes the placement back.
    public static class PlaceEvent extends BlockEvent {
        /**
         * The block placed against, the player and the hand are dropped here, while Forge keeps
         * them for its getters.
         */
        public PlaceEvent(World world, BlockPos pos, IBlockState placedBlock, IBlockState placedAgainst, EntityPlayer player, EnumHand hand) {
            super(world, pos, placedBlock);
        }

        @Override
        public boolean isCancelable() {
            return true;
        }

        public IBlockState getPlacedBlock() {
            return getState();
        }
    }
}
