// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.client.gui;

public class GuiButton extends Gui {
    public int field_146127_k; // id
    public int field_146128_h, field_146129_i; // x, y
    protected int field_146120_f = 200, field_146121_g = 20; // width, height
    public String field_146126_j; // displayString

    public GuiButton(int id, int x, int y, String text) {
        this.field_146127_k = id;
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146126_j = text;
    }
}
