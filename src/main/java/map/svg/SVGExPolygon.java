/*
 * Builds a polygon from the move-to and line-to points of an SVG path element and, on each draw,
 * rebuilds its edge list from viewport-clipped or raw points. The constructor fills the inherited
 * coordinate arrays. Draw joins consecutive points into edges, wrapping the last point back to the
 * first. It hides the element when clipping returns null or no edge is kept, and shows it again
 * otherwise.
 */
package map.svg;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.m2g.SVGImage;

import maps.visual.Polygon;
import maps.visual.ViewPort;

import org.w3c.dom.svg.SVGElement;
import org.w3c.dom.svg.SVGPath;

public class SVGExPolygon extends Polygon {

	private SVGElement element = null;

	/**
	 * Mirrors the last display value written, so setTrait runs only when visibility actually
	 * changes.
	 */
	private boolean visible = true;

	/**
	 * Emptied at the start of every draw and refilled with that call's edges.
	 */
	private Vector edges = new Vector();

	public SVGExPolygon(SVGImage svgImg, String id, int type) {
		super(new float[0], new float[0], type, "");
		element = (SVGElement) svgImg.getDocument().getElementById(id);
		if (element == null) {
			throw new RuntimeException("hianyzik a " + id + " elem a dokumentumból!");
		}
		SVGPath pathTrait = element.getPathTrait("d");
		int len = pathTrait.getNumberOfSegments();
		// a closing close-path segment adds no point
		int points = (pathTrait.getSegment(len - 1) == 'Z') ? len - 1 : len;
		xCoords = new float[points];
		yCoords = new float[points];
		// The segment index is also the point index: M L L Z gives len 4 and points 3, and fills
		// indices 0 to 2.
		for (int i = 0; i < len; i++) {
			int seg = pathTrait.getSegment(i);
			// only line-to, move-to and close-path segments are supported
			if ((seg != 'L') && (seg != 'M') && (seg != 'Z')) {
				throw new RuntimeException("hianyzik a " + id + " elem a dokumentumból!");
			}
			if ((seg == 'L') || (seg == 'M')) {
				// mind abs
				xCoords[i] = pathTrait.getSegmentParam(i, 0);
				yCoords[i] = pathTrait.getSegmentParam(i, 1);
			}
		}

	}

	public void draw(Graphics g, ViewPort vp, int color) {
		Polygon.Edge anEdge = null;
		float[][] drawThis = null;
		edges.removeAllElements();
		if (vp != null) {
			drawThis = drawClippedPoly(g, xCoords, yCoords, vp);
			// A null clip result hides the element and skips building edges.
			if (drawThis == null) {
				if (visible) {
					element.setTrait("display", "none");
					visible = false;
				}
				return;
			} else {
				if (!visible) {
					element.setTrait("display", "inline");
					visible = true;
				}
				for (int i = 0; i < drawThis[0].length; i++) {
					// Clipped points are shifted by the view point, and i+1 wraps to 0 to close
					// the shape.
					anEdge = Polygon.Edge.addEdge((int) (drawThis[0][i] + vp.getViewPointX()),
							(int) (drawThis[1][i] + vp.getViewPointY()), (int) (drawThis[0][((i + 1) % drawThis[1].length)]
									+ vp.getViewPointX()), (int) (drawThis[1][((i + 1) % drawThis[0].length)] + vp
									.getViewPointY()));

					// Null results from addEdge are left out of the list.
					if (anEdge != null) {
						insertEdge(edges, anEdge);
					}
				}
			}
		} else {
			for (int i = 0; i < getPointsSize(); i++) {
				anEdge = Polygon.Edge.addEdge((int) xCoords[i], (int) yCoords[i], (int) xCoords[((i + 1) % getPointsSize())],
						(int) yCoords[((i + 1) % getPointsSize())]);

				if (anEdge != null) {
					insertEdge(edges, anEdge);
				}
			}
		}

		if (edges.size() == 0) {
			if (visible) {
				element.setTrait("display", "none");
				visible = false;
			}
			return;
		} else {
			if (!visible) {
				element.setTrait("display", "inline");
				visible = true;
			}
		}

	}

}
