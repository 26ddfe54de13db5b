// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    private final ItemStack[] hands = {ItemStack.field_190927_a, ItemStack.field_190927_a};
    protected ItemStack field_184627_bm = ItemStack.field_190927_a;
    protected int field_184628_bn;
    private EnumHand activeHand = EnumHand.MAIN_HAND;

    public EntityLivingBase(World worldIn) {
        super(worldIn);
    }

    public Random func_70681_au() {
        return field_70146_Z;
    }

    public ItemStack func_184586_b(EnumHand hand) {
        return hands[hand.ordinal()];
    }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        hands[hand.ordinal()] = stack;
    }

    public ItemStack func_184614_ca() {
        return func_184586_b(EnumHand.MAIN_HAND);
    }

    public void func_184598_c(EnumHand hand) {
        ItemStack stack = func_184586_b(hand);
        // Unlike Forge, no use-start event is posted, and a zero use duration still starts use.
        if (!stack.func_190926_b() && !func_184587_cr()) {
            field_184627_bm = stack;
            field_184628_bn = stack.func_77988_m();
            activeHand = hand;
        }
    }

    public void func_184602_cy() {
        field_184627_bm = ItemStack.field_190927_a;
        field_184628_bn = 0;
    }

    public boolean func_184587_cr() {
        return !field_184627_bm.func_190926_b();
    }

    public EnumHand func_184600_cs() {
        return activeHand;
    }

    // stopActiveHand: the item is told use stopped, with the ticks left
    public void func_184597_cx() {
        if (!field_184627_bm.func_190926_b())
            field_184627_bm.func_77974_b(field_70170_p, this, field_184628_bn);
        func_184602_cy();
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // use ends when the stack left the hand; when the use time runs out the item's
        // onItemUseFinish answers the stack the hand then holds
        if (func_184587_cr()) {
            // Unlike the game, no use-tick or finish events or eating effects come, and use also
            // finishes in a client world.
            if (func_184586_b(activeHand) != field_184627_bm) func_184602_cy();
            else if (--field_184628_bn <= 0) {
                func_184611_a(activeHand, field_184627_bm.func_77950_b(field_70170_p, this));
                func_184602_cy();
            }
        }
    }
}
