// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.world.gen.structure;

import java.util.LinkedHashMap;
import java.util.Map;

// Save ids of structure starts and components, both ways
public class MapGenStructureIO {
    /**
     * In this stub, all four maps start empty, while the game fills them with its own structure
     * names when the class loads.
     */
    public static final Map<String, Class<? extends StructureStart>> startNameToClassMap = new LinkedHashMap<>();
    public static final Map<Class<? extends StructureStart>, String> startClassToNameMap = new LinkedHashMap<>();
    public static final Map<String, Class<? extends StructureComponent>> componentNameToClassMap = new LinkedHashMap<>();
    public static final Map<Class<? extends StructureComponent>, String> componentClassToNameMap = new LinkedHashMap<>();

    public static void func_143034_b(Class<? extends StructureStart> startClass, String name) {
        startNameToClassMap.put(name, startClass);
        startClassToNameMap.put(startClass, name);
    }

    public static void func_143031_a(Class<? extends StructureComponent> componentClass, String name) {
        componentNameToClassMap.put(name, componentClass);
        componentClassToNameMap.put(componentClass, name);
    }
}
