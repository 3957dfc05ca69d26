package BelleVik;

class FieldLayout {

    protected int mode;

    int width;
    int count;
    boolean enabled;

    public FieldLayout() {
    }

    public void configure(int width, int count, boolean enabled) {
        this.width = width;
        this.count = count;
        this.enabled = enabled;
    }
}
