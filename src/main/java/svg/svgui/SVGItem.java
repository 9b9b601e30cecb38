/*
 * Abstract SVG component; subclasses must implement their own layout.
 */
package svg.svgui;

import org.w3c.dom.svg.SVGElement;

public abstract class SVGItem extends SVGComponent
{

  public SVGElement[] getSvgElements() 
  {
    // Returns null, not an empty array, unless a subclass overrides it.
    return null;
  }

  public abstract void applyLayout();

}
