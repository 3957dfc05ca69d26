package BelleVik;

/**
 * A source of nodes.
 */
public class NodeSource<T> {
}
