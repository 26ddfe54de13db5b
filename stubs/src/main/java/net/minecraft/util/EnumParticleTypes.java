// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;

public enum EnumParticleTypes {
    SMOKE_NORMAL("smoke", 11, false);

    private final String particleName;
    private final int particleID;
    // Mods find these by reflection: the first Map field is the id map, the next field the name map.
    private static final Map<Integer, EnumParticleTypes> PARTICLES = new HashMap<>();
    private static final Map<String, EnumParticleTypes> BY_NAME = new HashMap<>();

    // (String, int, boolean): the signature mods pass to EnumHelper.addEnum; ignoreRange is not kept.
    EnumParticleTypes(String name, int id, boolean ignoreRange) {
        this.particleName = name;
        this.particleID = id;
    }

    public String func_179346_b() {
        return particleName;
    }

    public int func_179348_c() {
        return particleID;
    }

    @Nullable
    public static EnumParticleTypes func_179342_a(int id) {
        return PARTICLES.get(id);
    }

    @Nullable
    public static EnumParticleTypes func_186831_a(String name) {
        return BY_NAME.get(name);
    }

    static {
        for (EnumParticleTypes type : values()) {
            PARTICLES.put(type.particleID, type);
            BY_NAME.put(type.particleName, type);
        }
    }
}
