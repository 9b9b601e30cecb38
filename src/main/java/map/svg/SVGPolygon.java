package map.svg;

import javax.microedition.lcdui.Graphics;
import javax.microedition.m2g.SVGImage;

import maps.visual.Polygon;
import maps.visual.ViewPort;

import org.w3c.dom.svg.SVGElement;
import org.w3c.dom.svg.SVGPath;
import org.w3c.dom.svg.SVGSVGElement;

/**
 * Polygon rendered only as a filled SVG path element, never through Graphics.
 */
public class SVGPolygon extends Polygon
{
    
    public SVGElement pathElement = null;
    
	/**
	 * Creates a new polygon with the provided coordinates and the default entity type
	 * @param x the X coordinates
	 * @param y the Y coordinates
	 */
	public SVGPolygon(float[] x, float[] y) 
	{
		this(x, y, POLYGON);
	}

	/**
	 * Creates a new polygon with the provided coordinates and entity type
	 * @param x The X coordinates
	 * @param y The Y coordinates
	 * @param entityType The type of the entity
	 */
	public SVGPolygon(float[] x, float[] y, int entityType)
	{
		this (x, y, entityType, null);
	}

	/**
	 * Creates a new polygon by calling the Polygon constructor    
	 * @param x X coordinates
	 * @param y Y coordinates
	 * @param entityType the type of the entity
	 * @param name the name of the entity
	 */
	public SVGPolygon( float[] x, float[] y, int entityType, String name) 
	{
		super(x, y, entityType, name);
	}
	
	/**
	 * Does nothing, the polygon is drawn as an SVG element
	 */
	public void draw(Graphics g, ViewPort v) 
	{
            
	}
	
	/**
	 * Does nothing, the polygon is drawn as an SVG element
	 */
	public void draw(Graphics g, ViewPort v, int color) 
	{     
	}
        
        public void createSvgElement(SVGImage image) {  
            // Empty coordinate arrays make xCoords[0] throw below.
            pathElement = (SVGElement)image.getDocument().createElementNS("http://www.w3.org/2000/svg", "path");
            
            SVGPath path = ((SVGSVGElement)image.getDocument().getDocumentElement()).createSVGPath();
            path.moveTo(xCoords[0], yCoords[0]);
                
            for(int i=1;i<xCoords.length;i++) {
                path.lineTo(xCoords[i], yCoords[i]);
            }
            
            // The outline is closed by drawing back to the first point explicitly.
            path.lineTo(xCoords[0], yCoords[0]);
            
            switch(entityType)
            {
                case BUILD:
                    // Only buildings get a fill color. Other types keep the path's default fill.
                    pathElement.setRGBColorTrait("fill", ((SVGSVGElement)image.getDocument().getDocumentElement()).createSVGRGBColor(180, 170, 140));
                break;
                default:
                break;
            }
            
            pathElement.setPathTrait("d", path);
        }
        
        public SVGElement getElement() {
            return pathElement;
        }

        public void cleanup() {
            // Only the element reference is dropped. The coordinates are kept.
            pathElement = null;
        }
        
}
