package mhzd.net.preemptiveedition;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.ExampleHost;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Loads the mod through the example host, as the game would, and makes a server world with a
 * player standing in it. Each test class runs in its own JVM (see pom.xml).
 */
public final class TestGame {
    private static Side loaded;

    private TestGame() {
    }

    public static void load(Side side) {
        if (loaded != side) {
            ExampleHost.load(side);
            loaded = side;
        }
    }

    public static EntityPlayerMP player(WorldServer world) {
        EntityPlayerMP player = new EntityPlayerMP(world);
        player.func_70107_b(0.5, 64, 0.5);
        world.func_72838_d(player);
        return player;
    }
}
