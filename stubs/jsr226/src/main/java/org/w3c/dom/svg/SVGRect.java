/*
 * Stands in for the phone's JSR 226 engine (javax.microedition.m2g / org.w3c.dom.svg)
 * for running the MIDlet in MicroEmulator.
 */

package org.w3c.dom.svg;

public interface SVGRect {
    void setX(float value);

    void setY(float value);

    void setWidth(float value);

    void setHeight(float value);

    float getX();

    float getY();

    float getWidth();

    float getHeight();
}
