/*
 * Finds WEB-INF/RSSBus.xml and reads its top-level child elements into a map keyed by lower-cased
 * element name, with each element's text as the value. The constructor fixes the path once: the
 * current web context maps it if there is one, otherwise it is joined to the given application
 * path, otherwise it stays relative. Every get call runs load again, so the file is reread and
 * reparsed each time. A missing file gives an empty map, and any failure while reading is
 * swallowed, so the map may be partly filled.
 */
package BelleVik;

import java.io.File;
import java.io.FileInputStream;
import java.util.Hashtable;

public class GlobalProfileReader {

    private String path = null;

    public GlobalProfileReader(String applicationPath) {
        WebContext webCtx = WebContextProvider.current();
        if (webCtx != null) {
            path = webCtx.mapPath("~/WEB-INF/RSSBus.xml");
        } else if (applicationPath != null) {
            path = PathUtil.combine(applicationPath, "WEB-INF/RSSBus.xml");
        } else {
            path = "WEB-INF/RSSBus.xml";
        }
    }

    public Hashtable load() {
        FileInputStream in = null;
        Hashtable profile = null;
        try {
            if (profile == null) {
                profile = new Hashtable();
                if (!Util.isNullOrEmpty(path) && Util.fileExists(new File(path))) {
                    XmlReader xml = new XmlReader(this, this);
                    xml.setBuildDom(true);
                    in = new FileInputStream(path);

                    ByteArrayBuilder stream = new ByteArrayBuilder();
                    byte[] buffer = new byte[4096];
                    int r = 0;

                    while ((r = in.read(buffer)) > 0) {
                        stream.append(buffer, 0, r);
                    }

                    xml.parse(CharsetUtil.decode(stream.toByteArray()));
                    xml.setXPath("/RSSBusGlobalProfile/");

                    // The loop treats child positions as 1-based and resets the XPath to the root
                    // after each child, so the next indexed step starts again from the root
                    // element.
                    for (int i = 1; i <= xml.node.getChildCount(); i++) {
                        xml.setXPath("/RSSBusGlobalProfile/[" + i + "]");
                        String key = xml.getNodeName();
                        String value = xml.getNodeText();
                        profile.put(key.toLowerCase(), value);
                        xml.setXPath("/RSSBusGlobalProfile/");
                    }
                }
            }

        } catch (Throwable t) {
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception e) {
            }
        }

        return profile;
    }

    public String get(String key) {
        // Lookup ignores case because load stores lower-cased names, so "Timeout" finds a
        // <timeout> element; an absent key returns null.
        return (String) load().get(key.toLowerCase());
    }
}
