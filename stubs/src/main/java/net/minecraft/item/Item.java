// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    // Filled by the item registry when an ItemBlock is registered.
    public static final Map<Block, Item> field_179220_a = new HashMap<>();

    /**
     * Starts empty here; the game's Item constructor already adds lefthanded and cooldown getters,
     * which func_185045_a then finds.
     */
    private final Map<ResourceLocation, IItemPropertyGetter> properties = new HashMap<>();
    protected int field_77777_bU = 64;
    private int maxDamage;
    protected boolean field_77787_bX;
    private CreativeTabs field_77701_a;
    private String unlocalizedName;

    public static Item func_150898_a(Block block) {
        Item item = field_179220_a.get(block);
        return item == null ? Items.field_190931_a : item;
    }

    @Nullable
    public static Item func_111206_d(String id) {
        // Looks up only by name here; the game falls back to a numeric item id when the name finds
        // nothing.
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
    }

    public Item func_77655_b(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_77658_a() {
        return "item." + unlocalizedName;
    }

    public String func_77667_c(ItemStack stack) {
        return func_77658_a();
    }

    public Item func_77637_a(CreativeTabs tab) {
        field_77701_a = tab;
        return this;
    }

    public Item func_77625_d(int size) {
        field_77777_bU = size;
        return this;
    }

    public int func_77639_j() {
        return field_77777_bU;
    }

    public int getItemStackLimit(ItemStack stack) {
        return func_77639_j();
    }

    public Item func_77656_e(int damage) {
        maxDamage = damage;
        return this;
    }

    public int func_77612_l() {
        return maxDamage;
    }

    /**
     * Here any item with subtypes is never damageable; the game still counts one damageable when
     * its max stack size is 1.
     */
    public boolean func_77645_m() {
        return maxDamage > 0 && !field_77787_bX;
    }

    // Metadata of the block state an ItemBlock places for this item damage.
    public int func_77647_b(int damage) {
        return 0;
    }

    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return EnumActionResult.PASS;
    }

    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand));
    }

    public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entity) {
        return stack;
    }

    public void func_77615_a(ItemStack stack, World world, EntityLivingBase entity, int timeLeft) {
    }

    public int func_77626_a(ItemStack stack) {
        return 0;
    }

    public final void func_185043_a(ResourceLocation key, IItemPropertyGetter getter) {
        properties.put(key, getter);
    }

    @Nullable
    public IItemPropertyGetter func_185045_a(ResourceLocation key) {
        return properties.get(key);
    }

    public boolean showDurabilityBar(ItemStack stack) {
        return stack.func_77951_h();
    }

    public double getDurabilityForDisplay(ItemStack stack) {
        return (double) stack.func_77952_i() / (double) stack.func_77958_k();
    }

    public int getRGBDurabilityForDisplay(ItemStack stack) {
        return MathHelper.func_181758_c(Math.max(0.0F, (float) (1.0D - getDurabilityForDisplay(stack))) / 3.0F, 1.0F, 1.0F);
    }
}
