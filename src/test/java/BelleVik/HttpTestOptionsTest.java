/*
 * Tests HttpTestOptions.parse, which reads a comma-separated info string of flags and Name=value
 * settings and picks the line separator from the given file's line endings.
 */
package BelleVik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HttpTestOptionsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String write(String name, String content) throws Exception {
        File file = folder.newFile(name);
        Files.write(file.toPath(), Util.getBytes(content));
        return file.getPath();
    }

    @Test
    public void parsesInfoAndPrintsWhatItReadsBack() throws Exception {
        // The info mixes case ("caseinsensitive") and includes an unknown entry "Bogus", which
        // parse accepts without error.
        HttpTestOptions options = HttpTestOptions.parse(write("lf.txt", "GET /\nHost: a\n"), "t", "StatusCode,caseinsensitive,TokenMask=abc,Bogus");

        assertTrue(options.statusCode);
        assertTrue(options.caseInsensitive);
        assertFalse(options.requestLines);
        assertEquals("abc", options.tokenMask);
        // The file ends its lines with LF alone, so the separator becomes "\n".
        assertEquals("\n", options.lineSeparator);
        String printed = options.toString();
        // toString prints the flags in their canonical capitalisation, StatusCode first, whatever
        // case the info used.
        assertTrue(printed, printed.startsWith("StatusCode,CaseInsensitive,"));
        assertTrue(printed, printed.contains("TokenMask=abc"));
    }

    @Test
    public void withoutInfoComparesLinesAndKeepsCrlfUnlessTheFileHasLfAlone() throws Exception {
        // A file that does not exist and empty info fall back to CRLF, comparing request and
        // response lines, and no status code check.
        HttpTestOptions missing = HttpTestOptions.parse(new File(folder.getRoot(), "none.txt").getPath(), "t", "");
        assertEquals("\r\n", missing.lineSeparator);
        assertTrue(missing.requestLines);
        assertTrue(missing.responseLines);
        assertFalse(missing.statusCode);

        // One CRLF in the file keeps CRLF even though the other line ends in LF alone; null info
        // is accepted like empty info.
        assertEquals("\r\n", HttpTestOptions.parse(write("mixed.txt", "GET /\r\nHost: a\n"), "t", null).lineSeparator);
    }
}
