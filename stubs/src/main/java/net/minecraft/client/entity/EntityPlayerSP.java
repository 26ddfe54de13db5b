// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer {
    public EntityPlayerSP(World world) {
        super(world);
    }
}
