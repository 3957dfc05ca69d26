package BelleVik;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * An ASN.1 element with its own tag whose value is one chosen alternative, encoded in DER.
 */
class TaggedElement {

    private byte[] tag = createTag(0L);
    private int tagClass = 0;
    private byte[] choice = new byte[0];
    private int choiceIndex = -1;

    /**
     * The tag number in base 128, the high bit set on each byte but the last.
     */
    protected byte[] createTag(long number) {
        int count = 1;
        for (long rest = number >>> 7; rest != 0; rest >>>= 7) {
            count++;
        }
        byte[] result = new byte[count];
        for (int i = 0; i < count; i++) {
            result[i] = (byte) ((number >>> (7 * (count - 1 - i))) & 0x7F | (i < count - 1 ? 0x80 : 0));
        }
        return result;
    }

    protected void setTag(byte[] tag) {
        this.tag = tag;
    }

    /**
     * The class bits of the identifier: 0, 64, 128 or 192 (private).
     */
    protected void setTagClass(int tagClass) {
        this.tagClass = tagClass;
    }

    protected void setChoice(byte[] encoded, int index) {
        this.choice = encoded;
        this.choiceIndex = index;
    }

    protected byte[] encodeString(String value) {
        return element(new byte[]{0x16}, value.getBytes(StandardCharsets.US_ASCII));
    }

    protected byte[] encodeBytes(byte[] value) {
        return element(new byte[]{0x04}, value);
    }

    protected byte[] encodeText(String value) {
        return element(new byte[]{0x0C}, value.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A constructed element around the chosen alternative. Tag numbers up to 30 fit in the
     * identifier byte; larger ones follow it.
     */
    public byte[] getEncoded() {
        ByteArrayOutputStream identifier = new ByteArrayOutputStream();
        if (tag.length == 1 && tag[0] <= 30) {
            identifier.write(tagClass | 0x20 | tag[0]);
        } else {
            identifier.write(tagClass | 0x3F);
            identifier.write(tag, 0, tag.length);
        }
        return element(identifier.toByteArray(), choice);
    }

    private static byte[] element(byte[] identifier, byte[] content) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(identifier, 0, identifier.length);
        if (content.length < 128) {
            out.write(content.length);
        } else {
            int count = (39 - Integer.numberOfLeadingZeros(content.length)) / 8;
            out.write(0x80 | count);
            for (int i = count - 1; i >= 0; i--) {
                out.write(content.length >>> (8 * i));
            }
        }
        out.write(content, 0, content.length);
        return out.toByteArray();
    }
}
