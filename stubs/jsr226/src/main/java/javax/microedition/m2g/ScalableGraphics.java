/*
 * Stands in for the phone's JSR 226 engine (javax.microedition.m2g / org.w3c.dom.svg)
 * for running the MIDlet in MicroEmulator.
 */

package javax.microedition.m2g;

import javax.microedition.lcdui.Graphics;

import example.jbenchmark.stubs.jsr226.Image;

public class ScalableGraphics {
    public static final int RENDERING_QUALITY_LOW = 1;
    public static final int RENDERING_QUALITY_HIGH = 2;

    private Graphics target;
    private int quality = RENDERING_QUALITY_HIGH;

    private ScalableGraphics() {
    }

    public static ScalableGraphics createInstance() {
        return new ScalableGraphics();
    }

    public void setRenderingQuality(int mode) {
        if (mode != RENDERING_QUALITY_LOW && mode != RENDERING_QUALITY_HIGH) {
            throw new IllegalArgumentException("bad rendering quality " + mode);
        }
        quality = mode;
    }

    public void bindTarget(Object target) {
        // A null target gives an IllegalArgumentException in this stub, unlike JSR 226, which
        // throws a NullPointerException for a null target.
        if (target == null || !(target instanceof Graphics)) {
            throw new IllegalArgumentException("target must be a javax.microedition.lcdui.Graphics");
        }
        if (this.target != null) {
            throw new IllegalStateException("a target is already bound");
        }
        this.target = (Graphics) target;
    }

    public void releaseTarget() {
        if (target == null) {
            throw new IllegalStateException("no target bound");
        }
        target = null;
    }

    public void render(int x, int y, ScalableImage image) {
        if (image == null) {
            throw new NullPointerException();
        }
        if (target == null) {
            throw new IllegalStateException("no target bound");
        }
        ((Image) image).render(target, x, y, quality == RENDERING_QUALITY_HIGH);
    }
}
