// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.entity.player;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.FoodStats;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public Container field_71069_bz;
    public Container field_71070_bA;
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    protected FoodStats field_71100_bB = new FoodStats();
    /** Plain: how often each statistic was added (addStat). */
    public final Map<StatBase, Integer> stats = new HashMap<>();

    public EntityPlayer(World worldIn) {
        super(worldIn);
        func_70105_a(0.6F, 1.8F);
        field_71069_bz = new ContainerPlayer(field_71071_by, worldIn == null || !worldIn.field_72995_K, this);
        field_71070_bA = field_71069_bz;
    }

    // the main hand is the selected hotbar slot, the offhand is inventory slot 40
    @Override
    public ItemStack func_184586_b(EnumHand hand) {
        return hand == EnumHand.MAIN_HAND ? field_71071_by.func_70448_g() : field_71071_by.field_184439_c.get(0);
    }

    @Override
    public void func_184611_a(EnumHand hand, ItemStack stack) {
        if (hand == EnumHand.OFF_HAND) field_71071_by.field_184439_c.set(0, stack);
        else if (InventoryPlayer.func_184435_e(field_71071_by.field_70461_c)) field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
    }

    @Override
    public float func_70047_e() {
        // Fixed here, while in the game sleeping, sneaking and elytra flight lower the eyes.
        return 1.62F;
    }

    public boolean func_184812_l_() {
        return field_71075_bZ.field_75098_d;
    }

    public FoodStats func_71024_bL() {
        return field_71100_bB;
    }

    // as in the game: a creative player (damage disabled) cannot eat
    public boolean func_71043_e(boolean ignoreHunger) {
        return (ignoreHunger || field_71100_bB.func_75121_c()) && !field_71075_bZ.field_75102_a;
    }

    public void func_71020_j(float exhaustion) {
        if (!field_71075_bZ.field_75102_a && (field_70170_p == null || !field_70170_p.field_72995_K)) field_71100_bB.func_75113_a(exhaustion);
    }

    public void func_71029_a(@Nullable StatBase stat) {
        func_71064_a(stat, 1);
    }

    public void func_71064_a(@Nullable StatBase stat, int amount) {
        // The game's base player drops stats and only the server player keeps them; here every
        // player counts them.
        if (stat != null) stats.merge(stat, amount, Integer::sum);
    }

    public boolean func_175151_a(BlockPos pos, EnumFacing facing, ItemStack stack) {
        // Unlike the game, with editing off, a stack that may edit or be placed on the block still
        // gets false.
        return field_71075_bZ.field_75099_e;
    }

    @Nullable
    public EntityItem func_71019_a(ItemStack stack, boolean traceItem) {
        return func_146097_a(stack, false, traceItem);
    }

    // the stack leaves from eye height, thrown along the look direction or scattered around
    @Nullable
    public EntityItem func_146097_a(ItemStack stack, boolean dropAround, boolean traceItem) {
        if (stack.func_190926_b()) return null;
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u - 0.3D + func_70047_e(), field_70161_v, stack);
        item.func_174867_a(40);
        if (dropAround) {
            float speed = field_70146_Z.nextFloat() * 0.5F, angle = field_70146_Z.nextFloat() * (float) Math.PI * 2.0F;
            item.field_70159_w = -Math.sin(angle) * speed;
            item.field_70179_y = Math.cos(angle) * speed;
            item.field_70181_x = 0.2D;
        } else {
            // Unlike the game, a thrown stack gets no small random spread, and traceItem sets no
            // thrower.
            double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
            item.field_70159_w = -Math.sin(yaw) * Math.cos(pitch) * 0.3D;
            item.field_70179_y = Math.cos(yaw) * Math.cos(pitch) * 0.3D;
            item.field_70181_x = -Math.sin(pitch) * 0.3D + 0.1D;
        }
        field_70170_p.func_72838_d(item);
        return item;
    }
}
