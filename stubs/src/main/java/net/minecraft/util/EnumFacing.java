// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.util;

import java.util.Iterator;
import java.util.Random;

import javax.annotation.Nullable;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterators;

/**
 * Unlike the real enum, this stub has no AxisDirection: it stores offsets as plain dx, dy and dz,
 * and it has no lookup by name or by vector.
 */
public enum EnumFacing implements IStringSerializable {
    DOWN(0, 1, -1, "down", Axis.Y, 0, -1, 0),
    UP(1, 0, -1, "up", Axis.Y, 0, 1, 0),
    NORTH(2, 3, 2, "north", Axis.Z, 0, 0, -1),
    SOUTH(3, 2, 0, "south", Axis.Z, 0, 0, 1),
    WEST(4, 5, 1, "west", Axis.X, -1, 0, 0),
    EAST(5, 4, 3, "east", Axis.X, 1, 0, 0);

    private static final EnumFacing[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};
    private final int index, opposite, horizontalIndex, dx, dy, dz;
    private final String name;
    private final Axis axis;

    EnumFacing(int index, int opposite, int horizontalIndex, String name, Axis axis, int dx, int dy, int dz) {
        this.index = index;
        this.opposite = opposite;
        this.horizontalIndex = horizontalIndex;
        this.name = name;
        this.axis = axis;
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    /**
     * The stub stores the horizontal index but, unlike the real enum, has no getHorizontalIndex to
     * read it.
     */
    public int func_176745_a() {
        return index;
    }

    public EnumFacing func_176734_d() {
        return values()[opposite];
    }

    public Axis func_176740_k() {
        return axis;
    }

    public int func_82601_c() {
        return dx;
    }

    public int func_96559_d() {
        return dy;
    }

    public int func_82599_e() {
        return dz;
    }

    // rotateY: clockwise seen from above (NORTH -> EAST); UP/DOWN refused
    public EnumFacing func_176746_e() {
        // Only clockwise rotation about Y exists here; the real rotateYCCW and the rotations about
        // X and Z are not in this stub.
        if (horizontalIndex < 0) throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        return HORIZONTALS[(horizontalIndex + 1) & 3];
    }

    @Override
    public String func_176610_l() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    // getFront: by index, wrapping
    public static EnumFacing func_82600_a(int index) {
        return values()[Math.abs(index % 6)];
    }

    public static EnumFacing func_176731_b(int horizontalIndex) {
        return HORIZONTALS[Math.abs(horizontalIndex % 4)];
    }

    // fromAngle: facing for a yaw in degrees (0 = SOUTH, 90 = WEST)
    public static EnumFacing func_176733_a(double yaw) {
        return func_176731_b((int) Math.floor(yaw / 90.0D + 0.5D) & 3);
    }

    /**
     * This Axis lacks the real isVertical, isHorizontal and byName.
     */
    public enum Axis implements Predicate<EnumFacing>, IStringSerializable {
        X("x", Plane.HORIZONTAL), Y("y", Plane.VERTICAL), Z("z", Plane.HORIZONTAL);

        private final String name;
        private final Plane plane;

        Axis(String name, Plane plane) {
            this.name = name;
            this.plane = plane;
        }

        public Plane func_176716_d() {
            return plane;
        }

        @Override
        public boolean apply(@Nullable EnumFacing f) {
            return f != null && f.func_176740_k() == this;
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

    public enum Plane implements Predicate<EnumFacing>, Iterable<EnumFacing> {
        HORIZONTAL, VERTICAL;

        public EnumFacing[] func_179516_a() {
            return this == HORIZONTAL ? new EnumFacing[] {NORTH, EAST, SOUTH, WEST} : new EnumFacing[] {UP, DOWN};
        }

        public EnumFacing func_179518_a(Random rand) {
            EnumFacing[] all = func_179516_a();
            return all[rand.nextInt(all.length)];
        }

        @Override
        public boolean apply(@Nullable EnumFacing f) {
            return f != null && f.func_176740_k().func_176716_d() == this;
        }

        @Override
        public Iterator<EnumFacing> iterator() {
            return Iterators.forArray(func_179516_a());
        }
    }
}
