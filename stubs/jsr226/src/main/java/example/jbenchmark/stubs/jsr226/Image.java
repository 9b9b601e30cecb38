/*
 * Stands in for the phone's JSR 226 engine (javax.microedition.m2g / org.w3c.dom.svg)
 * for running the MIDlet in MicroEmulator.
 */

package example.jbenchmark.stubs.jsr226;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.lcdui.Graphics;
import javax.microedition.m2g.ExternalResourceHandler;
import javax.microedition.m2g.SVGImage;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import com.github.weisj.jsvg.SVGDocument;
import com.github.weisj.jsvg.parser.LoaderContext;
import com.github.weisj.jsvg.parser.SVGLoader;
import com.github.weisj.jsvg.renderer.NullPlatformSupport;
import com.github.weisj.jsvg.renderer.animation.AnimationState;
import com.github.weisj.jsvg.renderer.output.Output;
import com.github.weisj.jsvg.view.ViewBox;

/**
 * An SVG image: a xerces DOM (SvgDocument) plus a viewport. Rendering writes the DOM out as it
 * stands and hands it to JSVG with the document time as the animation time.
 */
public final class Image extends SVGImage {
    private static final String XLINK = "http://www.w3.org/1999/xlink";

    private final SvgDocument doc;
    private int viewportWidth, viewportHeight;
    private final Map<String, String> resources = new HashMap<String, String>(); // uri -> data: uri

    private String lastXml;
    private SVGDocument rendered;
    private BufferedImage buffer;
    private int[] rgb;
    private boolean failureShown;
    private final Map<Element, Map<String, String>> sets = new HashMap<Element, Map<String, String>>();

    private Image(SvgDocument doc) {
        this.doc = doc;
        Element root = doc.getDocumentElement();
        viewportWidth = length(root.getAttribute("width"));
        viewportHeight = length(root.getAttribute("height"));
    }

    /** A width/height attribute in pixels; absent or relative gives 100, as in JSR 226. */
    private static int length(String s) {
        try {
            return s.endsWith("%") || s.isEmpty() ? 100 : (int) Float.parseFloat(s.replaceAll("[a-z]+$", ""));
        } catch (NumberFormatException e) {
            return 100;
        }
    }

    public static Image load(InputStream stream, ExternalResourceHandler handler) throws IOException {
        if (stream == null) {
            throw new NullPointerException("stream");
        }
        byte[] bytes = readAll(stream);
        DOMParser parser = new DOMParser();
        try {
            parser.setFeature("http://xml.org/sax/features/namespaces", true);
            parser.setFeature("http://apache.org/xml/features/dom/defer-node-expansion", false);
            parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            parser.setProperty("http://apache.org/xml/properties/dom/document-class-name",
                    SvgDocument.class.getName());
            parser.parse(new InputSource(new ByteArrayInputStream(bytes)));
        } catch (SAXException e) {
            throw new IOException("not a well-formed SVG document: " + e.getMessage());
        }
        Document d = parser.getDocument();
        if (!(d instanceof SvgDocument) || !(d.getDocumentElement() instanceof SvgElement.Root)) {
            throw new IOException("the root element is not svg");
        }
        Image image = new Image((SvgDocument) d);
        if (handler != null) {
            image.requestExternal(d.getDocumentElement(), handler);
        }
        return image;
    }

    private void requestExternal(Element e, ExternalResourceHandler handler) {
        String href = e.getAttributeNS(XLINK, "href");
        if (href.length() > 0 && !href.startsWith("#") && !href.startsWith("data:") && !resources.containsKey(href)) {
            resources.put(href, null);
            handler.requestResource(this, href);
        }
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                requestExternal((Element) n, handler);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf, 0, buf.length)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Keeps the resource as a data: URI that replaces the reference when drawing; null data = not available. */
    public void requestCompleted(String uri, InputStream data) throws IOException {
        if (uri == null) {
            throw new NullPointerException("uri");
        }
        if (data == null) {
            return;
        }
        byte[] b = readAll(data);
        String type = b.length > 1 && (b[0] & 0xff) == 0x89 ? "image/png"
                : b.length > 1 && (b[0] & 0xff) == 0xff ? "image/jpeg" : "image/svg+xml";
        resources.put(uri, "data:" + type + ";base64," + Base64.getEncoder().encodeToString(b));
    }

    public Document getDocument() {
        return doc;
    }

    public void incrementTime(float seconds) {
        if (seconds < 0) {
            throw new IllegalArgumentException("negative time increment");
        }
        doc.time += seconds;
    }

    public int getViewportWidth() {
        return viewportWidth;
    }

    public int getViewportHeight() {
        return viewportHeight;
    }

    public void setViewportWidth(int width) {
        if (width < 0) {
            throw new IllegalArgumentException("negative width");
        }
        viewportWidth = width;
    }

    public void setViewportHeight(int height) {
        if (height < 0) {
            throw new IllegalArgumentException("negative height");
        }
        viewportHeight = height;
    }

    /** Draws the document at the viewport size and the current time; transparent where it draws nothing. */
    public void render(Graphics g, int x, int y, boolean highQuality) {
        // A JSR 226 image is drawn through ScalableGraphics.render, with quality set on that
        // object. This stub adds its own render whose highQuality flag only switches
        // anti-aliasing.
        int w = viewportWidth, h = viewportHeight;
        if (w <= 0 || h <= 0) {
            return;
        }
        sets.clear();
        findSets(doc.getDocumentElement(), new ArrayList<Object[]>());
        StringBuilder sb = new StringBuilder();
        write(sb, doc.getDocumentElement(), true);
        String xml = sb.toString();
        if (!xml.equals(lastXml)) {
            lastXml = xml;
            rendered = null;
            try {
                rendered = new SVGLoader().load(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)),
                        null, LoaderContext.createDefault());
            } catch (RuntimeException e) {
                fail(e);
            }
        }
        if (buffer == null || buffer.getWidth() != w || buffer.getHeight() != h) {
            buffer = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            rgb = new int[w * h];
        }
        Graphics2D g2 = buffer.createGraphics();
        try {
            g2.setComposite(AlphaComposite.Clear);
            g2.fillRect(0, 0, w, h);
            g2.setComposite(AlphaComposite.SrcOver);
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, highQuality
                    ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF);
            if (rendered != null) {
                rendered.renderWithPlatform(NullPlatformSupport.INSTANCE, Output.createForGraphics(g2),
                        new ViewBox(0, 0, w, h), new AnimationState(0, (long) (doc.time * 1000)));
            }
        } catch (RuntimeException e) {
            fail(e);
        } finally {
            g2.dispose();
        }
        buffer.getRGB(0, 0, w, h, rgb, 0, w);
        // an image rather than drawRGB, whose MicroEmulator version drops the alpha
        g.drawImage(javax.microedition.lcdui.Image.createRGBImage(rgb, w, h, true), x, y, Graphics.TOP | Graphics.LEFT);
    }

    private void fail(RuntimeException e) {
        if (!failureShown) {
            failureShown = true;
            System.err.println("JSR 226 stand-in: cannot draw the document:");
            e.printStackTrace();
        }
    }

    /**
     * JSVG does not do set, so the stand-in does: each set element that is active at the current
     * time gives its target (the parent) the attribute value; of several, the one begun last wins.
     */
    private void findSets(Element e, List<Object[]> found) {
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                findSets((Element) n, found);
            }
        }
        if ("set".equals(e.getLocalName()) && e.getParentNode() instanceof Element) {
            float begin = -1;
            for (String b : e.getAttribute("begin").split(";")) {
                float t = b.trim().isEmpty() ? 0 : seconds(b.trim());
                if (t <= doc.time && t > begin) {
                    begin = t;
                }
            }
            float dur = seconds(e.getAttribute("dur"));
            if (begin >= 0 && (doc.time < begin + dur || "freeze".equals(e.getAttribute("fill")))) {
                found.add(new Object[] {begin, e});
            }
        }
        if (e == doc.getDocumentElement()) {
            Collections.sort(found, new Comparator<Object[]>() {
                public int compare(Object[] a, Object[] b) {
                    return Float.compare((Float) a[0], (Float) b[0]);
                }
            });
            for (Object[] f : found) {
                Element set = (Element) f[1];
                Element target = (Element) set.getParentNode();
                if (!sets.containsKey(target)) {
                    sets.put(target, new HashMap<String, String>());
                }
                sets.get(target).put(set.getAttribute("attributeName"), set.getAttribute("to"));
            }
        }
    }

    /** A clock value ("2s", "500ms", "1.5") in seconds; anything else (e.g. "indefinite") is endless. */
    private static float seconds(String s) {
        // SVG clock values also allow "min" and "h" metrics and the hh:mm:ss form, and begin
        // values can name events such as "click". In this stub all of these parse as endless, so a
        // set begun that way never applies, unlike in a JSR 226 engine.
        try {
            if (s.endsWith("ms")) {
                return Float.parseFloat(s.substring(0, s.length() - 2)) / 1000;
            }
            return Float.parseFloat(s.endsWith("s") ? s.substring(0, s.length() - 1) : s);
        } catch (NumberFormatException e) {
            return Float.POSITIVE_INFINITY;
        }
    }

    /** Writes the element as XML; the root gets the viewport as its width and height. */
    private void write(StringBuilder sb, Element e, boolean root) {
        sb.append('<').append(e.getNodeName());
        Map<String, String> set = sets.get(e);
        if (set != null) {
            for (Map.Entry<String, String> s : set.entrySet()) {
                sb.append(' ').append(s.getKey()).append("=\"");
                escape(sb, s.getValue());
                sb.append('"');
            }
        }
        NamedNodeMap attrs = e.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr a = (Attr) attrs.item(i);
            String name = a.getName(), value = a.getValue();
            if (set != null && set.containsKey(name)) {
                continue;
            }
            if (root && (name.equals("width") || name.equals("height") || name.equals("xmlns")
                    || name.equals("xmlns:xlink"))) {
                continue;
            }
            if (XLINK.equals(a.getNamespaceURI()) && resources.get(value) != null) {
                value = resources.get(value);
            }
            sb.append(' ').append(name).append("=\"");
            escape(sb, value);
            sb.append('"');
        }
        if (root) {
            sb.append(" xmlns=\"http://www.w3.org/2000/svg\" xmlns:xlink=\"").append(XLINK)
                    .append("\" width=\"").append(viewportWidth).append("\" height=\"").append(viewportHeight).append('"');
        }
        sb.append('>');
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                write(sb, (Element) n, false);
            } else if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) {
                escape(sb, n.getNodeValue());
            }
        }
        sb.append("</").append(e.getNodeName()).append('>');
    }

    private static void escape(StringBuilder sb, String s) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                default: sb.append(c);
            }
        }
    }
}
