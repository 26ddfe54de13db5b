// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntitySquid extends EntityLiving {
    public EntitySquid(World worldIn) {
        super(worldIn);
        func_70105_a(0.8F, 0.8F);
    }
}
