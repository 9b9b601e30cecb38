/*
 * Fills a polygon on a MIDP Graphics canvas with a scanline algorithm. With a viewport,
 * drawClippedPoly first maps the vertices into view coordinates and clips them against the view's
 * four borders in successive passes. draw then adds the view point offset, turns each
 * non-horizontal side into an Edge kept sorted by top y, and walks the scanlines: it moves edges
 * into an active list, sorts them by x, and draws spans between pairs. The clipping passes work in
 * two static vectors, so every call overwrites them.
 */
package maps.visual;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

// Represents a filled polygon
public class Polygon extends SpatialEntity {
	/**
	 * Working vertex list of the clipping passes; each pass replaces it with its output, so after
	 * a call it and scratchEdges refer to the same vector.
	 */
	public static Vector polygonEdges = new Vector();
	
	public static Vector scratchEdges = new Vector();

 	public Polygon(float[] xCoords, float[] yCoords) {
		this(xCoords, yCoords, POLYGON);
	}
	
	public Polygon(float[] xCoords, float[] yCoords, int entityType) {
		this(xCoords, yCoords, entityType, null);
	}
 	
 	public Polygon(float[] xCoords, float[] yCoords, int entityType, String label) {
		super(xCoords, yCoords, entityType, label);
	}

	public static float[][] drawClippedPoly(Graphics g, float[] xCoords, float[] yCoords, ViewPort viewPort) {
		if (xCoords.length != yCoords.length) throw new IllegalStateException("x.length != y.length");
		
		// Polygon vertex; two of them also describe the view border being clipped against
		class ClipEdge {
			public float x;
			public float y;
			
			public ClipEdge() {
				this(0.0F, 0.0F);
			}
			
			public ClipEdge(float x, float y) {
				this.x = x;
				this.y = y;
			}
			
			// Point where the segment from this vertex to other crosses the border
			public ClipEdge intersect(ClipEdge other, ClipEdge[] border) {
				ClipEdge result = new ClipEdge();
				
				// Slope is dy/dx of the segment; e.g. from this (-10,0) to other (10,20) against
				// the left border x=0 the slope is 1 and y = 0 + 10*1 = 10. A vertical segment
				// against a horizontal border gives an infinite slope, so float division leaves x
				// unchanged.
				if (border[0].y == border[1].y) { // horizontal border
					result.y = border[0].y;
					result.x = x + (border[0].y - y) / ((other.y - y) / (other.x - x));
				} else { // vertical border
					result.x = border[0].x;
					result.y = y + (border[0].x - x) * ((other.y - y) / (other.x - x));
				}
				
				return result;
			}
			
			// Whether this vertex lies on the visible side of the border
			public boolean inside(ClipEdge[] border) {
				// The border's direction picks the test: left keeps x >= 0, right keeps x <=
				// horizontal size, top keeps y >= 0, bottom keeps y <= vertical size; points on a
				// border count as inside.
				if (border[1].x > border[0].x && y >= border[0].y) return true;
				if (border[1].x < border[0].x && y <= border[0].y) return true;
				if (border[1].y < border[0].y && x <= border[1].x) return true;
				if (border[1].y > border[0].y && x >= border[1].x) return true;
				
				return false;
			}
		}
		
		ClipEdge[] clipEdges = null;
		
		polygonEdges.removeAllElements();
		scratchEdges.removeAllElements();
		// Shifting by the view location and scaling puts the visible region at 0..horizontal size
		// by 0..vertical size, matching the borders below.
		for (int i = 0; i < xCoords.length; i++) polygonEdges.addElement(new ClipEdge((xCoords[i] - viewPort.getLocationX()) * viewPort.scale, (yCoords[i] - viewPort.getLocationY()) * viewPort.scale));
		
		ClipEdge s = null;
		ClipEdge p = null;
		ClipEdge[] clippedVertices = new ClipEdge[2];

		// One pass per border; each pass clips the previous pass's output.
		for (int ri = 0; ri < 4; ri++) {
			if (ri == 0) { // left
				clippedVertices[0] = new ClipEdge(0, 0);
				clippedVertices[1] = new ClipEdge(0, viewPort.getVertical());	
			} else
			if (ri == 1) { // right
				clippedVertices[0] = new ClipEdge(viewPort.getHorizontalSize(), viewPort.getVertical());
				clippedVertices[1] = new ClipEdge(viewPort.getHorizontalSize(), 0);	
			} else
			if (ri == 2) { // up
				clippedVertices[0] = new ClipEdge(0, 0);
				clippedVertices[1] = new ClipEdge(viewPort.getHorizontalSize(), 0);	
			}
			else { // bottom
				clippedVertices[0] = new ClipEdge(viewPort.getHorizontalSize(), viewPort.getVertical());
				clippedVertices[1] = new ClipEdge(0, viewPort.getVertical());	
			}

			clipEdges = clippedVertices;
			
			// If a pass leaves no vertices, null is returned and the remaining passes are skipped.
			if (polygonEdges.size() > 0) {
				scratchEdges = new Vector();
				// Starting s at the last vertex makes the first step handle the closing side.
				s = (ClipEdge) polygonEdges.lastElement();

				for (int i = 0; i < polygonEdges.size(); i++) {
					p = (ClipEdge) polygonEdges.elementAt(i);
					// Inside to inside keeps p; outside to inside adds the crossing then p; inside
					// to outside adds only the crossing; outside to outside adds nothing.
					if (p.inside(clipEdges)) {
						if (s.inside(clipEdges)) {
							scratchEdges.addElement(p);
						} else {
							scratchEdges.addElement(p.intersect(s, clipEdges));
							scratchEdges.addElement(p);
						}
					} else if (s.inside(clipEdges)) {
						scratchEdges.addElement(p.intersect(s, clipEdges));
					}
	
					s = p;
				}
	
				polygonEdges = scratchEdges;
			} else return null;
		}
		
		// Result is {x array, y array}, still without the view point offset.
		if (polygonEdges.size() > 0) {
			float[] clippedXCoords = new float[polygonEdges.size()];
			float[] clippedYCoords = new float[polygonEdges.size()];
			
			for (int i = 0; i < polygonEdges.size(); i++) {
				p = (ClipEdge) polygonEdges.elementAt(i);
				clippedXCoords[i] = p.x;
				clippedYCoords[i] = p.y;
			}
			
			return new float[][] {clippedXCoords, clippedYCoords};
		} else return null;
	}
	
	public void draw(Graphics g, ViewPort viewPort) {
		float[][] clippedPoly = null;
		int i;
		Edge e;
		
		Vector aet = new Vector();
		
		// Edges
 		if (viewPort != null) {
 			clippedPoly = drawClippedPoly(g, xCoords, yCoords, viewPort);
 			
 			if (clippedPoly == null) return;
 			
 			// The modulo joins the last vertex back to the first; coordinates are truncated to
 			// int.
 			for (i = 0; i < clippedPoly[0].length; i++) {
 				e = Edge.addEdge((int) ((clippedPoly[0][i] + viewPort.getViewPointX())), (int) ((clippedPoly[1][i]+ viewPort.getViewPointY())), (int) ((clippedPoly[0][(i + 1) % clippedPoly[1].length]+ viewPort.getViewPointX())), (int) ((clippedPoly[1][(i + 1) % clippedPoly[0].length]+ viewPort.getViewPointY())));
		 		if (e != null) {
		 			insertEdge(aet, e);
		 		}
	 		}	
 		} else {
 			for (i = 0; i < getPointsSize(); i++) {
 	 			e = Edge.addEdge((int) xCoords[i], (int) yCoords[i], (int) xCoords[(i + 1) % getPointsSize()], (int) yCoords[(i + 1) % getPointsSize()]);
 		 		if (e != null) {
 		 			insertEdge(aet, e);
 		 		}
 	 		}
 		}

 		// Happens when every side was horizontal.
 		if (aet.size() == 0) {
 			return;
 		}
 		
 		e = (Edge) aet.elementAt(0);
 		
		// aet is sorted by minY, so its head holds the first row to fill.
		int  Scanline = e.minY;	
		
		// Active edge list
		Vector activeEdgeList = new Vector();
		
		// If the active list empties while edges remain, Scanline keeps stepping until the next
		// edge's minY.
		while (activeEdgeList.size() > 0 || aet.size() > 0) {
			while (e != null && e.minY == Scanline) {
				activeEdgeList.addElement(e);

				aet.removeElementAt(0);
				if (aet.size() > 0) 
					e = (Edge) aet.elementAt(0);
				else
					e = null;
			}
			
			// Sort active edge list and draw spans !
			sortEdgesByX(activeEdgeList);
			drawSpans(g, Scanline, activeEdgeList);
			
			Scanline++;
			
			// Removing at maxY draws each edge on rows minY to maxY-1, so a shared vertex counts
			// once: sides (0,0)-(10,10) and (10,10)-(0,20) cover rows 0..9 and 10..19.
			removeFinishedEdges(Scanline, activeEdgeList);
			advanceEdges(activeEdgeList);
		}
	}
	
	private static void drawSpans(Graphics g, int Y, Vector edgesLists) {
		if (edgesLists.size() < 2) return;
		
		Edge e1;
		Edge e2;
		
		Enumeration enumerate = edgesLists.elements();

		// Sorted edges pair up first with second, third with fourth (even-odd rule); each span
		// runs between their current x values, ends included.
		while(enumerate.hasMoreElements()) {
			e1 = (Edge) enumerate.nextElement();
			e2 = (Edge) enumerate.nextElement();
			g.drawLine(e1.minX, Y, e2.minX, Y);
		}
	}
	
	/**
	 * Linear insertion keeping the vector ordered by lessThen; an edge equal to existing ones goes
	 * after them.
	 */
	public static void insertEdge(Vector aets, Edge e) {
		int index = 0;
		
		Edge currentElement = null;
		
		Enumeration enumerate = aets.elements();
		
		while (enumerate.hasMoreElements()) {
			currentElement = (Edge) enumerate.nextElement();
			if (currentElement != null && e.lessThen(currentElement)) {
				aets.insertElementAt(e, index);
				return;
			}
			index++;
		}
		
		aets.insertElementAt(e, index);
	}
	
	/**
	 * Moves each x by deltaX/deltaY per row in integers: error gathers deltaX, its whole part w
	 * moves minX, the remainder stays. With deltaX 3, deltaY 2: error 3, w 1, error 1; then error
	 * 4, w 2, error 0.
	 */
	public static void advanceEdges(Vector aets) {
		Edge e;
		
		Enumeration enumerate = aets.elements();
		
		while(enumerate.hasMoreElements()) {
			e = (Edge) enumerate.nextElement();
			
			e.error += e.deltaX;
			
			int w = e.error / e.deltaY;
			e.minX += w;
			e.error -= w * e.deltaY;
		}
	}

	/**
	 * Exchange sort on minX; elements are re-read each step because swaps change what sits at i.
	 */
	private static void sortEdgesByX(Vector aets) {
		Edge el;
		Edge rightEdge;
		
		for (int i = 0; i < aets.size() - 1; i++) {
			for (int j = i + 1; j < aets.size(); j++) {
				el = (Edge) aets.elementAt(i);
				rightEdge = (Edge) aets.elementAt(j);
				
				if (rightEdge.lessThenX(el)) {
					aets.setElementAt(rightEdge, i);
					aets.setElementAt(el, j);
				}
			}
		}
	}
	
	/**
	 * The enumeration restarts after each removal because removing shifts the elements under a
	 * live enumeration.
	 */
	private static void removeFinishedEdges(int scanLine, Vector aets) {
		Edge e;
		
		Enumeration enumerate = aets.elements();
		
		while(enumerate.hasMoreElements()) {
			e = (Edge) enumerate.nextElement();
			
			if (scanLine >= e.maxY) {
				aets.removeElement(e);
				
				enumerate = aets.elements();
			}
		}
	}
	
	/**
	 * The color stays set on g afterwards.
	 */
	public void draw(Graphics g, ViewPort viewPort, int color) {
		g.setColor(color);
		draw(g, viewPort);
	}

	/**
	 * minX/minY is the endpoint with the smaller y, so deltaX may be negative; during scanning
	 * minX holds the current x.
	 */
	public static class Edge
	{
		public int minX;
		public int minY;
	
		public int maxX;
		public int maxY;
	
		public int deltaX;
		public int deltaY;
	
		/**
		 * Remainder of x steps, in units of 1/deltaY.
		 */
		public int error;
	
		public Edge(int minX, int minY, int maxX, int maxY) {
			this.minX = minX;
			this.minY = minY;
		
			this.maxX = maxX;
			this.maxY = maxY;
		
			deltaX = maxX - minX;
			deltaY = maxY - minY;
		
			error = 0;
		}
	
		public static Edge addEdge(int x1, int y1, int x2, int y2) {
			Edge e = null;

			// Horizontal sides are dropped; ordering by y keeps deltaY positive for advanceEdges.
			if (y1 == y2) return e;
		
			if (y1 < y2) {
				e = new Edge(x1, y1, x2, y2);
			} else {
				e = new Edge(x2, y2, x1, y1);
			}
		
			return e;
		}
	
		/**
		 * Orders by top y, then by minX.
		 */
		public boolean lessThen(Edge e) {
			if (minY < e.minY) return true;
		
			if (minY == e.minY && minX < e.minX) return true;
		
			return false;
		}
	
		public boolean lessThenX(Edge e) {
			if (minX < e.minX) return true;
		
			return false; 
		}
	
		public String toString() {
			return "Min-Y: " + minY + " Max-Y: " + maxY + " Min-X: " + minX + " Max-X: " + maxX;
		}
	}
}
