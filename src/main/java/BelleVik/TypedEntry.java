/*
 * Tagged element whose tag and tag class are fixed by the constructor. Each setter encodes its
 * value and stores it as choice 0, 1 or 2, for string, bytes and text.
 */
package BelleVik;

class TypedEntry extends TaggedElement {

    public TypedEntry() {
        setTag(createTag(65L));
        setTagClass(192);
    }

    public void setString(String value) {
        setChoice(encodeString(value), 0);
    }

    public void setBytes(byte[] value) {
        setChoice(encodeBytes(value), 1);
    }

    public void setText(String value) {
        setChoice(encodeText(value), 2);
    }
}
