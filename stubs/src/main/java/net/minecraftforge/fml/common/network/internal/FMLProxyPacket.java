// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraftforge.fml.common.network.internal;

import net.minecraft.network.PacketBuffer;

// A custom payload packet on a named channel.
public class FMLProxyPacket {
    private final PacketBuffer payload;
    private final String channel;

    public FMLProxyPacket(PacketBuffer payload, String channel) {
        this.payload = payload;
        this.channel = channel;
    }

    public PacketBuffer payload() {
        return payload;
    }

    public String channel() {
        return channel;
    }

    // Same channel, the payload's readable bytes copied: each receiver reads its own.
    public FMLProxyPacket copy() {
        return new FMLProxyPacket(new PacketBuffer(payload.copy()), channel);
    }
}
