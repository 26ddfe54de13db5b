// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

// Entries by registry name, in registration order.
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final Class<V> type;
    private final Consumer<V> onAdd;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public ForgeRegistry(ResourceLocation name, Class<V> type, Consumer<V> onAdd) {
        this.name = name;
        this.type = type;
        this.onAdd = onAdd;
    }

    @Override
    public ResourceLocation getRegistryName() {
        return name;
    }

    @Override
    public Class<V> getRegistrySuperType() {
        return type;
    }

    @Override
    public void register(V value) {
        ResourceLocation key = value.getRegistryName();
        if (key == null)
            throw new IllegalArgumentException("no registry name: " + value);
        // Any repeated name throws here, whereas Forge only warns when the same object is
        // registered again and can let another entry override a name.
        if (entries.containsKey(key))
            throw new IllegalArgumentException("duplicate registry name " + key + " in " + name);
        entries.put(key, value);
        onAdd.accept(value);
    }

    @Override
    public boolean containsValue(V value) {
        return value.getRegistryName() != null && entries.get(value.getRegistryName()) == value;
    }

    @Nullable
    @Override
    public V getValue(ResourceLocation key) {
        return entries.get(key);
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return Collections.unmodifiableSet(entries.keySet());
    }

    @Override
    public Collection<V> getValuesCollection() {
        return Collections.unmodifiableCollection(entries.values());
    }

    @Override
    public Iterator<V> iterator() {
        return getValuesCollection().iterator();
    }

    // Drops every entry outside the "minecraft" namespace; the game's own entries stay.
    public void removeModEntries() {
        entries.keySet().removeIf(key -> !"minecraft".equals(key.func_110624_b()));
    }
}
