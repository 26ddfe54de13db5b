// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

/**
 * Lacks the real class's n-step neighbour methods such as up(int), the long packing of toLong and
 * fromLong, and the box iterators.
 */
public class BlockPos extends Vec3i {
    public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos(double x, double y, double z) {
        super(x, y, z);
    }

    public BlockPos func_177982_a(int x, int y, int z) {
        return x == 0 && y == 0 && z == 0 ? this : new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
    }

    public BlockPos func_177967_a(EnumFacing f, int n) {
        return func_177982_a(f.func_82601_c() * n, f.func_96559_d() * n, f.func_82599_e() * n);
    }

    public BlockPos func_177972_a(EnumFacing f) {
        return func_177967_a(f, 1);
    }

    public BlockPos func_177984_a() {
        return func_177972_a(EnumFacing.UP);
    }

    public BlockPos func_177977_b() {
        return func_177972_a(EnumFacing.DOWN);
    }

    public BlockPos func_177978_c() {
        return func_177972_a(EnumFacing.NORTH);
    }

    public BlockPos func_177968_d() {
        return func_177972_a(EnumFacing.SOUTH);
    }

    public BlockPos func_177976_e() {
        return func_177972_a(EnumFacing.WEST);
    }

    public BlockPos func_177974_f() {
        return func_177972_a(EnumFacing.EAST);
    }

    // toImmutable
    public BlockPos func_185334_h() {
        return this;
    }

    /**
     * Only the int setter is given here; the real class also has move and other setPos overloads.
     */
    public static class MutableBlockPos extends BlockPos {
        protected int x, y, z;

        public MutableBlockPos() {
            this(0, 0, 0);
        }

        public MutableBlockPos(int x, int y, int z) {
            super(0, 0, 0);
            func_181079_c(x, y, z);
        }

        public MutableBlockPos func_181079_c(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }

        @Override
        public int func_177958_n() {
            return x;
        }

        @Override
        public int func_177956_o() {
            return y;
        }

        @Override
        public int func_177952_p() {
            return z;
        }

        @Override
        public BlockPos func_177982_a(int dx, int dy, int dz) {
            return new BlockPos(x + dx, y + dy, z + dz);
        }

        @Override
        public BlockPos func_185334_h() {
            return new BlockPos(x, y, z);
        }
    }
}
