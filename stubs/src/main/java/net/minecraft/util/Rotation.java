// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.util;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    // rotate a facing clockwise by this many quarter turns; UP/DOWN stay
    public EnumFacing func_185831_a(EnumFacing facing) {
        if (facing.func_176740_k() == EnumFacing.Axis.Y) return facing;
        for (int i = 0; i < ordinal(); i++) facing = facing.func_176746_e();
        return facing;
    }
}
