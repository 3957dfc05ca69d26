package BelleVik;

class Item implements ItemEntry {

    private String name;
    private Object value;

    public void setItem(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getItemName() {
        return name;
    }

    public Object getItemValue() {
        return value;
    }
}
