package BelleVik;

public abstract class NodeVisitor {

    protected DataNode value;

    public NodeVisitor(DataNode value) {
        this.value = value;
    }

    protected abstract void initialize(Object context);

    protected abstract Object visitArray(ArraySource array, Object context) throws Exception;

    protected abstract Object visitNode(NodeSource subject, Object context) throws Exception;

    /**
     * Initializes with the context, then visits the source as an array or as a node.
     */
    public Object visit(NodeSource source, Object context) throws Exception {
        initialize(context);
        if (source instanceof ArraySource) {
            return visitArray((ArraySource) source, context);
        }
        return visitNode(source, context);
    }
}
