package BelleVik;

/**
 * A named item, as ItemContainer.addItemsTo hands it on.
 */
interface ItemEntry {

    public String getItemName();

    public Object getItemValue();
}
