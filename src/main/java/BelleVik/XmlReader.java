package BelleVik;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Parses a document with the JDK's parser and selects elements by path.
 */
class XmlReader {

    public XmlNode node = null;

    private boolean buildDom = false;
    private Document document = null;

    public XmlReader(Object owner, Object listener) {
    }

    public void setBuildDom(boolean buildDom) {
        this.buildDom = buildDom;
    }

    /**
     * Keeps the document for setXPath only when buildDom is set.
     */
    public void parse(String xml) throws Exception {
        DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        // Reports a document that is not well-formed by throwing alone, without printing it.
        builder.setErrorHandler(new DefaultHandler());
        Document parsed = builder.parse(new InputSource(new StringReader(xml)));
        // Without buildDom the parsed document is dropped, so a later setXPath throws.
        document = buildDom ? parsed : null;
        // Clears any selection left from an earlier document.
        node = null;
    }

    /**
     * "/Root/" selects the root element, and each later step "[i]" the i-th child element of the
     * one before it, counting from 1.
     */
    public void setXPath(String path) throws ConnectorException {
        if (document == null) {
            throw new ConnectorException("No document has been parsed with buildDom set.");
        }
        XmlNode selected = new XmlNode(document.getDocumentElement());
        String[] steps = Util.split(path, "/");
        // Starts after the root step. The root's name is never compared with the document's.
        for (int i = 2; i < steps.length; i++) {
            // Empty steps, such as one after a trailing "/", are passed over.
            if (steps[i].isEmpty()) {
                continue;
            }
            // Drops the first and last characters of the step, so "[3]" gives 3. A step with no
            // number inside throws NumberFormatException.
            int position = Integer.parseInt(steps[i].substring(1, steps[i].length() - 1));
            // Positions count from 1, so [1] is list index 0. A position past the last child
            // throws.
            selected = new XmlNode(selected.children().get(position - 1));
        }
        // node changes only once the whole path resolves, so a failing path keeps the previous
        // selection.
        node = selected;
    }

    /**
     * Needs a selection from setXPath, because parse leaves node null.
     */
    public String getNodeName() {
        return node.element.getTagName();
    }

    public String getNodeText() {
        return node.element.getTextContent();
    }
}
