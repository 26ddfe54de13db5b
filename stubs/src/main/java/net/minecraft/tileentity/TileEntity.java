// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.tileentity;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

public abstract class TileEntity {
    protected World field_145850_b;
    protected BlockPos field_174879_c = BlockPos.field_177992_a;
    protected boolean field_145846_f; // removed from the world

    public TileEntity() {
    }

    @Nullable
    public World func_145831_w() {
        return field_145850_b;
    }

    public void func_145834_a(World world) {
        field_145850_b = world;
    }

    public BlockPos func_174877_v() {
        return field_174879_c;
    }

    public void func_174878_a(BlockPos pos) {
        field_174879_c = pos.func_185334_h();
    }

    public void func_145839_a(NBTTagCompound nbt) {
        field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
    }

    // writes the registered id (when the class is registered) and the position
    public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
        for (Map.Entry<ResourceLocation, Class<? extends TileEntity>> e : GameRegistry.tileEntities.entrySet()) {
            if (e.getValue() == getClass()) nbt.func_74778_a("id", e.getKey().toString());
        }
        nbt.func_74768_a("x", field_174879_c.func_177958_n());
        nbt.func_74768_a("y", field_174879_c.func_177956_o());
        nbt.func_74768_a("z", field_174879_c.func_177952_p());
        return nbt;
    }

    // markDirty: comparators next to a block that reads its content are told
    public void func_70296_d() {
        if (field_145850_b == null) return;
        Block block = field_145850_b.func_180495_p(field_174879_c).func_177230_c();
        if (block.func_149740_M(field_145850_b.func_180495_p(field_174879_c))) field_145850_b.func_175666_e(field_174879_c, block);
    }

    public boolean func_145837_r() {
        return field_145846_f;
    }

    public void func_145843_s() {
        field_145846_f = true;
    }

    public void func_145829_t() {
        field_145846_f = false;
    }

    // Forge: a tile entity stays while the block at its place stays the same
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        return oldState.func_177230_c() != newState.func_177230_c();
    }

}
