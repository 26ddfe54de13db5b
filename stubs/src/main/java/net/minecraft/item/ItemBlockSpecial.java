// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

// An item that places a block without being its ItemBlock (the game's cake and cauldron items).
public class ItemBlockSpecial extends Item {
    private final Block block;

    public ItemBlockSpecial(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return ItemBlock.place(this, block, player, world, pos, hand, facing, hitX, hitY, hitZ);
    }
}
