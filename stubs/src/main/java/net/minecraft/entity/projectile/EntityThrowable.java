// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity {
    protected EntityLivingBase field_70192_c;

    public EntityThrowable(World worldIn) {
        super(worldIn);
        func_70105_a(0.25F, 0.25F);
    }

    public EntityThrowable(World worldIn, double x, double y, double z) {
        this(worldIn);
        func_70107_b(x, y, z);
    }

    public EntityThrowable(World worldIn, EntityLivingBase thrower) {
        this(worldIn, thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e() - 0.1D, thrower.field_70161_v);
        field_70192_c = thrower;
    }

    public EntityLivingBase func_85052_h() {
        return field_70192_c;
    }

    protected abstract void func_70184_a(RayTraceResult result);
}
