// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.network.play.server;

import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayClient;

/** One slot's new stack; window -1 with slot -1 is the cursor stack. */
public class SPacketSetSlot implements Packet<INetHandlerPlayClient> {
    private final int slot;
    private final ItemStack item;

    public SPacketSetSlot(int windowIdIn, int slotIn, ItemStack itemIn) {
        slot = slotIn;
        item = itemIn.func_77946_l();
    }

    @Override
    public void func_148833_a(INetHandlerPlayClient handler) {
        handler.func_147266_a(this);
    }

    public int func_149173_d() {
        return slot;
    }

    public ItemStack func_149174_e() {
        return item;
    }
}
