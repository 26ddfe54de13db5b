// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public final Map<ResourceLocation, byte[]> loaded = new HashMap<>();

    // bindTexture: reads /assets/<namespace>/<path> once; unlike the game, a missing texture is an error
    public void func_110577_a(ResourceLocation location) {
        if (!loaded.containsKey(location)) {
            String path = "/assets/" + location.func_110624_b() + "/" + location.func_110623_a();
            // Only the classpath is read here; the game loads through its resource manager, so
            // resource packs play no part.
            try (InputStream in = TextureManager.class.getResourceAsStream(path)) {
                if (in == null) {
                    throw new IllegalStateException("Missing texture " + path);
                }
                loaded.put(location, in.readAllBytes());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        GlStateManager.bindTexture(location);
    }
}
