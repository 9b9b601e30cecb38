/*
 * Stands in for the phone's JSR 226 engine (javax.microedition.m2g / org.w3c.dom.svg)
 * for running the MIDlet in MicroEmulator.
 */

package example.jbenchmark.stubs.jsr226;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.DOMException;
import org.w3c.dom.svg.SVGPath;

/** Absolute M/L/Q/C/Z segments; written to and read from a "d" attribute. */
public final class Path implements SVGPath {
    private final List<short[]> types = new ArrayList<short[]>();
    private final List<float[]> params = new ArrayList<float[]>();

    public int getNumberOfSegments() {
        return types.size();
    }

    public short getSegment(int i) {
        check(i);
        return types.get(i)[0];
    }

    public float getSegmentParam(int i, int p) {
        check(i);
        float[] v = params.get(i);
        if (p < 0 || p >= v.length) {
            throw new DOMException(DOMException.INDEX_SIZE_ERR, "segment param " + p);
        }
        return v[p];
    }

    private void check(int i) {
        if (i < 0 || i >= types.size()) {
            throw new DOMException(DOMException.INDEX_SIZE_ERR, "segment " + i);
        }
    }

    private void add(short type, float... v) {
        types.add(new short[] {type});
        params.add(v);
    }

    public void moveTo(float x, float y) {
        add(MOVE_TO, x, y);
    }

    public void lineTo(float x, float y) {
        add(LINE_TO, x, y);
    }

    public void quadTo(float x1, float y1, float x2, float y2) {
        add(QUAD_TO, x1, y1, x2, y2);
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        add(CURVE_TO, x1, y1, x2, y2, x3, y3);
    }

    public void close() {
        add(CLOSE);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < types.size(); i++) {
            sb.append(i == 0 ? "" : " ").append((char) types.get(i)[0]);
            for (float f : params.get(i)) {
                sb.append(' ').append(num(f));
            }
        }
        return sb.toString();
    }

    /** Parses path data (M L H V C S Q T A Z, absolute or relative) into absolute segments. */
    static Path parse(String d) {
        Path p = new Path();
        float x = 0, y = 0, sx = 0, sy = 0, cx = 0, cy = 0; // current, subpath start, last control
        char cmd = 0, prev = 0;
        int i = 0, n = d.length();
        while (true) {
            while (i < n && (Character.isWhitespace(d.charAt(i)) || d.charAt(i) == ',')) {
                i++;
            }
            if (i >= n) {
                return p;
            }
            char ch = d.charAt(i);
            if (Character.isLetter(ch) && ch != 'e' && ch != 'E') {
                cmd = ch;
                i++;
            } else if (cmd == 0) {
                return p;
            }
            char up = Character.toUpperCase(cmd);
            boolean rel = cmd != up;
            if (up == 'Z') {
                p.close();
                x = sx; y = sy;
                prev = 'Z';
                cmd = 0;
                continue;
            }
            int count = up == 'H' || up == 'V' ? 1 : up == 'C' ? 6 : up == 'S' || up == 'Q' ? 4 : up == 'A' ? 7 : 2;
            float[] v = new float[count];
            for (int k = 0; k < count; k++) {
                while (i < n && (Character.isWhitespace(d.charAt(i)) || d.charAt(i) == ',')) {
                    i++;
                }
                int start = i;
                if (i < n && (d.charAt(i) == '-' || d.charAt(i) == '+')) {
                    i++;
                }
                boolean dot = false;
                while (i < n) {
                    char c = d.charAt(i);
                    if (c == '.' && !dot) {
                        dot = true;
                    } else if ((c == 'e' || c == 'E') && i + 1 < n) {
                        i++;
                        if (d.charAt(i) == '-' || d.charAt(i) == '+') {
                            i++;
                        }
                        while (i < n && Character.isDigit(d.charAt(i))) {
                            i++;
                        }
                        break;
                    } else if (!Character.isDigit(c)) {
                        break;
                    }
                    i++;
                }
                try {
                    v[k] = Float.parseFloat(d.substring(start, i));
                } catch (NumberFormatException e) {
                    return p; // stop at the first error, as SVG does
                }
            }
            float ox = rel ? x : 0, oy = rel ? y : 0;
            switch (up) {
                case 'M':
                    x = sx = v[0] + ox; y = sy = v[1] + oy;
                    p.moveTo(x, y);
                    cmd = rel ? 'l' : 'L';
                    break;
                case 'L': case 'H': case 'V': case 'A':
                    if (up == 'H') {
                        x = v[0] + ox;
                    } else if (up == 'V') {
                        y = v[0] + oy;
                    } else {
                        x = v[count - 2] + ox; y = v[count - 1] + oy;
                    }
                    p.lineTo(x, y);
                    break;
                case 'C': case 'S': {
                    float x1 = prev == 'C' ? 2 * x - cx : x, y1 = prev == 'C' ? 2 * y - cy : y;
                    int k = 0;
                    if (up == 'C') {
                        x1 = v[0] + ox; y1 = v[1] + oy; k = 2;
                    }
                    cx = v[k] + ox; cy = v[k + 1] + oy;
                    p.curveTo(x1, y1, cx, cy, x = v[k + 2] + ox, y = v[k + 3] + oy);
                    break;
                }
                default: { // Q, T
                    if (up == 'Q') {
                        cx = v[0] + ox; cy = v[1] + oy;
                    } else {
                        cx = prev == 'Q' ? 2 * x - cx : x; cy = prev == 'Q' ? 2 * y - cy : y;
                    }
                    p.quadTo(cx, cy, x = v[count - 2] + ox, y = v[count - 1] + oy);
                }
            }
            prev = up == 'S' ? 'C' : up == 'T' ? 'Q' : up;
        }
    }

    static float[] numbers(String s) {
        String[] parts = s.trim().split("[\\s,]+");
        if (parts.length == 1 && parts[0].isEmpty()) {
            return new float[0];
        }
        float[] v = new float[parts.length];
        for (int i = 0; i < v.length; i++) {
            v[i] = Float.parseFloat(parts[i]);
        }
        return v;
    }

    static String num(float f) {
        // plain digits: SVG numbers have no exponent like 6.123234E-17
        return f == (int) f ? Integer.toString((int) f) : new java.math.BigDecimal(Float.toString(f)).toPlainString();
    }
}
