/*
 * Stands in for the phone's JSR 226 engine (javax.microedition.m2g / org.w3c.dom.svg)
 * for running the MIDlet in MicroEmulator.
 */

package javax.microedition.m2g;

import java.io.IOException;
import java.io.InputStream;

/**
 * Lacks the static createImage factories of JSR 226.
 */
public abstract class ScalableImage {
    protected ScalableImage() {
    }

    public abstract int getViewportWidth();

    public abstract int getViewportHeight();

    public abstract void setViewportWidth(int width);

    public abstract void setViewportHeight(int height);

    public abstract void requestCompleted(String uri, InputStream resourceData) throws IOException;
}
