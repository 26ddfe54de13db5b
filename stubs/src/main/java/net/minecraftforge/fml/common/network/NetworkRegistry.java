// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraftforge.fml.common.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;

public enum NetworkRegistry {
    INSTANCE;

    // The server's players, the targets of sendToAll and sendToAllAround; tests fill it.
    public static final List<EntityPlayerMP> players = new ArrayList<>();
    // The server-side player of this process's client: the sender of sendToServer.
    public static EntityPlayerMP clientPlayer;

    private final Map<String, FMLEventChannel> channels = new HashMap<>();

    public FMLEventChannel newEventDrivenChannel(String name) {
        if (channels.containsKey(name))
            throw new IllegalStateException("channel already registered: " + name);
        FMLEventChannel channel = new FMLEventChannel();
        channels.put(name, channel);
        return channel;
    }

    // Forgets channels and players, as before any mod loaded.
    public static void reset() {
        INSTANCE.channels.clear();
        players.clear();
        clientPlayer = null;
    }

    public static class TargetPoint {
        public final double x;
        public final double y;
        public final double z;
        public final double range;
        public final int dimension;

        public TargetPoint(int dimension, double x, double y, double z, double range) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.range = range;
            this.dimension = dimension;
        }
    }
}
