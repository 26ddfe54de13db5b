/*
 * Routes custom-packet events to methods registered through reflection. Handlers are kept per side
 * in maps keyed by channel and path; each Forge packet event decodes the payload with the shared
 * NetCodec, looks up the method for the packet's channel and the message's path, and invokes it
 * with the decoded arguments. Server calls can receive the sending player as an extra first
 * argument. Undecodable packets, unknown routes and argument mismatches are logged and dropped,
 * while an exception thrown inside a handler is rethrown.
 */
package mhzd.net.preemptiveedition.network;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;
import net.minecraftforge.fml.common.network.internal.FMLProxyPacket;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/*
Registered on every channel: decodes incoming packets and calls the method registered for their channel and path.
 */
public class NetHandlerRoot {
    private static final Logger log = LogManager.getLogger();

    private final NetCodec codec;
    // Keyed by List.of(channel, path).
    private final Map<List<String>, Target> serverMethods = new HashMap<>();
    /**
     * List keys compare by their elements, so a freshly built list for the same channel and path
     * finds the same entry, and registering that pair again replaces the earlier method.
     */
    private final Map<List<String>, Target> clientMethods = new HashMap<>();

    private static final class Target {
        final Method method;
        /**
         * Null means the method is invoked without a receiver, as a static call.
         */
        @Nullable
        final Object object;

        Target(Method method, @Nullable Object object) {
            this.method = method;
            this.object = object;
        }
    }

    public NetHandlerRoot(NetCodec codec) {
        this.codec = codec;
    }

    public void registerMethodServer(Method method, @Nullable Object object, String channel, String path) {
        serverMethods.put(List.of(channel, path), target(method, object));
    }

    public void registerMethodClient(Method method, @Nullable Object object, String channel, String path) {
        clientMethods.put(List.of(channel, path), target(method, object));
    }

    private static Target target(Method method, @Nullable Object object) {
        // Checked at registration, so a missing receiver fails here rather than on the first
        // packet.
        if (object == null && !Modifier.isStatic(method.getModifiers()))
            throw new IllegalArgumentException("handler without object must be static: " + method);
        // Lets private or package-private handler methods be invoked through reflection.
        method.setAccessible(true);
        return new Target(method, object);
    }

    @SubscribeEvent
    public void onServerPacket(FMLNetworkEvent.ServerCustomPacketEvent event) {
        // The server event's handler is cast to NetHandlerPlayServer so its player can be passed
        // on as the sender.
        dispatch(serverMethods, event.getPacket(), true, ((NetHandlerPlayServer) event.getHandler()).field_147369_b);
    }

    @SubscribeEvent
    public void onClientPacket(FMLNetworkEvent.ClientCustomPacketEvent event) {
        dispatch(clientMethods, event.getPacket(), false, null);
    }

    private void dispatch(Map<List<String>, Target> methods, FMLProxyPacket packet, boolean server, @Nullable EntityPlayerMP player) {
        NetCodec.Message message;
        try {
            message = codec.decodeMessage(packet);
        } catch (RuntimeException e) {
            log.warn("dropped undecodable packet on channel {}", packet.channel(), e);
            return;
        }
        Target target = methods.get(List.of(packet.channel(), message.path));
        if (target == null) {
            log.warn("dropped packet: no handler for channel {} path {}", packet.channel(), message.path);
            return;
        }
        Object[] args = message.args;
        // A server method may take the sender before the message's arguments.
        Class<?>[] params = target.method.getParameterTypes();
        // Example: a handler taking (EntityPlayerMP, int) and one decoded argument 7 gives 2 == 1
        // + 1 parameters, so it is called with (player, 7); a first parameter typed EntityPlayer
        // or Object also passes this test.
        if (server && params.length == args.length + 1 && params[0].isAssignableFrom(EntityPlayerMP.class)) {
            args = new Object[params.length];
            args[0] = player;
            System.arraycopy(message.args, 0, args, 1, message.args.length);
        }
        try {
            target.method.invoke(target.object, args);
        } catch (IllegalAccessException | IllegalArgumentException e) {
            // Wrong argument counts or types surface as IllegalArgumentException from invoke, so a
            // mismatch between sender and handler is logged, not thrown.
            log.warn("dropped packet: handler {} does not take path {}'s arguments", target.method, message.path, e);
        } catch (InvocationTargetException e) {
            // Unwrapping to the cause puts the handler's own exception into the stack trace.
            throw new RuntimeException("packet handler " + target.method + " failed", e.getCause());
        }
    }
}
