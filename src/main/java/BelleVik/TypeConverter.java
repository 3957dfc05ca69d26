package BelleVik;

public class TypeConverter {

    /**
     * Null stays null, and text is cut to length when length is positive. None of these types
     * reads the format.
     */
    public Object convert(Object value, int dataType, int length, String format) throws ConnectorException {
        if (value == null) {
            return null;
        }
        String text = value.toString();
        try {
            switch (dataType) {
                case DataTypes.STRING:
                    return length > 0 && text.length() > length ? text.substring(0, length) : text;
                case DataTypes.INTEGER:
                    return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(text.trim());
                case DataTypes.LONG:
                    return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(text.trim());
                case DataTypes.DOUBLE:
                    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(text.trim());
            }
        } catch (NumberFormatException ex) {
            throw Errors.create(ErrorCategory.SQL, "Cannot convert \"" + text + "\" to a number.");
        }
        throw Errors.create(ErrorCategory.SQL, "Unknown data type: " + dataType + ".");
    }
}
