/*
 * Stands in for the phone's JSR 226 engine (javax.microedition.m2g / org.w3c.dom.svg)
 * for running the MIDlet in MicroEmulator.
 */

package javax.microedition.m2g;

public interface ExternalResourceHandler {
    void requestResource(ScalableImage image, String uri);
}
