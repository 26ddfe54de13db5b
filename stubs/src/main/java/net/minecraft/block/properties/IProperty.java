// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.block.properties;

import java.util.Collection;

public interface IProperty<T extends Comparable<T>> {
    // getName
    String func_177701_a();

    // getAllowedValues, in their fixed order
    Collection<T> func_177700_c();

    // getValueClass
    Class<T> func_177699_b();

    // getName of a value, as used in state strings
    String func_177702_a(T value);
}
