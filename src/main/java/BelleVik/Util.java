package BelleVik;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.Hashtable;
import java.util.regex.Pattern;

class Util {

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * True for an existing file, false for a folder.
     */
    public static boolean fileExists(File file) {
        return file.isFile();
    }

    public static String readFile(String path, String charset) throws ConnectorException {
        try {
            return new String(Files.readAllBytes(Paths.get(path)), Charset.forName(charset));
        } catch (IOException ex) {
            throw new ConnectorException("Could not read the file \"" + path + "\": " + getMessage(ex), ex);
        }
    }

    /**
     * Empty parts are kept, so "a,,b" gives three parts.
     */
    public static String[] split(String s, String separator) {
        return s.split(Pattern.quote(separator), -1);
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static int indexOf(String[] list, String item) {
        return Arrays.asList(list).indexOf(item);
    }

    public static byte[] getBytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    public static String getMessage(Throwable t) {
        return t.getMessage() != null ? t.getMessage() : t.toString();
    }

    public static Date now() {
        return new Date();
    }

    public static long toLong(String value, long fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException ex) {
            return fallback;
        }
    }

    public static String[] getKeys(Hashtable table, boolean sorted) {
        String[] keys = new String[table.size()];
        int i = 0;
        for (Object key : table.keySet()) {
            keys[i++] = (String) key;
        }
        if (sorted) {
            Arrays.sort(keys);
        }
        return keys;
    }

    public static String base64UrlEncode(String s) {
        return base64UrlEncodeBytes(getBytes(s));
    }

    public static String base64UrlEncodeBytes(byte[] data) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(data);
    }
}
