// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.network.play;

import net.minecraft.network.INetHandler;
import net.minecraft.network.play.server.SPacketSetSlot;

public interface INetHandlerPlayClient extends INetHandler {
    void func_147266_a(SPacketSetSlot packetIn);
}
