// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

/**
 * Keeps tags in insertion order, which then shows in toString, copy and merge; the game keeps them
 * in a HashMap, whose order is not fixed.
 */
public class NBTTagCompound extends NBTBase {
    private final Map<String, NBTBase> tags = new LinkedHashMap<>();

    @Override
    public byte func_74732_a() {
        return 10;
    }

    public void func_74782_a(String key, NBTBase value) {
        if (value == null) throw new IllegalArgumentException("Invalid null NBT value with key " + key);
        tags.put(key, value);
    }

    public void func_74774_a(String key, byte value) {
        tags.put(key, new NBTTagByte(value));
    }

    public void func_74777_a(String key, short value) {
        tags.put(key, new NBTTagShort(value));
    }

    public void func_74768_a(String key, int value) {
        tags.put(key, new NBTTagInt(value));
    }

    public void func_74772_a(String key, long value) {
        tags.put(key, new NBTTagLong(value));
    }

    public void func_74776_a(String key, float value) {
        tags.put(key, new NBTTagFloat(value));
    }

    public void func_74778_a(String key, String value) {
        tags.put(key, new NBTTagString(value));
    }

    public void func_74757_a(String key, boolean value) {
        func_74774_a(key, (byte) (value ? 1 : 0));
    }

    // UUIDs are kept as two longs, <key>Most and <key>Least.
    public void func_186854_a(String key, UUID value) {
        func_74772_a(key + "Most", value.getMostSignificantBits());
        func_74772_a(key + "Least", value.getLeastSignificantBits());
    }

    public UUID func_186857_a(String key) {
        return new UUID(func_74763_f(key + "Most"), func_74763_f(key + "Least"));
    }

    public boolean func_186855_b(String key) {
        return func_150297_b(key + "Most", 99) && func_150297_b(key + "Least", 99);
    }

    public byte func_150299_b(String key) {
        NBTBase t = tags.get(key);
        return t == null ? 0 : t.func_74732_a();
    }

    // Type 99 matches any number tag (byte, short, int, long, float, double).
    public boolean func_150297_b(String key, int type) {
        int id = func_150299_b(key);
        return id == type || (type == 99 && id >= 1 && id <= 6);
    }

    @Nullable
    private NBTPrimitive number(String key) {
        return func_150297_b(key, 99) ? (NBTPrimitive) tags.get(key) : null;
    }

    public byte func_74771_c(String key) {
        NBTPrimitive n = number(key);
        return n == null ? 0 : n.func_150290_f();
    }

    public short func_74765_d(String key) {
        NBTPrimitive n = number(key);
        return n == null ? 0 : n.func_150289_e();
    }

    public int func_74762_e(String key) {
        NBTPrimitive n = number(key);
        return n == null ? 0 : n.func_150287_d();
    }

    public long func_74763_f(String key) {
        NBTPrimitive n = number(key);
        return n == null ? 0L : n.func_150291_c();
    }

    public float func_74760_g(String key) {
        NBTPrimitive n = number(key);
        return n == null ? 0.0F : n.func_150288_h();
    }

    public boolean func_74767_n(String key) {
        return func_74771_c(key) != 0;
    }

    public String func_74779_i(String key) {
        return func_150297_b(key, 8) ? tags.get(key).func_150285_a_() : "";
    }

    // Absent or of another type: a new compound that is not stored under the key.
    public NBTTagCompound func_74775_l(String key) {
        return func_150297_b(key, 10) ? (NBTTagCompound) tags.get(key) : new NBTTagCompound();
    }

    // The stored list when its elements are of the given type (or it is empty); otherwise a new empty list.
    public NBTTagList func_150295_c(String key, int type) {
        if (func_150299_b(key) == 9) {
            NBTTagList list = (NBTTagList) tags.get(key);
            if (list.func_82582_d() || list.func_150303_d() == type) return list;
        }
        return new NBTTagList();
    }

    public void func_82580_o(String key) {
        tags.remove(key);
    }

    @Override
    public boolean func_82582_d() {
        return tags.isEmpty();
    }

    // Copies the other compound's tags in; nested compounds are merged key by key.
    public void func_179237_a(NBTTagCompound other) {
        for (Map.Entry<String, NBTBase> e : other.tags.entrySet()) {
            NBTBase v = e.getValue();
            if (v.func_74732_a() == 10 && func_150297_b(e.getKey(), 10)) {
                func_74775_l(e.getKey()).func_179237_a((NBTTagCompound) v);
            } else {
                tags.put(e.getKey(), v.func_74737_b());
            }
        }
    }

    @Override
    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> e : tags.entrySet()) copy.tags.put(e.getKey(), e.getValue().func_74737_b());
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagCompound && ((NBTTagCompound) o).tags.equals(tags);
    }

    @Override
    public int hashCode() {
        // Unlike the game, which xors in the type id, this hash is the map's alone.
        return tags.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("{");
        for (Map.Entry<String, NBTBase> e : tags.entrySet()) {
            if (b.length() > 1) b.append(',');
            String k = e.getKey();
            b.append(k.matches("[A-Za-z0-9._+-]+") ? k : NBTTagString.quote(k)).append(':').append(e.getValue());
        }
        return b.append('}').toString();
    }
}
