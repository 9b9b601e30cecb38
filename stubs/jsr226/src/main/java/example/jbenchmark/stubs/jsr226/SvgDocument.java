/*
 * Stands in for the phone's JSR 226 engine (javax.microedition.m2g / org.w3c.dom.svg)
 * for running the MIDlet in MicroEmulator.
 */

package example.jbenchmark.stubs.jsr226;

import org.apache.xerces.dom.CoreDocumentImpl;
import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** A xerces document whose every element is an SVGElement; it also keeps the document time. */
public class SvgDocument extends CoreDocumentImpl {
    /** Document time in seconds. */
    float time;

    public SvgDocument() {
        super();
    }

    public Element createElementNS(String ns, String qualifiedName) throws DOMException {
        String local = qualifiedName.substring(qualifiedName.indexOf(':') + 1);
        if (local.equals("svg")) {
            return new SvgElement.Root(this, ns, qualifiedName);
        }
        if (local.equals("animate") || local.equals("animateTransform") || local.equals("animateColor")
                || local.equals("animateMotion") || local.equals("set")) {
            return new SvgElement.Animation(this, ns, qualifiedName);
        }
        return new SvgElement(this, ns, qualifiedName);
    }

    /** The form the xerces parser calls. */
    public Element createElementNS(String ns, String qualifiedName, String localName) throws DOMException {
        return createElementNS(ns, qualifiedName);
    }

    /** Looks the id attribute up in the tree (no DTD declares it an ID here). */
    public Element getElementById(String id) {
        return find(getDocumentElement(), id);
    }

    private static Element find(Node n, String id) {
        for (; n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                Element e = (Element) n;
                if (id.equals(e.getAttribute("id"))) {
                    return e;
                }
                Element r = find(e.getFirstChild(), id);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }
}
