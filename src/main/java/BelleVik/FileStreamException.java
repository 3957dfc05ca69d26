package BelleVik;

import java.io.IOException;

/**
 * A file error with its code, such as 8 for a file that exists and may not be overwritten.
 */
class FileStreamException extends IOException {

    private int code;

    public FileStreamException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
