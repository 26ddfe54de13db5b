/*
 * Registers one model, variant 0, through the mod proxy: for an item directly, or for a block
 * through the item returned for it. It is client-only, and implementers that are neither an item
 * nor a block throw UnsupportedOperationException.
 */
package mhzd.net.preemptiveedition.util;

import mhzd.net.preemptiveedition.PreemptiveEdition;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public interface IHasModel {
    @SideOnly(value = Side.CLIENT)
    default void registerModels() {
        if (this instanceof Item) {
            PreemptiveEdition.proxy.registerModel((Item) this, 0);
        } else if (this instanceof Block) {
            PreemptiveEdition.proxy.registerModel(Item.func_150898_a((Block) this), 0);
        } else {
            throw new UnsupportedOperationException();
        }
    }
}
