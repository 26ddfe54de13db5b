// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.network.play;

import net.minecraft.network.INetHandler;
import net.minecraft.network.play.client.CPacketClickWindow;
import net.minecraft.network.play.client.CPacketCreativeInventoryAction;

/**
 * Declares only two of the many handler methods that the real Minecraft interface has.
 */
public interface INetHandlerPlayServer extends INetHandler {
    void func_147351_a(CPacketClickWindow packetIn);

    void func_147344_a(CPacketCreativeInventoryAction packetIn);
}
