/*
 * Output stream that writes to a buffered file and, when maxSize is positive and the name contains
 * '?', moves on to a new numbered file each time maxSize bytes have been written. The first run of
 * '?' is replaced by the file index, zero-padded to the run's length. Array writes split data
 * exactly at the size limit, while single-byte writes check the limit before writing.
 */
package BelleVik;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

class RollingFileOutputStream extends OutputStream {
    OutputStream out = null;

    private boolean overwrite = false;
    private String fileName = "";
    private long maxSize = 0;
    private long bytesWritten = 0;
    private int fileIndex = 0;

    public RollingFileOutputStream(String fileName, long maxSize, boolean overwrite) throws FileStreamException {
        this.maxSize = maxSize;
        this.fileName = fileName;
        this.overwrite = overwrite;
        openFile(fileName);
    }

    /**
     * The parameter shadows the field. Callers pass the field, which always keeps the '?' pattern,
     * so every roll substitutes into the pattern and never into an earlier result.
     */
    private void openFile(String fileName) throws FileStreamException {
        // close the previous one
        try {
            if (out != null) {
                out.close();
            }
        } catch (IOException ex)
        {
            throw new FileStreamException(304, "Error closing file \"" + fileName + "\".");
        }

        // The byte counter is reset on every open, whether or not the name is numbered.
        bytesWritten = 0;

        // Rolling to numbered files needs both a positive maxSize and a '?' anywhere in the name,
        // so the same name is reopened otherwise.
        if (maxSize > 0 && fileName.indexOf("?") >= 0)
        {
            int index = fileName.indexOf("?");
            int len = 0;

            // count number of ?
            for (int i = index; i < fileName.length(); i++)
            {
                if (fileName.charAt(i) == '?')
                {
                    len++;
                }
                else
                {
                    break;
                }
            }

            // replace the run of ? with the zero-padded file index
            String s = "" + fileIndex;
            // With "log???.txt", index 7 gives "log007.txt"; index 1000 gives "log1000.txt",
            // because padding only lengthens the number and never truncates it.
            while (len > s.length())
            {
                s = "0" + s;
            }

            fileName = fileName.substring(0, index) + s + fileName.substring(index + len);
            // The index increases after each numbered open, so the first file uses 0.
            fileIndex++;
        }

        boolean fileExists = new File(fileName).exists();

        // Existence is checked on the final name, so with overwrite false any existing file,
        // including one that a roll would reach, raises error 8. With overwrite true,
        // FileOutputStream truncates the existing file.
        if (!overwrite && fileExists)
        {
            throw new FileStreamException(8, "File \"" + fileName + "\" exists and Overwrite is set to false.");
        }

        try
        {
            out = new BufferedOutputStream(new FileOutputStream(fileName));
        }
        catch (IOException ex)
        {
            throw new FileStreamException(3, "Cannot create file \"" + fileName + "\".");
        }

    }

    public void write(byte[] b) throws IOException {
        write(b, 0, b.length);
    }

    public void write(byte[] b, int offset, int length) throws IOException {
        if (b == null) {
            throw new NullPointerException();
        } else if ((offset < 0) || (offset > b.length) || (length < 0) ||
                ((offset + length) > b.length) || ((offset + length) < 0)) {
            throw new IndexOutOfBoundsException();
        } else if (length == 0) {
            return;
        }

        // save data on disk
        while (length > 0)
        {
            // With maxSize 100 and 90 bytes already written, a 25-byte write puts 10 bytes in the
            // current file, rolls, and puts 15 in the next one.
            int count = length;
            if (maxSize > 0)
            {
                // The cast cannot overflow because the minimum is at most length, which is an int.
                // If a single-byte write left the file exactly full, count is 0 on the first pass
                // and the roll below happens before any bytes go out.
                count = (int) Math.min(length, maxSize - bytesWritten);
            }

            out.write(b, offset, count);

            offset += count;
            length -= count;
            bytesWritten += count;
            // The roll happens as soon as the limit is reached, so the next file is opened even
            // when no more data follows.
            if ((maxSize > 0) && (bytesWritten >= maxSize))
            {
                openFile(fileName);
            }
        }
    }

    public void flush() throws IOException {
        out.flush();
    }

    public void close() throws IOException {
        out.close();
    }

    /**
     * This checks the limit before writing, unlike the array write, which rolls after writing, so
     * a byte may leave the current file exactly at maxSize.
     */
    public void write(int b) throws FileStreamException {
        if ((maxSize > 0) && (bytesWritten >= maxSize))
        {
            openFile(fileName);
        }

        try
        {
            out.write(b);
        }
        catch (IOException ex)
        {
            throw new FileStreamException(3, "Cannot create file \"" + fileName + "\".");
        }

        bytesWritten++;
    }

    public int getFileIndex() {
        return fileIndex;
    }
}
