// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.network.play.client;

import net.minecraft.inventory.ClickType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayServer;

public class CPacketClickWindow implements Packet<INetHandlerPlayServer> {
    private final int windowId, slotId, usedButton;
    private final ClickType mode;

    /**
     * This stub drops the clicked stack and action number, which Minecraft's packet keeps.
     */
    public CPacketClickWindow(int windowIdIn, int slotIdIn, int usedButtonIn, ClickType modeIn, ItemStack clickedItemIn, short actionNumberIn) {
        windowId = windowIdIn;
        slotId = slotIdIn;
        usedButton = usedButtonIn;
        mode = modeIn;
    }

    @Override
    public void func_148833_a(INetHandlerPlayServer handler) {
        handler.func_147351_a(this);
    }

    public int func_149548_c() {
        return windowId;
    }

    public int func_149544_d() {
        return slotId;
    }

    public int func_149543_e() {
        return usedButton;
    }

    public ClickType func_186993_f() {
        return mode;
    }
}
