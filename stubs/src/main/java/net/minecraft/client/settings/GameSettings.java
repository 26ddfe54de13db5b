// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.client.settings;

public class GameSettings {
    public float field_74341_c = 0.5F; // mouseSensitivity
    public float field_74334_X = 70.0F; // fovSetting
    public int field_74320_O; // thirdPersonView, 0 = first person
    public int field_74335_Z; // guiScale, 0 = auto

    public float func_74296_a(Options option) {
        return option == Options.SENSITIVITY ? field_74341_c : field_74334_X;
    }

    public void func_74304_a(Options option, float value) {
        if (option == Options.SENSITIVITY) {
            field_74341_c = value;
        } else {
            field_74334_X = value;
        }
    }

    public enum Options {
        SENSITIVITY
    }
}
