// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraftforge.fml.common.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.network.internal.FMLProxyPacket;

// A channel in one process: each send posts the packet event on the channel's own bus, with a fresh copy of the payload.
public class FMLEventChannel {
    private final EventBus bus = new EventBus();

    public void register(Object handler) {
        bus.register(handler);
    }

    // Reaches the server's handlers through NetworkRegistry.clientPlayer's connection.
    public void sendToServer(FMLProxyPacket packet) {
        bus.post(new FMLNetworkEvent.ServerCustomPacketEvent(packet.copy(), NetworkRegistry.clientPlayer.field_71135_a));
    }

    // Each target player's client gets the packet once; all clients share this process's handlers.
    public void sendTo(FMLProxyPacket packet, EntityPlayerMP player) {
        bus.post(new FMLNetworkEvent.ClientCustomPacketEvent(packet.copy()));
    }

    public void sendToAllAround(FMLProxyPacket packet, NetworkRegistry.TargetPoint point) {
        for (EntityPlayerMP player : NetworkRegistry.players) {
            double dx = player.field_70165_t - point.x;
            double dy = player.field_70163_u - point.y;
            double dz = player.field_70161_v - point.z;
            if (player.field_70170_p.field_73011_w.getDimension() == point.dimension && dx * dx + dy * dy + dz * dz < point.range * point.range)
                sendTo(packet, player);
        }
    }

    public void sendToAll(FMLProxyPacket packet) {
        for (EntityPlayerMP player : NetworkRegistry.players)
            sendTo(packet, player);
    }
}
