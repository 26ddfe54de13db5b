// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.util;

import java.util.Locale;

// "namespace:path", both lower-cased; no namespace means "minecraft"
public class ResourceLocation implements Comparable<ResourceLocation> {
    protected final String field_110626_a; // namespace
    protected final String field_110625_b; // path

    public ResourceLocation(String namespace, String path) {
        field_110626_a = (namespace == null || namespace.isEmpty() ? "minecraft" : namespace).toLowerCase(Locale.ROOT);
        field_110625_b = path.toLowerCase(Locale.ROOT);
    }

    /**
     * Here "a:b" gets namespace "a"; Minecraft keeps "minecraft" when the colon is the second
     * character.
     */
    public ResourceLocation(String location) {
        this(location.indexOf(':') >= 0 ? location.substring(0, location.indexOf(':')) : "minecraft",
                location.substring(location.indexOf(':') + 1));
    }

    public String func_110623_a() {
        return field_110625_b;
    }

    public String func_110624_b() {
        return field_110626_a;
    }

    @Override
    public String toString() {
        return field_110626_a + ":" + field_110625_b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return 31 * field_110626_a.hashCode() + field_110625_b.hashCode();
    }

    @Override
    public int compareTo(ResourceLocation o) {
        int c = field_110626_a.compareTo(o.field_110626_a);
        return c != 0 ? c : field_110625_b.compareTo(o.field_110625_b);
    }
}
