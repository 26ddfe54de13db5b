// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class RayTraceResult {
    /**
     * Only BLOCK exists here; the game's enum also has MISS and ENTITY.
     */
    public enum Type { BLOCK }

    private final BlockPos blockPos;
    public RayTraceResult.Type field_72313_a;
    public EnumFacing field_178784_b;
    public Vec3d field_72307_f;
    public Entity field_72308_g;

    public RayTraceResult(RayTraceResult.Type type, Vec3d hitVec, EnumFacing side, BlockPos pos) {
        field_72313_a = type;
        blockPos = pos == null ? BlockPos.field_177992_a : pos;
        field_178784_b = side;
        field_72307_f = hitVec;
    }

    public RayTraceResult(Vec3d hitVec, EnumFacing side, BlockPos pos) {
        this(RayTraceResult.Type.BLOCK, hitVec, side, pos);
    }

    public BlockPos func_178782_a() {
        return blockPos;
    }

    @Override
    public String toString() {
        return "HitResult{type=" + field_72313_a + ", blockpos=" + blockPos + ", f=" + field_178784_b + ", pos=" + field_72307_f + ", entity=" + field_72308_g + "}";
    }
}
