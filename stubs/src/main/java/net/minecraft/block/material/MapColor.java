// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.block.material;

public class MapColor {
    public static final MapColor field_151660_b = new MapColor(); // AIR
    public static final MapColor field_151656_f = new MapColor(); // TNT
    public static final MapColor field_151668_h = new MapColor(); // IRON
    public static final MapColor field_151666_j = new MapColor(); // SNOW
    public static final MapColor field_151665_m = new MapColor(); // STONE
    public static final MapColor field_151662_n = new MapColor(); // WATER
    public static final MapColor field_151675_r = new MapColor(); // MAGENTA
}
