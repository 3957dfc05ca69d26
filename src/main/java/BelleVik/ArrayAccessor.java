/*
 * Element accessor over a node list that returns an EmptyValue, rather than failing, when the
 * index is at or beyond the list's size.
 */
package BelleVik;

public class ArrayAccessor extends ElementAccessor {

    public ArrayAccessor(Accessor accessor, ExecutionContext context, DataNode array) {
        super(accessor, context, array, true);
    }

    @Override
    protected Value getElement(NodeList array, int index, boolean select) {
        if (array.size() <= index) {
            return new EmptyValue();
        } else {
            return array.get(index);
        }
    }
}
