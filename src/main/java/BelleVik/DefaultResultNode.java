package BelleVik;

/**
 * A result over a data node.
 */
public class DefaultResultNode implements ResultNode {

    private DataNode node;
    private boolean flag;

    public DefaultResultNode(DataNode node) {
        this.node = node;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlagSet() {
        return flag;
    }
}
