// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.stats;

public class StatBase {
    public final String field_75975_e;

    public StatBase(String id) {
        field_75975_e = id;
    }

    @Override
    public String toString() {
        return "Stat{id=" + field_75975_e + "}";
    }
}
