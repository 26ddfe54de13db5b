// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.world.gen.structure;

import net.minecraft.util.math.Vec3i;

public class StructureBoundingBox {
    public int field_78897_a; // minX
    public int field_78895_b; // minY
    public int field_78896_c; // minZ
    public int field_78893_d; // maxX
    public int field_78894_e; // maxY
    public int field_78892_f; // maxZ

    public StructureBoundingBox(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        field_78897_a = minX;
        field_78895_b = minY;
        field_78896_c = minZ;
        field_78893_d = maxX;
        field_78894_e = maxY;
        field_78892_f = maxZ;
    }

    // A column area, y 1 to 512 (the box of a chunk being populated)
    public StructureBoundingBox(int minX, int minZ, int maxX, int maxZ) {
        this(minX, 1, minZ, maxX, 512, maxZ);
    }

    public StructureBoundingBox(StructureBoundingBox box) {
        this(box.field_78897_a, box.field_78895_b, box.field_78896_c, box.field_78893_d, box.field_78894_e, box.field_78892_f);
    }

    // getNewBoundingBox: an empty box that expandTo grows to the first box given
    public static StructureBoundingBox func_78887_a() {
        return new StructureBoundingBox(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public boolean func_78884_a(StructureBoundingBox box) {
        return field_78893_d >= box.field_78897_a && field_78897_a <= box.field_78893_d
                && field_78894_e >= box.field_78895_b && field_78895_b <= box.field_78894_e
                && field_78892_f >= box.field_78896_c && field_78896_c <= box.field_78892_f;
    }

    // expandTo
    public void func_78888_b(StructureBoundingBox box) {
        field_78897_a = Math.min(field_78897_a, box.field_78897_a);
        field_78895_b = Math.min(field_78895_b, box.field_78895_b);
        field_78896_c = Math.min(field_78896_c, box.field_78896_c);
        field_78893_d = Math.max(field_78893_d, box.field_78893_d);
        field_78894_e = Math.max(field_78894_e, box.field_78894_e);
        field_78892_f = Math.max(field_78892_f, box.field_78892_f);
    }

    public void func_78886_a(int x, int y, int z) {
        field_78897_a += x;
        field_78895_b += y;
        field_78896_c += z;
        field_78893_d += x;
        field_78894_e += y;
        field_78892_f += z;
    }

    public boolean func_175898_b(Vec3i vec) {
        return vec.func_177958_n() >= field_78897_a && vec.func_177958_n() <= field_78893_d
                && vec.func_177956_o() >= field_78895_b && vec.func_177956_o() <= field_78894_e
                && vec.func_177952_p() >= field_78896_c && vec.func_177952_p() <= field_78892_f;
    }

    /**
     * The text format here is the stub's own and differs from the game's.
     */
    @Override
    public String toString() {
        return "(" + field_78897_a + ", " + field_78895_b + ", " + field_78896_c + "; " + field_78893_d + ", " + field_78894_e + ", " + field_78892_f + ")";
    }
}
