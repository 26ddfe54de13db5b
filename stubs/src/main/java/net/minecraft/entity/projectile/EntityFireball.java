// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public abstract class EntityFireball extends Entity {
    public EntityFireball(World worldIn) {
        super(worldIn);
        func_70105_a(1.0F, 1.0F);
    }

    protected abstract void func_70227_a(RayTraceResult result);
}
