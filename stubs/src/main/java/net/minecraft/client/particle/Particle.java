// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.client.particle;

import java.util.Random;
import net.minecraft.world.World;

public class Particle {
    protected double field_187123_c, field_187124_d, field_187125_e; // prevPosX/Y/Z
    protected double field_187126_f, field_187127_g, field_187128_h; // posX/Y/Z
    protected double field_187129_i, field_187130_j, field_187131_k; // motionX/Y/Z
    protected boolean field_187133_m; // isExpired
    protected Random field_187136_p = new Random();
    protected int field_70546_d; // particleAge
    protected int field_70547_e; // particleMaxAge
    /**
     * This is fixed at 1 in this stub; the game's constructor picks a random scale between 1 and
     * 2.
     */
    protected float field_70544_f = 1.0F; // particleScale
    protected float field_70545_g; // particleGravity

    protected Particle(World world, double x, double y, double z) {
        func_187109_b(x, y, z);
        this.field_187123_c = x;
        this.field_187124_d = y;
        this.field_187125_e = z;
        this.field_70547_e = (int) (4.0F / (field_187136_p.nextFloat() * 0.9F + 0.1F));
    }

    // onUpdate: one game tick
    public void func_189213_a() {
        field_187123_c = field_187126_f;
        field_187124_d = field_187127_g;
        field_187125_e = field_187128_h;
        if (field_70546_d++ >= field_70547_e) {
            func_187112_i();
            // The game does not return here: an expiring particle still falls and moves once more
            // on that tick, while here it stays where it was.
            return;
        }
        field_187130_j -= 0.04D * field_70545_g;
        func_187110_a(field_187129_i, field_187130_j, field_187131_k);
        field_187129_i *= 0.98D;
        field_187130_j *= 0.98D;
        field_187131_k *= 0.98D;
    }

    // move; the stand-in has no collision for particles
    public void func_187110_a(double x, double y, double z) {
        func_187109_b(field_187126_f + x, field_187127_g + y, field_187128_h + z);
    }

    public void func_187109_b(double x, double y, double z) {
        field_187126_f = x;
        field_187127_g = y;
        field_187128_h = z;
    }

    public Particle func_187114_a(int maxAge) {
        field_70547_e = maxAge;
        return this;
    }

    public void func_187112_i() {
        field_187133_m = true;
    }

    public boolean func_187113_k() {
        return !field_187133_m;
    }

    public double getX() {
        return field_187126_f;
    }

    public double getY() {
        return field_187127_g;
    }

    public double getZ() {
        return field_187128_h;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + field_187126_f + ", " + field_187127_g + ", " + field_187128_h
                + ", age " + field_70546_d + "/" + field_70547_e + "]";
    }
}
