package BelleVik;

/**
 * The base of accessors.
 */
public class Accessor {
}
