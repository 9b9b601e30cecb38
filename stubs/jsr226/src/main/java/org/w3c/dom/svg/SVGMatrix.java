/*
 * Stands in for the phone's JSR 226 engine (javax.microedition.m2g / org.w3c.dom.svg)
 * for running the MIDlet in MicroEmulator.
 */

package org.w3c.dom.svg;

public interface SVGMatrix {
    /** Component 0..5 = a, b, c, d, e, f of [a c e; b d f; 0 0 1]. */
    float getComponent(int index) throws org.w3c.dom.DOMException;

    SVGMatrix mMultiply(SVGMatrix secondMatrix);

    SVGMatrix inverse() throws SVGException;

    SVGMatrix mTranslate(float x, float y);

    SVGMatrix mScale(float scaleFactor);

    SVGMatrix mRotate(float angle);
}
