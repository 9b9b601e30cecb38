/*
 * Builds an eight-frame vector sprite from JSR-226 path objects and keeps all of its geometry in
 * two static Vectors that every instance shares. initGraphics runs buildFrame0 through buildFrame7
 * in that order. Each build creates eight SVGPath layers through svgRoot, appends one RGB color
 * per layer to colors, and only then appends the finished layer array to pathSets. After one run
 * from empty, layer i of frame f therefore pairs with colors entry f*8+i. init sets the scale to
 * 0.36 times the constructor scale with no transform, and cleanup empties both Vectors and resets
 * the construction count so that the next initGraphics again fills from index zero.
 */
package svg.dynamic;

import java.util.Vector;

import javax.microedition.lcdui.game.Sprite;
import javax.microedition.m2g.SVGImage;

import org.w3c.dom.svg.SVGPath;

/**
 * The class's own state is entirely static, so every instance reads and grows the same frame
 * lists. The per-instance fields it uses (svgRoot, scale) come from SVGDynamicSprite.
 */
public class SVGHeroSprite extends SVGDynamicSprite {

	/**
	 * Counts constructor calls across all instances since the last cleanup. Nothing in this class
	 * decrements it, so it only grows until cleanup sets it back to zero.
	 */
	private static int spriteCount = 0;

    /**
     * Flat list of SVGRGBColor objects with eight entries per built frame. They are appended in
     * the same order as the layers of that frame, so the position of a color in this list encodes
     * both its frame and its layer.
     */
    public static Vector colors = new Vector();

    /**
     * Holds one SVGPath[8] per built frame, in build order. The Vector is untyped, so elements
     * come back as Object and callers must cast them to SVGPath[].
     */
    public static Vector pathSets = new Vector();

	/**
	 * Passes its arguments straight to the superclass constructor and then bumps the shared
	 * counter. After three sprites are constructed, every one of them reports 3, not its own
	 * position.
	 */
	public SVGHeroSprite(SVGImage svgImage, String id, float scale) {
		super(svgImage, id, scale);
		spriteCount++;
	}

	/**
	 * Must run after construction. It lets the superclass initialise first and then applies this
	 * class's scale and transform settings on top.
	 */
	public void init() {
		super.init();
		// Multiplies the constructor's scale by a fixed 0.36 before handing it to setScale. For
		// example, a scale of 2.0 yields 0.72 and a scale of 1.0 yields 0.36.
		this.setScale(0.36F * this.scale);

		// Sprite.TRANS_NONE is the MIDP constant for no rotation or mirroring, so the frames are
		// used in the orientation their coordinates describe.
		this.setTransform(Sprite.TRANS_NONE);
	}

	/**
	 * Returns the static construction count, not an index for this object. Every live instance
	 * gets the same number, and it drops to zero after cleanup.
	 */
	public int getSpriteNum() {
		return spriteCount;
	}

	/**
	 * Static, so it affects every instance at once. Both Vectors are emptied in place rather than
	 * replaced, so any reference already obtained from getPaths or getColors now sees size zero. A
	 * later initGraphics then appends from index zero again.
	 */
	public static void cleanup() {
		spriteCount = 0;
		colors.removeAllElements();
		pathSets.removeAllElements();
	}

	
	/**
	 * The fixed call order makes a frame's index in pathSets equal its number, provided the Vector
	 * was empty beforehand. Each call only appends. A second call without cleanup leaves 16 sets
	 * and 128 colors, with frames 0 to 7 repeated at indices 8 to 15.
	 */
	public void initGraphics() {
		buildFrame0();
		buildFrame1();
		buildFrame2();
		buildFrame3();
		buildFrame4();
		buildFrame5();
		buildFrame6();
		buildFrame7();
	}

    /**
     * Hands out the live static Vector itself. Anything added or removed through it is seen by
     * every instance, and its size is eight after one initGraphics from empty.
     */
    public final Vector getPaths() {
        return pathSets;
    }

    /**
     * Also returns the live shared Vector. Because every build appends exactly eight colors per
     * appended set, its size is eight times the size of pathSets after complete builds.
     */
    public final Vector getColors() {
        return colors;
    }

    /**
     * Each of the eight blocks creates a fresh path from svgRoot, appends that layer's color
     * before adding any geometry, traces the outline and stores the path at the matching slot. The
     * array reaches pathSets only on the last line, so if a step throws part-way, colors keeps
     * entries with no matching set.
     */
    public final void buildFrame0() {

        // Eight slots, one per block below. All eight are filled before the array is appended, so
        // a consumer never sees a null layer from a build that finished.
        SVGPath[] set = new SVGPath[8];
        // Reused by every block. Each block reassigns it only after the previous path has been
        // stored in set, so nothing is lost.
        SVGPath path = null;
		
		{
			// Layer 0, color (151,141,115), is one closed outline from (110,0) back to (110,0)
			// spanning x 61 to 182 and y 0 to 232.5. It closes by repeating the start point rather
			// than calling close().
			path = svgRoot.createSVGPath();
            // This is the first of the frame's eight color appends, so it lands at colors index 0
            // when the build starts from empty. Layer i gets index i.
            colors.addElement(svgRoot.createSVGRGBColor(151, 141, 115));
			path.moveTo( 110.0f, 0.0f );
			path.lineTo( 95.5f, 17.5f );
			path.lineTo( 89.0f, 35.0f );
			path.lineTo( 76.5f, 45.0f );
			path.lineTo( 95.0f, 50.0f );
			path.lineTo( 93.0f, 83.0f );
			path.lineTo( 81.5f, 91.0f );
			path.lineTo( 61.0f, 141.0f );
			path.lineTo( 65.0f, 170.0f );
			path.lineTo( 107.0f, 213.0f );
			path.lineTo( 173.5f, 232.5f );
			path.lineTo( 175.0f, 224.0f );
			path.lineTo( 163.0f, 204.0f );
			path.lineTo( 168.0f, 160.0f );
			path.lineTo( 143.0f, 101.0f );
			path.lineTo( 146.0f, 84.0f );
			path.lineTo( 179.0f, 81.0f );
			path.lineTo( 182.0f, 70.0f );
			path.lineTo( 166.0f, 50.0f );
			path.lineTo( 145.0f, 34.0f );
			path.lineTo( 167.0f, 25.0f );
			path.lineTo( 145.0f, 24.0f );
			path.lineTo( 130.0f, 9.0f );
			path.lineTo( 110.0f, 0.0f );
			set[0] = path;
		}
		{
			// Layer 1, color (109,91,35), is a single six-vertex loop within x 77 to 137 and y 104
			// to 192. It is closed by returning to (78,104).
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(109, 91, 35));
			path.moveTo( 78.0f, 104.0f );
			path.lineTo( 77.0f, 135.0f );
			path.lineTo( 84.0f, 162.0f );
			path.lineTo( 78.0f, 192.0f );
			path.lineTo( 97.5f, 178.0f );
			path.lineTo( 137.0f, 162.5f );
			path.lineTo( 78.0f, 104.0f );
			set[1] = path;
		}
		{
			// Layer 2, color (240,223,183), holds six separate subpaths, each opened by its own
			// moveTo. Because they share one SVGPath, all six take the single color appended for
			// this layer.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(240, 223, 183));
			path.moveTo( 111.0f, 2.2f );
			path.lineTo( 101.2f, 35.2f );
			path.lineTo( 139.6f, 26.6f );
			path.lineTo( 133.4f, 18.4f );
			path.lineTo( 119.0f, 7.0f );
			path.lineTo( 111.0f, 2.2f );

			path.moveTo( 97.0f, 83.6f );
			path.lineTo( 89.0f, 91.0f );
			path.lineTo( 121.0f, 116.0f );
			path.lineTo( 140.0f, 116.0f );
			path.lineTo( 97.0f, 83.6f );

			path.moveTo( 85.0f, 96.0f );
			path.lineTo( 77.8f, 104.0f );
			path.lineTo( 129.0f, 167.0f );
			path.lineTo( 140.6f, 154.8f );
			path.lineTo( 91.0f, 98.0f );
			path.lineTo( 85.0f, 96.0f );

			path.moveTo( 121.0f, 121.0f );
			path.lineTo( 163.9f, 171.0f );
			path.lineTo( 163.0f, 158.0f );
			path.lineTo( 143.0f, 120.0f );
			path.lineTo( 121.0f, 121.0f );

			path.moveTo( 68.0f, 139.0f );
			path.lineTo( 68.0f, 162.0f );
			path.lineTo( 81.0f, 166.0f );
			path.lineTo( 71.0f, 128.0f );
			path.lineTo( 68.0f, 139.0f );

			path.moveTo( 130.0f, 169.0f );
			path.lineTo( 103.0f, 174.0f );
			path.lineTo( 84.0f, 225.0f );
			path.lineTo( 127.0f, 242.0f );
			path.lineTo( 164.0f, 177.0f );
			path.lineTo( 130.0f, 169.0f );
			set[2] = path;
		}
		{
			// Layer 3, color (194,158,44), holds three subpaths starting at (86,107), (101,173)
			// and (163,177). The last is a triangle.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(194, 158, 44));
			path.moveTo( 86.0f, 107.0f );
			path.lineTo( 78.1f, 103.0f );
			path.lineTo( 79.2f, 110.4f );
			path.lineTo( 90.5f, 143.0f );
			path.lineTo( 125.8f, 171.6f );
			path.lineTo( 131.0f, 165.0f );
			path.lineTo( 108.6f, 142.2f );
			path.lineTo( 86.0f, 107.0f );

			path.moveTo( 101.0f, 173.0f );
			path.lineTo( 77.0f, 190.0f );
			path.lineTo( 69.0f, 218.0f );
			path.lineTo( 85.0f, 226.0f );
			path.lineTo( 104.0f, 190.5f );
			path.lineTo( 109.0f, 170.0f );
			path.lineTo( 101.0f, 173.0f );

			path.moveTo( 163.0f, 177.0f );
			path.lineTo( 128.0f, 234.0f );
			path.lineTo( 160.0f, 226.0f );
			path.lineTo( 163.0f, 177.0f );
			set[3] = path;
		}
		{
			// Layer 4, color (255,197,206), has two loops. In the second, (133,162.5) is the
			// midpoint of (137,156) and (129,169), and (141,155.5) is the midpoint of (145,155)
			// and (137,156), so both add vertices without changing the outline.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(255, 197, 206));

			path.moveTo( 131.0f, 37.0f );
			path.lineTo( 115.0f, 54.0f );
			path.lineTo( 128.0f, 103.0f );
			path.lineTo( 138.0f, 99.0f );
			path.lineTo( 155.0f, 46.0f );
			path.lineTo( 131.0f, 37.0f );

			path.moveTo( 137.0f, 156.0f );
			path.lineTo( 133.0f, 162.5f );
			path.lineTo( 129.0f, 169.0f );
			path.lineTo( 139.0f, 177.0f );
			path.lineTo( 157.0f, 170.0f );
			path.lineTo( 149.5f, 163.0f );
			path.lineTo( 145.0f, 155.0f );
			path.lineTo( 141.0f, 155.5f );
			path.lineTo( 137.0f, 156.0f );
			set[4] = path;
		}
		{
			// Layer 5, color (255,221,233), is one six-vertex loop within x 142 to 181 and y 43 to
			// 81.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(255, 221, 233));
			path.moveTo( 145.0f, 43.0f );
			path.lineTo( 142.0f, 70.5f );
			path.lineTo( 152.0f, 81.0f );
			path.lineTo( 179.0f, 80.0f );
			path.lineTo( 181.0f, 67.0f );
			path.lineTo( 171.0f, 54.0f );
			path.lineTo( 145.0f, 43.0f );
			set[5] = path;
		}
		{
			// Layer 6, color (226,226,226), is a smooth loop of three cubic curveTo segments. Each
			// curveTo takes two control points and then an end point. The loop starts and ends at
			// (137,44), and since a cubic Bézier stays inside the hull of its points, it lies
			// within x 127 to 139 and y 39 to 61.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(226, 226, 226));
			path.moveTo( 137.0f, 44.0f );
			// From (137,44) this segment pulls toward (133,39) and (128,42) before ending at
			// (127,48), so it bows up and left rather than running straight.
			path.curveTo( 133.0f, 39.0f, 128.0f, 42.0f, 127.0f, 48.0f );
			path.curveTo( 127.0f, 54.0f, 132.0f, 61.0f, 136.0f, 57.0f );
			path.curveTo( 139.0f, 55.0f, 138.0f, 46.0f, 137.0f, 44.0f );
			set[6] = path;
		}
		{
			path = svgRoot.createSVGPath();
			// Layer 7, color (42,1,1), combines three subpaths: a five-vertex polygon from
			// (119,40), a four-curve loop around (135,46) to (138,57), and a wide band from
			// (68,217) reaching x 194 and y 255.
			colors.addElement(svgRoot.createSVGRGBColor(42,1,1));
			path.moveTo( 119.0f, 40.0f );
			path.lineTo( 83.0f, 47.0f );
			path.lineTo( 93.0f, 76.0f );
			path.lineTo( 104.0f, 63.0f );
			path.lineTo( 116.0f, 59.0f );
			path.lineTo( 119.0f, 40.0f );

			path.moveTo( 135.0f, 46.0f );
			path.curveTo( 133.0f, 46.0f, 132.0f, 47.0f, 132.0f, 50.0f );
			path.curveTo( 131.0f, 51.0f, 133.0f, 57.0f, 135.5f, 57.0f );
			path.curveTo( 140.0f, 57.0f, 138.0f, 48.0f, 138.0f, 48.0f );
			path.curveTo( 138.0f, 47.0f, 136.0f, 46.0f, 135.0f, 46.0f );

			path.moveTo( 68.0f, 217.0f );
			path.lineTo( 68.0f, 239.0f );
			path.lineTo( 93.0f, 252.0f );
			path.lineTo( 122.0f, 255.0f );
			path.lineTo( 151.0f, 250.0f );
			path.lineTo( 174.0f, 250.0f );
			path.lineTo( 194.0f, 246.5f );
			path.lineTo( 175.0f, 223.0f );
			path.lineTo( 126.0f, 232.0f );
			path.lineTo( 101.0f, 229.0f );
			path.lineTo( 68.0f, 217.0f );
			set[7] = path;
		}
		
        // The frame becomes visible to getPaths only here. Its index equals the number of sets
        // already present, which is 0 after a fresh initGraphics.
        pathSets.addElement(set);
    }
    
    /**
     * Builds the second frame with the same eight-layer order and colors as buildFrame0 but
     * different geometry. The extra inner braces only scope the drawing calls and change nothing.
     */
    public final void buildFrame1() {
    	
    	
    	
        SVGPath[] set = new SVGPath[8];
        SVGPath path = null;
		
		{
			// Layer 0 is one outline from (110,6) back to itself, spanning x 79 to 186 and y 5 to
			// 242. Its path runs inward through (115,122) and (94,128) before heading back out, so
			// some edges fold back on each other.
			path = svgRoot.createSVGPath();
            colors.addElement(svgRoot.createSVGRGBColor(151, 141, 115));
			{
				path.moveTo( 110.0f, 6.0f );
				path.lineTo( 99.0f,  22.0f );
				path.lineTo( 102.0f, 76.0f );
				path.lineTo( 86.0f,  91.0f );
				path.lineTo( 79.0f,  113.5f );
				path.lineTo( 81.0f,  139.0f );
				path.lineTo( 88.0f,  168.0f );
				path.lineTo( 87.0f,  200.0f );
				path.lineTo( 82.0f,  222.0f );
				path.lineTo( 86.0f,  242.0f );
				path.lineTo( 151.0f, 217.5f );
				path.lineTo( 166.0f, 175.0f );
				path.lineTo( 165.0f, 152.0f );
				path.lineTo( 137.0f, 136.0f );
				path.lineTo( 115.0f, 122.0f );
				path.lineTo( 115.0f, 152.5f );
				path.lineTo( 114.0f, 173.0f );
				path.lineTo( 103.0f, 157.0f );
				path.lineTo( 94.0f,  128.0f );
				path.lineTo( 145.0f, 115.0f );
				path.lineTo( 151.0f, 80.0f );
				path.lineTo( 174.0f, 81.0f );
				path.lineTo( 186.0f, 76.0f );
				path.lineTo( 185.0f, 63.0f );
				path.lineTo( 159.0f, 39.0f );
				path.lineTo( 178.0f, 30.0f );
				path.lineTo( 158.0f, 27.5f );
				path.lineTo( 129.0f, 5.0f );
				path.lineTo( 110.0f, 6.0f );
			}
			set[0] = path;
		}
		{
			// Layer 1 has two loops: an upper one from (117,4) spanning x 78 to 133, and a lower
			// one from (80,126) reaching down to y 231.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(109, 91, 35));
			{
				path.moveTo( 117.0f, 4.0f );
				path.lineTo( 104.0f, 9.0f );
				path.lineTo( 94.0f,  30.0f );
				path.lineTo( 78.0f,  45.0f );
				path.lineTo( 88.0f,  46.0f );
				path.lineTo( 133.0f, 48.0f );
				path.lineTo( 124.0f, 33.0f );
				path.lineTo( 127.0f, 8.0f );
				path.lineTo( 117.0f, 4.0f );

				path.moveTo( 80.0f,  126.0f );
				path.lineTo( 92.0f,  165.0f );
				path.lineTo( 86.0f,  226.0f );
				path.lineTo( 100.0f, 231.0f );
				path.lineTo( 119.0f, 189.0f );
				path.lineTo( 92.0f,  147.0f );
				path.lineTo( 80.0f,  126.0f );
			}
			set[1] = path;
		}
		{
			// Layer 2 mixes straight edges with a curve. Its third subpath runs from (84,101)
			// through several lineTo points and one curveTo before closing at (84,101).
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(240, 223, 183));
			{
				path.moveTo( 117.0f, 7.0f );
				path.lineTo( 108.0f, 36.0f );
				path.lineTo( 152.0f, 30.0f );
				path.lineTo( 128.0f, 9.0f );
				path.lineTo( 117.0f, 7.0f );

				path.moveTo( 97.0f, 91.0f );
				path.lineTo( 89.0f, 96.0f );
				path.lineTo( 131.0f, 112.5f );
				path.lineTo( 137.0f, 109.0f );
				path.lineTo( 112.0f, 94.0f );
				path.lineTo( 97.0f, 91.0f );

				path.moveTo( 84.0f, 101.0f );
				path.lineTo( 82.0f, 110.0f );
				path.lineTo( 100.0f, 151.0f );
				path.lineTo( 120.0f, 173.0f );
				path.lineTo( 116.0f, 146.0f );
				path.lineTo( 120.0f, 130.0f );
				path.lineTo( 123.0f, 154.0f );
				path.lineTo( 138.0f, 168.0f );
				path.lineTo( 156.0f, 172.0f );
				path.lineTo( 164.0f, 164.0f );
				path.lineTo( 155.0f, 178.0f );
				path.lineTo( 132.0f, 174.0f );
				// The control points (93,189) and (102,239) both lie to the left of the end points
				// (132,174) and (135,230). The edge therefore bulges toward smaller x instead of
				// running straight down.
				path.curveTo( 93.0f, 189.0f, 102.0f, 239.0f, 135.0f, 230.0f );
				path.lineTo( 152.0f, 235.0f );
				path.lineTo( 156.0f, 208.0f );
				path.lineTo( 167.0f, 190.0f );
				path.lineTo( 168.0f, 164.5f );
				path.lineTo( 164.0f, 139.0f );
				path.lineTo( 146.0f, 112.0f );
				path.lineTo( 134.0f, 118.0f );
				path.lineTo( 109.0f, 106.0f );
				path.lineTo( 84.0f, 101.0f );

				path.moveTo( 152.0f, 235.0f );
				path.lineTo( 152.0f, 235.0f );
				path.lineTo( 152.0f, 235.0f );
				path.lineTo( 152.0f, 235.0f );
				path.lineTo( 152.0f, 235.0f );
			}
			set[2] = path;
		}
		{
			// Layer 3 has two loops, from (83,110) and from (135.5,184). The second stays within x
			// 99 to 135.5 and y 184 to 231.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(194, 158, 44));
			{
				path.moveTo( 83.0f, 110.0f );
				path.lineTo( 91.0f, 149.0f );
				path.lineTo( 105.0f, 175.0f );
				path.lineTo( 119.0f, 172.0f );
				path.lineTo( 102.0f, 149.0f );
				path.lineTo( 97.0f, 125.0f );
				path.lineTo( 83.0f, 110.0f );

				path.moveTo( 135.5f,184.0f );
				path.lineTo( 108.0f,193.0f );
				path.lineTo( 99.0f,230.0f );
				path.lineTo( 121.0f,231.0f );
				path.lineTo( 130.0f,202.5f );
				path.lineTo( 135.5f,184.0f );
			}
			set[3] = path;
		}
		{
			// Layer 4 is a six-vertex polygon from (125,40.5) plus a three-curve loop that starts
			// and ends at (125,171).
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(255, 197, 206));
			{
				path.moveTo( 125.0f, 40.5f );
				path.lineTo( 116.0f, 58.0f );
				path.lineTo( 121.0f, 88.0f );
				path.lineTo( 145.0f, 105.0f );
				path.lineTo( 152.0f, 70.0f );
				path.lineTo( 152.0f, 43.0f );
				path.lineTo( 125.0f, 40.5f );

				path.moveTo( 125.0f, 171.0f );
				path.curveTo( 122.0f, 171.0f, 116.0f, 174.0f, 107.0f, 174.0f );
				path.curveTo( 101.0f, 183.0f, 94.0f, 189.0f, 122.0f, 193.0f );
				path.curveTo( 127.0f, 175.0f, 128.0f, 171.0f, 125.0f, 171.0f );
			}
			set[4] = path;
		}
		{
			// Layer 5 is a polygon from (148,77) plus a two-curve loop from (118,169). The second
			// curve's control points (117,180) and (138,170) bring it back to the start.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(255, 221, 233));
			{
				path.moveTo( 148.0f, 77.0f );
				path.lineTo( 158.0f, 77.0f );
				path.lineTo( 175.0f, 79.0f );
				path.lineTo( 184.0f, 74.0f );
				path.lineTo( 184.0f, 63.0f );
				path.lineTo( 172.0f, 55.0f );
				path.lineTo( 152.0f, 42.0f );
				path.lineTo( 148.0f, 77.0f );

				path.moveTo( 118.0f, 169.0f );
				path.curveTo( 112.0f, 178.0f, 95.0f, 183.0f, 121.0f, 193.0f );
				path.curveTo( 117.0f, 180.0f, 138.0f, 170.0f, 118.0f, 169.0f );
			}
			set[5] = path;
		}
		{
			// Layer 6 follows frame 0's three-curve loop with most points shifted 9 right and 4
			// down, and its start and end shifted 8 right and 4 down, to (145,48).
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(226, 226, 226));
			{
				path.moveTo( 145.0f, 48.0f );
				path.curveTo( 142.0f, 43.0f, 137.0f, 46.0f, 136.0f, 52.0f );
				path.curveTo( 136.0f, 58.0f, 141.0f, 65.0f, 145.0f, 61.0f );
				path.curveTo( 148.0f, 59.0f, 147.0f, 50.0f, 145.0f, 48.0f );
			}
			set[6] = path;
		}
		{
			// Layer 7 has three subpaths: a seven-vertex polygon from (120,38), a four-curve loop
			// from (144,50), and a four-curve band from (86,224) spanning x 74 to 174 and y 224 to
			// 254.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(42,1,1));
			{
				path.moveTo( 120.0f, 38.0f  );
				path.lineTo( 89.0f,  46.0f  );
				path.lineTo( 93.0f,  62.0f  );
				path.lineTo( 102.0f, 74.0f  );
				path.lineTo( 106.0f, 60.5f  );
				path.lineTo( 115.0f, 63.0f  );
				path.lineTo( 123.5f, 49.0f );
				path.lineTo( 120.0f, 38.0f  );

				path.moveTo( 144.0f, 50.0f );
				path.curveTo( 142.0f, 50.0f, 141.0f, 51.0f, 141.0f, 54.0f );
				path.curveTo( 139.0f, 55.0f, 142.0f, 61.0f, 144.0f, 61.0f );
				path.curveTo( 149.0f, 61.0f, 147.0f, 52.0f, 147.0f, 52.0f );
				path.curveTo( 146.0f, 51.0f, 145.0f, 50.0f, 144.0f, 50.0f );

				path.moveTo( 86.0f,  224.0f );
				path.curveTo( 74.0f, 240.0f, 92.0f, 253.0f, 107.0f, 253.0f );
				path.curveTo( 124.0f, 251.0f, 140.0f, 254.0f, 157.0f, 254.0f );
				path.curveTo( 174.0f, 245.0f, 143.0f, 226.0f, 131.0f, 231.0f );
				path.curveTo( 115.0f, 230.0f, 97.0f, 230.0f,  86.0f, 224.0f );
			}
			set[7] = path;
		}
		
        // Appended second, so it sits at pathSets index 1 and its colors occupy indices 8 to 15
        // when initGraphics started from empty.
        pathSets.addElement(set);
    }
    
    /**
     * Builds the third frame. As in the others, each block appends its color first, and the
     * eight-slot array is pushed only after every layer is filled.
     */
    public final void buildFrame2() {
    	
    	
    	
        SVGPath[] set = new SVGPath[8];
        SVGPath path = null;
		
		{
			// Layer 0 is an outline from (112,0) back to itself, spanning x 74 to 190 and y 0 to
			// 244, with one curved edge among the straight ones.
			path = svgRoot.createSVGPath();
            colors.addElement(svgRoot.createSVGRGBColor(151, 141, 115));
			{
				path.moveTo( 112.0f, 0.0f );
				path.lineTo( 95.0f,  15.5f );
				path.lineTo( 88.0f,  37.0f );
				path.lineTo( 74.0f,  46.5f );
				path.lineTo( 84.0f,  47.0f );
				path.lineTo( 95.0f,  79.0f );
				path.lineTo( 82.0f,  96.0f );
				path.lineTo( 78.0f,  112.0f );
				path.lineTo( 110.0f, 243.0f );
				path.lineTo( 187.0f, 244.0f );
				path.lineTo( 177.0f, 226.0f );
				path.lineTo( 160.0f, 221.0f );
				path.lineTo( 161.0f, 180.0f );
				path.lineTo( 175.0f, 180.0f );
				path.lineTo( 190.0f, 172.5f );
				path.lineTo( 184.0f, 161.0f );
				path.lineTo( 169.0f, 152.0f );
				// The first control point equals the current point (169,152). The curve therefore
				// leaves along the direction of (151,126) before arriving at (146,118.5).
				path.curveTo( 169.0f, 152.0f, 151.0f, 126.0f, 146.0f, 118.5f );
				path.lineTo( 144.0f, 82.0f  );
				path.lineTo( 175.0f, 81.5f );
				path.lineTo( 183.0f, 76.0f );
				path.lineTo( 183.0f, 65.0f );
				path.lineTo( 176.0f, 55.0f );
				path.lineTo( 154.0f, 37.0f );
				path.lineTo( 166.0f, 28.0f );
				path.lineTo( 146.0f, 29.0f );
				path.lineTo( 141.0f, 17.0f );
				path.lineTo( 130.0f, 4.0f );
				path.lineTo( 112.0f, 0.0f );
			}
			set[0] = path;
		}
		{
			// Layer 1 is a single seven-vertex loop within x 60 to 128 and y 154 to 241, closed by
			// returning to (60,176).
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(109, 91, 35));
			{
				path.moveTo( 60.0f,  176.0f  );
				path.lineTo( 73.0f,  199.0f  );
				path.lineTo( 63.0f,  219.0f  );
				path.lineTo( 115.0f, 241.0f  );
				path.lineTo( 92.0f,  197.0f  );
				path.lineTo( 128.0f, 168.0f  );
				path.lineTo( 61.0f,  154.0f  );
				path.lineTo( 60.0f,  176.0f  );
			}
			set[1] = path;
		}
		{
			// Layer 2 has four separate loops, starting at (114,3), (89,92), (91,109) and
			// (103,173), all in color (240,223,183).
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(240, 223, 183));
			{
				path.moveTo( 114.0f, 3.0f );
				path.lineTo( 100.0f, 34.0f );
				path.lineTo( 142.0f, 30.0f );
				path.lineTo( 131.0f, 13.0f );
				path.lineTo( 114.0f, 3.0f );

				path.moveTo( 89.0f, 92.0f );
				path.lineTo( 86.0f, 102.0f );
				path.lineTo( 142.0f, 117.0f );
				path.lineTo( 137.0f, 105.0f );
				path.lineTo( 98.5f, 90.0f );
				path.lineTo( 89.0f, 92.0f );

				path.moveTo( 91.0f, 109.0f );
				path.lineTo( 72.0f, 173.0f );
				path.lineTo( 84.0f, 177.0f );
				path.lineTo( 97.0f, 165.0f );
				path.lineTo( 158.0f, 170.0f );
				path.lineTo( 152.0f, 138.0f );
				path.lineTo( 135.0f, 120.0f );
				path.lineTo( 91.0f, 109.0f );

				path.moveTo( 103.0f, 173.0f );
				path.lineTo( 111.0f, 230.0f );
				path.lineTo( 139.0f, 227.0f );
				path.lineTo( 155.0f, 220.0f );
				path.lineTo( 158.5f, 175.0f );
				path.lineTo( 103.0f, 173.0f );
			}
			set[2] = path;
		}
		{
			// Layer 3 has two loops. The first doubles back, for example out to (141,169) then
			// back to (98,151) and (96,136), so its edges can cross each other.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(194, 158, 44));
			{
				path.moveTo( 79.0f, 106.0f );
				path.lineTo( 75.0f, 119.0f );
				path.lineTo( 60.0f, 147.0f );
				path.lineTo( 61.0f, 173.0f );
				path.lineTo( 62.0f, 167.0f );
				path.lineTo( 68.0f, 177.0f );
				path.lineTo( 83.0f, 178.0f );
				path.lineTo( 94.0f, 170.0f );
				path.lineTo( 141.0f, 169.0f );
				path.lineTo( 98.0f, 151.0f );
				path.lineTo( 96.0f, 136.0f );
				path.lineTo( 87.0f, 161.0f );
				path.lineTo( 76.0f, 173.0f );
				path.lineTo( 93.0f, 107.0f );
				path.lineTo( 79.0f, 106.0f );

				path.moveTo( 103.0f, 173.5f );
				path.lineTo( 93.0f,  175.0f );
				path.lineTo( 89.0f,  212.0f );
				path.lineTo( 97.0f,  240.0f );
				path.lineTo( 147.0f, 227.0f );
				path.lineTo( 120.5f, 218.0f );
				path.lineTo( 103.0f, 173.5f );
			}
			set[3] = path;
		}
		{
			// Layer 4 has two loops: one from (121,36) spanning x 116 to 176, and a four-vertex
			// one from (61,176).
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(255, 197, 206));
			{
				path.moveTo( 121.0f, 36.0f  );
				path.lineTo( 116.0f, 54.0f  );
				path.lineTo( 117.0f, 84.0f  );
				path.lineTo( 144.0f, 108.0f );
				path.lineTo( 142.0f, 81.0f  );
				path.lineTo( 167.0f, 79.0f  );
				path.lineTo( 176.0f, 75.0f  );
				path.lineTo( 146.0f, 39.0f  );
				path.lineTo( 121.0f, 36.0f  );

				path.moveTo( 61.0f, 176.0f );
				path.lineTo( 61.0f, 188.0f );
				path.lineTo( 66.0f, 196.0f );
				path.lineTo( 87.0f, 182.0f );
				path.lineTo( 61.0f, 176.0f );
			}
			set[4] = path;
		}
		{
			// Layer 5 has three loops, starting at (145,39), (159,155) and (83,182).
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(255, 221, 233));
			{
				path.moveTo( 145.0f, 39.0f );
				path.lineTo( 147.0f, 52.0f );
				path.lineTo( 153.0f, 68.0f );
				path.lineTo( 169.0f, 79.0f );
				path.lineTo( 179.0f, 76.0f );
				path.lineTo( 180.0f, 68.0f );
				path.lineTo( 171.0f, 54.0f );
				path.lineTo( 156.0f, 43.0f );
				path.lineTo( 145.0f, 39.0f );

				path.moveTo( 159.0f, 155.0f );
				path.lineTo( 162.0f, 177.0f );
				path.lineTo( 185.0f, 171.0f );
				path.lineTo( 180.0f, 162.0f );
				path.lineTo( 159.0f, 155.0f );

				path.moveTo( 83.0f, 182.0f );
				path.lineTo( 66.0f, 195.0f );
				path.lineTo( 84.0f, 207.0f );
				path.lineTo( 88.0f, 190.0f );
				path.lineTo( 83.0f, 182.0f );
			}
			set[5] = path;
		}
		{
			// Layer 6 is a three-curve loop that starts and ends at (142,47). buildFrame3 reuses
			// exactly these coordinates.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(226, 226, 226));
			{
				path.moveTo( 142.0f, 47.0f );
				path.curveTo( 139.0f, 42.0f, 134.0f, 44.0f, 133.0f, 50.0f );
				path.curveTo( 132.0f, 56.0f, 138.0f, 63.0f, 142.0f, 60.0f );
				path.curveTo( 145.0f, 57.0f, 143.0f, 49.0f, 142.0f, 47.0f );
			}
			set[6] = path;
		}
		{
			// Layer 7 has three subpaths: a polygon from (94,39), a four-curve loop from
			// (140,48.5) that buildFrame3 repeats point for point, and a band from (63,218)
			// spanning x 59 to 188.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(42,1,1));
			{
				path.moveTo( 94.0f,  39.0f  );
				path.lineTo( 87.0f,  46.0f  );
				path.lineTo( 89.0f,  53.0f  );
				path.lineTo( 100.0f, 79.0f  );
				path.lineTo( 99.0f,  59.0f  );
				path.lineTo( 112.0f, 62.0f  );
				path.lineTo( 122.0f, 42.0f );
				path.lineTo( 118.0f, 38.0f  );
				path.lineTo( 94.0f,  39.0f  );

				path.moveTo( 140.0f,48.5f );
				path.curveTo( 139.0f, 48.0f, 137.0f, 49.0f, 137.0f, 52.0f );
				path.curveTo( 136.0f, 54.0f, 139.0f, 59.0f, 141.0f, 59.0f );
				path.curveTo( 145.0f, 59.0f, 143.0f, 50.0f, 143.0f, 50.0f );
				path.curveTo( 143.0f, 49.0f, 142.0f, 48.0f, 140.0f, 48.5f );

				path.moveTo( 63.0f,  218.0f );
				path.lineTo( 59.0f,  229.0f );
				path.lineTo( 63.0f,  239.0f );
				path.lineTo( 91.0f,  253.0f );
				path.lineTo( 120.0f, 254.0f );
				path.lineTo( 150.0f, 251.0f );
				path.lineTo( 188.0f, 245.0f );
				path.lineTo( 180.0f, 231.0f );
				path.lineTo( 152.0f, 226.0f );
				path.lineTo( 102.5f, 237.0f );
				path.lineTo( 93.0f,  225.0f );
				path.lineTo( 79.0f,  223.0f );
				path.lineTo( 63.0f,  218.0f );
			}
			set[7] = path;
		}
		
        // Lands at pathSets index 2 and colors indices 16 to 23 after a fresh initGraphics.
        pathSets.addElement(set);
    }
    
    /**
     * Builds the fourth frame. Its base layer is much smaller than in the other frames, and much
     * of the large area is carried by layers 2 and 3 instead.
     */
    public final void buildFrame3() {

        SVGPath[] set = new SVGPath[8];
        SVGPath path = null;
		
		{
			// Layer 0 is only a five-vertex loop within x 73 to 114 and y 47 to 116.5, closed at
			// (82,47).
			path = svgRoot.createSVGPath();
            colors.addElement(svgRoot.createSVGRGBColor(151, 141, 115));
			{
				path.moveTo( 82.0f, 47.0f  );
				path.lineTo( 95.5f, 79.0f  );
				path.lineTo( 73.0f, 97.0f  );
				path.lineTo( 79.0f, 116.5f );
				path.lineTo( 114.0f,97.0f  );
				path.lineTo( 82.0f, 47.0f  );
			}
			set[0] = path;
		}
		{
			// Layer 1 is an eight-vertex loop from (107,0) within x 71 to 150 and y 0 to 50.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(109, 91, 35));
			{
				path.moveTo( 107.0f,0.0f  );
				path.lineTo( 95.0f,10.5f );
				path.lineTo( 83.0f,42.0f );
				path.lineTo( 71.0f,46.0f );
				path.lineTo( 72.0f,50.0f );
				path.lineTo( 150.0f,39.0f );
				path.lineTo( 150.0f,27.0f );
				path.lineTo( 130.0f,10.0f );
				path.lineTo( 107.0f,0.0f );
			}
			set[1] = path;
		}
		{
			// Layer 2 has four loops. The last runs from (106,170) out to x 45 and y 246.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(240, 223, 183));
			{
				path.moveTo( 108.0f,2.0f  );
				path.lineTo( 95.0f, 36.0f );
				path.lineTo( 149.0f,29.0f );
				path.lineTo( 130.0f,12.0f );
				path.lineTo( 108.0f,2.0f  );

				path.moveTo( 83.0f,94.0f );
				path.lineTo( 70.0f,122.0f );
				path.lineTo( 87.0f,126.0f );
				path.lineTo( 129.0f,130.5f );
				path.lineTo( 172.0f,125.0f );
				path.lineTo( 161.0f,106.0f );
				path.lineTo( 118.0f,97.0f  );
				path.lineTo( 100.0f,92.0f  );
				path.lineTo( 83.0f,94.0f  );

				path.moveTo( 148.0f,163.0f  );
				path.lineTo( 151.0f,136.0f );
				path.lineTo( 93.0f, 130.0f );
				path.lineTo( 95.0f, 163.0f  );
				path.lineTo( 148.0f,163.0f  );

				path.moveTo( 106.0f,170.0f );
				path.lineTo( 46.0f, 211.0f );
				path.lineTo( 45.0f, 246.0f );
				path.lineTo( 71.0f, 245.0f );
				path.lineTo( 99.0f, 238.0f );
				path.lineTo( 131.0f,231.0f );
				path.lineTo( 163.0f,173.0f  );
				path.lineTo( 106.0f,170.0f );
			}
			set[2] = path;
		}
		{
			// Layer 3 holds four subpaths. The third, from (158,105), is the largest in this
			// frame, reaching from x 40 to 233 and down to y 248.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(194, 158, 44));
			{
				path.moveTo( 149.0f,26.0f  );
				path.lineTo( 107.5f, 48.0f  );
				path.lineTo( 99.0f, 55.0f  );
				path.lineTo( 98.0f, 76.0f  );
				path.lineTo( 111.0f,96.0f  );
				path.lineTo( 132.5f,104.0f );
				path.lineTo( 154.0f,105.0f );
				path.lineTo( 132.0f,100.0f );
				path.lineTo( 150.0f,35.0f  );
				path.lineTo( 169.0f,27.0f  );
				path.lineTo( 149.0f,26.0f  );

				path.moveTo( 154.0f,105.0f  );
				path.lineTo( 158.0f,105.0f  );
				path.lineTo( 154.0f,105.0f  );

				path.moveTo( 158.0f,105.0f );
				path.lineTo( 158.0f,122.5f );
				path.lineTo( 135.0f,128.0f );
				path.lineTo( 105.0f,124.0f );
				path.lineTo( 79.0f,  123.0f );
				path.lineTo( 83.0f,  100.0f );
				path.lineTo( 73.0f,  97.0f  );
				path.lineTo( 45.0f,  120.0f );
				path.lineTo( 40.0f,  150.0f );
				path.lineTo( 52.0f,  138.0f );
				path.lineTo( 66.0f,  139.0f );
				path.lineTo( 84.0f,  148.0f );
				path.lineTo( 89.0f,  177.0f );
				path.lineTo( 56.0f,  191.0f );
				path.lineTo( 56.0f,  211.0f );
				path.lineTo( 94.0f,  203.0f );
				path.lineTo( 104.0f, 180.0f );
				path.lineTo( 127.0f, 172.0f );
				path.lineTo( 150.0f, 176.0f );
				path.lineTo( 149.0f, 195.0f );
				path.lineTo( 127.0f, 217.0f );
				path.lineTo( 128.0f, 230.0f );
				path.lineTo( 164.0f, 248.0f );
				path.lineTo( 187.0f, 240.5f );
				path.lineTo( 215.0f, 223.0f );
				path.lineTo( 233.0f, 201.0f );
				path.lineTo( 192.0f, 188.0f );
				path.lineTo( 168.0f, 174.0f );
				path.lineTo( 162.0f, 151.0f );
				path.lineTo( 174.0f, 131.0f );
				path.lineTo( 169.0f, 106.0f );
				path.lineTo( 158.0f, 105.0f  );

				path.moveTo( 135.0f, 136.0f );
				path.lineTo( 147.0f, 140.0f );
				path.lineTo( 141.0f, 161.0f );
				path.lineTo( 131.0f, 161.0f );
				path.lineTo( 111.0f, 161.0f );
				path.lineTo( 101.0f, 160.0f );
				path.lineTo( 96.0f,  133.0f );
				path.lineTo( 110.0f, 131.0f );
				path.lineTo( 135.0f, 136.0f );
			}
			set[3] = path;
		}
		{
			// Layer 4 has three loops: from (142,39), from (189,104), and a small one at x 27 to
			// 46.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(255, 197, 206));
			{
				path.moveTo( 142.0f, 39.0f   );
				path.lineTo( 121.5f, 51.0f  );
				path.lineTo( 113.0f, 57.0f  );
				path.lineTo( 116.0f, 87.0f  );
				path.lineTo( 133.5f, 104.0f );
				path.lineTo( 149.0f, 80.0f  );
				path.lineTo( 173.0f, 80.0f  );
				path.lineTo( 184.0f, 71.5f  );
				path.lineTo( 178.0f, 58.0f  );
				path.lineTo( 161.0f, 45.0f  );
				path.lineTo( 142.0f, 39.0f  );

				path.moveTo( 189.0f,104.0f );
				path.lineTo( 169.0f,106.0f  );
				path.lineTo( 174.0f,132.0f  );
				path.lineTo( 190.0f,122.0f  );
				path.lineTo( 189.0f,104.0f  );

				path.moveTo( 46.0f, 120.5f  );
				path.lineTo( 30.0f, 130.0f  );
				path.lineTo( 27.0f, 147.0f  );
				path.lineTo( 40.0f, 149.0f  );
				path.lineTo( 46.0f, 120.5f  );
			}
			set[4] = path;
		}
		{
			// Layer 5 is one seven-vertex loop from (145,41) within x 145 to 182.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(255, 221, 233));
			{
				path.moveTo( 145.0f, 41.0f );
				path.lineTo( 146.0f, 56.0f );
				path.lineTo( 155.0f, 69.0f );
				path.lineTo( 170.0f, 78.0f );
				path.lineTo( 182.0f, 71.0f );
				path.lineTo( 176.0f, 61.0f );
				path.lineTo( 155.0f, 45.0f );
				path.lineTo( 145.0f, 41.0f );
			}
			set[5] = path;
		}
		{
			// Layer 6 has the same coordinates as buildFrame2's layer 6, so this layer is
			// unchanged between those two frames.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(226, 226, 226));
			{
				path.moveTo( 142.0f, 47.0f );
				path.curveTo( 139.0f, 42.0f, 134.0f, 44.0f, 133.0f, 50.0f );
				path.curveTo( 132.0f, 56.0f, 138.0f, 63.0f, 142.0f, 60.0f );
				path.curveTo( 145.0f, 57.0f, 143.0f, 49.0f, 142.0f, 47.0f );
			}
			set[6] = path;
		}
		{
			// Layer 7 has four subpaths. The second repeats buildFrame2's four-curve loop at
			// (140,48.5), and the last two are polygons at x 17 to 58 and x 165 to 238 near the
			// bottom.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(42,1,1));
			{
				path.moveTo( 116.0f, 36.0f  );
				path.lineTo( 89.5f,  37.5f  );
				path.lineTo( 80.0f,  44.0f  );
				path.lineTo( 88.0f,  59.0f  );
				path.lineTo( 99.0f,  77.0f  );
				path.lineTo( 100.0f, 58.0f  );
				path.lineTo( 114.0f, 57.0f  );
				path.lineTo( 121.0f, 38.0f  );
				path.lineTo( 116.0f, 36.0f  );

				path.moveTo( 140.0f,48.5f );
				path.curveTo( 139.0f, 48.0f, 137.0f, 49.0f, 137.0f, 52.0f );
				path.curveTo( 136.0f, 54.0f, 139.0f, 59.0f, 141.0f, 59.0f );
				path.curveTo( 145.0f, 59.0f, 143.0f, 50.0f, 143.0f, 50.0f );
				path.curveTo( 143.0f, 49.0f, 142.0f, 48.0f, 140.0f, 48.5f );

				path.moveTo( 57.0f,  190.0f  );
				path.lineTo( 34.0f,  211.0f  );
				path.lineTo( 17.0f,  239.0f  );
				path.lineTo( 27.0f,  253.5f  );
				path.lineTo( 46.0f,  244.0f  );
				path.lineTo( 58.0f,  210.0f  );
				path.lineTo( 57.0f,  190.0f  );

				path.moveTo( 229.0f, 199.0f  );
				path.lineTo( 214.0f, 201.0f  );
				path.lineTo( 187.0f, 220.0f  );
				path.lineTo( 165.0f, 247.0f  );
				path.lineTo( 200.0f, 238.0f  );
				path.lineTo( 238.0f, 210.0f  );
				path.lineTo( 229.0f, 199.0f  );
			}
			set[7] = path;
		}
		
        // Lands at pathSets index 3 and colors indices 24 to 31 after a fresh initGraphics.
        pathSets.addElement(set);
    }
    
    /**
     * Builds the fifth frame, with the same layer and color order as before.
     */
    public final void buildFrame4() {
    	
    	
    	
        SVGPath[] set = new SVGPath[8];
        SVGPath path = null;
		
		{
			// Layer 0 is an outline from (75,0) back to itself, spanning x 43.5 to 253.5 and y 0
			// to 247. It reaches further right than most outlines in the other frames.
			path = svgRoot.createSVGPath();
            colors.addElement(svgRoot.createSVGRGBColor(151, 141, 115));
			{
				path.moveTo( 75.0f, 0.0f );
				path.lineTo( 64.5f, 21.0f );
				path.lineTo( 54.0f, 42.0f );
				path.lineTo( 48.0f, 46.0f );
				path.lineTo( 51.0f, 51.0f );
				path.lineTo( 67.0f, 60.0f );
				path.lineTo( 77.0f, 80.0f );
				path.lineTo( 57.0f, 96.0f );
				path.lineTo( 52.0f, 118.0f );
				path.lineTo( 60.0f, 150.0f );
				path.lineTo( 63.0f, 176.0f );
				path.lineTo( 53.5f, 198.0f );
				path.lineTo( 43.5f, 219.0f );
				path.lineTo( 97.0f, 247.0f );
				path.lineTo( 162.0f,235.0f  );
				path.lineTo( 141.0f,197.0f  );
				path.lineTo( 144.0f,162.0f  );
				path.lineTo( 138.0f,136.0f  );
				path.lineTo( 150.0f,108.5f  );
				path.lineTo( 175.0f,93.0f  );
				path.lineTo( 203.0f,94.0f  );
				path.lineTo( 247.0f,103.0f  );
				path.lineTo( 253.5f,79.0f  );
				path.lineTo( 228.0f,80.0f  );
				path.lineTo( 202.0f,78.0f  );
				path.lineTo( 172.0f,72.0f  );
				path.lineTo( 123.0f, 80.0f  );
				path.lineTo( 116.0f, 74.0f  );
				path.lineTo( 152.0f, 58.0f  );
				path.lineTo( 143.0f, 42.0f  );
				path.lineTo( 117.0f, 25.0f  );
				path.lineTo( 128.5f, 16.0f  );
				path.lineTo( 107.0f, 12.0f  );
				path.lineTo( 92.5f,  2.0f  );
				path.lineTo( 75.0f,  0.0f  );
			}
			set[0] = path;
		}
		{
			// Layer 1 is a four-vertex loop: (85,81), (74,81), (63,91), (77,93).
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(109, 91, 35));
			{
				path.moveTo( 85.0f, 81.0f );
				path.lineTo( 74.0f, 81.0f );
				path.lineTo( 63.0f, 91.0f );
				path.lineTo( 77.0f, 93.0f );
				path.lineTo( 85.0f, 81.0f );
			}
			set[1] = path;
		}
		{
			// Layer 2 has five loops. The third is a triangle through (80,165), (141,172) and
			// (133,126).
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(240, 223, 183));
			{
				path.moveTo( 78.0f, 3.0f );
				path.lineTo( 71.0f, 17.0f );
				path.lineTo( 67.0f, 34.0f );
				path.lineTo( 112.0f,23.0f  );
				path.lineTo( 95.0f, 10.0f  );
				path.lineTo( 78.0f, 3.0f );

				path.moveTo( 82.0f, 101.0f );
				path.lineTo( 54.0f, 105.0f  );
				path.lineTo( 52.0f, 125.0f  );
				path.lineTo( 142.0f,112.0f  );
				path.lineTo( 142.0f,98.0f  );
				path.lineTo( 82.0f, 101.0f  );

				path.moveTo( 80.0f, 165.0f  );
				path.lineTo( 141.0f,172.0f  );
				path.lineTo( 133.0f,126.0f  );
				path.lineTo( 80.0f, 165.0f  );

				path.moveTo( 107.0f,174.0f );
				path.lineTo( 75.0f, 194.0f  );
				path.lineTo( 62.0f, 227.0f  );
				path.lineTo( 86.0f, 241.0f  );
				path.lineTo( 109.0f,222.0f  );
				path.lineTo( 137.0f,193.0f  );
				path.lineTo( 125.0f,173.0f  );
				path.lineTo( 107.0f,174.0f );

				path.moveTo( 137.0f,197.0f  );
				path.lineTo( 125.0f,216.0f  );
				path.lineTo( 101.0f,237.0f  );
				path.lineTo( 137.0f,223.0f  );
				path.lineTo( 137.0f,197.0f  );
			}
			set[2] = path;
		}
		{
			// Layer 3 has two loops, from (142,105) and from (69,174), spanning x 46 to 143
			// overall.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(194, 158, 44));
			{
				path.moveTo( 142.0f,105.0f  );
				path.lineTo( 123.5f, 114.0f );
				path.lineTo( 51.0f,  123.0f  );
				path.lineTo( 67.0f,  167.0f  );
				path.lineTo( 85.0f,  168.0f  );
				path.lineTo( 114.5f, 147.0f  );
				path.lineTo( 143.0f, 120.5f  );
				path.lineTo( 142.0f, 105.0f  );

				path.moveTo( 69.0f, 174.0f  );
				path.lineTo( 46.0f, 217.0f  );
				path.lineTo( 73.0f, 230.0f  );
				path.lineTo( 74.0f, 206.0f  );
				path.lineTo( 105.0f,177.0f  );
				path.lineTo( 117.0f,173.0f  );
				path.lineTo( 69.0f, 174.0f  );
			}
			set[3] = path;
		}
		{
			// Layer 4 has two loops: a thirteen-vertex one from (117,32) and one from (143,92)
			// reaching x 182.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(255, 197, 206));
			{
				path.moveTo( 117.0f, 32.0f   );
				path.lineTo( 109.0f, 48.0f   );
				path.lineTo( 100.0f, 41.5f  );
				path.lineTo( 89.0f, 54.0f  );
				path.lineTo( 92.0f, 77.0f  );
				path.lineTo( 108.0f, 96.0f  );
				path.lineTo( 123.0f, 86.0f  );
				path.lineTo( 131.0f, 70.0f  );
				path.lineTo( 147.0f, 68.0f  );
				path.lineTo( 154.0f, 62.0f  );
				path.lineTo( 153.0f, 55.0f  );
				path.lineTo( 149.0f, 47.0f  );
				path.lineTo( 135.0f, 38.0f  );
				path.lineTo( 117.0f, 32.0f   );

				path.moveTo( 143.0f, 92.0f  );
				path.lineTo( 153.0f, 108.0f  );
				path.lineTo( 171.0f, 101.0f  );
				path.lineTo( 182.0f, 91.0f  );
				path.lineTo( 171.5f, 88.0f  );
				path.lineTo( 179.0f, 82.5f  );
				path.lineTo( 159.0f, 80.0f  );
				path.lineTo( 143.0f, 92.0f  );
			}
			set[4] = path;
		}
		{
			// Layer 5 is a closed loop of two cubic segments. It goes from (117,34) out to
			// (153,61) and returns, with control points (151,45) and (129,37) shaping the way
			// back.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(255, 221, 233));
			{
				path.moveTo( 117.0f, 34.0f );
				path.curveTo( 113.0f, 53.0f, 137.0f, 79.0f, 153.0f, 61.0f );
				path.curveTo( 151.0f, 45.0f, 129.0f, 37.0f, 117.0f, 34.0f );
			}
			set[5] = path;
		}
		{
			// Layer 6 is a three-curve loop that starts and ends at (116,38), within x 107 to 119.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(226, 226, 226));
			{
				path.moveTo( 116.0f, 38.0f );
				path.curveTo( 113.0f, 33.0f, 108.0f, 36.0f, 107.0f, 41.0f );
				path.curveTo( 107.0f, 47.0f, 112.0f, 55.0f, 116.0f, 51.0f );
				path.curveTo( 119.0f, 49.0f, 118.0f, 40.0f, 116.0f, 38.0f );
			}
			set[6] = path;
		}
		{
			// Layer 7 has four subpaths: polygons from (89,36) and (128,82), a four-curve loop
			// from (115,39), and a band from (45,217) out to x 168.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(42,1,1));
			{
				path.moveTo( 89.0f,  36.0f  );
				path.lineTo( 52.0f,  50.0f  );
				path.lineTo( 65.0f,  68.0f  );
				path.lineTo( 75.0f,  76.0f  );
				path.lineTo( 69.0f,  60.0f  );
				path.lineTo( 79.0f,  57.0f  );
				path.lineTo( 90.0f,  50.0f  );
				path.lineTo( 92.0f,  40.0f  );
				path.lineTo( 89.0f,  36.0f  );

				path.moveTo( 115.0f,39.0f  );
				path.curveTo( 113.0f, 39.0f, 112.0f, 40.0f, 112.0f, 43.0f  );
				path.curveTo( 110.0f, 45.0f, 113.0f, 51.0f, 115.0f, 50.0f  );
				path.curveTo( 120.0f, 51.0f, 118.0f, 41.0f, 118.0f, 41.0f );
				path.curveTo( 117.0f, 40.0f, 116.0f, 39.0f, 115.0f, 39.0f  );

				path.moveTo( 128.0f, 82.0f );
				path.lineTo( 131.0f, 95.0f );
				path.lineTo( 150.0f, 83.0f );
				path.lineTo( 149.0f, 80.0f );
				path.lineTo( 128.0f, 82.0f );

				path.moveTo( 45.0f,  217.0f  );
				path.lineTo( 44.0f,  239.0f  );
				path.lineTo( 70.0f,  256.0f  );
				path.lineTo( 160.5f, 252.5f  );
				path.lineTo( 168.0f, 237.0f  );
				path.lineTo( 139.0f, 225.0f  );
				path.lineTo( 108.0f, 237.0f  );
				path.lineTo( 92.0f,  236.0f  );
				path.lineTo( 61.0f,  221.0f  );
				path.lineTo( 45.0f,  217.0f  );
			}
			set[7] = path;
		}
		
        // Lands at pathSets index 4 and colors indices 32 to 39 after a fresh initGraphics.
        pathSets.addElement(set);
    }
    
    /**
     * Builds the sixth frame, appending eight colors and then one eight-layer set like every other
     * build.
     */
    public final void buildFrame5() {
    	
    	
    	
        SVGPath[] set = new SVGPath[8];
        SVGPath path = null;
		
		{
			// Layer 0 is an outline from (75,3) back to itself, spanning x 45 to 253 and y 3 to
			// 242. The points (149,175), (149,174.5) and (149,174) sit on one vertical line, so
			// the middle one adds a vertex without changing the outline.
			path = svgRoot.createSVGPath();
            colors.addElement(svgRoot.createSVGRGBColor(151, 141, 115));
			{
				path.moveTo( 75.0f, 3.0f );
				path.lineTo( 67.0f, 22.0f );
				path.lineTo( 63.0f, 36.0f );
				path.lineTo( 45.0f, 44.0f );
				path.lineTo( 47.0f, 50.0f );
				path.lineTo( 57.0f, 56.0f );
				path.lineTo( 64.0f, 74.0f );
				path.lineTo( 64.0f, 98.0f );
				path.lineTo( 55.0f, 128.0f );
				path.lineTo( 66.0f, 158.0f );
				path.lineTo( 63.0f, 185.0f );
				path.lineTo( 47.0f, 230.0f );
				path.lineTo( 158.0f,242.0f  );
				path.lineTo( 157.0f,223.0f  );
				path.lineTo( 154.0f,200.5f  );
				path.lineTo( 149.0f,175.0f  );
				path.lineTo( 149.0f,174.5f  );
				path.lineTo( 149.0f,174.0f  );
				path.lineTo( 150.0f,163.0f  );
				path.lineTo( 147.5f,154.0f );
				path.lineTo( 146.0f,141.0f  );
				path.lineTo( 146.0f,128.0f  );
				path.lineTo( 158.0f,116.0f  );
				path.lineTo( 166.5f,101.5f  );
				path.lineTo( 187.0f,86.0f  );
				path.lineTo( 211.0f,77.0f  );
				path.lineTo( 238.0f,76.0f  );
				path.lineTo( 253.0f,61.0f  );
				path.lineTo( 243.0f,51.0f  );
				path.lineTo( 238.0f,48.0f  );
				path.lineTo( 206.0f,63.5f  );
				path.lineTo( 174.0f,64.0f  );
				path.lineTo( 156.0f,74.5f  );
				path.lineTo( 138.0f,82.0f  );
				path.lineTo( 125.0f,92.0f  );
				path.lineTo( 122.0f,81.0f  );
				path.lineTo( 141.0f,77.0f  );
				path.lineTo( 156.0f,69.0f  );
				path.lineTo( 151.0f,55.0f  );
				path.lineTo( 130.0f,41.0f  );
				path.lineTo( 118.0f,38.0f  );
				path.lineTo( 125.0f,29.0f  );
				path.lineTo( 138.0f,24.0f  );
				path.lineTo( 128.0f,20.0f  );
				path.lineTo( 118.0f,21.0f  );
				path.lineTo( 98.0f, 11.0f  );
				path.lineTo( 75.0f, 3.0f );
			}
			set[0] = path;
		}
		{
			// Layer 1 is a six-vertex loop within x 65 to 87 and y 80 to 101.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(109, 91, 35));
			{
				path.moveTo( 70.0f, 80.0f );
				path.lineTo( 71.0f, 89.0f );
				path.lineTo( 65.0f, 101.0f );
				path.lineTo( 77.0f, 97.0f );
				path.lineTo( 87.0f, 89.0f );
				path.lineTo( 80.0f, 83.5f );
				path.lineTo( 70.0f, 80.0f );
			}
			set[1] = path;
		}
		{
			// Layer 2 has three loops: from (76,5), a twelve-vertex one from (165,73), and one
			// from (116,176).
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(240, 223, 183));
			{
				path.moveTo( 76.0f, 5.0f );
				path.lineTo( 71.0f, 34.0f );
				path.lineTo( 110.0f,23.0f  );
				path.lineTo( 94.0f, 13.0f  );
				path.lineTo( 76.0f, 5.0f  );

				path.moveTo( 165.0f,73.0f  );
				path.lineTo( 119.5f, 99.0f  );
				path.lineTo( 90.0f, 99.0f  );
				path.lineTo( 65.0f, 103.0f  );
				path.lineTo( 57.0f, 123.0f  );
				path.lineTo( 58.0f, 134.0f  );
				path.lineTo( 79.0f, 170.0f  );
				path.lineTo( 100.0f,170.0f  );
				path.lineTo( 122.0f,171.0f  );
				path.lineTo( 147.0f, 160.0f  );
				path.lineTo( 142.0f,117.0f  );
				path.lineTo( 181.0f, 91.0f  );
				path.lineTo( 165.0f,73.0f  );

				path.moveTo( 116.0f,176.0f );
				path.lineTo( 91.5f, 191.0f  );
				path.lineTo( 64.0f, 223.0f  );
				path.lineTo( 103.0f, 241.0f  );
				path.lineTo( 143.0f,191.0f  );
				path.lineTo( 136.0f,176.0f  );
				path.lineTo( 116.0f,176.0f  );
			}

			set[2] = path;
		}
		{
			// Layer 3 has two loops, from (169,99) and from (70,176), within x 53 to 169 overall.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(194, 158, 44));
			{
				path.moveTo( 169.0f,99.0f  );
				path.lineTo( 126.0f, 118.0f );
				path.lineTo( 86.0f,  128.0f  );
				path.lineTo( 66.0f,  148.0f  );
				path.lineTo( 70.0f,  158.0f  );
				path.lineTo( 71.0f,  171.0f  );
				path.lineTo( 102.0f, 170.0f  );
				path.lineTo( 103.0f, 152.0f  );
				path.lineTo( 118.0f, 135.0f  );
				path.lineTo( 141.0f, 126.0f  );
				path.lineTo( 160.0f, 113.0f  );
				path.lineTo( 169.0f, 99.0f  );

				path.moveTo( 70.0f, 176.0f  );
				path.lineTo( 53.0f, 217.0f  );
				path.lineTo( 68.0f, 226.0f  );
				path.lineTo( 97.0f, 189.0f  );
				path.lineTo( 116.0f,176.0f  );
				path.lineTo( 70.0f, 176.0f  );
			}
			set[3] = path;
		}
		{
			// Layer 4 is one eight-vertex loop from (93,35), within x 76 to 128 and y 35 to 97.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(255, 197, 206));
			{
				path.moveTo( 93.0f,  35.0f  );
				path.lineTo( 89.0f,  60.0f  );
				path.lineTo( 76.0f,  65.0f  );
				path.lineTo( 87.0f,  87.0f  );
				path.lineTo( 115.0f, 97.0f  );
				path.lineTo( 124.0f, 94.0f  );
				path.lineTo( 120.0f, 81.0f  );
				path.lineTo( 128.0f, 42.0f  );
				path.lineTo( 93.0f,  35.0f  );
			}
			set[4] = path;
		}
		{
			// Layer 5 is one eight-vertex loop from (113,41), within x 111.5 to 155.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(255, 221, 233));
			{
				path.moveTo( 113.0f, 41.0f );
				path.lineTo( 131.0f, 43.0f );
				path.lineTo( 150.0f, 57.0f );
				path.lineTo( 155.0f, 69.0f );
				path.lineTo( 140.0f, 75.0f );
				path.lineTo( 120.0f, 71.0f );
				path.lineTo( 113.0f, 60.0f );
				path.lineTo( 111.5f, 50.5f );
				path.lineTo( 113.0f, 41.0f );
			}
			set[5] = path;
		}
		{
			// Layer 6 is a three-curve loop that starts and ends at (109,42), within x 99 to 111
			// and y 37 to 59.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(226, 226, 226));
			{
				path.moveTo( 109.0f, 42.0f );
				path.curveTo( 105.0f, 37.0f, 100.0f, 40.0f, 99.0f, 46.0f );
				path.curveTo( 99.0f, 51.0f, 104.0f, 59.0f, 108.0f, 55.0f );
				path.curveTo( 111.0f, 53.0f, 110.0f, 44.0f, 109.0f, 42.0f );
			}
			set[6] = path;
		}
		{
			// Layer 7 has three subpaths: a polygon from (92,34), a four-curve loop from (107,43),
			// and a band from (52,216) reaching x 171 and y 255.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(42,1,1));
			{
				path.moveTo( 92.0f,  34.0f  );
				path.lineTo( 55.0f,  47.0f  );
				path.lineTo( 64.0f,  66.0f  );
				path.lineTo( 69.0f,  73.0f  );
				path.lineTo( 69.0f,  62.0f  );
				path.lineTo( 85.0f,  57.0f  );
				path.lineTo( 92.0f,  41.0f  );
				path.lineTo( 92.0f,  34.0f  );

				path.moveTo( 107.0f,43.0f  );
				path.curveTo( 105.0f, 43.0f, 104.0f, 44.0f, 104.0f, 47.0f  );
				path.curveTo( 103.0f, 49.0f, 105.0f, 55.0f, 107.5f, 55.0f  );
				path.curveTo( 112.0f, 55.0f, 110.0f, 45.0f, 110.0f, 45.0f );
				path.curveTo( 110.0f, 44.0f, 108.0f, 43.0f, 107.0f, 43.0f  );

				path.moveTo( 52.0f,  216.0f  );
				path.lineTo( 43.0f,  237.0f  );
				path.lineTo( 84.0f,  255.0f  );
				path.lineTo( 113.0f, 255.0f  );
				path.lineTo( 139.0f, 251.0f  );
				path.lineTo( 171.0f, 247.0f  );
				path.lineTo( 161.0f, 231.0f  );
				path.lineTo( 138.0f, 227.0f  );
				path.lineTo( 109.0f, 234.0f  );
				path.lineTo( 81.5f,  228.0f  );
				path.lineTo( 52.0f,  216.0f  );
			}
			set[7] = path;
		}
		
        // Lands at pathSets index 5 and colors indices 40 to 47 after a fresh initGraphics.
        pathSets.addElement(set);
    }
    
    /**
     * Builds the seventh frame. Several layers here split into left and right pairs of small loops
     * instead of one shape.
     */
    public final void buildFrame6() {
    	
    	
    	
        SVGPath[] set = new SVGPath[8];
        SVGPath path = null;
		
		{
			// Layer 0 is one outline from (99,33) back to itself, spanning x 53 to 189 and y 7 to
			// 246.
			path = svgRoot.createSVGPath();
            colors.addElement(svgRoot.createSVGRGBColor(151, 141, 115));
			{
				path.moveTo( 99.0f, 33.0f );
				path.lineTo( 85.0f, 32.0f );
				path.lineTo( 83.0f, 7.0f  );
				path.lineTo( 68.0f, 12.0f );
				path.lineTo( 64.0f, 39.5f  );
				path.lineTo( 66.0f, 102.0f  );
				path.lineTo( 60.0f, 153.0f  );
				path.lineTo( 53.0f, 195.0f  );
				path.lineTo( 60.0f, 226.0f  );
				path.lineTo( 94.0f, 237.0f  );
				path.lineTo( 105.0f,206.0f  );
				path.lineTo( 138.5f,203.0f  );
				path.lineTo( 154.0f,235.0f  );
				path.lineTo( 181.0f,246.0f  );
				path.lineTo( 189.0f,220.0f  );
				path.lineTo( 185.0f,162.0f  );
				path.lineTo( 185.0f, 72.0f  );
				path.lineTo( 182.5f, 16.0f  );
				path.lineTo( 168.0f, 10.0f  );
				path.lineTo( 165.0f, 30.0f  );
				path.lineTo( 121.0f, 22.0f  );
				path.lineTo( 99.0f, 33.0f );
			}
			set[0] = path;
		}
		{
			// Layer 1 is a thirteen-vertex loop within x 94 to 154 and y 40 to 83.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(109, 91, 35));
			{
				path.moveTo( 144.0f, 40.0f);
				path.lineTo( 145.0f, 60.0f );
				path.lineTo( 133.0f, 71.0f);
				path.lineTo( 120.0f, 51.0f );
				path.lineTo( 101.0f, 48.0f );
				path.lineTo( 94.0f,  70.0f );
				path.lineTo( 103.0f, 79.0f);
				path.lineTo( 115.0f, 83.0f);
				path.lineTo( 129.0f, 83.0f);
				path.lineTo( 142.0f, 78.0f);
				path.lineTo( 151.0f, 69.0f);
				path.lineTo( 154.0f, 58.0f);
				path.lineTo( 151.0f, 47.0f);
				path.lineTo( 144.0f, 40.0f);
			}
			set[1] = path;
		}
		{
			// Layer 2 has five loops, starting at (80,10), (130,27), (128,33), (65,152) and
			// (160,201).
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(240, 223, 183));
			{
				path.moveTo( 80.0f, 10.0f  );
				path.lineTo( 76.0f, 11.0f  );
				path.lineTo( 71.0f, 17.0f  );
				path.lineTo( 68.0f, 70.0f  );
				path.lineTo( 70.0f, 117.0f );
				path.lineTo( 66.0f, 147.0f );
				path.lineTo( 83.0f, 175.0f );
				path.lineTo( 113.0f,182.5f );
				path.lineTo( 132.0f,174.0f );
				path.lineTo( 144.0f,146.0f );
				path.lineTo( 143.0f,129.0f );
				path.lineTo( 117.0f,128.0f );
				path.lineTo( 86.0f, 99.0f  );
				path.lineTo( 82.0f, 27.0f  );
				path.lineTo( 80.0f, 10.0f );
				
				path.moveTo( 130.0f,27.0f  );
				path.lineTo( 152.0f,46.0f  );
				path.lineTo( 160.0f,82.0f  );
				path.lineTo( 169.0f,74.0f );
				path.lineTo( 168.0f,52.0f );
				path.lineTo( 152.0f,33.0f  );
				path.lineTo( 130.0f,27.0f  );

				path.moveTo( 128.0f, 33.0f  );
				path.lineTo( 126.0f, 45.5f  );
				path.lineTo( 144.0f, 44.0f  );
				path.lineTo( 137.5f, 37.5f  );
				path.lineTo( 128.0f, 33.0f  );
				
				path.moveTo( 65.0f, 152.0f );
				path.lineTo( 59.0f, 204.0f );
				path.lineTo( 76.5f, 219.0f );
				path.lineTo( 93.0f,217.5f  );
				path.lineTo( 84.5f,181.5f  );
				path.lineTo( 71.0f,163.5f  );
				path.lineTo( 65.0f, 152.0f );

				path.moveTo( 160.0f,201.0f  );
				path.lineTo( 137.0f,195.0f  );
				path.lineTo( 148.0f,206.0f  );
				path.lineTo( 159.0f,222.0f  );
				path.lineTo( 173.0f,214.0f  );
				path.lineTo( 160.0f,201.0f  );
			}
			set[2] = path;
		}
		{
			// Layer 3 is a single loop of thirty-one vertices from (171,25), reaching x 85 to 191
			// and y 19 to 242.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(194, 158, 44));
			{
				path.moveTo( 171.0f,25.0f  );
				path.lineTo( 171.0f,60.0f  );
				path.lineTo( 160.0f,86.0f  );
				path.lineTo( 160.0f,64.0f  );
				path.lineTo( 154.0f,57.0f  );
				path.lineTo( 140.5f,79.0f  );
				path.lineTo( 112.0f,84.0f  );
				path.lineTo( 99.0f, 78.0f  );
				path.lineTo( 99.0f, 87.0f  );
				path.lineTo( 106.0f,98.0f  );
				path.lineTo( 97.0f, 97.0f  );
				path.lineTo( 85.0f, 101.0f );
				path.lineTo( 100.0f,108.0f );
				path.lineTo( 122.0f,125.0f );
				path.lineTo( 149.0f,122.0f );
				path.lineTo( 145.0f,150.5f );
				path.lineTo( 133.0f,175.0f );
				path.lineTo( 117.0f,185.0f );
				path.lineTo( 88.0f, 180.0f );
				path.lineTo( 93.0f, 205.0f );
				path.lineTo( 139.0f,195.0f );
				path.lineTo( 163.0f,206.5f );
				path.lineTo( 177.5f,217.0f );
				path.lineTo( 188.0f,225.0f );
				path.lineTo( 181.0f,242.0f );
				path.lineTo( 185.0f,239.0f );
				path.lineTo( 191.0f,211.0f );
				path.lineTo( 191.0f,183.0f );
				path.lineTo( 180.0f,133.0f );
				path.lineTo( 182.0f, 52.0f  );
				path.lineTo( 179.0f, 19.0f  );
				path.lineTo( 171.0f, 25.0f );
			}
			set[3] = path;
		}
		{
			// Layer 4 is two small loops near the top, one within x 165 to 181 and one within x 69
			// to 85, both between y 6 and 17.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(255, 197, 206));
			{
				path.moveTo( 171.0f,6.0f  );
				path.lineTo( 165.0f,9.0f  );
				path.lineTo( 166.0f,15.0f  );
				path.lineTo( 174.0f,14.5f  );
				path.lineTo( 181.0f,11.0f  );
				path.lineTo( 171.0f,6.0f  );

				path.moveTo( 71.0f, 7.0f  );
				path.lineTo( 69.0f,11.0f  );
				path.lineTo( 70.0f,17.0f  );
				path.lineTo( 77.0f,17.0f  );
				path.lineTo( 85.0f,14.0f  );
				path.lineTo( 71.0f, 7.0f  );
			}
			set[4] = path;
		}
		{
			// Layer 5 is two smaller loops, within x 167 to 180 and x 70 to 83, both between y 3
			// and 13.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(255, 221, 233));
			{
				path.moveTo( 170.0f,3.0f  );
				path.lineTo( 167.0f,5.0f  );				
				path.lineTo( 169.0f,11.0f  );
				path.lineTo( 174.0f,11.0f  );
				path.lineTo( 180.0f,8.0f  );
				path.lineTo( 175.0f,4.0f  );
				path.lineTo( 170.0f,3.0f  );

				path.moveTo( 73.5f, 5.0f  );
				path.lineTo( 70.0f, 8.0f  );
				path.lineTo( 72.0f,13.0f  );
				path.lineTo( 78.0f,13.0f  );
				path.lineTo( 83.0f,10.0f  );
				path.lineTo( 73.5f, 5.0f  );
			}
			set[5] = path;
		}
		{
			// Layer 6 is a thin three-curve loop from (106,99). Its control points keep it within
			// x 91 to 107 and y 91 to 100.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(226, 226, 226));
			{
				path.moveTo( 106.0f,99.0f  );
				path.curveTo( 104.0f,97.0f, 93.0f, 91.0f, 92.0f, 92.0f  );
				path.curveTo( 91.0f, 93.0f, 100.0f,99.0f, 102.0f,100.0f  );
				path.curveTo( 103.0f,100.0f,107.0f,100.0f,106.0f,99.0f  );
			}
			set[6] = path;
		}
		{
			// Layer 7 has two loops near the bottom: one from (189.5,222) within x 153 to 189.5,
			// and one from (58,217) within x 58 to 96.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(42,1,1));
			{
				path.moveTo( 189.5f,222.0f  );
				path.lineTo( 163.0f,223.0f  );
				path.lineTo( 153.0f,235.0f  );
				path.lineTo( 162.0f,248.0f  );
				path.lineTo( 180.0f,248.0f  );
				path.lineTo( 187.0f,237.5f  );
				path.lineTo( 189.5f,222.0f  );

				path.moveTo( 58.0f,217.0f  );
				path.lineTo( 61.0f,240.0f  );
				path.lineTo( 83.0f,251.0f  );
				path.lineTo( 95.0f,242.0f  );
				path.lineTo( 96.0f,228.0f  );
				path.lineTo( 73.0f,222.0f  );
				path.lineTo( 58.0f,217.0f  );
			}
			set[7] = path;
		}
		
        // Lands at pathSets index 6 and colors indices 48 to 55 after a fresh initGraphics.
        pathSets.addElement(set);
    }
    
    /**
     * Builds the eighth and last frame, with the same color order as the other seven.
     */
    public final void buildFrame7() {
    	
    	
    	
        SVGPath[] set = new SVGPath[8];
        SVGPath path = null;
		
		{
			// Layer 0 is an outline from (128,40) back to itself, spanning x 39 to 212 and y 40 to
			// 244. Between (110,222) and (148,222) its lower edge rises from y 244 to 222.
			path = svgRoot.createSVGPath();
            colors.addElement(svgRoot.createSVGRGBColor(151, 141, 115));
			{
				path.moveTo( 128.0f, 40.0f   );
				path.lineTo( 93.5f,  50.0f   );
				path.lineTo( 75.0f,  71.0f   );
				path.lineTo( 66.5f,  52.0f   );
				path.lineTo( 58.0f,  54.0f   );
				path.lineTo( 51.0f,  65.0f   );
				path.lineTo( 50.0f,  85.0f   );
				path.lineTo( 39.0f,  127.0f  );
				path.lineTo( 49.0f,  146.0f  );
				path.lineTo( 63.0f,  154.0f  );
				path.lineTo( 62.0f,  176.0f  );
				path.lineTo( 51.0f,  192.0f  );
				path.lineTo( 53.0f,  207.0f  );
				path.lineTo( 71.0f,  240.0f  );
				path.lineTo( 108.0f, 244.0f  );
				path.lineTo( 110.0f, 222.0f  );
				path.lineTo( 148.0f, 222.0f  );
				path.lineTo( 151.0f, 244.0f  );
				path.lineTo( 185.0f, 243.0f  );
				path.lineTo( 202.0f, 204.0f  );
				path.lineTo( 201.0f, 188.0f  );
				path.lineTo( 187.0f, 174.0f  );
				path.lineTo( 183.0f, 149.0f  );
				path.lineTo( 200.0f, 140.0f  );
				path.lineTo( 211.0f, 134.0f  );
				path.lineTo( 212.0f, 110.0f  );
				path.lineTo( 202.0f, 74.0f   );
				path.lineTo( 186.0f, 49.0f   );
				path.lineTo( 180.0f, 64.0f   );
				path.lineTo( 156.0f, 46.5f   );
				path.lineTo( 128.0f, 40.0f   );
			}
			set[0] = path;
		}
		{
			// Layer 1 is a twelve-vertex loop from (95,76) within x 95 to 155 and y 58 to 99.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(109, 91, 35));
			{
				path.moveTo( 95.0f, 76.0f  );
				path.lineTo( 105.0f,98.0f  );
				path.lineTo( 150.0f,99.0f  );
				path.lineTo( 155.0f,74.0f  );
				path.lineTo( 152.0f,64.0f  );
				path.lineTo( 146.0f,62.0f  );
				path.lineTo( 148.0f,73.0f  );
				path.lineTo( 138.0f,82.0f  );
				path.lineTo( 130.0f,74.5f  );
				path.lineTo( 128.0f,62.0f  );
				path.lineTo( 133.0f,61.0f  );
				path.lineTo( 117.0f,58.0f  );
				path.lineTo( 95.0f, 76.0f  );
			}
			set[1] = path;
		}
		{
			// Layer 2 has five subpaths. The fourth, from (64,56), is the largest and reaches
			// (147,197).
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(240, 223, 183));
			{
				path.moveTo( 138.0f,45.0f  );
				path.lineTo( 155.0f,65.0f  );
				path.lineTo( 161.0f,97.0f  );
				path.lineTo( 170.0f,78.0f  );
				path.lineTo( 162.0f,57.0f  );
				path.lineTo( 138.0f,45.0f  );
				
				path.moveTo( 112.0f,46.0f  );
				path.lineTo( 97.0f, 51.0f  );
				path.lineTo( 84.0f, 68.0f  );
				path.lineTo( 81.0f, 90.0f  );
				path.lineTo( 97.0f, 107.0f );
				path.lineTo( 110.0f,68.0f  );
				path.lineTo( 112.0f, 46.0f );
				
				path.moveTo( 125.0f,55.0f  );
				path.lineTo( 137.0f,59.0f  );
				path.lineTo( 136.0f,53.0f  );
				path.lineTo( 129.0f,52.0f  );
				path.lineTo( 125.0f,55.0f  );
				
				path.moveTo( 64.0f, 56.0f  );
				path.lineTo( 53.0f,61.0f   );
				path.lineTo( 55.0f,93.5f   );
				path.lineTo( 44.5f,125.0f  );
				path.lineTo( 51.5f,143.0f  );
				path.lineTo( 66.0f,155.0f  );
				path.lineTo( 66.0f,176.0f  );
				path.lineTo( 94.5f,191.0f  );
				path.lineTo( 147.0f,197.0f  );
				path.lineTo( 156.0f,117.0f  );
				path.lineTo( 77.0f,112.0f  );
				path.lineTo( 73.0f,79.0f  );
				path.lineTo( 64.0f,56.0f  );
				path.lineTo( 64.0f,56.0f );
				path.lineTo( 64.0f,56.0f  );
				
				path.moveTo( 66.0f,182.0f  );
				path.lineTo( 55.0f,193.0f  );
				path.lineTo( 60.0f,212.5f  );
				path.lineTo( 95.0f,222.0f  );
				path.lineTo( 74.0f,206.0f  );
				path.lineTo( 130.0f,210.0f  );
				path.lineTo( 173.0f,206.0f  );
				path.lineTo( 160.0f,212.0f  );
				path.lineTo( 164.0f,222.0f  );
				path.lineTo( 192.0f,220.0f  );
				path.lineTo( 198.0f,192.0f  );
				path.lineTo( 189.0f,182.0f  );
				path.lineTo( 152.0f,201.0f  );
				path.lineTo( 96.0f,198.0f  );
				path.lineTo( 66.0f,182.0f  );
			}
			set[2] = path;
		}
		{
			// Layer 3 is one twenty-vertex loop from (97,92), spanning x 89 to 209 and y 63 to
			// 198.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(194, 158, 44));
			{
				path.moveTo( 97.0f,92.0f  );
				path.lineTo( 89.0f,99.0f  );
				path.lineTo( 109.5f,132.0f );
				path.lineTo( 145.0f,145.0f );
				path.lineTo( 134.0f,178.0f );
				path.lineTo( 146.0f,198.0f );
				path.lineTo( 182.0f,180.0f );
				path.lineTo( 177.0f,146.0f );
				path.lineTo( 201.0f,136.0f );
				path.lineTo( 209.0f,114.0f );
				path.lineTo( 196.5f,63.0f  );
				path.lineTo( 185.0f,84.0f  );
				path.lineTo( 192.0f,111.0f );
				path.lineTo( 183.0f,117.0f );
				path.lineTo( 172.0f,102.0f );
				path.lineTo( 162.0f,93.0f  );
				path.lineTo( 159.5f,70.0f  );
				path.lineTo( 149.0f,83.0f  );
				path.lineTo( 119.0f,93.0f  );
				path.lineTo( 95.0f, 70.0f  );
				path.lineTo( 97.0f,92.0f  );
			}
			set[3] = path;
		}
		{
			// Layer 4 is two small loops, within x 181 to 199 and x 49 to 71, both between y 50
			// and 67.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(255, 197, 206));
			{
				path.moveTo( 185.0f,50.0f  );
				path.lineTo( 181.0f,53.0f  );
				path.lineTo( 182.0f,60.0f  );
				path.lineTo( 190.5f,62.0f  );
				path.lineTo( 199.0f,60.0f  );
				path.lineTo( 185.0f,50.0f  );

				path.moveTo( 49.0f, 60.0f  );
				path.lineTo( 49.0f, 67.0f  );
				path.lineTo( 61.0f, 66.0f  );
				path.lineTo( 71.0f, 61.0f  );
				path.lineTo( 66.0f, 54.0f  );
				path.lineTo( 49.0f, 60.0f  );
			}
			set[4] = path;
		}
		{
			// Layer 5 is two loops, within x 183 to 199 and x 51 to 67, both between y 46 and 63.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(255, 221, 233));
			{
				path.moveTo( 188.0f,46.0f  );
				path.lineTo( 183.0f,48.0f  );
				path.lineTo( 183.0f,54.0f  );
				path.lineTo( 191.0f,57.0f  );
				path.lineTo( 199.0f,58.0f  );
				path.lineTo( 194.0f,50.5f  );
				path.lineTo( 188.0f,46.0f  );

				path.moveTo( 51.0f, 57.0f  );
				path.lineTo( 51.0f, 63.0f  );
				path.lineTo( 67.0f, 59.0f  );
				path.lineTo( 65.0f, 52.0f  );
				path.lineTo( 51.0f, 57.0f  );
			}
			set[5] = path;
		}
		{
			path = svgRoot.createSVGPath();
			// Layer 6 here is a straight-edged triangle, (171,97), (179,111), (163,94), rather
			// than the curved loop the other frames use for this layer.
			colors.addElement(svgRoot.createSVGRGBColor(226, 226, 226));
			{
				path.moveTo( 171.0f,97.0f  );
				path.lineTo( 179.0f,111.0f  );
				path.lineTo( 163.0f,94.0f  );
				path.lineTo( 171.0f,97.0f  );
			}
			set[6] = path;
		}
		{
			// Layer 7 has two loops at the bottom, from (149,233) and from (65,228), both within y
			// 228 to 254.
			path = svgRoot.createSVGPath();
			colors.addElement(svgRoot.createSVGRGBColor(42,1,1));
			{
				path.moveTo( 149.0f,233.0f  );
				path.lineTo( 151.0f,247.0f  );
				path.lineTo( 169.0f,253.0f  );
				path.lineTo( 185.0f,247.0f  );
				path.lineTo( 190.0f,232.0f  );
				path.lineTo( 149.0f,233.0f  );

				path.moveTo( 65.0f,228.0f  );
				path.lineTo( 75.0f,247.0f  );
				path.lineTo( 92.0f,254.0f  );
				path.lineTo( 109.0f,248.0f  );
				path.lineTo( 109.0f,230.0f  );
				path.lineTo( 65.0f,228.0f  );
			}
			set[7] = path;
		}
		
        // The last append. After a fresh initGraphics, pathSets holds eight sets at indices 0 to 7
        // and colors holds 64 entries.
        pathSets.addElement(set);
    }
}
