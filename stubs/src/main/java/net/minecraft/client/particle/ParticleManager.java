// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.world.World;

public class ParticleManager {
    public final Map<Integer, IParticleFactory> factories = new HashMap<>();
    public final List<Particle> particles = new ArrayList<>();
    protected World field_78878_a;

    public ParticleManager(@Nullable World world) {
        this.field_78878_a = world;
    }

    public void func_178929_a(int id, IParticleFactory factory) {
        factories.put(id, factory);
    }

    // spawnEffectParticle: null when no factory is registered for the id
    @Nullable
    public Particle func_178927_a(int id, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... params) {
        IParticleFactory factory = factories.get(id);
        if (factory == null) {
            return null;
        }
        Particle particle = factory.func_178902_a(id, field_78878_a, x, y, z, xSpeed, ySpeed, zSpeed, params);
        if (particle != null) {
            func_78873_a(particle);
        }
        return particle;
    }

    public void func_78873_a(Particle particle) {
        // Unlike the game, which queues a new particle until the next updateEffects and caps how
        // many each layer holds, it joins the live list at once with no cap.
        particles.add(particle);
    }

    // updateEffects
    public void func_78868_a() {
        for (Particle particle : new ArrayList<>(particles)) {
            particle.func_189213_a();
        }
        particles.removeIf(p -> !p.func_187113_k());
    }

    // clearEffects: a new world, factories kept
    public void func_78870_a(@Nullable World world) {
        this.field_78878_a = world;
        particles.clear();
    }
}
