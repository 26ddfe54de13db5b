// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.nbt;

public abstract class NBTPrimitive extends NBTBase {
    public abstract long func_150291_c();

    public abstract int func_150287_d();

    public short func_150289_e() {
        return (short) (func_150287_d() & 0xFFFF);
    }

    public byte func_150290_f() {
        return (byte) (func_150287_d() & 0xFF);
    }

    public abstract double func_150286_g();

    public float func_150288_h() {
        return (float) func_150286_g();
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((NBTPrimitive) o).func_150286_g() == func_150286_g()
                && ((NBTPrimitive) o).func_150291_c() == func_150291_c();
    }

    @Override
    public int hashCode() {
        // The game's number tags hash differently, as the type id xored with the raw value's bits.
        return Double.hashCode(func_150286_g()) ^ func_74732_a();
    }
}
