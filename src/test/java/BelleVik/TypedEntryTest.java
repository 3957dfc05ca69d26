/*
 * Tests that TypedEntry encodes its text, string and byte alternatives after the same three
 * leading bytes, with one type byte that differs per alternative.
 */
package BelleVik;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class TypedEntryTest {

    private static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = (byte) values[i];
        }
        return result;
    }

    @Test
    public void encodesEachAlternativeUnderThePrivateTag() {
        TypedEntry entry = new TypedEntry();
        entry.setText("\u00e9");
        // "é" is two bytes in UTF-8, C3 A9, so the length byte is 02; across the three cases only
        // the byte before the length changes.
        assertArrayEquals(bytes(0xFF, 0x41, 0x04, 0x0C, 0x02, 0xC3, 0xA9), entry.getEncoded());
        entry.setString("ab");
        assertArrayEquals(bytes(0xFF, 0x41, 0x04, 0x16, 0x02, 0x61, 0x62), entry.getEncoded());
        entry.setBytes(bytes(1, 2));
        assertArrayEquals(bytes(0xFF, 0x41, 0x04, 0x04, 0x02, 0x01, 0x02), entry.getEncoded());
    }
}
