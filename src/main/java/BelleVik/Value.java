package BelleVik;

/**
 * A value in the data tree.
 */
public class Value {
}
