// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.item;

// Banner item; its patterns live in the stack's BlockEntityTag (read by TileEntityBanner).
public class ItemBanner extends Item {
    public ItemBanner() {
        func_77625_d(16);
    }
}
