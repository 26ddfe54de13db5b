/*
 * Plain item type whose only behaviour is passing its name to ItemBase.
 */
package mhzd.net.preemptiveedition.item;

public class ItemCopperIngot extends ItemBase {

    public ItemCopperIngot(String name) {
        super(name);
    }
}
