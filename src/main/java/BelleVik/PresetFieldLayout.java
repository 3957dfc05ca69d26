/*
 * Field layout that the constructor presets with configure(27, 4, false) and mode 3.
 */
package BelleVik;

class PresetFieldLayout extends FieldLayout {

    public PresetFieldLayout() {
        super();
        configure(27, 4, false);
        this.mode = 3;
    }
}
