// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NBTTagList extends NBTBase implements Iterable<NBTBase> {
    private final List<NBTBase> tags = new ArrayList<>();
    private byte tagType = 0;

    @Override
    public byte func_74732_a() {
        return 9;
    }

    // Elements must all have one type; a tag of another type is ignored, as the game does.
    public void func_74742_a(NBTBase tag) {
        // The game logs a warning when it turns away an end tag or a tag of another type; this
        // stub turns them away silently.
        if (tag.func_74732_a() == 0) return;
        if (tagType == 0) tagType = tag.func_74732_a();
        else if (tagType != tag.func_74732_a()) return;
        tags.add(tag);
    }

    public NBTBase func_74744_a(int index) {
        return tags.remove(index);
    }

    public NBTTagCompound func_150305_b(int index) {
        NBTBase t = index >= 0 && index < tags.size() ? tags.get(index) : null;
        return t instanceof NBTTagCompound ? (NBTTagCompound) t : new NBTTagCompound();
    }

    public int func_186858_c(int index) {
        NBTBase t = index >= 0 && index < tags.size() ? tags.get(index) : null;
        return t instanceof NBTTagInt ? ((NBTTagInt) t).func_150287_d() : 0;
    }

    public int func_74745_c() {
        return tags.size();
    }

    public int func_150303_d() {
        return tagType;
    }

    @Override
    public boolean func_82582_d() {
        return tags.isEmpty();
    }

    @Override
    public NBTTagList func_74737_b() {
        NBTTagList copy = new NBTTagList();
        copy.tagType = tagType;
        for (NBTBase t : tags) copy.tags.add(t.func_74737_b());
        return copy;
    }

    @Override
    public Iterator<NBTBase> iterator() {
        return tags.iterator();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagList && ((NBTTagList) o).tagType == tagType && ((NBTTagList) o).tags.equals(tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode() ^ tagType;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("[");
        for (int i = 0; i < tags.size(); i++) b.append(i == 0 ? "" : ",").append(tags.get(i));
        return b.append(']').toString();
    }
}
