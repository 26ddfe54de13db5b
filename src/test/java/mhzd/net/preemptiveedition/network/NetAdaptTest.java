/*
 * Tests NetAdapt dispatch. Annotated static and instance methods are registered as server or
 * client handlers under a channel and path. Each send decodes its arguments and calls the matching
 * handler, which appends a line to got. Records implementing DynamicData travel through their
 * encode method plus a decoder added with addCodec. got is cleared before each test, so only that
 * test's deliveries are compared, in send order.
 */
package mhzd.net.preemptiveedition.network;

import static org.junit.jupiter.api.Assertions.*;

import io.netty.buffer.ByteBuf;
import java.util.ArrayList;
import java.util.List;

import mhzd.net.preemptiveedition.PreemptiveEdition;
import mhzd.net.preemptiveedition.TestGame;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class NetAdaptTest {
    static final String CH = "preemptiveedition";
    static final List<String> got = new ArrayList<>();

    public record Pos(int x, int y) implements DynamicData {
        public void encode(ByteBuf buf) {
            buf.writeInt(x).writeInt(y);
        }
    }

    @NetHandler.Server(channel = CH, path = "up")
    public static void up(EntityPlayerMP from, String s, Pos p) {
        // A server handler's first parameter receives the sending player; the test sets
        // clientPlayer to near, so this prints true.
        got.add("up " + (from == NetworkRegistry.clientPlayer) + " " + s + " " + p);
    }

    @NetHandler.Client(channel = CH, path = "down")
    public static void down(int n, Pos p) {
        got.add("down " + n + " " + p);
    }

    @NetHandler.Client(channel = "t", path = "b")
    public static void b(boolean v, Object none) {
        got.add("b " + v + " " + none);
    }

    public static class Handlers {
        @NetHandler.Server(channel = "t", path = "a")
        public void a(EntityPlayerMP from, long v) {
            got.add("a " + v);
        }
    }

    @BeforeAll
    static void load() {
        TestGame.load(Side.CLIENT);
    }

    @BeforeEach
    void clear() {
        got.clear();
    }

    @Test
    void handlersReceiveWhatWasSent() {
        WorldServer world = new WorldServer();
        EntityPlayerMP near = TestGame.player(world), far = TestGame.player(world);
        far.func_70107_b(100, 64, 0);
        NetworkRegistry.players.addAll(List.of(near, far));
        NetworkRegistry.clientPlayer = near;
        NetAdapt net = PreemptiveEdition.NET;
        // The decoder must read the two ints in the order encode writes them.
        net.addCodec(Pos.class, b -> new Pos(b.readInt(), b.readInt()));
        net.sendToServer(CH, "up", "hi", new Pos(1, 2));
        net.sendToPlayer(far, CH, "down", 3, new Pos(4, 5));
        // far was moved to x 100, outside the 8-block range around (0, 64, 0), so only one line
        // results. sendToAll then gives one line per registered player, two in all.
        net.sendToAllAround(CH, "down", new NetworkRegistry.TargetPoint(0, 0, 64, 0, 8), 6, null);
        net.sendToAll(CH, "down", 7, new Pos(8, 9));
        NetAdapt t = new NetAdapt("t");
        t.register(new Handlers());
        // Registering an instance binds its non-static handlers, and registering a class binds its
        // static ones.
        t.register(NetAdaptTest.class);
        t.sendToServer("t", "a", 10L);
        t.sendToPlayer(near, "t", "b", true, null);
        assertEquals(List.of("up true hi Pos[x=1, y=2]", "down 3 Pos[x=4, y=5]", "down 6 null", "down 7 Pos[x=8, y=9]", "down 7 Pos[x=8, y=9]", "a 10", "b true null"), got);
        // Sending on a channel other than the adapter's own throws. An unknown path on its own
        // channel is dropped silently, as the last test shows.
        assertThrows(IllegalArgumentException.class, () -> net.sendToAll("t", "b", true));
    }

    @Test
    void codecRefusesOtherTypes() {
        assertThrows(IllegalArgumentException.class, () -> PreemptiveEdition.NET.sendToServer(CH, "up", new Object()));
        // Only types with a codec pass: a bare Object and a DynamicData lambda with no registered
        // decoder are both refused at send time.
        assertThrows(IllegalArgumentException.class, () -> PreemptiveEdition.NET.sendToServer(CH, "up", (DynamicData) buf -> {}));
    }

    @Test
    void unknownPathIsDropped() {
        NetworkRegistry.clientPlayer = TestGame.player(new WorldServer());
        PreemptiveEdition.NET.sendToServer(CH, "nowhere", 1);
        // down has only a client handler, so a send to the server finds nothing on that path and
        // is dropped.
        PreemptiveEdition.NET.sendToServer(CH, "down", 1, null);
        PreemptiveEdition.NET.sendToServer(CH, "up", "x", null);
        assertEquals(List.of("up true x null"), got);
    }
}
