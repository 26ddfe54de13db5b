// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.nbt;

public class NBTTagLong extends NBTPrimitive {
    private final long data;

    public NBTTagLong(long data) {
        this.data = data;
    }

    @Override
    public byte func_74732_a() {
        return 4;
    }

    @Override
    public NBTBase func_74737_b() {
        return new NBTTagLong(data);
    }

    @Override
    public long func_150291_c() {
        return data;
    }

    @Override
    public int func_150287_d() {
        return (int) data;
    }

    @Override
    public double func_150286_g() {
        return data;
    }

    @Override
    public String toString() {
        return data + "L";
    }
}
