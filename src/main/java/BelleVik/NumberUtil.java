package BelleVik;

class NumberUtil {

    public static boolean isNumber(Object value) {
        return value instanceof Number;
    }
}
