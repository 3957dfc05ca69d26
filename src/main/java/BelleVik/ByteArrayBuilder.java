package BelleVik;

import java.io.ByteArrayOutputStream;

class ByteArrayBuilder extends ByteArrayOutputStream {

    public void append(byte[] data, int offset, int length) {
        write(data, offset, length);
    }
}
