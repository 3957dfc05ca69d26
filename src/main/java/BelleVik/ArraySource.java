package BelleVik;

/**
 * A source of array nodes, linked to the result that a visitor gives it.
 */
public class ArraySource<T> extends NodeSource<T> {

    private ResultNode result;

    public void setResult(ResultNode result) {
        this.result = result;
    }

    public void attachResult(ResultNode result) {
        setResult(result);
    }

    public ResultNode getResult() {
        return result;
    }
}
