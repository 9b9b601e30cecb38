/*
 * Checks Polygon.drawClippedPoly, called with a null Graphics. It returns the polygon clipped to a
 * ViewPort as x and y arrays in view coordinates, or null when nothing is left. The square 10..30
 * is moved and scaled against views of a fixed size, and a triangle has one corner cut off.
 * SVGExPolygon is built from a path in a small SVG document, and its draw sets the path's display
 * attribute to none or inline according to whether it meets the view.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;

import javax.microedition.m2g.SVGImage;

import map.svg.SVGExPolygon;
import maps.visual.Polygon;
import maps.visual.SpatialEntity;
import maps.visual.ViewPort;

import org.junit.Test;
import org.w3c.dom.svg.SVGElement;

/**
 * Polygon's clipping to the view (Sutherland-Hodgman), and SVGExPolygon hiding its document path
 * (map.xml's lakes and parks) while it is out of view.
 */
public class PolygonClipTest {

	private static final float[] XS = { 10, 30, 30, 10 };
	private static final float[] YS = { 10, 10, 30, 30 };

	/** The clipped polygon's bounds: x min, x max, y min, y max; also checks its vertex count. */
	private static float[] bounds(float[][] poly, int vertices) {
		// The vertex count is checked first, so a clip that adds or drops vertices fails here and
		// not only on its bounds.
		assertEquals(vertices, poly[0].length);
		// Starting from the extreme floats lets the first vertex set every bound.
		float[] b = { Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE };
		for (int i = 0; i < poly[0].length; i++) {
			b[0] = Math.min(b[0], poly[0][i]);
			b[1] = Math.max(b[1], poly[0][i]);
			b[2] = Math.min(b[2], poly[1][i]);
			b[3] = Math.max(b[3], poly[1][i]);
		}
		return b;
	}

	private static void assertBounds(float[] expected, float[] actual) {
		for (int i = 0; i < 4; i++) {
			assertEquals("bound " + i, expected[i], actual[i], 1e-3);
		}
	}

	@Test
	public void clipsToTheViewInViewCoordinates() {
		ViewPort view = new ViewPort(0, 0, 100, 50);
		assertBounds(new float[] { 10, 30, 10, 30 }, bounds(Polygon.drawClippedPoly(null, XS, YS, view), 4));
		view.setLocation(20, 15);
		// With the view at (20,15), the square maps to x -10..10 and y -5..15, clipped to 0..10
		// and 0..15.
		assertBounds(new float[] { 0, 10, 0, 15 }, bounds(Polygon.drawClippedPoly(null, XS, YS, view), 4));
		view.setScale(4);
		// At scale 4 the square spans x -40..40 and y -20..60, clipped by the 100 by 50 view to
		// 0..40 and 0..50.
		assertBounds(new float[] { 0, 40, 0, 50 }, bounds(Polygon.drawClippedPoly(null, XS, YS, view), 4));
		view.setLocation(40, 0);
		// At (40,0) the scaled square lies left of the view at x -120..-40, so nothing is left and
		// null is returned.
		assertNull(Polygon.drawClippedPoly(null, XS, YS, view));
	}

	@Test
	public void cutsATriangleCornerIntoAPentagon() {
		ViewPort view = new ViewPort(0, 0, 20, 20);
		float[][] poly = Polygon.drawClippedPoly(null, new float[] { 0, 30, 0 }, new float[] { 0, 0, 30 }, view);
		// The edge x + y = 30 crosses the view's sides at (20,10) and (10,20), which turns the cut
		// corner into two vertices.
		assertBounds(new float[] { 0, 20, 0, 20 }, bounds(poly, 5)); // (20,0) (20,10) (10,20) (0,20) (0,0)
	}

	@Test
	public void exPolygonHidesItsPathOutOfView() throws Exception {
		String svg = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"100\" height=\"100\">"
				+ "<path id=\"zold_1\" d=\"M10 10 L30 10 L30 30 L10 30 Z\"/></svg>";
		SVGImage image = (SVGImage) SVGImage.createImage(new ByteArrayInputStream(svg.getBytes("ISO-8859-1")), null);
		SVGExPolygon park = new SVGExPolygon(image, "zold_1", SpatialEntity.PARK);
		SVGElement path = (SVGElement) image.getDocument().getElementById("zold_1");
		assertEquals(4, park.getPointsSize());
		ViewPort view = new ViewPort(0, 0, 100, 100);
		view.setLocation(200, 200);
		// At (200,200) the view lies clear of the square 10..30.
		park.draw(null, view, 0);
		assertEquals("none", path.getAttribute("display"));
		view.setLocation(25, 25);
		park.draw(null, view, 0);
		assertEquals("inline", path.getAttribute("display"));
	}

	@Test
	public void exPolygonTakesAnOpenPath() throws Exception {
		String svg = "<svg xmlns=\"http://www.w3.org/2000/svg\"><path id=\"zold_2\" d=\"M10 10 L30 10 L30 30\"/></svg>";
		SVGImage image = (SVGImage) SVGImage.createImage(new ByteArrayInputStream(svg.getBytes("ISO-8859-1")), null);
		SVGExPolygon park = new SVGExPolygon(image, "zold_2", SpatialEntity.PARK);
		assertEquals(3, park.getPointsSize());
		// The open path keeps its three points, the last being (30,30), without a closing point
		// back at the start.
		assertEquals(30, park.getPointY(2), 0);
	}
}
