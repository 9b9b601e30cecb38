/*
 * Stands in for the phone's JSR 226 engine (javax.microedition.m2g / org.w3c.dom.svg)
 * for running the MIDlet in MicroEmulator.
 */

package example.jbenchmark.stubs.jsr226;

import org.w3c.dom.svg.SVGRGBColor;
import org.w3c.dom.svg.SVGRect;

/** The plain value types: a colour and a rectangle. */
final class Values {
    private Values() {
    }

    static final class Color implements SVGRGBColor {
        final int r, g, b;

        Color(int r, int g, int b) {
            this.r = r; this.g = g; this.b = b;
        }

        public int getRed() {
            return r;
        }

        public int getGreen() {
            return g;
        }

        public int getBlue() {
            return b;
        }
    }

    static final class Rect implements SVGRect {
        float x, y, w, h;

        public void setX(float v) {
            x = v;
        }

        public void setY(float v) {
            y = v;
        }

        public void setWidth(float v) {
            w = v;
        }

        public void setHeight(float v) {
            h = v;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public float getWidth() {
            return w;
        }

        public float getHeight() {
            return h;
        }
    }
}
