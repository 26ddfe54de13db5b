// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.INetHandlerPlayServer;
import net.minecraft.network.play.client.CPacketClickWindow;
import net.minecraft.network.play.client.CPacketCreativeInventoryAction;

public class NetHandlerPlayServer implements INetHandlerPlayServer {
    public final NetworkManager field_147371_a;
    public EntityPlayerMP field_147369_b;

    public NetHandlerPlayServer(NetworkManager networkManagerIn, EntityPlayerMP playerIn) {
        field_147371_a = networkManagerIn;
        field_147369_b = playerIn;
        networkManagerIn.func_150719_a(this);
        playerIn.field_71135_a = this;
    }

    public NetworkManager func_147362_b() {
        return field_147371_a;
    }

    public void func_147359_a(Packet<?> packetIn) {
        field_147371_a.func_179290_a(packetIn);
    }

    // processClickWindow: the click on the open container, then its changes and the cursor, both
    // held back (field_71137_h) as the client already shows them unless a listener clears the flag
    @Override
    public void func_147351_a(CPacketClickWindow packetIn) {
        EntityPlayerMP player = field_147369_b;
        Container container = player.field_71070_bA;
        if (container.field_75152_c != packetIn.func_149548_c() || !container.func_75145_c(player)) return;
        container.func_184996_a(packetIn.func_149544_d(), packetIn.func_149543_e(), packetIn.func_186993_f(), player);
        player.field_71137_h = true;
        container.func_75142_b();
        player.func_71113_k();
        player.field_71137_h = false;
    }

    // processCreativeInventoryAction: a creative client sets an inventory slot (1-45) or drops (< 0)
    @Override
    public void func_147344_a(CPacketCreativeInventoryAction packetIn) {
        EntityPlayerMP player = field_147369_b;
        if (!player.field_71075_bZ.field_75098_d) return;
        int slot = packetIn.func_149627_c();
        ItemStack stack = packetIn.func_149625_d();
        Container container = player.field_71069_bz;
        if (slot >= 1 && slot < container.field_75151_b.size()) {
            container.func_75139_a(slot).func_75215_d(stack);
            container.func_75142_b();
        } else if (slot < 0 && !stack.func_190926_b()) {
            player.func_71019_a(stack, true);
        }
    }
}
