// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(MapColor.field_151660_b, false, false, true); // AIR
    public static final Material field_151576_e = new Material(MapColor.field_151665_m, true, false, false); // ROCK
    public static final Material field_151573_f = new Material(MapColor.field_151668_h, true, false, false); // IRON
    public static final Material field_151586_h = new Material(MapColor.field_151662_n, false, true, true); // WATER
    public static final Material field_151587_i = new Material(MapColor.field_151656_f, false, true, true); // LAVA
    public static final Material field_151581_o = new Material(MapColor.field_151660_b, false, false, true); // FIRE
    public static final Material field_151594_q = new Material(MapColor.field_151660_b, false, false, false); // CIRCUITS
    public static final Material field_151592_s = new Material(MapColor.field_151660_b, true, false, false); // GLASS
    public static final Material field_151597_y = new Material(MapColor.field_151666_j, false, false, true); // SNOW (layer)
    public static final Material field_151568_F = new Material(MapColor.field_151660_b, true, false, false); // CAKE

    private final MapColor mapColor;
    private final boolean solid, liquid, replaceable;

    private Material(MapColor color, boolean solid, boolean liquid, boolean replaceable) {
        mapColor = color;
        this.solid = solid;
        this.liquid = liquid;
        this.replaceable = replaceable;
    }

    public boolean func_76224_d() {
        return liquid;
    }

    public boolean func_76220_a() {
        return solid;
    }

    /**
     * The game's separate blocksMovement check is replaced here by the same solid flag that
     * func_76220_a reads; for the ten materials here the two agree.
     */
    public boolean func_76230_c() {
        return solid;
    }

    public boolean func_76222_j() {
        return replaceable;
    }

    public MapColor func_151565_r() {
        return mapColor;
    }
}
