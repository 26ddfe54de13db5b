/*
 * Plain item type whose only behaviour is passing its name to ItemBase.
 */
package mhzd.net.preemptiveedition.item;

public class ItemHoneycomb extends ItemBase {

    public ItemHoneycomb(String name) {
        super(name);
    }
}
