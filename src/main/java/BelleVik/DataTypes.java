package BelleVik;

/**
 * The types that TypeConverter handles, numbered in order of precedence.
 */
public class DataTypes {

    public static final int STRING = 1;
    public static final int INTEGER = 2;
    public static final int LONG = 3;
    public static final int DOUBLE = 4;

    public static boolean hasHigherPrecedence(int type, int other) {
        return type > other;
    }
}
