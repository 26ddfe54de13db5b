/*
 * Amethyst shard item that adds nothing to ItemBase's setup.
 */
package mhzd.net.preemptiveedition.item;

public class ItemAmethystShard extends ItemBase {
	public ItemAmethystShard(String name) {
		super(name);
	}
}
