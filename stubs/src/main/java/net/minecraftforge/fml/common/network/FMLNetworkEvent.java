// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraftforge.fml.common.network;

import net.minecraft.network.play.INetHandlerPlayServer;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.network.internal.FMLProxyPacket;

public class FMLNetworkEvent extends Event {
    public static class CustomPacketEvent extends FMLNetworkEvent {
        private final FMLProxyPacket packet;

        public CustomPacketEvent(FMLProxyPacket packet) {
            this.packet = packet;
        }

        public FMLProxyPacket getPacket() {
            return packet;
        }
    }

    // A packet that reached the server, through the sending player's connection.
    public static class ServerCustomPacketEvent extends CustomPacketEvent {
        private final INetHandlerPlayServer handler;

        public ServerCustomPacketEvent(FMLProxyPacket packet, INetHandlerPlayServer handler) {
            super(packet);
            this.handler = handler;
        }

        public INetHandlerPlayServer getHandler() {
            return handler;
        }
    }

    // A packet that reached the client.
    public static class ClientCustomPacketEvent extends CustomPacketEvent {
        public ClientCustomPacketEvent(FMLProxyPacket packet) {
            super(packet);
        }
    }
}
