/*
 * Tests RollingFileOutputStream, which writes to a name whose run of '?' is replaced by a
 * zero-padded counter, moving on to the next number when the current file reaches the maximum
 * size. The write helper opens a stream, writes zero bytes of the given count and closes it.
 */
package BelleVik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RollingFileOutputStreamTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String path(String name) {
        return new File(folder.getRoot(), name).getPath();
    }

    private void write(String name, long maxSize, int count) throws Exception {
        RollingFileOutputStream out = new RollingFileOutputStream(name, maxSize, true);
        out.write(new byte[count]);
        out.close();
    }

    @Test
    public void rollsToNumberedFilesOfAtMostMaxSize() throws Exception {
        // 25 bytes with a 10-byte limit fill log00 and log01 with 10 each and leave 5 in log02;
        // two '?' give two digits.
        write(path("log??.txt"), 10, 25);
        assertEquals(10, new File(path("log00.txt")).length());
        assertEquals(10, new File(path("log01.txt")).length());
        assertEquals(5, new File(path("log02.txt")).length());

        // A name that starts with the run of '?' rolls too; it is relative, as the fault showed there.
        try {
            // This name is relative, so the files land in the working directory and the finally
            // block deletes them even when an assertion fails.
            write("??.log", 10, 15);
            assertEquals(10, new File("00.log").length());
            assertEquals(5, new File("01.log").length());
        } finally {
            new File("00.log").delete();
            new File("01.log").delete();
        }
    }

    @Test
    public void withoutMaxSizeWritesOneFileWhole() throws Exception {
        // A max size of 0 turns rolling off, so the name is used literally, question marks
        // included, and holds all 25 bytes.
        write(path("one??.txt"), 0, 25);
        assertEquals(25, new File(path("one??.txt")).length());
        assertFalse(new File(path("one00.txt")).exists());
    }

    @Test
    public void refusesToOverwriteAnExistingFile() throws Exception {
        folder.newFile("log00.txt");
        try {
            // With append false, the existing log00.txt makes the constructor throw
            // FileStreamException with code 8 before anything is written.
            new RollingFileOutputStream(path("log??.txt"), 10, false);
            fail();
        } catch (FileStreamException ex) {
            assertEquals(8, ex.getCode());
        }
    }
}
