/*
 * Client-side zoom for a held item. Using it starts item use, sets the shared SpyglassState flag
 * and cuts mouse sensitivity to a tenth; stopping clears the flag and multiplies sensitivity back
 * by ten. Two static event handlers read that state: one draws the scope texture with black side
 * bars, the other scales the field of view by counters that step toward a zoomed value during use
 * and back after release. The FOV handler also notices use ending without the stop callback and
 * undoes it the same way. All state is static, so every spyglass stack shares it.
 */
package mhzd.net.preemptiveedition.item;

import mhzd.net.preemptiveedition.init.ModItem;
import mhzd.net.preemptiveedition.util.Reference;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber
public class ItemSpyglass extends ItemBase {

    /**
     * onGuiRenderEvent draws this as a 256 by 256 region stretched to the scope size.
     */
    public static final ResourceLocation SCOPE_TEXTURE = new ResourceLocation(Reference.MODID, "textures/gui/spyglass_scope.png");

    public ItemSpyglass(String name) {
        super(name);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // Compares against the registered ModItem.SPYGLASS instance, so any other ItemSpyglass
        // instance only gets the superclass behaviour.
        if (itemstack.func_77973_b() == ModItem.SPYGLASS) {
            playerIn.func_184598_c(handIn); //start using the item
            if (worldIn.field_72995_K) { //checked whether it is on client
                SpyglassState.isUsing = true;
                // begin_time counts down to 0 while zooming in, and end_time is held at 36 until
                // use ends, then counts down to 0 while zooming out.
                SpyglassState.begin_time = 36;
                SpyglassState.end_time = 36;
                GameSettings settings = Minecraft.func_71410_x().field_71474_y; //slow down mouse
                settings.func_74304_a(GameSettings.Options.SENSITIVITY, settings.func_74296_a(GameSettings.Options.SENSITIVITY) * 0.1F);
            }
        }
        return super.func_77659_a(worldIn, playerIn, handIn);
    }

    @Override
    public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
        // The client part clears the flag and zeroes begin_time but leaves end_time at 36, so
        // onFovModifier can count it down for the zoom-out.
        entityLiving.func_184602_cy();
        if (worldIn.field_72995_K) { //checked whether it is on client
            SpyglassState.isUsing = false;
            SpyglassState.begin_time = 0;
            GameSettings settings = Minecraft.func_71410_x().field_71474_y; //recover the mouse move sensitive
            settings.func_74304_a(GameSettings.Options.SENSITIVITY, settings.func_74296_a(GameSettings.Options.SENSITIVITY) * 10.0F);
        }
        super.func_77615_a(stack, worldIn, entityLiving, timeLeft);
    }

    public int func_77626_a(ItemStack stack) {
        return 99999; //long enough to keep the item in use
    }

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    static public void onGuiRenderEvent(RenderGameOverlayEvent.Pre event) {
        // Only the ALL element type is handled, so the scope is drawn once per overlay pass rather
        // than once per element.
        if (event.getType() != RenderGameOverlayEvent.ElementType.ALL)
            return;

        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71441_e == null) return;

        if (!SpyglassState.isUsing || mc.field_71474_y.field_74320_O > 0) return;

        ScaledResolution resolution = new ScaledResolution(Minecraft.func_71410_x());
        int height = resolution.func_78328_b();
        int width = resolution.func_78326_a();
        // The scope is a square 15% larger than the shorter screen side, so it overflows that
        // side; a 480x270 scaled screen gives size 310, placed at x 85 and y -20.
        int size = (int) (Math.min(height, width) * 1.15F);
        Minecraft.func_71410_x().func_110434_K().func_110577_a(SCOPE_TEXTURE);

        GlStateManager.func_179126_j();
        GlStateManager.func_179147_l();
        Gui.func_152125_a((width - size) / 2, (height - size) / 2, 0.0F, 0.0F, 256, 256, size, size, 256.0F, 256.0F); //scope texture centered on the screen

        // black bars filling the space beside the scope
        int black_width = (width >= height) ? (width - size) / 2 : width;
        int black_height = (height > width) ? (height - size) / 2 : height;
        Gui.func_73734_a(0, 0, black_width, black_height, 0xFF000000); //opaque black

        int black_pos_x = (height > width) ? 0 : (width - size) / 2 + size;
        int black_pos_y = (width > height) ? 0 : (height - size) / 2 + size;

        Gui.func_73734_a(black_pos_x, black_pos_y, black_pos_x + black_width, black_pos_y + black_height, 0xFF000000);
        GlStateManager.func_179084_k();
        GlStateManager.func_179097_i();
    }

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    static public void onFovModifier(EntityViewRenderEvent.FOVModifier e) {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71441_e == null) return;
        // Use can end without func_77615_a, as when the hotbar slot changes; stop it as that would.
        if (SpyglassState.isUsing && !mc.field_71439_g.func_184587_cr()) {
            SpyglassState.isUsing = false;
            SpyglassState.begin_time = 0;
            mc.field_71474_y.func_74304_a(GameSettings.Options.SENSITIVITY, mc.field_71474_y.func_74296_a(GameSettings.Options.SENSITIVITY) * 10.0F);
        }
        // The undo above runs in any view mode; only the zoom is skipped while field_74320_O is
        // above 0, and the counters stay frozen then.
        if (mc.field_71474_y.field_74320_O > 0) return;

        // Once released and fully zoomed out, the FOV is left untouched.
        if (!SpyglassState.isUsing && SpyglassState.end_time <= 0) return;

        // Each event moves a counter by one step: end_time only after release, begin_time only
        // while it is above 0.
        if (SpyglassState.end_time > 0 && !SpyglassState.isUsing) SpyglassState.end_time--;
        if (SpyglassState.begin_time > 0) SpyglassState.begin_time--;

        // At the start of use both counters are 36, giving 0.1 + 0.9 + 0.0 = 1.0; with begin_time
        // at 0 and end_time at 36 the factor is 0.1, a tenth of the FOV; as end_time drains to 0
        // after release it climbs back to 1.0 in 0.025 steps.
        e.setFOV(e.getFOV() * (0.1f + SpyglassState.begin_time * 0.025f + (0.9f - SpyglassState.end_time * 0.025f))); //FOV modifier: smoothly zoomed in and out
    }

   /**
    * Static holder read and written by the item callbacks and both event handlers.
    */
   @SideOnly(Side.CLIENT)
    static class SpyglassState {
        private static boolean isUsing = false; //whether the spyglass is currently in use
        private static int begin_time = 0; //zoom-in countdown
        private static int end_time = 36; //zoom-out countdown
    }
}
