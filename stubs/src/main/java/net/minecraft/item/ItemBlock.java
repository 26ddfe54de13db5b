// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

public class ItemBlock extends Item {
    protected final Block field_150939_a;

    public ItemBlock(Block block) {
        field_150939_a = block;
    }

    public Block func_179223_d() {
        return field_150939_a;
    }

    @Override
    public String func_77658_a() {
        return field_150939_a.func_149739_a();
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return place(this, field_150939_a, player, world, pos, hand, facing, hitX, hitY, hitZ);
    }

    // The game's block placement by an item, shared with ItemBlockSpecial.
    static EnumActionResult place(Item item, Block block, EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (!world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos)) pos = pos.func_177972_a(facing);
        ItemStack stack = player.func_184586_b(hand);
        if (stack.func_190926_b() || !player.func_175151_a(pos, facing, stack) || !mayPlace(world, block, pos, facing)) return EnumActionResult.FAIL;

        IBlockState old = world.func_180495_p(pos);
        IBlockState state = block.getStateForPlacement(world, pos, facing, hitX, hitY, hitZ, item.func_77647_b(stack.func_77960_j()), player, hand);
        // A refused block change gives FAIL here; the game's ItemBlock still returns SUCCESS once
        // its checks pass, just without sound or using an item.
        if (!world.func_180501_a(pos, state, 11)) return EnumActionResult.FAIL;

        IBlockState against = world.func_180495_p(pos.func_177972_a(facing.func_176734_d()));
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.PlaceEvent(world, pos, world.func_180495_p(pos), against, player, hand))) {
            world.func_180501_a(pos, old, 3);
            return EnumActionResult.FAIL;
        }

        IBlockState placed = world.func_180495_p(pos);
        if (placed.func_177230_c() == block) {
            func_179224_a(world, player, pos, stack);
            block.func_180633_a(world, pos, placed, player, stack);
            if (player instanceof EntityPlayerMP) CriteriaTriggers.field_193137_x.func_193173_a((EntityPlayerMP) player, pos, stack);
        }
        SoundType sound = placed.func_177230_c().getSoundType(placed, world, pos, player);
        world.func_184133_a(player, pos, sound.func_185841_e(), SoundCategory.BLOCKS, (sound.func_185843_a() + 1.0F) / 2.0F, sound.func_185847_b() * 0.8F);
        if (!player.field_71075_bZ.field_75098_d) stack.func_190918_g(1);
        return EnumActionResult.SUCCESS;
    }

    // World.mayPlace: no entity in the block's box, the block there is replaceable and the block accepts the side.
    static boolean mayPlace(World world, Block block, BlockPos pos, EnumFacing side) {
        AxisAlignedBB box = block.func_176223_P().func_185890_d(world, pos);
        if (box != null && !world.func_72917_a(box.func_186670_a(pos), (Entity) null)) return false;
        // The game's mayPlace also lets an anvil go onto circuits-material blocks even when they
        // are not replaceable; this has no such case.
        return world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos) && block.func_176198_a(world, pos, side);
    }

    // Copies the stack's BlockEntityTag into the tile entity just placed at pos.
    public static boolean func_179224_a(World world, @Nullable EntityPlayer player, BlockPos pos, ItemStack stack) {
        NBTTagCompound tag = stack.func_179543_a("BlockEntityTag");
        TileEntity te = tag == null ? null : world.func_175625_s(pos);
        // Unlike the game, there is no server-present check and no operator check for tile
        // entities whose data only operators may set.
        if (te == null) return false;
        NBTTagCompound nbt = te.func_189515_b(new NBTTagCompound());
        NBTTagCompound before = nbt.func_74737_b();
        nbt.func_179237_a(tag);
        nbt.func_74768_a("x", pos.func_177958_n());
        nbt.func_74768_a("y", pos.func_177956_o());
        nbt.func_74768_a("z", pos.func_177952_p());
        if (nbt.equals(before)) return false;
        te.func_145839_a(nbt);
        te.func_70296_d();
        return true;
    }
}
