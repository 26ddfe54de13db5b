// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;

// A ByteBuf that wraps another and passes every call to it.
public class PacketBuffer extends DuplicatedByteBuf {
    public PacketBuffer(ByteBuf wrapped) {
        super(wrapped);
    }
}
