/*
 * Stands in for the phone's JSR 226 engine (javax.microedition.m2g / org.w3c.dom.svg)
 * for running the MIDlet in MicroEmulator.
 */

package example.jbenchmark.stubs.jsr226;

import org.w3c.dom.DOMException;
import org.w3c.dom.svg.SVGException;
import org.w3c.dom.svg.SVGMatrix;

/** [a c e; b d f; 0 0 1]; the m* operations post-multiply in place and return this. */
public final class Matrix implements SVGMatrix {
    final float[] m = new float[6];

    public Matrix(float a, float b, float c, float d, float e, float f) {
        set(a, b, c, d, e, f);
    }

    private Matrix set(float a, float b, float c, float d, float e, float f) {
        m[0] = a; m[1] = b; m[2] = c; m[3] = d; m[4] = e; m[5] = f;
        return this;
    }

    public float getComponent(int index) {
        if (index < 0 || index > 5) {
            throw new DOMException(DOMException.INDEX_SIZE_ERR, "matrix component " + index);
        }
        return m[index];
    }

    public SVGMatrix mMultiply(SVGMatrix second) {
        // Only this stub's own Matrix is accepted: any other SVGMatrix implementation fails this
        // cast with a ClassCastException, while JSR 226 post-multiplies by any SVGMatrix.
        float[] n = ((Matrix) second).m;
        return set(m[0] * n[0] + m[2] * n[1], m[1] * n[0] + m[3] * n[1],
                m[0] * n[2] + m[2] * n[3], m[1] * n[2] + m[3] * n[3],
                m[0] * n[4] + m[2] * n[5] + m[4], m[1] * n[4] + m[3] * n[5] + m[5]);
    }

    /** A new matrix, as in JSR 226 (so m.mMultiply(m.inverse()) resets m). */
    public SVGMatrix inverse() {
        float det = m[0] * m[3] - m[1] * m[2];
        if (det == 0) {
            throw new SVGException(SVGException.SVG_MATRIX_NOT_INVERTABLE, "matrix not invertible");
        }
        return new Matrix(m[3] / det, -m[1] / det, -m[2] / det, m[0] / det,
                (m[2] * m[5] - m[3] * m[4]) / det, (m[1] * m[4] - m[0] * m[5]) / det);
    }

    public SVGMatrix mTranslate(float x, float y) {
        return mMultiply(new Matrix(1, 0, 0, 1, x, y));
    }

    public SVGMatrix mScale(float s) {
        return mMultiply(new Matrix(s, 0, 0, s, 0, 0));
    }

    public SVGMatrix mRotate(float degrees) {
        double r = Math.toRadians(degrees);
        float cos = (float) Math.cos(r), sin = (float) Math.sin(r);
        return mMultiply(new Matrix(cos, sin, -sin, cos, 0, 0));
    }

    public String toString() {
        return "matrix(" + Path.num(m[0]) + "," + Path.num(m[1]) + "," + Path.num(m[2]) + ","
                + Path.num(m[3]) + "," + Path.num(m[4]) + "," + Path.num(m[5]) + ")";
    }

    /** Parses an SVG transform list (matrix, translate, scale, rotate, skewX, skewY); "" gives the identity. */
    static Matrix parse(String s) {
        Matrix r = new Matrix(1, 0, 0, 1, 0, 0);
        int i = 0;
        while (true) {
            int open = s.indexOf('(', i);
            int close = s.indexOf(')', open + 1);
            if (open < 0 || close < 0) {
                return r;
            }
            String name = s.substring(i, open).replace(',', ' ').trim();
            float[] v = Path.numbers(s.substring(open + 1, close));
            float p0 = v.length > 0 ? v[0] : 0, p1 = v.length > 1 ? v[1] : 0, p2 = v.length > 2 ? v[2] : 0;
            if (name.equals("matrix") && v.length == 6) {
                r.mMultiply(new Matrix(v[0], v[1], v[2], v[3], v[4], v[5]));
            } else if (name.equals("translate")) {
                r.mTranslate(p0, p1);
            } else if (name.equals("scale")) {
                r.mMultiply(new Matrix(p0, 0, 0, v.length > 1 ? p1 : p0, 0, 0));
            } else if (name.equals("rotate")) {
                r.mTranslate(p1, p2).mRotate(p0).mTranslate(-p1, -p2);
            } else if (name.equals("skewX")) {
                r.mMultiply(new Matrix(1, 0, (float) Math.tan(Math.toRadians(p0)), 1, 0, 0));
            } else if (name.equals("skewY")) {
                r.mMultiply(new Matrix(1, (float) Math.tan(Math.toRadians(p0)), 0, 1, 0, 0));
            }
            i = close + 1;
        }
    }
}
