package mhzd.net.preemptiveedition.network;

import io.netty.buffer.ByteBuf;

/*
Class which implements DynamicData can be sent in packet without fixed type.
Register a decoder for it with NetAdapt.addCodec(type, decode).
 */
public interface DynamicData {
    /**
     * The registered decoder must read back exactly the bytes written here, in the same order.
     */
    void encode(ByteBuf buf);
}
