package BelleVik;

import java.util.ArrayList;

/**
 * A node's children, in order.
 */
public class NodeList extends ArrayList<Value> {
}
