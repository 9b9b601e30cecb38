/*
 * Stands in for the phone's JSR 226 engine (javax.microedition.m2g / org.w3c.dom.svg)
 * for running the MIDlet in MicroEmulator.
 */

package org.w3c.dom.svg;

public interface SVGRGBColor {
    int getRed();

    int getGreen();

    int getBlue();
}
