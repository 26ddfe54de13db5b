// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.network.play.client;

import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayServer;

/**
 * Unlike the real packet, this stub has no methods for reading or writing packet data.
 */
public class CPacketCreativeInventoryAction implements Packet<INetHandlerPlayServer> {
    private final int slotId;
    private final ItemStack stack;

    public CPacketCreativeInventoryAction(int slotIdIn, ItemStack stackIn) {
        slotId = slotIdIn;
        stack = stackIn.func_77946_l();
    }

    @Override
    public void func_148833_a(INetHandlerPlayServer handler) {
        handler.func_147344_a(this);
    }

    public int func_149627_c() {
        return slotId;
    }

    public ItemStack func_149625_d() {
        return stack;
    }
}
