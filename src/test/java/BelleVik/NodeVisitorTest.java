/*
 * Tests ArrayAccessor reading a DataNode's children by index, and ResultHolder visiting sources
 * with a new result node each time.
 */
package BelleVik;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NodeVisitorTest {

    @Test
    public void arrayAccessorReadsElementsAndEmptyPastTheEnd() {
        DataNode array = new DataNode();
        Value first = new Value();
        Value second = new DataNode();
        array.getChildren().add(first);
        array.getChildren().add(second);

        ArrayAccessor accessor = new ArrayAccessor(new Accessor(), new ExecutionContext(), array);
        assertSame(first, accessor.get(0));
        assertSame(second, accessor.get(1));
        // Index 2 is past the two children, so get returns an EmptyValue rather than throwing.
        assertTrue(accessor.get(2) instanceof EmptyValue);
    }

    @Test
    public void resultHolderHandsEveryNodeAFreshSharedResult() throws Exception {
        ResultHolder holder = new ResultHolder(new DataNode());
        ArraySource<DataNode> array = new ArraySource<DataNode>();

        // The visit returns the holder's current result and also hands it to the visited array
        // source; the fresh result starts with its flag unset.
        Object result = holder.visit(array, new DataNode());
        assertSame(holder.getResult(), result);
        assertSame(result, array.getResult());
        assertFalse(((DefaultResultNode) result).isFlagSet());

        // A second visit replaces the holder's result with a different object, so results are not
        // reused between visits.
        Object next = holder.visit(new NodeSource<DataNode>(), new DataNode());
        assertNotSame(result, next);
        assertSame(holder.getResult(), next);
    }
}
