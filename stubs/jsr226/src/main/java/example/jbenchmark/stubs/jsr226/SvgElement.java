/*
 * Stands in for the phone's JSR 226 engine (javax.microedition.m2g / org.w3c.dom.svg)
 * for running the MIDlet in MicroEmulator.
 */

package example.jbenchmark.stubs.jsr226;

import org.apache.xerces.dom.ElementNSImpl;
import org.w3c.dom.DOMException;
import org.w3c.dom.svg.SVGAnimationElement;
import org.w3c.dom.svg.SVGElement;
import org.w3c.dom.svg.SVGException;
import org.w3c.dom.svg.SVGMatrix;
import org.w3c.dom.svg.SVGPath;
import org.w3c.dom.svg.SVGRGBColor;
import org.w3c.dom.svg.SVGRect;
import org.w3c.dom.svg.SVGSVGElement;

/** An SVG element; its traits are its attributes ("#text" is its text content). */
public class SvgElement extends ElementNSImpl implements SVGElement {
    SvgElement(SvgDocument doc, String ns, String qualifiedName) {
        super(doc, ns, qualifiedName);
    }

    public String getId() {
        return hasAttribute("id") ? getAttribute("id") : null;
    }

    public void setId(String id) {
        if (id == null) {
            throw new NullPointerException();
        }
        setAttribute("id", id);
    }

    /**
     * Any name is stored as an attribute here. The JSR 226 engine throws a DOMException with
     * NOT_SUPPORTED_ERR for a trait the element does not support; this stub accepts every name.
     */
    public void setTrait(String name, String value) {
        if (name == null || value == null) {
            throw new NullPointerException();
        }
        if (name.equals("#text")) {
            setTextContent(value);
        } else {
            setAttribute(name, value);
        }
    }

    public void setFloatTrait(String name, float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            throw new DOMException(DOMException.TYPE_MISMATCH_ERR, name + " = " + value);
        }
        setAttribute(name, Path.num(value));
    }

    public SVGMatrix getMatrixTrait(String name) {
        try {
            return Matrix.parse(getAttribute(name));
        } catch (NumberFormatException e) {
            throw new DOMException(DOMException.TYPE_MISMATCH_ERR, name + ": " + e.getMessage());
        }
    }

    public void setMatrixTrait(String name, SVGMatrix matrix) {
        setAttribute(name, matrix.toString());
    }

    public SVGPath getPathTrait(String name) {
        return Path.parse(getAttribute(name));
    }

    public void setPathTrait(String name, SVGPath path) {
        setAttribute(name, path.toString());
    }

    /** null where the attribute is absent (e.g. no viewBox). */
    public SVGRect getRectTrait(String name) {
        if (!hasAttribute(name)) {
            return null;
        }
        float[] v = Path.numbers(getAttribute(name));
        if (v.length != 4) {
            throw new DOMException(DOMException.TYPE_MISMATCH_ERR, name + " is not a rectangle");
        }
        Values.Rect r = new Values.Rect();
        r.x = v[0]; r.y = v[1]; r.w = v[2]; r.h = v[3];
        return r;
    }

    public void setRectTrait(String name, SVGRect rect) {
        setAttribute(name, Path.num(rect.getX()) + " " + Path.num(rect.getY()) + " "
                + Path.num(rect.getWidth()) + " " + Path.num(rect.getHeight()));
    }

    public void setRGBColorTrait(String name, SVGRGBColor color) {
        setAttribute(name, "rgb(" + color.getRed() + "," + color.getGreen() + "," + color.getBlue() + ")");
    }

    /** The root svg element, the factory of the value types. */
    static final class Root extends SvgElement implements SVGSVGElement {
        Root(SvgDocument doc, String ns, String qualifiedName) {
            super(doc, ns, qualifiedName);
        }

        public SVGMatrix createSVGMatrixComponents(float a, float b, float c, float d, float e, float f) {
            return new Matrix(a, b, c, d, e, f);
        }

        public SVGRect createSVGRect() {
            return new Values.Rect();
        }

        public SVGPath createSVGPath() {
            return new Path();
        }

        public SVGRGBColor createSVGRGBColor(int r, int g, int b) {
            if ((r | g | b) < 0 || r > 255 || g > 255 || b > 255) {
                throw new SVGException(SVGException.SVG_INVALID_VALUE_ERR, "rgb(" + r + "," + g + "," + b + ")");
            }
            return new Values.Color(r, g, b);
        }
    }

    /** animate, animateTransform, animateColor, animateMotion, set. */
    static final class Animation extends SvgElement implements SVGAnimationElement {
        Animation(SvgDocument doc, String ns, String qualifiedName) {
            super(doc, ns, qualifiedName);
        }

        /** Begins at the current document time plus offset: the begin attribute becomes that absolute time. */
        public void beginElementAt(float offset) {
            // The JSR 226 engine adds a begin instance time and leaves the attribute alone. This
            // stub instead rewrites the begin attribute in whole milliseconds: a document time of
            // 2.5 s with an offset of 0.5 gives "3000ms".
            float t = ((SvgDocument) getOwnerDocument()).time + offset;
            setAttribute("begin", Math.round(t * 1000) + "ms");
        }
    }
}
