// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    public boolean field_70128_L;
    public boolean field_70178_ae;
    public int field_70173_aa;
    protected Random field_70146_Z = new Random();
    protected UUID field_96093_i = UUID.randomUUID();
    private int field_190534_ay;

    public Entity(World worldIn) {
        field_70170_p = worldIn;
    }

    public UUID func_110124_au() {
        return field_96093_i;
    }

    protected void func_70105_a(float width, float height) {
        field_70130_N = width;
        field_70131_O = height;
    }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public BlockPos func_180425_c() {
        return new BlockPos((int) Math.floor(field_70165_t), (int) Math.floor(field_70163_u + 0.5D), (int) Math.floor(field_70161_v));
    }

    public AxisAlignedBB func_174813_aQ() {
        double w = field_70130_N / 2.0D;
        return new AxisAlignedBB(field_70165_t - w, field_70163_u, field_70161_v - w, field_70165_t + w, field_70163_u + field_70131_O, field_70161_v + w);
    }

    public float func_70047_e() {
        return field_70131_O * 0.85F;
    }

    public void func_70015_d(int seconds) {
        // Unlike the game, Fire Protection armour does not shorten the burn of a living entity.
        field_190534_ay = Math.max(field_190534_ay, seconds * 20);
    }

    public boolean func_70027_ad() {
        return !field_70178_ae && field_190534_ay > 0;
    }

    public void func_70066_B() {
        field_190534_ay = 0;
    }

    public void func_70106_y() {
        field_70128_L = true;
    }

    // doBlockCollisions: each block the (slightly shrunk) box touches is told of this entity
    public void func_145775_I() {
        double w = field_70130_N / 2.0D, e = 0.001D;
        int x0 = (int) Math.floor(field_70165_t - w + e), x1 = (int) Math.floor(field_70165_t + w - e);
        int y0 = (int) Math.floor(field_70163_u + e), y1 = (int) Math.floor(field_70163_u + field_70131_O - e);
        int z0 = (int) Math.floor(field_70161_v - w + e), z1 = (int) Math.floor(field_70161_v + w - e);
        for (int x = x0; x <= x1; x++)
            for (int y = y0; y <= y1; y++)
                for (int z = z0; z <= z1; z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    IBlockState state = field_70170_p.func_180495_p(pos);
                    state.func_177230_c().func_180634_a(field_70170_p, pos, state, this);
                }
    }

    // onUpdate: fire burns down, then the blocks the entity is in are touched
    public void func_70071_h_() {
        // Unlike the game, there is no motion or burn damage, fire-immune entities burn out no
        // faster, and block collisions come every tick, not from moving.
        field_70173_aa++;
        if (field_190534_ay > 0) field_190534_ay--;
        if (!field_70128_L) func_145775_I();
    }

    public void onUpdate() {
        func_70071_h_();
    }
}
