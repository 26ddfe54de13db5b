// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.nbt;

public class NBTTagShort extends NBTPrimitive {
    private final short data;

    public NBTTagShort(short data) {
        this.data = data;
    }

    @Override
    public byte func_74732_a() {
        return 2;
    }

    @Override
    public NBTBase func_74737_b() {
        return new NBTTagShort(data);
    }

    @Override
    public long func_150291_c() {
        return data;
    }

    @Override
    public int func_150287_d() {
        return data;
    }

    @Override
    public double func_150286_g() {
        return data;
    }

    @Override
    public String toString() {
        return data + "s";
    }
}
