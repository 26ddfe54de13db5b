// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.util.math;

public class ChunkPos {
    public final int field_77276_a, field_77275_b; // x, z

    public ChunkPos(int x, int z) {
        field_77276_a = x;
        field_77275_b = z;
    }

    // asLong
    public static long func_77272_a(int x, int z) {
        return (long) x & 4294967295L | ((long) z & 4294967295L) << 32;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChunkPos && ((ChunkPos) o).field_77276_a == field_77276_a && ((ChunkPos) o).field_77275_b == field_77275_b;
    }

    @Override
    public int hashCode() {
        // Hash is 31 * x + z; the game's ChunkPos mixes the coordinates differently.
        return 31 * field_77276_a + field_77275_b;
    }

    @Override
    public String toString() {
        return "[" + field_77276_a + ", " + field_77275_b + "]";
    }
}
