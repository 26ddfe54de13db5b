// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.client.multiplayer;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldClient extends World {
    public WorldClient() {
        super(true, 0);
    }

    // The display tick the game gives blocks near the player, here for one chosen position.
    public void randomDisplayTick(BlockPos pos) {
        IBlockState state = func_180495_p(pos);
        state.func_177230_c().func_180655_c(state, this, pos, field_73012_v);
    }
}
