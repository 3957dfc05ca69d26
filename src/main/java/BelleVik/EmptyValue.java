package BelleVik;

/**
 * No value.
 */
public class EmptyValue extends Value {
}
