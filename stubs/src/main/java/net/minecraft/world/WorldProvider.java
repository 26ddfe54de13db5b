// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.world;

// the dimension a world is; an id without a DimensionType of its own counts as an overworld-like one
public class WorldProvider {
    private final int dimension;
    private final DimensionType type;

    public WorldProvider(int dimension) {
        this.dimension = dimension;
        DimensionType found = DimensionType.OVERWORLD;
        for (DimensionType t : DimensionType.values()) if (t.func_186068_a() == dimension) found = t;
        type = found;
    }

    public int getDimension() {
        return dimension;
    }

    public DimensionType func_186058_p() {
        return type;
    }

    // average ground level: one above sea level
    public int func_76557_i() {
        return 64;
    }

}
