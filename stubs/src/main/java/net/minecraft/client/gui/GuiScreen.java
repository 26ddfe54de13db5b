// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import org.lwjgl.input.Mouse;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k; // mc
    public int field_146294_l; // width
    public int field_146295_m; // height

    // setWorldAndResolution
    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146294_l = width;
        this.field_146295_m = height;
        func_73866_w_();
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Post(this));
    }

    // initGui
    public void func_73866_w_() {
    }

    // handleInput for the mouse event LWJGL's Mouse holds now
    public void func_146269_k() {
        if (!MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.MouseInputEvent.Pre(this))) {
            func_146274_d();
        }
    }

    // handleMouseInput: the event position scaled to the screen, then a press or a release
    public void func_146274_d() {
        int x = Mouse.getEventX() * field_146294_l / field_146297_k.field_71443_c;
        int y = field_146295_m - Mouse.getEventY() * field_146295_m / field_146297_k.field_71440_d - 1;
        int button = Mouse.getEventButton();
        if (Mouse.getEventButtonState()) {
            func_73864_a(x, y, button);
        } else if (button != -1) {
            func_146286_b(x, y, button);
        }
    }

    // mouseClicked
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
    }

    // mouseReleased
    protected void func_146286_b(int mouseX, int mouseY, int state) {
    }
}
