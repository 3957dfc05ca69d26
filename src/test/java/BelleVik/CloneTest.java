/*
 * Checks that clone on ModeOptions and ItemContainer returns a separate object of the same class
 * that carries every value set on the original. The first test gives each property a distinct
 * value and reads them back joined into strings, so a lost or swapped field shows up in the
 * message. The second adds two items and a property, then reads the copy's items back through
 * addItemsTo.
 */
package BelleVik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.Vector;

import org.junit.Test;

public class CloneTest {

    @Test
    public void modeOptionsCloneCopiesEveryPropertyAndTheMode() throws Exception {
        ModeOptions options = new ModeOptions();
        // A fresh ModeOptions reports mode -1, so finding 2 on the copy shows the mode was copied
        // and not just defaulted.
        assertEquals(-1, options.getMode());
        // A plain Object has identity only, so assertSame on the copy proves the same reference
        // was carried over, not an equal value.
        Object defaultValue = new Object();
        options.setName("n");
        options.setAlias("a");
        options.setLabel("l");
        options.setDescription("d");
        options.setType(1);
        options.setSize(2);
        options.setPrecision(3);
        options.setScale(4);
        options.setOrdinal(5);
        options.setNullable(true);
        options.setReadOnly(true);
        options.setKey(true);
        options.setHidden(true);
        options.setDefaultValue(defaultValue);
        options.setMode(2);

        ModeOptions copy = (ModeOptions) options.clone();
        assertNotSame(options, copy);
        assertEquals(ModeOptions.class, copy.getClass());
        assertEquals("n a l d", copy.getName() + " " + copy.getAlias() + " " + copy.getLabel() + " " + copy.getDescription());
        assertEquals("1 2 3 4 5", copy.getType() + " " + copy.getSize() + " " + copy.getPrecision() + " " + copy.getScale() + " " + copy.getOrdinal());
        assertEquals("true true true true", copy.isNullable() + " " + copy.isReadOnly() + " " + copy.isKey() + " " + copy.isHidden());
        assertSame(defaultValue, copy.getDefaultValue());
        assertEquals(2, copy.getMode());
    }

    @Test
    public void itemContainerCloneCopiesItsPropertyAndHandsOnItsItems() throws Exception {
        ItemContainer container = new ItemContainer();
        container.getProperties().set("p", "v");
        for (String name : new String[]{"a", "b"}) {
            Item item = new Item();
            // Item a gets 1 and b gets 2, so the copy must yield "a=1" then "b=2", in the order
            // they were added.
            item.setItem(name, name.equals("a") ? 1 : 2);
            container.addItem(item);
        }

        ItemContainer copy = (ItemContainer) container.clone();
        Vector items = new Vector();
        copy.addItemsTo(items);
        assertEquals(2, items.size());
        assertEquals("a=1", ((ItemEntry) items.get(0)).getItemName() + "=" + ((ItemEntry) items.get(0)).getItemValue());
        assertEquals("b=2", ((ItemEntry) items.get(1)).getItemName() + "=" + ((ItemEntry) items.get(1)).getItemValue());
        assertEquals("p", copy.getProperties().getName());
        assertEquals("v", copy.getProperties().getValue());
    }
}
