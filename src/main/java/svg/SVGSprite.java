package svg;

import javax.microedition.lcdui.game.Sprite;
import javax.microedition.m2g.SVGImage;

import org.w3c.dom.svg.SVGElement;
import org.w3c.dom.svg.SVGSVGElement;

/**
 * Base of the SVG sprites (svg.dynamic): a group of elements that a subclass
 * appends to a scene element of an SVG image, drawn in frames and placed
 * with a scale and a transform in the manner of MIDP's Sprite.
 */
public abstract class SVGSprite
{
	/*========================================================
	 * attributes
	 *=======================================================*/
	public final SVGImage 		svgImage;		// the image the sprite is drawn in

	public final SVGSVGElement 	svgRoot;		// the root svg element of the image

	public final float 			scale;			// the scale given at construction

	public final SVGElement 	parentElement;	// the scene element the group is appended to
	public SVGElement 			groupElement = null;	// the sprite's group, made by the subclass init()

	/**
	 * The frame order setFrame steps through: setFrame(i) shows frame
	 * frameSequence[i]. As in MIDP's Sprite, the default shows the frames
	 * in order; 8 entries cover the sprite with the most frames (the hero).
	 */
	public int[] 				frameSequence = { 0, 1, 2, 3, 4, 5, 6, 7 };

	private float 				groupScale = 1.0f;			// the scale of the group's transform
	private int 				transform = Sprite.TRANS_NONE;	// the MIDP transform code of the group

/*========================================================
 * operations
 *=======================================================*/
	/**
	 * @param image the SVG image holding the scene
	 * @param strScenename the id of the element the sprite's group goes into
	 * @param fScale the scale of the sprite in the scene
	 */
	public SVGSprite (SVGImage image, String strScenename, float fScale)
	{
		svgImage = image;
		svgRoot = (SVGSVGElement)image.getDocument().getDocumentElement();
		scale = fScale;
		// null when the document has no element with that id.
		parentElement = (SVGElement)image.getDocument().getElementById(strScenename);
	}

	/**
	 * Sets the scale of the sprite's group, keeping its transform.
	 * @param fScale the scale
	 */
	public void setScale (float fScale)
	{
		groupScale = fScale;
		writeTransform();
	}

	/**
	 * Sets the transform of the sprite's group, keeping its scale.
	 * @param iTransform a transform code of MIDP's Sprite (Sprite.TRANS_NONE = 0 ...),
	 * applied about the sprite's origin
	 */
	public void setTransform (int iTransform)
	{
		// MIDP's codes run 0..7; anything else is rejected before it is stored.
		if (iTransform < Sprite.TRANS_NONE || iTransform > Sprite.TRANS_MIRROR_ROT90)
			throw new IllegalArgumentException("bad transform " + iTransform);
		transform = iTransform;
		writeTransform();
	}

	/**
	 * Writes scale and transform into the group's transform trait.
	 */
	private void writeTransform ()
	{
		// Before init() builds the group the values are only kept. They reach the document on a
		// later setScale or setTransform.
		if (groupElement == null)
			return;

		// x' = a*x + c*y, y' = b*x + d*y (screen y down, rotations clockwise)
		float a = 1, b = 0, c = 0, d = 1;
		// TRANS_NONE keeps the identity set above.
		switch (transform)
		{
			case Sprite.TRANS_MIRROR_ROT180:	a = 1;  b = 0;  c = 0;  d = -1; break;
			case Sprite.TRANS_MIRROR:			a = -1; b = 0;  c = 0;  d = 1;  break;
			case Sprite.TRANS_ROT180:			a = -1; b = 0;  c = 0;  d = -1; break;
			case Sprite.TRANS_MIRROR_ROT270:	a = 0;  b = 1;  c = 1;  d = 0;  break;
			case Sprite.TRANS_ROT90:			a = 0;  b = 1;  c = -1; d = 0;  break;
			case Sprite.TRANS_ROT270:			a = 0;  b = -1; c = 1;  d = 0;  break;
			case Sprite.TRANS_MIRROR_ROT90:		a = 0;  b = -1; c = -1; d = 0;  break;
		}

		// The SVG matrix (a, b, c, d, 0, 0) replaces the group's transform and has no translation,
		// so it turns about the origin. For example, TRANS_ROT90 at scale 0.6 takes (1, 0) to (0,
		// 0.6).
		groupElement.setMatrixTrait("transform", svgRoot.createSVGMatrixComponents(
				a * groupScale, b * groupScale, c * groupScale, d * groupScale, 0, 0));
	}
}
