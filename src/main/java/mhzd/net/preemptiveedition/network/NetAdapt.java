/*
 * Opens one FML event-driven channel per constructor name, all sharing a single NetHandlerRoot and
 * NetCodec. Methods annotated with NetHandler.Server or NetHandler.Client are found through an ASM
 * table, a class or an object and handed to the root with their channel and path; client handlers
 * are registered only when FML reports the client side. Each send method encodes channel, path and
 * arguments with the codec and sends the packet through the named channel. addCodec passes
 * DynamicData decoders to that same codec.
 */
package mhzd.net.preemptiveedition.network;

import io.netty.buffer.ByteBuf;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.network.FMLEventChannel;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.internal.FMLProxyPacket;
import net.minecraftforge.fml.relauncher.FMLLaunchHandler;

/*
Wraps FML event channels: registers packet handlers and sends encoded messages.
 */
public class NetAdapt {
    private final NetCodec codec;
    private final NetHandlerRoot root;
    /**
     * Holds only the names given to the constructor; handlers naming any other channel are dropped
     * at registration.
     */
    private final Map<String, FMLEventChannel> channels;

    /**
     * Every channel registers the same root, so inbound packets from all channels reach one
     * handler object; a repeated name leaves only its last channel in the map.
     */
    public NetAdapt(String... channels) {
        codec = new NetCodec();
        root = new NetHandlerRoot(codec);
        this.channels = new HashMap<>();
        for (String name : channels) {
            FMLEventChannel channel = NetworkRegistry.INSTANCE.newEventDrivenChannel(name);
            channel.register(root);
            this.channels.put(name, channel);
        }
    }

    /*
    Registers every annotated public static packet handler found in the table
     */
    public void register(ASMDataTable table) {
        // Server handlers register on both sides; this pass only yields public static methods, so
        // the object argument is null.
        AnnotationScanner.findPublicStaticMethods(table, NetHandler.Server.class).forEach(method -> {
            NetHandler.Server endPoint = method.getAnnotation(NetHandler.Server.class);
            registerMethod(method, null, endPoint);
        });
        if (FMLLaunchHandler.side().isClient()) {
            AnnotationScanner.findPublicStaticMethods(table, NetHandler.Client.class).forEach(method -> {
                NetHandler.Client endPoint = method.getAnnotation(NetHandler.Client.class);
                registerMethod(method, null, endPoint);
            });
        }
    }

    /*
    If an Object/Class was provided, it will register all net handlers in it.
     */
    public void register(Object handler) {
        // getMethods returns only public methods, including inherited ones, so non-public
        // annotated methods are never registered this way.
        if (handler instanceof Class)
            registerStatic((Class<?>) handler);
        else {
            for (Method method : handler.getClass().getMethods()) {
                tryRegister(handler, method);
            }
        }
    }

    /**
     * A method carrying both annotations registers only as a server handler, because the Server
     * check comes first.
     */
    private void tryRegister(@Nullable Object handler, Method method) {
        if (method.isAnnotationPresent(NetHandler.Server.class)) {
            NetHandler.Server endPoint = method.getAnnotation(NetHandler.Server.class);
            registerMethod(method, handler, endPoint);
        } else if (FMLLaunchHandler.side().isClient() && method.isAnnotationPresent(NetHandler.Client.class)) {
            NetHandler.Client endPoint = method.getAnnotation(NetHandler.Client.class);
            registerMethod(method, handler, endPoint);
        }
    }

    public <T extends DynamicData> void addCodec(Class<T> type, Function<ByteBuf, T> decode) {
        codec.registerDynamicClass(type, decode);
    }

    /**
     * A channel name not opened in the constructor is skipped without an error, unlike the send
     * methods, which throw for it.
     */
    private void registerMethod(Method method, @Nullable Object object, NetHandler.Client endPoint) {
        if (channels.containsKey(endPoint.channel())) {
            root.registerMethodClient(method, object, endPoint.channel(), endPoint.path());
        }
    }

    private void registerMethod(Method method, @Nullable Object object, NetHandler.Server endPoint) {
        if (channels.containsKey(endPoint.channel())) {
            root.registerMethodServer(method, object, endPoint.channel(), endPoint.path());
        }
    }

    private void registerStatic(Class<?> clazz) {
        for (Method method : clazz.getMethods()) {
            tryRegister(null, method);
        }
    }

    public void sendToServer(String channel, String path, Object... data) {
        // Encoding happens before the channel lookup, so an unknown channel name still costs an
        // encode before getChannel throws IllegalArgumentException.
        FMLProxyPacket packet = codec.encodeMessage(channel, path, data);
        getChannel(channel).sendToServer(packet);
    }

    public void sendToPlayer(EntityPlayerMP player, String channel, String path, Object... data) {
        FMLProxyPacket packet = codec.encodeMessage(channel, path, data);
        getChannel(channel).sendTo(packet, player);
    }

    public void sendToAllAround(String channel, String path, NetworkRegistry.TargetPoint point, Object... data) {
        FMLProxyPacket packet = codec.encodeMessage(channel, path, data);
        getChannel(channel).sendToAllAround(packet, point);
    }

    public void sendToAll(String channel, String path, Object... data) {
        FMLProxyPacket packet = codec.encodeMessage(channel, path, data);
        getChannel(channel).sendToAll(packet);
    }

    private FMLEventChannel getChannel(String name) {
        FMLEventChannel channel = channels.get(name);
        if (channel == null)
            throw new IllegalArgumentException("can't find channel name=" + name);
        return channel;
    }
}
