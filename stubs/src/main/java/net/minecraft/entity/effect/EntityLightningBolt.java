// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityLightningBolt extends Entity {
    // ticks the flash is still shown; the bolt goes when it runs out
    private int field_70262_b = 2;

    public EntityLightningBolt(World worldIn, double x, double y, double z, boolean effectOnly) {
        super(worldIn);
        func_70107_b(x, y, z);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (--field_70262_b < 0) func_70106_y();
    }
}
