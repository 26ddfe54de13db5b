// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.entity.player;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketSetSlot;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.NonNullList;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;

/** Server player: its container changes go out as SPacketSetSlot through field_71135_a. */
public class EntityPlayerMP extends EntityPlayer implements IContainerListener {
    public NetHandlerPlayServer field_71135_a;
    public final PlayerInteractionManager field_71134_c;
    public boolean field_71137_h;
    private int field_71139_cq;

    public EntityPlayerMP(WorldServer worldIn) {
        super(worldIn);
        field_71134_c = new PlayerInteractionManager(worldIn);
        field_71134_c.field_73090_b = this;
        field_71135_a = new NetHandlerPlayServer(new NetworkManager(), this);
        field_71069_bz.func_75132_a(this);
    }

    /** Plain displayGui: the container gets the next window id, this player as listener, and Open is posted. */
    public void displayContainer(Container container) {
        if (field_71070_bA != field_71069_bz) func_71128_l();
        field_71139_cq = field_71139_cq % 100 + 1;
        container.field_75152_c = field_71139_cq;
        field_71070_bA = container;
        container.func_75132_a(this);
        MinecraftForge.EVENT_BUS.post(new PlayerContainerEvent.Open(this, container));
    }

    // closeContainer: the open container gives back the cursor, the inventory container is open again
    public void func_71128_l() {
        field_71070_bA.func_75134_a(this);
        field_71070_bA = field_71069_bz;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        field_71070_bA.func_75142_b();
    }

    public void func_71120_a(Container containerIn) {
        func_71110_a(containerIn, containerIn.func_75138_a());
    }

    // sendAllContents: every slot, then the cursor (window -1, slot -1)
    @Override
    public void func_71110_a(Container containerToSend, NonNullList<ItemStack> itemsList) {
        for (int i = 0; i < itemsList.size(); i++)
            field_71135_a.func_147359_a(new SPacketSetSlot(containerToSend.field_75152_c, i, itemsList.get(i)));
        field_71135_a.func_147359_a(new SPacketSetSlot(-1, -1, field_71071_by.func_70445_o()));
    }

    @Override
    public void func_71111_a(Container containerToSend, int slotInd, ItemStack stack) {
        if (!field_71137_h) field_71135_a.func_147359_a(new SPacketSetSlot(containerToSend.field_75152_c, slotInd, stack));
    }

    // updateHeldItem: the cursor stack
    public void func_71113_k() {
        if (!field_71137_h) field_71135_a.func_147359_a(new SPacketSetSlot(-1, -1, field_71071_by.func_70445_o()));
    }

    @Override
    public void func_71112_a(Container containerIn, int varToUpdate, int newValue) {
    }

    @Override
    public void func_175173_a(Container containerIn, IInventory inventory) {
    }
}
