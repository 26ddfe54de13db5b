// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public abstract class EntityFireball extends Entity {
    public EntityLivingBase field_70235_a;
    public double field_70232_b, field_70233_c, field_70230_d;

    public EntityFireball(World worldIn) {
        super(worldIn);
        func_70105_a(1.0F, 1.0F);
    }

    public EntityFireball(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
        this(worldIn);
        func_70107_b(x, y, z);
        field_70232_b = accelX;
        field_70233_c = accelY;
        field_70230_d = accelZ;
    }

    public EntityFireball(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
        this(worldIn, shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v, accelX, accelY, accelZ);
        field_70235_a = shooter;
    }

    protected abstract void func_70227_a(RayTraceResult result);
}
