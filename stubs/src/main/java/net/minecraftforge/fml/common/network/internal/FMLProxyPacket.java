// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraftforge.fml.common.network.internal;

import io.netty.buffer.ByteBuf;

// A custom payload packet on a named channel.
public class FMLProxyPacket {
    private final ByteBuf payload;
    private final String channel;

    public FMLProxyPacket(ByteBuf payload, String channel) {
        this.payload = payload;
        this.channel = channel;
    }

    public ByteBuf payload() {
        return payload;
    }

    public String channel() {
        return channel;
    }

    // Same channel, the payload's readable bytes copied: each receiver reads its own.
    public FMLProxyPacket copy() {
        return new FMLProxyPacket(payload.copy(), channel);
    }
}
