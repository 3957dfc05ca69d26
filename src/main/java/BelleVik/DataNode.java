package BelleVik;

public class DataNode extends Value {

    private NodeList children = new NodeList();

    public NodeList getChildren() {
        return children;
    }
}
