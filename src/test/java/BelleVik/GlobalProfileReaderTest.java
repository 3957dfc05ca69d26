/*
 * Tests GlobalProfileReader against profile files written into a temporary folder. Each test
 * builds a reader, reads its private path field by reflection, writes XML there and then checks
 * the values it returns for the root's child elements. Registering a WebContext changes that path,
 * so the @After method clears it and later tests see no context.
 */
package BelleVik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GlobalProfileReaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void unregister() {
        WebContextProvider.setCurrent(null);
    }

    /**
     * Writes the profile where the reader looks for it, which the class alone names.
     */
    private GlobalProfileReader withProfile(GlobalProfileReader reader, String xml) throws Exception {
        // Reflection on the private path field lets the test write exactly the file the reader
        // opens; its parent folders may not exist yet, hence mkdirs.
        Field path = GlobalProfileReader.class.getDeclaredField("path");
        path.setAccessible(true);
        File file = new File((String) path.get(reader));
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), Util.getBytes(xml));
        return reader;
    }

    @Test
    public void readsEachChildOfTheRootByItsLowercasedName() throws Exception {
        GlobalProfileReader reader = withProfile(new GlobalProfileReader(folder.getRoot().getPath()),
                "<Profile>\n  <Timeout>30</Timeout>\n  <LogFile>app.log</LogFile>\n</Profile>");

        // Both "timeout" and "LOGFILE" find their entries, so the key's case does not matter; a
        // name absent from the profile gives null.
        assertEquals("30", reader.get("timeout"));
        assertEquals("app.log", reader.get("LOGFILE"));
        assertNull(reader.get("missing"));
    }

    @Test
    public void aMissingOrBrokenFileGivesAnEmptyTable() throws Exception {
        assertTrue(new GlobalProfileReader(folder.getRoot().getPath()).load().isEmpty());

        // Timeout is never closed, so the document is not well-formed; load gives an empty table
        // instead of throwing, and get then returns null.
        GlobalProfileReader broken = withProfile(new GlobalProfileReader(folder.getRoot().getPath()), "<Profile><Timeout>30</Profile>");
        assertTrue(broken.load().isEmpty());
        assertNull(broken.get("timeout"));
    }

    @Test
    public void aRegisteredWebContextIsReadInsteadOfTheApplicationPath() throws Exception {
        String appPath = folder.newFolder("app").getPath();
        withProfile(new GlobalProfileReader(appPath), "<Profile><Timeout>10</Timeout></Profile>");

        // With a context registered, this reader's path is no longer under appPath, so it reads
        // the 20 written for it and not the 10 left under appPath.
        WebContextProvider.setCurrent(new WebContext(folder.newFolder("web").getPath()));
        GlobalProfileReader reader = withProfile(new GlobalProfileReader(appPath), "<Profile><Timeout>20</Timeout></Profile>");

        assertEquals("20", reader.get("Timeout"));
    }
}
