// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraftforge.fml.common;

public class Loader {
    private static final Loader INSTANCE = new Loader();
    private String activeModId;

    public static Loader instance() {
        return INSTANCE;
    }

    // Id of the mod being loaded; "minecraft" when none is.
    public String activeModId() {
        return activeModId == null ? "minecraft" : activeModId;
    }

    public void setActiveModId(String modid) {
        activeModId = modid;
    }
}
