/*
 * Column descriptor with an extra int mode that stays -1 until it is set. clone creates a new
 * instance of the runtime class through its no-argument constructor and copies the descriptor
 * properties one by one, followed by mode.
 */
package BelleVik;

public class ModeOptions extends ColumnDescriptor {

    private int mode = -1;

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        ModeOptions newObj;

        try {
            // getClass() makes a subclass clone as itself, but only the properties listed below
            // are copied, so any state the subclass adds keeps its constructor defaults. Without
            // an accessible no-argument constructor the clone fails with
            // CloneNotSupportedException.
            newObj = (ModeOptions) getClass().newInstance();
        } catch (InstantiationException e) {
            throw new CloneNotSupportedException();
        } catch (IllegalAccessException e) {
            throw new CloneNotSupportedException();
        }

        newObj.setName(getName());
        newObj.setAlias(getAlias());
        newObj.setType(getType());
        newObj.setSize(getSize());
        newObj.setPrecision(getPrecision());
        newObj.setScale(getScale());
        newObj.setNullable(isNullable());
        newObj.setDescription(getDescription());
        newObj.setReadOnly(isReadOnly());
        newObj.setKey(isKey());
        newObj.setDefaultValue(getDefaultValue());
        newObj.setLabel(getLabel());
        newObj.setOrdinal(getOrdinal());
        newObj.setHidden(isHidden());
        newObj.setMode(getMode());
        return newObj;
    }
}
