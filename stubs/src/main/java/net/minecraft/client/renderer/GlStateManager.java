// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.util.ResourceLocation;

// No GL here: state changes and draws are kept in DRAWN, in order, for tests to read.
public class GlStateManager {
    public static final List<Drawn> DRAWN = new ArrayList<>();
    @Nullable
    public static ResourceLocation boundTexture;

    public static void reset() {
        DRAWN.clear();
        boundTexture = null;
    }

    public static void record(String kind) {
        DRAWN.add(new Drawn(kind, 0, 0, 0, 0, 0, null));
    }

    public static void func_179147_l() {
        record("enableBlend");
    }

    public static void func_179084_k() {
        record("disableBlend");
    }

    public static void func_179126_j() {
        record("enableDepth");
    }

    public static void func_179097_i() {
        record("disableDepth");
    }

    public static void bindTexture(ResourceLocation texture) {
        boundTexture = texture;
        DRAWN.add(new Drawn("bindTexture", 0, 0, 0, 0, 0, texture));
    }

    // kind: "rect" (colour fill), "texturedRect" (texture bound at the time), a state change, or "entity"
    public static final class Drawn {
        public final String kind;
        public final int x, y, width, height, color;
        @Nullable
        public final ResourceLocation texture;

        public Drawn(String kind, int x, int y, int width, int height, int color, @Nullable ResourceLocation texture) {
            this.kind = kind;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            this.color = color;
            this.texture = texture;
        }

        @Override
        public String toString() {
            return kind + (width == 0 && height == 0 ? "" : " " + x + "," + y + " " + width + "x" + height
                    + " #" + Integer.toHexString(color)) + (texture == null ? "" : " " + texture);
        }
    }
}
