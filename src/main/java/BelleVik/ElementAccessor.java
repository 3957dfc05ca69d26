package BelleVik;

/**
 * Reads elements of an array node through getElement, which subclasses fill.
 */
public abstract class ElementAccessor extends Accessor {

    private DataNode array;
    private boolean select;

    public ElementAccessor(Accessor parent, ExecutionContext context, DataNode array, boolean select) {
        this.array = array;
        this.select = select;
    }

    protected abstract Value getElement(NodeList array, int index, boolean select);

    public Value get(int index) {
        return getElement(array.getChildren(), index, select);
    }
}
