/*
 * Draws an animated sprite as SVG path elements in one group, changing their shapes on each frame
 * rather than switching images. init creates the group under the parent element and adds one path
 * element per shape of the first path set. setFrame then rewrites the fill and d traits of those
 * same elements. Subclasses supply the shared path and color vectors, and init must run before
 * setFrame.
 */
package svg.dynamic;

import java.util.Vector;

import javax.microedition.lcdui.game.Sprite;
import javax.microedition.m2g.SVGImage;

import org.w3c.dom.svg.SVGElement;
import org.w3c.dom.svg.SVGPath;
import org.w3c.dom.svg.SVGRGBColor;

import svg.SVGSprite;

public abstract class SVGDynamicSprite extends SVGSprite
{
	/*========================================================
	 * attributes
	 *=======================================================*/
	public abstract int 	getSpriteNum ();
    public abstract Vector 	getPaths ();
    public abstract Vector 	getColors ();
    public abstract void 	initGraphics ();
    
    /**
     * Holds the path elements in shape order, and setFrame finds them by the same index. It stays
     * null until init runs, so calling setFrame earlier fails.
     */
    private Vector 			pathElements = null;
	 
/*========================================================
 * operations
 *=======================================================*/
	public SVGDynamicSprite (SVGImage image, String strScenename, float fScale)
	{
		super(image, strScenename, fScale);
	}

	public void init()
	{
		groupElement = (SVGElement)svgImage.getDocument().createElementNS("http://www.w3.org/2000/svg", "g");
		parentElement.appendChild( groupElement );
		pathElements = new Vector();
		// the shared path and color data is built only once, by the first instance
		if (getSpriteNum()==1)
			initGraphics();
		// This call must come after initGraphics, because the elements are built from the vectors
		// that initGraphics fills.
		createPathElements();
		setTransform(Sprite.TRANS_NONE);
	}

	public static void cleanup ()
	{
	}
	
    public final void noOp ()
    {
    }
    
    public final void createPathElements ()
    {     
        SVGPath[] paths = null;
        
        // Element 0 is the first path set. Its length fixes how many path elements exist, so no
        // later path set may have more shapes.
        paths = (SVGPath[])getPaths().elementAt(0);
        
        for ( int i = 0; i < paths.length; i++ )
        {
            SVGElement curPathEl = (SVGElement)svgImage.getDocument().createElementNS("http://www.w3.org/2000/svg", "path");
            // Colors are indexed by shape rather than by frame, so each shape keeps the same fill
            // in every frame.
            curPathEl.setRGBColorTrait("fill", (SVGRGBColor)getColors().elementAt(i));
            curPathEl.setPathTrait("d", paths[i]);
            
            pathElements.addElement(curPathEl);
            groupElement.appendChild(curPathEl);
        }
    }
    
    public void setFrame (int iFrame)
    {
    	// The frame number is mapped through frameSequence to a path-set index. For example, with
    	// the sequence {0, 2, 1}, setFrame(1) draws path set 2.
    	int	iFrameIndex = frameSequence[iFrame];
    	
		// swap paths & colors
		SVGPath[] paths = (SVGPath[])getPaths().elementAt(iFrameIndex);
		
		// Existing elements are updated in place, and nothing is added to or removed from the
		// group.
		for ( int i = 0; i < paths.length; i++ ) 
        {

			SVGElement curPathEl = (SVGElement)pathElements.elementAt(i);

			curPathEl.setRGBColorTrait("fill", (SVGRGBColor)getColors().elementAt(i));
			curPathEl.setPathTrait("d", paths[i]);
        }
    }
}
