// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

// No advancements here: a trigger only records where it fired.
public class PlacedBlockTrigger {
    public final List<BlockPos> triggered = new ArrayList<>();

    public void func_193173_a(EntityPlayerMP player, BlockPos pos, ItemStack stack) {
        triggered.add(pos);
    }
}
