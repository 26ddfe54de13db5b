/*
 * Checks the bundle item: emptying it by use, filling and emptying by right click in server and
 * creative screens, and the fill values shown as a bar, a colour and a model property. bundle
 * builds a bundle whose tag holds the handler's serialized contents, and filled reads that tag
 * back as a fraction from 0 to 1. Server clicks go in as packets on the player's channel, while
 * creative clicks fake mouse events before the screen's own slot click. Filling adds weight by
 * item and count: 12 of one item give 0.75, 16 bottles give 0.25.
 */
package mhzd.net.preemptiveedition.item;

import static org.junit.jupiter.api.Assertions.*;

import io.netty.channel.embedded.EmbeddedChannel;
import java.lang.reflect.Field;
import mhzd.net.preemptiveedition.TestGame;
import mhzd.net.preemptiveedition.init.ModItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.inventory.GuiContainerCreative;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.item.ItemShulkerBox;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.client.CPacketClickWindow;
import net.minecraft.network.play.server.SPacketSetSlot;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Mouse;

class ItemBundleTest {
    @BeforeAll
    static void load() {
        TestGame.load(Side.CLIENT);
    }

    static ItemStack bundle(ItemStack content) {
        ItemStack b = new ItemStack(ModItem.BUNDLE);
        // The handler works on the stack it wraps, and its serialized form is then written back as
        // the whole tag, which filled reads.
        var h = new ItemBundle.BundleItemStackHandler(b);
        ItemBundle.bundlePutItemStack(h, content);
        b.func_77982_d(h.serializeNBT());
        return b;
    }

    static ItemStack bottles(int n) {
        return new ItemStack(Items.field_151069_bo, n);
    }

    static float filled(ItemStack s) {
        assertSame(ModItem.BUNDLE, s.func_77973_b());
        return ItemBundle.getFilled(s.func_77978_p());
    }

    @Test
    void use() {
        WorldServer world = new WorldServer();
        EntityPlayerMP p = TestGame.player(world);
        InventoryPlayer inv = p.field_71071_by;
        // Slots 2 to 35 are taken, so the bottles can only go to slot 1 or be dropped.
        for (int i = 2; i < 36; i++) inv.field_70462_a.set(i, new ItemStack(Items.field_151068_bn));
        inv.field_70462_a.set(1, bottles(60));
        inv.field_70462_a.set(0, bundle(bottles(10)));
        // Emptying 10 bottles: slot 1 takes 4 to reach 64 and the other 6 are dropped as one
        // entity, the last one added to the world.
        p.field_71134_c.func_187250_a(p, world, inv.func_70448_g(), EnumHand.MAIN_HAND);
        assertEquals(64, inv.func_70301_a(1).func_190916_E());
        EntityItem dropped = (EntityItem) world.field_72996_f.get(world.field_72996_f.size() - 1);
        assertEquals(6, dropped.func_92059_d().func_190916_E());
        ItemStack empty = inv.func_70448_g();
        assertEquals(0, filled(empty));
        int entities = world.field_72996_f.size();
        // Using the empty bundle again changes nothing: the same stack stays in hand and no entity
        // is added.
        p.field_71134_c.func_187250_a(p, world, empty, EnumHand.MAIN_HAND);
        assertSame(empty, inv.func_70448_g());
        assertEquals(entities, world.field_72996_f.size());
    }

    static void click(EntityPlayerMP p, int slot, int button) {
        Container c = p.field_71070_bA;
        ((EmbeddedChannel) p.field_71135_a.func_147362_b().channel()).writeInbound(new CPacketClickWindow(
                c.field_75152_c, slot, button, ClickType.PICKUP, c.func_75139_a(slot).func_75211_c(), (short) 1));
    }

    @Test
    void serverClicks() {
        EntityPlayerMP p = TestGame.player(new WorldServer());
        // Logging the player in first, so the tests see click handling as it is for a logged-in
        // player.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(p));
        InventoryPlayer inv = p.field_71071_by;
        ItemStack box = new ItemStack(new ItemShulkerBox(Blocks.field_150348_b));
        inv.field_70462_a.set(9, new ItemStack(Items.field_151133_ar, 12));
        inv.field_70462_a.set(10, bottles(40));
        inv.field_70462_a.set(11, box);
        inv.field_70462_a.set(12, new ItemStack(ModItem.BUNDLE));
        inv.func_70437_b(new ItemStack(ModItem.BUNDLE));
        // Right-clicking 12 items with the empty bundle on the cursor takes all of them and fills
        // it to 0.75.
        click(p, 9, 1);
        assertEquals(0.75f, filled(inv.func_70445_o()));
        assertTrue(inv.func_70301_a(9).func_190926_b());
        // refused: the game's swaps stand, nothing goes into a bundle
        click(p, 11, 1);
        assertSame(box, inv.func_70445_o());
        click(p, 11, 1);
        assertSame(box, inv.func_70301_a(11));
        // Two bundles also just swap: the cursor's 0.75 bundle lands in slot 12, and the next
        // click swaps it back.
        click(p, 12, 1);
        assertEquals(0.75f, filled(inv.func_70301_a(12)));
        click(p, 12, 1);
        // A left click is an ordinary pickup, not a bundle action, and the second left click puts
        // the bottles back.
        click(p, 10, 0);
        assertEquals(40, inv.func_70445_o().func_190916_E());
        click(p, 10, 0);
        // Opening a new container makes sure the next clicks go through a fresh window.
        p.displayContainer(new ContainerPlayer(inv, false, p));
        // Only 16 of the 40 bottles fit: 0.75 plus 16/64 gives 1, leaving 24.
        click(p, 10, 1);
        assertEquals(1f, filled(inv.func_70445_o()));
        assertEquals(24, inv.func_70301_a(10).func_190916_E());
        // The full bundle is put down into the empty slot 13, and the right click after it, with
        // nothing on the cursor, empties it.
        click(p, 13, 1);
        EmbeddedChannel ch = (EmbeddedChannel) p.field_71135_a.func_147362_b().channel();
        ch.outboundMessages().clear();
        click(p, 13, 1);
        assertTrue(inv.func_70445_o().func_190926_b());
        assertEquals(0, filled(inv.func_70301_a(13)));
        // The 12 items land in slot 0 and the 16 bottles rejoin slot 10, 24 plus 16 making 40.
        assertEquals(12, inv.func_70301_a(0).func_190916_E());
        assertEquals(40, inv.func_70301_a(10).func_190916_E());
        // The server must tell the client about slot 13, or the client would still show the bundle
        // full.
        assertTrue(ch.outboundMessages().stream().anyMatch(m -> ((SPacketSetSlot) m).func_149173_d() == 13));
        // an empty bundle picked up by a right click leaves a slot that changes later alone
        click(p, 13, 1);
        inv.field_70462_a.set(14, bottles(5));
        p.field_71070_bA.func_75142_b();
        assertEquals(5, inv.func_70301_a(14).func_190916_E());
        assertEquals(0, filled(inv.func_70445_o()));
    }

    static void mouse(GuiContainerCreative gui, boolean press, int slot) throws Exception {
        Field b = Mouse.class.getDeclaredField("eventButton"), s = Mouse.class.getDeclaredField("eventState");
        b.setAccessible(true);
        s.setAccessible(true);
        // Sets mouse button 1 as the current event, pressed or released, before the screen reads
        // its input.
        b.setInt(null, 1);
        s.setBoolean(null, press);
        gui.func_146269_k();
        // the creative screen's own click on its inventory tab
        gui.field_147002_h.func_184996_a(slot, 1, ClickType.PICKUP, Minecraft.func_71410_x().field_71439_g);
        // Sends any slot changes afterwards, so the asserts read the state after the whole click.
        gui.field_147002_h.func_75142_b();
    }

    @Test
    void creativeClicks() throws Exception {
        // Resets the client state so the creative screen starts from a known player.
        Minecraft.reset();
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerSP sp = mc.field_71439_g;
        InventoryPlayer inv = sp.field_71071_by;
        inv.field_70462_a.set(9, new ItemStack(Items.field_151133_ar, 12));
        inv.field_70462_a.set(12, new ItemStack(ModItem.BUNDLE));
        GuiContainerCreative gui = new GuiContainerCreative(sp);
        mc.func_147108_a(gui);
        inv.func_70437_b(new ItemStack(ModItem.BUNDLE));
        // A release over slot 9 with the bundle on the cursor takes the 12 items, as the server
        // right click did.
        mouse(gui, false, 9);
        assertEquals(0.75f, filled(inv.func_70445_o()));
        assertTrue(inv.func_70301_a(9).func_190926_b());
        inv.func_70437_b(bottles(40));
        // Releasing 40 bottles over the bundle in slot 12 puts all of them in, giving 40/64.
        mouse(gui, false, 12);
        assertEquals(40 / 64f, filled(inv.func_70301_a(12)));
        assertTrue(inv.func_70445_o().func_190926_b());
        // A press over the bundle in slot 12 empties it instead: all 40 bottles go to slot 0.
        mouse(gui, true, 12);
        assertEquals(0, filled(inv.func_70301_a(12)));
        assertEquals(40, inv.func_70301_a(0).func_190916_E());
        assertTrue(inv.func_70445_o().func_190926_b());
    }

    @Test
    void display() {
        ItemBundle item = ModItem.BUNDLE;
        var filledProperty = item.func_185045_a(new ResourceLocation("filled"));
        // Four of this item make a quarter: the bar shows 0.75, the fill left over, and the
        // property reads 0.25.
        ItemStack quarter = bundle(new ItemStack(Items.field_151133_ar, 4));
        assertTrue(item.showDurabilityBar(quarter));
        assertEquals(0.75, item.getDurabilityForDisplay(quarter));
        assertEquals(0x7FFF00, item.getRGBDurabilityForDisplay(quarter));
        assertEquals(0.25f, filledProperty.func_185085_a(quarter, null, null));
        // A single item of this other kind fills the bundle, so the bar is hidden, the colour is
        // 0xFF0000 and the property reads 1.
        ItemStack full = bundle(new ItemStack(Items.field_151068_bn));
        assertFalse(item.showDurabilityBar(full));
        assertEquals(0xFF0000, item.getRGBDurabilityForDisplay(full));
        assertEquals(1f, filledProperty.func_185085_a(full, null, null));
        // With no tag the bundle counts as empty: no bar and a property of 0.
        assertFalse(item.showDurabilityBar(new ItemStack(item)));
        assertEquals(0f, filledProperty.func_185085_a(new ItemStack(item), null, null));
    }
}
