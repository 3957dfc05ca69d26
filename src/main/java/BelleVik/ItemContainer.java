/*
 * Holds a property set and a list of items. clone builds a fresh container, copies the source
 * property set's name and value into it, and recreates each item from its name and value.
 */
package BelleVik;

import java.util.Vector;

class ItemContainer extends ContainerBase implements Cloneable {

    private PropertySet properties;
    private Vector items;

    public ItemContainer() {
        this.properties = new PropertySet();
        this.properties.initialize();

        items = new Vector();
    }

    /**
     * Only the source's name and value are copied, through a single set call on this container's
     * own property set.
     */
    void copyFrom(PropertySet source) {
        properties.set(source.getName(), source.getValue());
    }

    public PropertySet getProperties() {
        return properties;
    }

    public void addItem(Item item) {
        items.add(item);
    }

    public void addItemsTo(Vector result) {
        for (int i = 0; i < items.size(); i++) {
            // Appends in insertion order; the cast throws ClassCastException for any element that
            // is not an ItemEntry.
            result.add((ItemEntry) items.get(i));
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Items get fresh Item objects, so changing the clone's list or its items leaves the
        // original untouched.
        ItemContainer container = new ItemContainer();
        container.copyFrom(properties);

        for (int i = 0; i < items.size(); i++) {
            Item copy = new Item();
            Item source = (Item) items.get(i);
            copy.setItem(source.getItemName(), source.getItemValue());
            container.items.add(copy);
        }

        return container;
    }

}
