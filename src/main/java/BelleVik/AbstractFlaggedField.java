/*
 * Built-in field definition that hands its name and type to the parent with both size arguments
 * fixed at 1, and reports a flag chosen at construction.
 */
package BelleVik;

abstract class AbstractFlaggedField extends FieldDefinition {

    private boolean flag;

    public AbstractFlaggedField(String name, int type, boolean flag) {
        super(name, type, 1, 1);
        this.flag = flag;
    }

    @Override
    public boolean isBuiltIn() {
        return true;
    }

    @Override
    public boolean isFlagSet() {
        return flag;
    }
}
