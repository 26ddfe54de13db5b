// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.network;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.embedded.EmbeddedChannel;

/**
 * The connection: an in-process EmbeddedChannel with this handler last in its pipeline. Packets
 * written inbound (writeInbound) reach their handler's method; sent packets go out through the
 * pipeline and wait in the channel's outbound queue (readOutbound).
 */
public class NetworkManager extends SimpleChannelInboundHandler<Packet<?>> {
    private final EmbeddedChannel channel = new EmbeddedChannel();
    private INetHandler packetListener;

    public NetworkManager() {
        channel.pipeline().addLast("packet_handler", this);
    }

    public Channel channel() {
        return channel;
    }

    public void func_150719_a(INetHandler handler) {
        packetListener = handler;
    }

    public void func_179290_a(Packet<?> packetIn) {
        channel.writeAndFlush(packetIn);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void channelRead0(ChannelHandlerContext ctx, Packet<?> msg) {
        ((Packet<INetHandler>) msg).func_148833_a(packetListener);
    }
}
