// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.util;

// LEFT_RIGHT swaps north and south, FRONT_BACK swaps west and east
public enum Mirror {
    LEFT_RIGHT, FRONT_BACK;

    // the rotation that maps the facing the way this mirror does
    public Rotation func_185800_a(EnumFacing facing) {
        EnumFacing.Axis flipped = this == LEFT_RIGHT ? EnumFacing.Axis.Z : this == FRONT_BACK ? EnumFacing.Axis.X : null;
        return facing.func_176740_k() == flipped ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }

}
