/*
 * Wraps a DOM element and lists its direct child elements in document order, skipping text,
 * comment and other non-element nodes; getChildCount rebuilds that whole list on each call rather
 * than caching it.
 */
package BelleVik;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * An element that an XmlReader path has selected.
 */
class XmlNode {

    final Element element;

    XmlNode(Element element) {
        this.element = element;
    }

    List<Element> children() {
        List<Element> result = new ArrayList<Element>();
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                result.add((Element) child);
            }
        }
        return result;
    }

    public int getChildCount() {
        return children().size();
    }
}
