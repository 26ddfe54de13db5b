// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;

public class BlockStone extends Block {
    public static final PropertyEnum<BlockStone.EnumType> field_176247_a = PropertyEnum.func_177709_a("variant", BlockStone.EnumType.class);

    /**
     * Unlike vanilla stone, plain stone here does not drop cobblestone, the variants do not drop
     * their own metadata, and the variants have no map colours of their own.
     */
    public BlockStone() {
        super(Material.field_151576_e);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176247_a, EnumType.STONE));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_176247_a);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(field_176247_a, EnumType.func_176643_a(meta));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_176247_a).func_176642_a();
    }

    public enum EnumType implements IStringSerializable {
        STONE("stone", true), GRANITE("granite", true), GRANITE_SMOOTH("smooth_granite", false),
        DIORITE("diorite", true), DIORITE_SMOOTH("smooth_diorite", false),
        ANDESITE("andesite", true), ANDESITE_SMOOTH("smooth_andesite", false);

        private final String name;
        private final boolean natural;

        EnumType(String name, boolean natural) {
            this.name = name;
            this.natural = natural;
        }

        // metadata is the ordinal
        public int func_176642_a() {
            return ordinal();
        }

        public static EnumType func_176643_a(int meta) {
            return meta < 0 || meta >= values().length ? STONE : values()[meta];
        }

        public boolean func_190912_e() {
            return natural;
        }

        @Override
        public String func_176610_l() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
