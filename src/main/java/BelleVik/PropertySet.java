package BelleVik;

/**
 * One named value.
 */
class PropertySet {

    private String name;
    private Object value;

    public void initialize() {
        name = null;
        value = null;
    }

    public void set(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
