package BelleVik;

import java.util.Map;
import java.util.TreeMap;

/**
 * Named string values. Names are matched without regard to case.
 */
public class PropertyTable {

    private Map<String, String> values = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);

    public String getValue(String name) {
        return values.get(name);
    }

    public void setValue(String name, String value) {
        values.put(name, value);
    }
}
