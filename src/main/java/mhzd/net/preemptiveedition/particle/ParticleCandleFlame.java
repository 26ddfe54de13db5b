/*
 * Client-side particle that starts with the velocity it was given plus a slight lift, moves
 * without gravity under heavy damping, and expires after 8 to 12 ticks; Factory builds it from a
 * spawn call and ignores the particle id and the extra parameters.
 */
package mhzd.net.preemptiveedition.particle;

import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.Particle;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A small flame over a wick: it stays where it was spawned, rises a little and goes out after a
 * short life.
 */
@SideOnly(Side.CLIENT)
public class ParticleCandleFlame extends Particle {

    protected ParticleCandleFlame(World worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        super(worldIn, x, y, z);
        this.field_187129_i = xSpeed;
        this.field_187130_j = ySpeed + 0.002D;
        this.field_187131_k = zSpeed;
        this.field_70544_f = 0.5F;
        this.field_70545_g = 0.0F;
        this.func_187114_a(8 + this.field_187136_p.nextInt(5));
    }

    @Override
    public void func_189213_a() {
        // The previous position is saved before moving so rendering can interpolate between ticks.
        this.field_187123_c = this.field_187126_f;
        this.field_187124_d = this.field_187127_g;
        this.field_187125_e = this.field_187128_h;
        // The age is compared before it is incremented, so a lifetime of 8 gives eight moves and
        // removal on the ninth tick.
        if (this.field_70546_d++ >= this.field_70547_e) {
            this.func_187112_i();
            return;
        }
        this.func_187110_a(this.field_187129_i, this.field_187130_j, this.field_187131_k);
        // Strong damping keeps the flame over the wick.
        this.field_187129_i *= 0.5D;
        // Vertical speed keeps 90% each tick while horizontal speed halves (0.1, 0.05, 0.025), so
        // the 0.002 lift fades slowly.
        this.field_187130_j *= 0.9D;
        this.field_187131_k *= 0.5D;
    }

    @SideOnly(Side.CLIENT)
    public static class Factory implements IParticleFactory {
        @Override
        public Particle func_178902_a(int particleID, World worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... params) {
            return new ParticleCandleFlame(worldIn, x, y, z, xSpeed, ySpeed, zSpeed);
        }
    }
}
