/*
 * Stands in for the phone's JSR 226 engine (javax.microedition.m2g / org.w3c.dom.svg)
 * for running the MIDlet in MicroEmulator.
 */

package org.w3c.dom.svg;

public interface SVGPath {
    short MOVE_TO = 77;  // M
    short LINE_TO = 76;  // L
    short CURVE_TO = 67; // C
    short QUAD_TO = 81;  // Q
    short CLOSE = 90;    // Z

    int getNumberOfSegments();

    short getSegment(int cmdIndex) throws org.w3c.dom.DOMException;

    float getSegmentParam(int cmdIndex, int paramIndex) throws org.w3c.dom.DOMException;

    void moveTo(float x, float y);

    void lineTo(float x, float y);

    void quadTo(float x1, float y1, float x2, float y2);

    void curveTo(float x1, float y1, float x2, float y2, float x3, float y3);

    void close();
}
