// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.nbt;

public abstract class NBTBase {
    // Type ids: 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 8 string, 9 list, 10 compound, 11 int array.
    public abstract byte func_74732_a();

    public abstract NBTBase func_74737_b();

    public boolean func_82582_d() {
        return false;
    }

    public String func_150285_a_() {
        return toString();
    }
}
