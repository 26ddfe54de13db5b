// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.client.renderer.block.statemap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.block.properties.IProperty;

/**
 * Unlike the game, the ignored properties are kept but no block state is ever mapped to a model
 * location.
 */
public class StateMap implements IStateMapper {
    private final List<IProperty<?>> ignored;

    private StateMap(List<IProperty<?>> ignored) {
        this.ignored = Collections.unmodifiableList(ignored);
    }

    public static class Builder {
        private final List<IProperty<?>> ignored = new ArrayList<>();

        // ignore
        public Builder func_178442_a(IProperty<?>... properties) {
            Collections.addAll(ignored, properties);
            return this;
        }

        // build
        public StateMap func_178441_a() {
            return new StateMap(new ArrayList<>(ignored));
        }
    }
}
