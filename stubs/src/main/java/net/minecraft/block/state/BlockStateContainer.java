// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

// every combination of the block's property values, made once as immutable states
public class BlockStateContainer {
    private final Block block;
    private final ImmutableList<IProperty<?>> properties;
    private final ImmutableList<IBlockState> validStates;
    private final Map<List<Comparable<?>>, StateImplementation> byValues = new HashMap<>();

    public BlockStateContainer(Block block, IProperty<?>... properties) {
        this.block = block;
        List<IProperty<?>> sorted = new ArrayList<>(Arrays.asList(properties));
        sorted.sort(Comparator.comparing(IProperty::func_177701_a));
        // Only repeated names are rejected here; the game also rejects property and value names
        // made of anything but lowercase letters, digits and underscores.
        for (int i = 1; i < sorted.size(); i++) {
            if (sorted.get(i).func_177701_a().equals(sorted.get(i - 1).func_177701_a()))
                throw new IllegalArgumentException("Block " + block + " has two properties named " + sorted.get(i).func_177701_a());
        }
        this.properties = ImmutableList.copyOf(sorted);
        ImmutableList.Builder<IBlockState> states = ImmutableList.builder();
        build(new ArrayList<>(), states);
        validStates = states.build();
    }

    private void build(List<Comparable<?>> prefix, ImmutableList.Builder<IBlockState> out) {
        if (prefix.size() == properties.size()) {
            StateImplementation state = new StateImplementation(this, ImmutableList.copyOf(prefix));
            byValues.put(state.values, state);
            out.add(state);
            return;
        }
        for (Comparable<?> v : properties.get(prefix.size()).func_177700_c()) {
            prefix.add(v);
            build(prefix, out);
            prefix.remove(prefix.size() - 1);
        }
    }

    public IBlockState func_177621_b() {
        return validStates.get(0);
    }

    @Override
    public String toString() {
        return "BlockStateContainer{block=" + block + ", properties=" + properties + "}";
    }

    public static class StateImplementation implements IBlockState {
        private final BlockStateContainer container;
        private final ImmutableList<Comparable<?>> values;
        private final ImmutableMap<IProperty<?>, Comparable<?>> map;

        protected StateImplementation(BlockStateContainer container, ImmutableList<Comparable<?>> values) {
            this.container = container;
            this.values = values;
            ImmutableMap.Builder<IProperty<?>, Comparable<?>> b = ImmutableMap.builder();
            for (int i = 0; i < values.size(); i++) b.put(container.properties.get(i), values.get(i));
            map = b.build();
        }

        private int indexOf(IProperty<?> property) {
            return container.properties.indexOf(property);
        }

        @Override
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            int i = indexOf(property);
            if (i < 0) throw new IllegalArgumentException("Cannot get property " + property.func_177701_a() + " as it does not exist in " + container.block);
            return property.func_177699_b().cast(values.get(i));
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            int i = indexOf(property);
            if (i < 0) throw new IllegalArgumentException("Cannot set property " + property.func_177701_a() + " as it does not exist in " + container.block);
            if (!property.func_177700_c().contains(value))
                throw new IllegalArgumentException("Cannot set property " + property.func_177701_a() + " to " + value + " on " + container.block + ", it is not an allowed value");
            if (values.get(i).equals(value)) return this;
            List<Comparable<?>> changed = new ArrayList<>(values);
            changed.set(i, value);
            return container.byValues.get(changed);
        }

        @Override
        public <T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> property) {
            T current = func_177229_b(property);
            Iterator<T> it = property.func_177700_c().iterator();
            while (it.hasNext()) {
                if (it.next().equals(current)) return func_177226_a(property, it.hasNext() ? it.next() : property.func_177700_c().iterator().next());
            }
            return this;
        }

        @Override
        public ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b() {
            return map;
        }

        @Override
        public Block func_177230_c() {
            return container.block;
        }

        @Override
        public Material func_185904_a() {
            return container.block.func_149688_o(this);
        }

        @Override
        public boolean func_185914_p() {
            return container.block.func_149662_c(this);
        }

        @Override
        public boolean func_185917_h() {
            return container.block.func_149686_d(this);
        }

        @Override
        public int func_185906_d() {
            return container.block.func_149750_m(this);
        }

        @Override
        public int func_185911_a(IBlockAccess world, BlockPos pos, EnumFacing side) {
            return container.block.func_180656_a(this, world, pos, side);
        }

        @Override
        public int func_185893_b(IBlockAccess world, BlockPos pos, EnumFacing side) {
            return container.block.func_176211_b(this, world, pos, side);
        }

        @Override
        public boolean func_185912_n() {
            return container.block.func_149740_M(this);
        }

        @Override
        public int func_185888_a(World world, BlockPos pos) {
            return container.block.func_180641_l(this, world, pos);
        }

        @Override
        public IBlockState func_185907_a(Rotation rot) {
            return container.block.func_185499_a(this, rot);
        }

        @Override
        public AxisAlignedBB func_185900_c(IBlockAccess world, BlockPos pos) {
            return container.block.func_185496_a(this, world, pos);
        }

        @Nullable
        @Override
        public AxisAlignedBB func_185890_d(IBlockAccess world, BlockPos pos) {
            return container.block.func_180646_a(this, world, pos);
        }

        @Override
        public BlockFaceShape func_193401_d(IBlockAccess world, BlockPos pos, EnumFacing face) {
            return container.block.func_193383_a(world, this, pos, face);
        }

        @Override
        public boolean doesSideBlockRendering(IBlockAccess world, BlockPos pos, EnumFacing face) {
            return container.block.doesSideBlockRendering(this, world, pos, face);
        }

        @Override
        public void func_189546_a(World world, BlockPos pos, Block block, BlockPos fromPos) {
            container.block.func_189540_a(this, world, pos, block, fromPos);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder(String.valueOf(container.block.getRegistryName()));
            if (!values.isEmpty()) {
                sb.append('[');
                for (int i = 0; i < values.size(); i++) {
                    if (i > 0) sb.append(',');
                    sb.append(container.properties.get(i).func_177701_a()).append('=').append(nameOf(container.properties.get(i), values.get(i)));
                }
                sb.append(']');
            }
            return sb.toString();
        }

        @SuppressWarnings("unchecked")
        private static <T extends Comparable<T>> String nameOf(IProperty<T> property, Comparable<?> value) {
            return property.func_177702_a((T) value);
        }
    }
}
