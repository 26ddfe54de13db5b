// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.client;

import javax.annotation.Nullable;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraftforge.client.GuiIngameForge;
import net.minecraftforge.fml.relauncher.FMLLaunchHandler;

public class Minecraft {
    private static Minecraft instance;

    public EntityPlayerSP field_71439_g;
    public WorldClient field_71441_e;
    public final ParticleManager field_71452_i;
    public final GameSettings field_71474_y = new GameSettings();
    public int field_71443_c = 854; // displayWidth
    public int field_71440_d = 480; // displayHeight
    public final EntityRenderer field_71460_t = new EntityRenderer(this);
    public final GuiIngameForge field_71456_v = new GuiIngameForge(this);
    private final TextureManager field_71446_o = new TextureManager();
    private RenderManager field_175616_W;

    private Minecraft(ParticleManager particles) {
        this.field_71452_i = particles;
    }

    public static Minecraft func_71410_x() {
        clientOnly();
        return hostInstance();
    }

    // The client for the host's own use on either side, made on first use.
    public static Minecraft hostInstance() {
        if (instance == null) {
            reset();
        }
        return instance;
    }

    // A dedicated server has no client classes: there the game's entry points fail as a missing class does.
    private static void clientOnly() {
        if (!FMLLaunchHandler.side().isClient()) {
            throw new NoClassDefFoundError(Minecraft.class.getName().replace('.', '/'));
        }
    }

    // A fresh client with a new world and player; particle factories, registered once at start-up, are kept.
    public static void reset() {
        Minecraft old = instance;
        instance = new Minecraft(old == null ? new ParticleManager(null) : old.field_71452_i);
        GlStateManager.reset();
        instance.func_71403_a(new WorldClient());
    }

    // loadWorld: null leaves the game without world and player, as in the menus
    public void func_71403_a(@Nullable WorldClient world) {
        field_71441_e = world;
        field_71452_i.func_78870_a(world);
        field_71439_g = null;
        if (world != null) {
            field_71439_g = new EntityPlayerSP(world);
            world.func_72838_d(field_71439_g);
        }
    }

    // displayGuiScreen
    public void func_147108_a(@Nullable GuiScreen screen) {
        if (screen != null) {
            ScaledResolution res = new ScaledResolution(this);
            screen.func_146280_a(this, res.func_78326_a(), res.func_78328_b());
        }
    }

    // runTick: the world, then the particles
    public void func_71407_l() {
        if (field_71441_e != null) {
            field_71441_e.tick();
        }
        field_71452_i.func_78868_a();
    }

    public TextureManager func_110434_K() {
        return field_71446_o;
    }

    // Made on first use, after the mods registered their entity renderers.
    public RenderManager func_175598_ae() {
        if (field_175616_W == null) {
            field_175616_W = new RenderManager(field_71446_o);
        }
        return field_175616_W;
    }

    public static long func_71386_F() {
        clientOnly();
        return System.nanoTime() / 1_000_000L;
    }
}
