// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.world.gen.structure;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import net.minecraft.world.World;

public abstract class StructureStart {
    protected List<StructureComponent> field_75075_a = new LinkedList<>();
    protected StructureBoundingBox field_75074_b;

    public StructureStart() {
    }

    /**
     * The chunk coordinates are ignored here, while the game's constructor keeps them as the
     * start's chunk position.
     */
    public StructureStart(int chunkX, int chunkZ) {
    }

    public StructureBoundingBox getBoundingBox() {
        return field_75074_b;
    }

    // Places each component meeting the box; a component that reports failure is dropped
    public void func_75068_a(World worldIn, Random rand, StructureBoundingBox structurebb) {
        Iterator<StructureComponent> it = field_75075_a.iterator();
        while (it.hasNext()) {
            StructureComponent component = it.next();
            if (component.func_74874_b().func_78884_a(structurebb) && !component.func_74875_a(worldIn, rand, structurebb)) it.remove();
        }
    }

    protected void func_75072_c() {
        field_75074_b = StructureBoundingBox.func_78887_a();
        for (StructureComponent component : field_75075_a) field_75074_b.func_78888_b(component.func_74874_b());
    }
}
