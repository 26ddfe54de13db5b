// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.block.material;

public class MapColor {
    public static final MapColor field_151660_b = new MapColor(0, 0); // AIR
    public static final MapColor field_151656_f = new MapColor(4, 0xFF0000); // TNT
    public static final MapColor field_151668_h = new MapColor(6, 0xA7A7A7); // IRON
    public static final MapColor field_151666_j = new MapColor(8, 0xFFFFFF); // SNOW
    public static final MapColor field_151665_m = new MapColor(11, 0x707070); // STONE
    public static final MapColor field_151662_n = new MapColor(12, 0x4040FF); // WATER
    public static final MapColor field_151675_r = new MapColor(16, 0xB24CD8); // MAGENTA

    public final int field_76291_p; // colour value
    public final int field_76290_q; // colour index

    private MapColor(int index, int color) {
        field_76290_q = index;
        field_76291_p = color;
    }
}
