// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.item;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Holds an item, count, damage and optional tag, and works out emptiness on each call; unlike
 * Forge's ItemStack it carries no capabilities, so copies, saves and tag comparisons leave them
 * out.
 */
public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private Item item;
    private int stackSize;
    private int itemDamage;
    @Nullable
    private NBTTagCompound stackTagCompound;

    public ItemStack(Block block) {
        this(block, 1);
    }

    public ItemStack(Block block, int count) {
        this(block, count, 0);
    }

    public ItemStack(Block block, int count, int meta) {
        this(Item.func_150898_a(block), count, meta);
    }

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this(item, count, 0);
    }

    public ItemStack(Item item, int count, int meta) {
        this.item = item;
        this.stackSize = count;
        this.itemDamage = Math.max(0, meta);
    }

    // Reads {id, Count, Damage, tag}; an unknown id gives an empty stack.
    public ItemStack(NBTTagCompound nbt) {
        read(nbt);
    }

    private void read(NBTTagCompound nbt) {
        item = Item.func_111206_d(nbt.func_74779_i("id"));
        stackSize = nbt.func_74771_c("Count");
        itemDamage = Math.max(0, nbt.func_74765_d("Damage"));
        stackTagCompound = nbt.func_150297_b("tag", 10) ? nbt.func_74775_l("tag").func_74737_b() : null;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        ResourceLocation name = func_77973_b().getRegistryName();
        nbt.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
        nbt.func_74774_a("Count", (byte) stackSize);
        nbt.func_74777_a("Damage", (short) itemDamage);
        if (stackTagCompound != null) nbt.func_74782_a("tag", stackTagCompound.func_74737_b());
        return nbt;
    }

    public NBTTagCompound serializeNBT() {
        return func_77955_b(new NBTTagCompound());
    }

    /**
     * Unlike the game, damage above 65535 does not make the stack empty here.
     */
    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item == Items.field_190931_a || stackSize <= 0;
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : stackSize;
    }

    public void func_190920_e(int count) {
        stackSize = count;
    }

    public void func_190917_f(int amount) {
        func_190920_e(stackSize + amount);
    }

    public void func_190918_g(int amount) {
        func_190917_f(-amount);
    }

    public ItemStack func_77979_a(int amount) {
        int n = Math.min(amount, stackSize);
        ItemStack split = func_77946_l();
        split.func_190920_e(n);
        func_190918_g(n);
        return split;
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, stackSize, itemDamage);
        if (stackTagCompound != null) copy.stackTagCompound = stackTagCompound.func_74737_b();
        return copy;
    }

    public int func_77976_d() {
        return func_77973_b().getItemStackLimit(this);
    }

    public int func_77960_j() {
        return itemDamage;
    }

    public int func_77952_i() {
        return itemDamage;
    }

    public int func_77958_k() {
        return func_77973_b().func_77612_l();
    }

    /**
     * The game also treats a stack whose tag sets Unbreakable as not damageable; this stub never
     * reads that tag.
     */
    public boolean func_77984_f() {
        return !func_190926_b() && func_77973_b().func_77645_m();
    }

    public boolean func_77951_h() {
        return func_77984_f() && itemDamage > 0;
    }

    // Adds damage; true when the item is used up (damage past the maximum).
    public boolean func_96631_a(int amount, Random rand, @Nullable EntityPlayerMP player) {
        if (!func_77984_f()) return false;
        // Unlike the game, Unbreaking never cancels damage, the random source and player go
        // unused, and a negative amount adds nothing.
        itemDamage += Math.max(0, amount);
        return itemDamage > func_77958_k();
    }

    // Damage that breaks the item takes one from the stack; creative players cause no damage.
    public void func_77972_a(int amount, EntityLivingBase entity) {
        if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d) return;
        // Unlike the game, a break shows no break effect, adds no statistic, and passes on neither
        // the entity's random source nor the player.
        if (func_96631_a(amount, null, null)) {
            func_190918_g(1);
            itemDamage = 0;
        }
    }

    @Nullable
    public NBTTagCompound func_77978_p() {
        return stackTagCompound;
    }

    public void func_77982_d(@Nullable NBTTagCompound nbt) {
        stackTagCompound = nbt;
    }

    public NBTTagCompound func_190925_c(String key) {
        if (stackTagCompound != null && stackTagCompound.func_150297_b(key, 10)) return stackTagCompound.func_74775_l(key);
        NBTTagCompound sub = new NBTTagCompound();
        if (stackTagCompound == null) stackTagCompound = new NBTTagCompound();
        stackTagCompound.func_74782_a(key, sub);
        return sub;
    }

    @Nullable
    public NBTTagCompound func_179543_a(String key) {
        return stackTagCompound != null && stackTagCompound.func_150297_b(key, 10) ? stackTagCompound.func_74775_l(key) : null;
    }

    // Enchantments: the "ench" list of {id, lvl}.
    public NBTTagList func_77986_q() {
        return stackTagCompound == null ? new NBTTagList() : stackTagCompound.func_150295_c("ench", 10);
    }

    public boolean func_77969_a(ItemStack other) {
        return !other.func_190926_b() && item == other.item && itemDamage == other.itemDamage;
    }

    public static boolean func_179545_c(ItemStack a, ItemStack b) {
        if (a == b) return true;
        return !a.func_190926_b() && !b.func_190926_b() && a.func_77969_a(b);
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a.func_190926_b() && b.func_190926_b()) return true;
        if (a.func_190926_b() || b.func_190926_b()) return false;
        if (a.stackTagCompound == null) return b.stackTagCompound == null;
        return a.stackTagCompound.equals(b.stackTagCompound);
    }

    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        if (a.func_190926_b() && b.func_190926_b()) return true;
        if (a.func_190926_b() || b.func_190926_b()) return false;
        return a.stackSize == b.stackSize && a.item == b.item && a.itemDamage == b.itemDamage && func_77970_a(a, b);
    }

    public String func_77977_a() {
        return func_77973_b().func_77667_c(this);
    }

    // Item use as the game routes it through the stack.
    public ItemStack func_77950_b(World world, EntityLivingBase entity) {
        return func_77973_b().func_77654_b(this, world, entity);
    }

    public void func_77974_b(World world, EntityLivingBase entity, int timeLeft) {
        func_77973_b().func_77615_a(this, world, entity, timeLeft);
    }

    public int func_77988_m() {
        return func_77973_b().func_77626_a(this);
    }

    @Override
    public String toString() {
        return stackSize + "x" + func_77977_a() + "@" + itemDamage;
    }
}
