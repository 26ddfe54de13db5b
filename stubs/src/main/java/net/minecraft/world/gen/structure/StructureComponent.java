// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.world.gen.structure;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.template.TemplateManager;

public abstract class StructureComponent {
    protected StructureBoundingBox field_74887_e;
    @Nullable
    private EnumFacing coordBaseMode;

    public StructureComponent() {
    }

    protected StructureComponent(int type) {
    }

    protected abstract void func_143012_a(NBTTagCompound tagCompound);

    protected abstract void func_143011_b(NBTTagCompound tagCompound, TemplateManager templateManager);

    public abstract boolean func_74875_a(World worldIn, Random randomIn, StructureBoundingBox structureBoundingBoxIn);

    public StructureBoundingBox func_74874_b() {
        return field_74887_e;
    }

    @Nullable
    public EnumFacing func_186165_e() {
        return coordBaseMode;
    }

    public void func_186164_a(@Nullable EnumFacing facing) {
        this.coordBaseMode = facing;
    }

    // Piece-local x,y,z to world coordinates: the piece's local z runs away from the side it faces
    // (NORTH: from maxZ down, SOUTH: from minZ up, WEST: x from maxX down, EAST: x from minX up);
    // with no base mode the coordinates are used as they are.
    protected int getXWithOffset(int x, int z) {
        if (coordBaseMode == null) return x;
        return switch (coordBaseMode) {
            case WEST -> field_74887_e.field_78893_d - z;
            case EAST -> field_74887_e.field_78897_a + z;
            default -> field_74887_e.field_78897_a + x;
        };
    }

    protected int getYWithOffset(int y) {
        return coordBaseMode == null ? y : y + field_74887_e.field_78895_b;
    }

    protected int getZWithOffset(int x, int z) {
        if (coordBaseMode == null) return z;
        return switch (coordBaseMode) {
            case NORTH -> field_74887_e.field_78892_f - z;
            case SOUTH -> field_74887_e.field_78896_c + z;
            default -> field_74887_e.field_78896_c + x;
        };
    }

    protected void func_175811_a(World worldIn, IBlockState blockstateIn, int x, int y, int z, StructureBoundingBox boundingboxIn) {
        BlockPos pos = new BlockPos(getXWithOffset(x, z), getYWithOffset(y), getZWithOffset(x, z));
        if (boundingboxIn.func_175898_b(pos)) worldIn.func_180501_a(pos, blockstateIn, 2);
    }
}
