/*
 * Stands in for the phone's JSR 226 engine (javax.microedition.m2g / org.w3c.dom.svg)
 * for running the MIDlet in MicroEmulator.
 */

package javax.microedition.m2g;

import java.io.IOException;
import java.io.InputStream;

import org.w3c.dom.Document;

import example.jbenchmark.stubs.jsr226.Image;

/**
 * Lacks createEmptyImage, which JSR 226 offers.
 */
public abstract class SVGImage extends ScalableImage {
    protected SVGImage() {
    }

    public static ScalableImage createImage(InputStream stream, ExternalResourceHandler handler)
            throws IOException {
        return Image.load(stream, handler);
    }

    public abstract Document getDocument();

    public abstract void incrementTime(float seconds);
}
