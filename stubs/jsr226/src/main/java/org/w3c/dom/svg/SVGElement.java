/*
 * Stands in for the phone's JSR 226 engine (javax.microedition.m2g / org.w3c.dom.svg)
 * for running the MIDlet in MicroEmulator.
 */

package org.w3c.dom.svg;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;

/**
 * Unlike JSR 226's SVGElement, this stub lacks getters such as getTrait, getFloatTrait and
 * getRGBColorTrait.
 */
public interface SVGElement extends Element {
    String getId();

    void setId(String id) throws DOMException;

    Element getFirstElementChild();

    Element getNextElementSibling();

    void setTrait(String name, String value) throws DOMException;

    void setFloatTrait(String name, float value) throws DOMException;

    SVGMatrix getMatrixTrait(String name) throws DOMException;

    void setMatrixTrait(String name, SVGMatrix matrix) throws DOMException;

    SVGPath getPathTrait(String name) throws DOMException;

    void setPathTrait(String name, SVGPath path) throws DOMException;

    SVGRect getRectTrait(String name) throws DOMException;

    void setRectTrait(String name, SVGRect rect) throws DOMException;

    void setRGBColorTrait(String name, SVGRGBColor color) throws DOMException;
}
