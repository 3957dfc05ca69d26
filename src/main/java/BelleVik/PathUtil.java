package BelleVik;

import java.io.File;

class PathUtil {

    public static String combine(String folder, String relative) {
        return new File(folder, relative).getPath();
    }
}
