/*
 * Stands in for the phone's JSR 226 engine (javax.microedition.m2g / org.w3c.dom.svg)
 * for running the MIDlet in MicroEmulator.
 */

package org.w3c.dom.svg;

/**
 * Lacks setCurrentTime and other JSR 226 methods.
 */
public interface SVGSVGElement extends SVGElement {
    SVGMatrix createSVGMatrixComponents(float a, float b, float c, float d, float e, float f);

    SVGRect createSVGRect();

    SVGPath createSVGPath();

    SVGRGBColor createSVGRGBColor(int red, int green, int blue) throws SVGException;
}
