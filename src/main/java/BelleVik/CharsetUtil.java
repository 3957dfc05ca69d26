package BelleVik;

import java.nio.charset.StandardCharsets;

class CharsetUtil {

    public static String decode(byte[] data) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
