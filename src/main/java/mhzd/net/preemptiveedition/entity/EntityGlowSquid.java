/*
 * Subclasses EntitySquid, adding nothing but a constructor that passes the world up.
 */
package mhzd.net.preemptiveedition.entity;

import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.world.World;

public class EntityGlowSquid extends EntitySquid {
    public EntityGlowSquid(World worldIn) {
        super(worldIn);
    }
}
