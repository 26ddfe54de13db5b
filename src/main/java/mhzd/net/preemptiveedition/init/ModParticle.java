/*
 * Registers a particle type for candle flames: addEnum creates the enum constant, and
 * registerFactory, on the client only, binds it to ParticleCandleFlame's factory. addEnum must run
 * first.
 */
package mhzd.net.preemptiveedition.init;

import mhzd.net.preemptiveedition.particle.ParticleCandleFlame;
import mhzd.net.preemptiveedition.util.ModUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.util.EnumParticleTypes;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ModParticle {
    public static EnumParticleTypes CANDLE_FLAME;
    /**
     * The id passed in is incremented before use, so passing 47 registers the particle under 48.
     */
    public static void addEnum(int id) {
        id++;
        CANDLE_FLAME = ModUtils.addParticleEnum("CANDLE_FRAME", "candle_frame", id, false);
    }

    /**
     * Reads CANDLE_FLAME's id, so calling this before addEnum throws NullPointerException.
     */
    @SideOnly(Side.CLIENT)
    public static void registerFactory() {
        ParticleManager manager = Minecraft.func_71410_x().field_71452_i;
        manager.func_178929_a(CANDLE_FLAME.func_179348_c(), new ParticleCandleFlame.Factory());
    }

}
