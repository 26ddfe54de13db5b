/*
 * Boots the mod through ExampleHost as a server and then as a client in one JVM and checks what
 * each load registered: the load message, 81 blocks each found again by its registry name, and
 * client-only pieces (event handlers, item models, state mappers, entity renderers and mod
 * particle factories) present after the client load and absent after the server load.
 */
package mhzd.net.preemptiveedition;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import mhzd.net.preemptiveedition.init.ModBlock;
import mhzd.net.preemptiveedition.proxy.ClientProxy;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ExampleHost;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import org.junit.jupiter.api.Test;

class HostLoadTest {
    @Test
    void loadsEachSide() {
        PrintStream stdout = System.out;
        for (Side side : new Side[] {Side.SERVER, Side.CLIENT}) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Output is captured so the host's load line can be searched; the finally block
            // restores System.out even if loading throws.
            System.setOut(new PrintStream(out));
            try {
                ExampleHost.main(new String[] {side.name().toLowerCase()});
            } finally {
                System.setOut(stdout);
            }
            assertTrue(out.toString().contains("loaded on the " + side.name().toLowerCase()));
            // Checked after both loads, so the second load must not grow the list past 81.
            assertEquals(81, ModBlock.BLOCKS.size());
            for (Block block : ModBlock.BLOCKS)
                assertSame(block, ForgeRegistries.BLOCKS.getValue(block.getRegistryName()));
            boolean client = side.isClient();
            assertEquals(client, MinecraftForge.EVENT_BUS.getHandlers().stream()
                    .anyMatch(m -> m.isAnnotationPresent(SideOnly.class) || m.getDeclaringClass() == ClientProxy.class));
            assertEquals(client, !ModelLoader.itemModels.isEmpty());
            assertEquals(client, !ModelLoader.stateMappers.isEmpty());
            assertEquals(client, !RenderingRegistry.entityRenderers.isEmpty());
            // Factories are matched by package prefix, so only the mod's own factories count.
            assertEquals(client, Minecraft.hostInstance().field_71452_i.factories.values().stream()
                    .anyMatch(f -> f.getClass().getName().startsWith("mhzd.")));
        }
    }
}
