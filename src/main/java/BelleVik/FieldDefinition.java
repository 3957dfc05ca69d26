package BelleVik;

class FieldDefinition {

    final String name;
    final int type;
    final int size;
    final int count;

    public FieldDefinition(String name, int type, int size, int count) {
        this.name = name;
        this.type = type;
        this.size = size;
        this.count = count;
    }

    public boolean isBuiltIn() {
        return false;
    }

    public boolean isFlagSet() {
        return false;
    }
}
