/*
 * Base item whose constructor uses one name as translation key and registry name, puts the item in
 * the mod's creative tab and adds it to ModItem.ITEMS.
 */
package mhzd.net.preemptiveedition.item;

import mhzd.net.preemptiveedition.PreemptiveEdition;
import mhzd.net.preemptiveedition.init.ModItem;
import mhzd.net.preemptiveedition.util.IHasModel;

import net.minecraft.item.Item;

public class ItemBase extends Item implements IHasModel {
	public ItemBase(String name) {
		func_77655_b(name);
		setRegistryName(name);
		func_77637_a(PreemptiveEdition.PREEMPTIVE_EDITION);
		ModItem.ITEMS.add(this);
	}
}
