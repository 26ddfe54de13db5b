/*
 * Drives the spyglass on a reset client. use() puts a spyglass in a hand and uses it. client()
 * sets up a 1920×1080 window and uses the spyglass from the main hand. fov() steps the renderer's
 * field of view. The tests check that use drops mouse sensitivity to 0.05, eases the FOV from 70
 * to 7 and makes the HUD draw the scope. Stopping or changing hotbar slot restores 0.5 and 70, and
 * third person shows neither zoom nor scope.
 */
package mhzd.net.preemptiveedition.item;

import static org.junit.jupiter.api.Assertions.*;

import mhzd.net.preemptiveedition.TestGame;
import mhzd.net.preemptiveedition.init.ModItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumHand;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ItemSpyglassTest {
    Minecraft mc;
    PlayerInteractionManager pim;

    @BeforeAll
    static void load() {
        TestGame.load(Side.CLIENT);
    }

    void use(EntityPlayer p, EnumHand hand) {
        p.func_184611_a(hand, new ItemStack(ModItem.SPYGLASS));
        // A new interaction manager is made for each use and kept in pim, because the first test
        // later calls stopUsingItem on it.
        pim = new PlayerInteractionManager(p.field_70170_p);
        pim.func_187250_a(p, p.field_70170_p, p.func_184586_b(hand), hand);
    }

    /**
     * The asserted values fit a linear step of one thirty-sixth of the gap per call. One call
     * after use gives 1 − 0.9/36 = 0.975 of 70, and 36 calls give 0.1, that is 7. One call after
     * the use ends gives 0.1 + 0.9/36 = 0.125.
     */
    float fov(int events) {
        float f = 0;
        for (int i = 0; i < events; i++) f = mc.field_71460_t.func_78481_a(0, true);
        return f;
    }

    void client(int view) {
        Minecraft.reset();
        mc = Minecraft.func_71410_x();
        mc.field_71443_c = 1920;
        mc.field_71440_d = 1080;
        mc.field_71474_y.field_74335_Z = 1;
        // view 0 is first person and 1 is third person, as the tests use it.
        mc.field_71474_y.field_74320_O = view;
        use(mc.field_71439_g, EnumHand.MAIN_HAND);
        assertEquals(0.05F, mc.field_71474_y.field_74341_c, 1e-6);
    }

    @Test
    void zoomsAndDrawsScopeInFirstPerson() {
        client(0);
        assertEquals(70 * 0.975F, fov(1), 1e-4);
        assertEquals(7F, fov(35), 1e-4);
        assertEquals(7F, fov(1), 1e-4);
        mc.field_71456_v.func_175180_a(0);
        String scope = "preemptiveedition:textures/gui/spyglass_scope.png";
        // The scope is a centred square 1.15 times the 1080 height, so 1242 px. Its corner is at x
        // = (1920 − 1242) / 2 = 339 and y = (1080 − 1242) / 2 = −81, and black bars cover x 0–339
        // and 1581–1920.
        assertEquals("[bindTexture " + scope + ", enableDepth, enableBlend, texturedRect 339,-81 1242x1242 #ffffffff " + scope
                + ", rect 0,0 339x1080 #ff000000, rect 1581,0 339x1080 #ff000000, disableBlend, disableDepth]",
                GlStateManager.DRAWN.toString());

        pim.stopUsingItem(mc.field_71439_g);
        assertFalse(mc.field_71439_g.func_184587_cr());
        assertEquals(0.5F, mc.field_71474_y.field_74341_c, 1e-6);
        assertEquals(70 * 0.125F, fov(1), 1e-4);
        assertEquals(70F, fov(35), 1e-4);
        assertEquals(70F, fov(1), 1e-4);
        GlStateManager.DRAWN.clear();
        mc.field_71456_v.func_175180_a(0);
        assertTrue(GlStateManager.DRAWN.isEmpty());
    }

    @Test
    void hotbarSwitchEndsUse() {
        client(0);
        assertEquals(7F, fov(36), 1e-4);
        mc.field_71439_g.field_71071_by.field_70461_c = 1;
        mc.field_71439_g.func_70071_h_();
        assertEquals(70 * 0.125F, fov(1), 1e-4);
        assertEquals(0.5F, mc.field_71474_y.field_74341_c, 1e-6);
    }

    @Test
    void noZoomInThirdPersonNorOnServer() {
        client(1);
        assertEquals(70F, fov(36), 1e-4);
        mc.field_71456_v.func_175180_a(0);
        assertTrue(GlStateManager.DRAWN.isEmpty());

        EntityPlayer p = TestGame.player(new WorldServer());
        use(p, EnumHand.OFF_HAND);
        assertEquals(EnumHand.OFF_HAND, p.func_184600_cs());
        assertTrue(p.func_184587_cr());
        assertEquals(0.05F, mc.field_71474_y.field_74341_c, 1e-6);
    }
}
