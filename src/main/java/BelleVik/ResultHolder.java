/*
 * Node visitor that creates one DefaultResultNode from the initial context, with its flag cleared,
 * and returns that same result from every visit. An array visit sets the result on the array. A
 * node visit attaches it only when the subject is an ArraySource.
 */
package BelleVik;

public class ResultHolder extends NodeVisitor {

    private ResultNode result;

    ResultHolder(DataNode value) {
        super(value);
    }

    /**
     * Reached through initialize; until that runs, getResult returns null, and the handlers would
     * pass that null along.
     */
    protected void initializeResult(DataNode value) {
        result = new DefaultResultNode(value);
        applyFlag(false);
    }

    public ResultNode getResult() {
        return result;
    }

    private void applyFlag(boolean value) {
        getResult().setFlag(value);
    }

    protected ResultNode handleNode(NodeSource<DataNode> subject, DataNode context) throws Exception {
        if (subject instanceof ArraySource) {
            ((ArraySource) subject).attachResult(getResult());
        }
        return getResult();
    }

    protected ResultNode handleArray(ArraySource<DataNode> array, DataNode context) throws Exception {
        array.setResult(getResult());
        return getResult();
    }

    @Override
    protected void initialize(Object context) {
        initializeResult((DataNode) context);
    }

    @Override
    protected Object visitArray(ArraySource array, Object context) throws Exception {
        return handleArray(array, (DataNode) context);
    }

    @Override
    protected Object visitNode(NodeSource subject, Object context) throws Exception {
        return handleNode(subject, (DataNode) context);
    }
}
