/*
 * Builds a four-frame vector drawing for a sprite and keeps it in two class-wide Vectors that
 * every instance shares: paths holds one SVGPath[5] per frame and colors holds the matching
 * SVGRGBColor[5]. initGraphics appends the frames in order, so their positions in the Vectors are
 * 0 to 3. Slot i of a frame's path array is paired with slot i of its color array. The constructor
 * counts instances, and cleanup resets both the count and the frame lists.
 */
package svg.dynamic;

import java.util.Vector;

import javax.microedition.m2g.SVGImage;

import org.w3c.dom.svg.SVGPath;
import org.w3c.dom.svg.SVGRGBColor;

public class SVGTreasureSprite extends SVGDynamicSprite2 {

    /**
     * Counts constructor calls since the class was loaded or since the last cleanup. It is static,
     * so each instance reads the same value.
     */
    private static int spriteCount = 0;
    // One SVGRGBColor[] per frame, parallel to paths
    public static Vector colors;
    // One SVGPath[] per frame
    public static Vector paths;
    
    /**
     * Each construction adds one to spriteCount. The superclass receives the image, id and scale
     * unchanged.
     */
    public SVGTreasureSprite(SVGImage svgimage, String id, float scale) {
        super(svgimage, id, scale);
        spriteCount++;
    }

    /**
     * super.init runs first, and then the scale is set to three quarters of the scale field. For
     * example, a scale of 2.0 becomes 1.5. Calling setScale before super.init would let anything
     * that init sets afterward override the reduced value.
     */
    public void init() {
        super.init();
        setScale(scale*0.75f);
    }

    /**
     * Returns the class-wide count, not this instance's position. After three constructions, every
     * instance returns 3.
     */
    public int getSpriteNum() {
        return spriteCount;
    }
    
    /**
     * Empties the shared lists and zeroes the counter, so the next initGraphics starts again at
     * frame 0. It relies on the static block having created both Vectors.
     */
    public static void cleanup() {
        spriteCount = 0;
        colors.removeAllElements();
        paths.removeAllElements();
    }
    
    /**
     * Each call appends four frames to the shared Vectors and never clears them. If two instances
     * each call this without a cleanup in between, the lists hold eight frames, and frames 4 to 7
     * repeat frames 0 to 3. The call order fixes the frame indices: first is 0, second 1, third 2,
     * fourth 3.
     */
    public void initGraphics() {
        buildFirstFrame();
        buildSecondFrame();
        buildThirdFrame();
        buildFourthFrame();
    }

    /**
     * Returns the shared Vector itself, so changes a caller makes are seen by every instance.
     */
    public final Vector getPaths() {
        return paths;
    }

    public final Vector getColors() {
        return colors;
    }

    /**
     * Frame 0 is the only frame whose five slots all contain drawing commands. Every coordinate in
     * the four frames lies between 10 and 51, so all frames share one drawing area.
     */
    public final void buildFirstFrame() {
        SVGPath asvgpath[] = new SVGPath[5];
        SVGRGBColor asvgrgbcolor[] = new SVGRGBColor[5];

        SVGPath svgpath = svgRoot.createSVGPath();
        SVGRGBColor svgrgbcolor = svgRoot.createSVGRGBColor(163, 241, 243);
        // No path in this class calls close(). Each outline ends with a lineTo back to its first
        // point, which gives a visually closed shape.
        svgpath.moveTo(27.0f, 15.0f);
        svgpath.lineTo(20.0f, 19.0f);
        svgpath.lineTo(15.0f, 28.0f);
        svgpath.lineTo(16.0f, 38.0f);
        svgpath.lineTo(20.0f, 45.0f);
        svgpath.lineTo(28.0f, 48.0f);
        svgpath.lineTo(39.0f, 47.0f);
        svgpath.lineTo(45.0f, 42.0f);
        svgpath.lineTo(49.0f, 33.0f);
        svgpath.lineTo(46.0f, 23.0f);
        svgpath.lineTo(41.0f, 17.0f);
        svgpath.lineTo(27.0f, 15.0f);
        // These two extra lineTo calls to the point already reached add zero-length segments and
        // leave the shape unchanged.
        svgpath.lineTo(27.0f, 15.0f);
        svgpath.lineTo(27.0f, 15.0f);
        asvgrgbcolor[0] = svgrgbcolor;
        asvgpath[0] = svgpath;

        SVGPath svgpath1 = svgRoot.createSVGPath();
        SVGRGBColor svgrgbcolor1 = svgRoot.createSVGRGBColor(251, 233, 17);
        svgpath1.moveTo(21.0f, 18.0f);
        svgpath1.lineTo(21.0f, 27.0f);
        svgpath1.lineTo(15.0f, 31.0f);
        svgpath1.lineTo(21.0f, 35.0f);
        svgpath1.lineTo(19.0f, 44.0f);
        svgpath1.lineTo(28.0f, 41.0f);
        svgpath1.lineTo(32.0f, 48.0f);
        svgpath1.lineTo(36.0f, 41.0f);
        svgpath1.lineTo(45.0f, 43.0f);
        svgpath1.lineTo(42.0f, 35.0f);
        svgpath1.lineTo(48.0f, 30.0f);
        svgpath1.lineTo(42.0f, 27.0f);
        svgpath1.lineTo(42.0f, 19.0f);
        svgpath1.lineTo(33.0f, 25.0f);
        svgpath1.lineTo(21.0f, 18.0f);
        asvgrgbcolor[1] = svgrgbcolor1;
        asvgpath[1] = svgpath1;

        SVGPath svgpath2 = svgRoot.createSVGPath();
        SVGRGBColor svgrgbcolor2 = svgRoot.createSVGRGBColor(225, 168, 5);
        // The path holds two closed outlines, one outer ring and one smaller ring that starts at
        // the moveTo to (32, 25). Whether the inner one shows as a hole depends on the fill rule
        // used when the path is drawn.
        svgpath2.moveTo(32.0f, 21.0f);
        svgpath2.lineTo(30.0f, 21.0f);
        svgpath2.lineTo(23.0f, 24.0f);
        svgpath2.lineTo(20.0f, 31.0f);
        svgpath2.lineTo(23.0f, 38.0f);
        svgpath2.lineTo(31.0f, 42.0f);
        svgpath2.lineTo(38.0f, 40.0f);
        svgpath2.lineTo(43.0f, 31.0f);
        svgpath2.lineTo(39.0f, 24.0f);
        svgpath2.lineTo(32.0f, 21.0f);
        svgpath2.moveTo(32.0f, 25.0f);
        svgpath2.lineTo(37.0f, 27.0f);
        svgpath2.lineTo(39.0f, 31.0f);
        svgpath2.lineTo(37.0f, 36.0f);
        svgpath2.lineTo(32.0f, 39.0f);
        svgpath2.lineTo(27.0f, 37.0f);
        svgpath2.lineTo(24.0f, 31.0f);
        svgpath2.lineTo(26.0f, 26.0f);
        svgpath2.lineTo(32.0f, 25.0f);
        asvgrgbcolor[2] = svgrgbcolor2;
        asvgpath[2] = svgpath2;

        SVGPath svgpath3 = svgRoot.createSVGPath();
        SVGRGBColor svgrgbcolor3 = svgRoot.createSVGRGBColor(255, 255, 167);
        // The path holds eight small subpaths. Each begins with moveTo and ends with a curveTo
        // whose end point equals that start point, so each forms a closed loop. Curves whose
        // control and end points all equal the current point add no visible length.
        svgpath3.moveTo(31.0f, 21.0f);
        svgpath3.curveTo(31.0f, 21.0f, 31.0f, 21.0f, 31.0f, 21.0f);
        svgpath3.curveTo(30.0f, 29.0f, 36.0f, 21.0f, 31.0f, 21.0f);
        svgpath3.moveTo(39.0f, 24.0f);
        svgpath3.curveTo(39.0f, 24.0f, 38.0f, 24.0f, 38.0f, 24.0f);
        svgpath3.curveTo(36.0f, 32.0f, 44.0f, 24.0f, 39.0f, 24.0f);
        svgpath3.moveTo(24.0f, 24.0f);
        svgpath3.curveTo(24.0f, 31.0f, 31.0f, 23.0f, 24.0f, 24.0f);
        svgpath3.moveTo(22.0f, 30.0f);
        svgpath3.curveTo(21.0f, 30.0f, 21.0f, 30.0f, 20.0f, 31.0f);
        svgpath3.curveTo(19.0f, 36.0f, 28.0f, 30.0f, 22.0f, 30.0f);
        svgpath3.moveTo(40.0f, 31.0f);
        svgpath3.curveTo(40.0f, 31.0f, 40.0f, 31.0f, 39.0f, 31.0f);
        svgpath3.curveTo(38.0f, 36.0f, 46.0f, 31.0f, 40.0f, 31.0f);
        svgpath3.moveTo(24.0f, 37.0f);
        svgpath3.curveTo(23.0f, 43.0f, 31.0f, 37.0f, 24.0f, 37.0f);
        svgpath3.lineTo(24.0f, 37.0f);
        svgpath3.moveTo(39.0f, 36.0f);
        svgpath3.lineTo(37.0f, 36.0f);
        svgpath3.curveTo(37.0f, 42.0f, 43.0f, 36.0f, 39.0f, 36.0f);
        svgpath3.moveTo(31.0f, 39.0f);
        svgpath3.curveTo(31.0f, 39.0f, 31.0f, 39.0f, 31.0f, 39.0f);
        svgpath3.curveTo(30.0f, 47.0f, 36.0f, 39.0f, 31.0f, 39.0f);
        asvgrgbcolor[3] = svgrgbcolor3;
        asvgpath[3] = svgpath3;

        SVGPath svgpath4 = svgRoot.createSVGPath();
        // Slot 4 pairs with this color, with RGB components of 1, 1, 1.
        SVGRGBColor svgrgbcolor4 = svgRoot.createSVGRGBColor(1, 1, 1);
        svgpath4.moveTo(31.0f, 30.0f);
        svgpath4.curveTo(27.0f, 32.0f, 33.0f, 36.0f, 34.0f, 32.0f);
        svgpath4.curveTo(34.0f, 30.0f, 31.0f, 31.0f, 31.0f, 30.0f);
        asvgrgbcolor[4] = svgrgbcolor4;
        asvgpath[4] = svgpath4;

        // Paths are added before colors on every frame, so the two Vectors stay the same length
        // and a frame index reads the matching pair from each.
        paths.addElement(asvgpath);
        colors.addElement(asvgrgbcolor);
    }

    /**
     * Frame 1 has drawing commands only in slots 0 to 2.
     */
    public final void buildSecondFrame() {
        SVGPath asvgpath[] = new SVGPath[5];
        SVGRGBColor asvgrgbcolor[] = new SVGRGBColor[5];

        SVGPath svgpath = svgRoot.createSVGPath();
        SVGRGBColor svgrgbcolor = svgRoot.createSVGRGBColor(229, 155, 11);
        svgpath.moveTo(25.0f, 18.0f);
        svgpath.lineTo(21.0f, 22.0f);
        svgpath.lineTo(19.0f, 27.5f);
        svgpath.lineTo(20.0f, 37.0f);
        svgpath.lineTo(25.0f, 42.0f);
        svgpath.lineTo(34.0f, 43.0f);
        svgpath.lineTo(41.0f, 41.0f);
        svgpath.lineTo(46.0f, 35.0f);
        svgpath.lineTo(45.0f, 30.0f);
        svgpath.lineTo(43.0f, 23.0f);
        svgpath.lineTo(39.0f, 18.0f);
        svgpath.lineTo(32.0f, 17.0f);
        svgpath.lineTo(25.0f, 18.0f);
        asvgrgbcolor[0] = svgrgbcolor;
        asvgpath[0] = svgpath;

        SVGPath svgpath1 = svgRoot.createSVGPath();
        SVGRGBColor svgrgbcolor1 = svgRoot.createSVGRGBColor(249, 253, 255);
        // Eight separate small closed outlines, each begun by its own moveTo, all filled with the
        // single color in slot 1.
        svgpath1.moveTo(27.0f, 21.0f);
        svgpath1.lineTo(28.0f, 24.0f);
        svgpath1.lineTo(29.0f, 23.0f);
        svgpath1.lineTo(29.0f, 22.0f);
        svgpath1.lineTo(27.0f, 21.0f);
        svgpath1.moveTo(35.0f, 21.0f);
        svgpath1.lineTo(35.0f, 23.0f);
        svgpath1.lineTo(36.0f, 23.0f);
        svgpath1.lineTo(36.0f, 21.0f);
        svgpath1.lineTo(35.0f, 21.0f);
        svgpath1.moveTo(23.0f, 25.0f);
        svgpath1.lineTo(23.0f, 28.0f);
        svgpath1.lineTo(26.0f, 27.0f);
        svgpath1.lineTo(23.0f, 25.0f);
        svgpath1.moveTo(40.0f, 26.0f);
        svgpath1.lineTo(39.0f, 26.0f);
        svgpath1.lineTo(39.0f, 28.0f);
        svgpath1.lineTo(41.0f, 28.0f);
        svgpath1.lineTo(40.0f, 26.0f);
        svgpath1.moveTo(23.0f, 32.0f);
        svgpath1.lineTo(23.0f, 35.0f);
        svgpath1.lineTo(25.0f, 33.0f);
        svgpath1.lineTo(23.0f, 32.0f);
        svgpath1.moveTo(39.0f, 33.0f);
        svgpath1.lineTo(40.0f, 35.0f);
        svgpath1.lineTo(41.0f, 35.0f);
        svgpath1.lineTo(42.0f, 33.0f);
        svgpath1.lineTo(39.0f, 33.0f);
        svgpath1.moveTo(27.0f, 38.0f);
        svgpath1.lineTo(29.0f, 40.0f);
        svgpath1.lineTo(29.0f, 37.0f);
        svgpath1.lineTo(27.0f, 38.0f);
        svgpath1.moveTo(35.0f, 40.0f);
        svgpath1.lineTo(37.0f, 39.0f);
        svgpath1.lineTo(35.0f, 37.0f);
        svgpath1.lineTo(35.0f, 40.0f);
        asvgrgbcolor[1] = svgrgbcolor1;
        asvgpath[1] = svgpath1;

        SVGPath svgpath2 = svgRoot.createSVGPath();
        SVGRGBColor svgrgbcolor2 = svgRoot.createSVGRGBColor(249, 223, 107);
        // Like frame 0's slot 2, this slot holds an outer ring followed by an inner ring starting
        // at (31, 28).
        svgpath2.moveTo(29.0f, 25.5f);
        svgpath2.lineTo(27.0f, 30.0f);
        svgpath2.lineTo(29.0f, 35.0f);
        svgpath2.lineTo(35.0f, 34.0f);
        svgpath2.lineTo(37.0f, 30.0f);
        svgpath2.lineTo(35.0f, 25.5f);
        svgpath2.lineTo(29.0f, 25.5f);
        svgpath2.moveTo(31.0f, 28.0f);
        svgpath2.lineTo(34.0f, 30.0f);
        svgpath2.lineTo(32.0f, 32.0f);
        svgpath2.lineTo(29.0f, 30.0f);
        svgpath2.lineTo(31.0f, 28.0f);
        asvgrgbcolor[2] = svgrgbcolor2;
        asvgpath[2] = svgpath2;

        // Slots 3 and 4 get paths with no commands. This keeps every frame at five path–color
        // pairs, so a loop over a frame's slots handles each frame in the same way.
        SVGPath svgpath3 = svgRoot.createSVGPath();
        SVGRGBColor svgrgbcolor3 = svgRoot.createSVGRGBColor(1, 1, 1);
        asvgrgbcolor[3] = svgrgbcolor3;
        asvgpath[3] = svgpath3;

        SVGPath svgpath4 = svgRoot.createSVGPath();
        SVGRGBColor svgrgbcolor4 = svgRoot.createSVGRGBColor(1, 1, 1);
        asvgrgbcolor[4] = svgrgbcolor4;
        asvgpath[4] = svgpath4;

        paths.addElement(asvgpath);
        colors.addElement(asvgrgbcolor);
    }

    /**
     * Frame 2 draws three nested closed outlines in slots 0 to 2, each inside the one before it.
     * Slots 3 and 4 are empty paths.
     */
    public final void buildThirdFrame() {
        SVGPath asvgpath[] = new SVGPath[5];
        SVGRGBColor asvgrgbcolor[] = new SVGRGBColor[5];

        SVGPath svgpath = svgRoot.createSVGPath();
        SVGRGBColor svgrgbcolor = svgRoot.createSVGRGBColor(3, 253, 221);
        // The outer outline has 18 segments and reaches the widest extent used by any frame, from
        // 10 to 51 on both axes.
        svgpath.moveTo(28.0f, 14.0f);
        svgpath.lineTo(21.0f, 11.0f);
        svgpath.lineTo(20.0f, 18.0f);
        svgpath.lineTo(11.0f, 21.0f);
        svgpath.lineTo(15.0f, 29.0f);
        svgpath.lineTo(11.0f, 37.0f);
        svgpath.lineTo(20.0f, 41.0f);
        svgpath.lineTo(22.0f, 49.0f);
        svgpath.lineTo(31.0f, 47.0f);
        svgpath.lineTo(38.0f, 51.0f);
        svgpath.lineTo(42.0f, 43.0f);
        svgpath.lineTo(50.0f, 40.0f);
        svgpath.lineTo(48.0f, 33.0f);
        svgpath.lineTo(51.0f, 27.0f);
        svgpath.lineTo(45.0f, 21.0f);
        svgpath.lineTo(45.0f, 15.0f);
        svgpath.lineTo(37.0f, 15.0f);
        svgpath.lineTo(33.0f, 10.0f);
        svgpath.lineTo(28.0f, 14.0f);
        asvgrgbcolor[0] = svgrgbcolor;
        asvgpath[0] = svgpath;

        SVGPath svgpath1 = svgRoot.createSVGPath();
        SVGRGBColor svgrgbcolor1 = svgRoot.createSVGRGBColor(7, 235, 213);
        svgpath1.moveTo(33.0f, 15.0f);
        svgpath1.lineTo(24.0f, 18.0f);
        svgpath1.lineTo(17.0f, 31.0f);
        svgpath1.lineTo(25.0f, 43.0f);
        svgpath1.lineTo(38.0f, 44.0f);
        svgpath1.lineTo(46.0f, 35.0f);
        svgpath1.lineTo(43.0f, 21.0f);
        svgpath1.lineTo(33.0f, 15.0f);
        asvgrgbcolor[1] = svgrgbcolor1;
        asvgpath[1] = svgpath1;

        SVGPath svgpath2 = svgRoot.createSVGPath();
        SVGRGBColor svgrgbcolor2 = svgRoot.createSVGRGBColor(5, 181, 169);
        svgpath2.moveTo(25.0f, 22.0f);
        svgpath2.lineTo(23.0f, 31.0f);
        svgpath2.lineTo(27.0f, 38.0f);
        svgpath2.lineTo(37.0f, 39.0f);
        svgpath2.lineTo(42.0f, 29.0f);
        svgpath2.lineTo(35.0f, 21.0f);
        svgpath2.lineTo(25.0f, 22.0f);
        asvgrgbcolor[2] = svgrgbcolor2;
        asvgpath[2] = svgpath2;

        // These are empty placeholder paths, as in frame 1, so the frame keeps the fixed length of
        // five.
        SVGPath svgpath3 = svgRoot.createSVGPath();
        SVGRGBColor svgrgbcolor3 = svgRoot.createSVGRGBColor(1, 1, 1);
        asvgrgbcolor[3] = svgrgbcolor3;
        asvgpath[3] = svgpath3;

        SVGPath svgpath4 = svgRoot.createSVGPath();
        SVGRGBColor svgrgbcolor4 = svgRoot.createSVGRGBColor(1, 1, 1);
        asvgrgbcolor[4] = svgrgbcolor4;
        asvgpath[4] = svgpath4;

        paths.addElement(asvgpath);
        colors.addElement(asvgrgbcolor);
    }

    /**
     * Frame 3 has drawing commands in slots 0 to 2. Slot 2 is a small curved shape, similar to
     * frame 0's slot 4 but drawn with different points.
     */
    public final void buildFourthFrame() {
        SVGPath asvgpath[] = new SVGPath[5];
        SVGRGBColor asvgrgbcolor[] = new SVGRGBColor[5];

        SVGPath svgpath = svgRoot.createSVGPath();
        SVGRGBColor svgrgbcolor = svgRoot.createSVGRGBColor(71, 249, 249);
        // A 26-segment closed outline that starts and ends at (27, 22).
        svgpath.moveTo(27.0f, 22.0f);
        svgpath.lineTo(20.0f, 18.0f);
        svgpath.lineTo(16.0f, 20.0f);
        svgpath.lineTo(19.0f, 27.0f);
        svgpath.lineTo(11.0f, 29.0f);
        svgpath.lineTo(12.0f, 34.0f);
        svgpath.lineTo(20.0f, 37.0f);
        svgpath.lineTo(17.0f, 42.0f);
        svgpath.lineTo(19.0f, 45.0f);
        svgpath.lineTo(27.0f, 42.0f);
        svgpath.lineTo(29.0f, 49.0f);
        svgpath.lineTo(34.0f, 48.0f);
        svgpath.lineTo(34.0f, 43.0f);
        svgpath.lineTo(37.0f, 42.0f);
        svgpath.lineTo(41.0f, 47.0f);
        svgpath.lineTo(44.0f, 42.0f);
        svgpath.lineTo(40.0f, 35.0f);
        svgpath.lineTo(48.0f, 32.0f);
        svgpath.lineTo(47.0f, 28.0f);
        svgpath.lineTo(41.0f, 26.0f);
        svgpath.lineTo(44.0f, 22.0f);
        svgpath.lineTo(43.0f, 18.0f);
        svgpath.lineTo(36.0f, 23.0f);
        svgpath.lineTo(34.0f, 21.0f);
        svgpath.lineTo(32.0f, 15.0f);
        svgpath.lineTo(29.0f, 15.0f);
        svgpath.lineTo(27.0f, 22.0f);
        asvgrgbcolor[0] = svgrgbcolor;
        asvgpath[0] = svgpath;

        SVGPath svgpath1 = svgRoot.createSVGPath();
        SVGRGBColor svgrgbcolor1 = svgRoot.createSVGRGBColor(249, 207, 71);
        // The outer ring and the inner ring from (34, 26) are one path and share one color.
        svgpath1.moveTo(29.0f, 23.0f);
        svgpath1.lineTo(23.0f, 27.0f);
        svgpath1.lineTo(22.0f, 34.0f);
        svgpath1.lineTo(27.0f, 39.0f);
        svgpath1.lineTo(36.0f, 38.0f);
        svgpath1.lineTo(39.0f, 30.0f);
        svgpath1.lineTo(35.0f, 24.0f);
        svgpath1.lineTo(29.0f, 23.0f);
        svgpath1.moveTo(34.0f, 26.0f);
        svgpath1.lineTo(37.0f, 31.0f);
        svgpath1.lineTo(35.0f, 38.0f);
        svgpath1.lineTo(28.0f, 38.0f);
        svgpath1.lineTo(24.0f, 34.0f);
        svgpath1.lineTo(25.0f, 28.0f);
        svgpath1.lineTo(28.0f, 25.0f);
        svgpath1.lineTo(34.0f, 26.0f);
        asvgrgbcolor[1] = svgrgbcolor1;
        asvgpath[1] = svgpath1;

        SVGPath svgpath2 = svgRoot.createSVGPath();
        SVGRGBColor svgrgbcolor2 = svgRoot.createSVGRGBColor(1, 1, 1);
        // Two cubic curves leave (30, 30) and return to it, giving one closed curved shape.
        svgpath2.moveTo(30.0f, 30.0f);
        svgpath2.curveTo(26.0f, 33.0f, 33.0f, 37.0f, 33.0f, 31.0f);
        svgpath2.curveTo(31.0f, 31.0f, 30.0f, 31.0f, 30.0f, 30.0f);
        asvgrgbcolor[2] = svgrgbcolor2;
        asvgpath[2] = svgpath2;

        // Frame 3 ends with the same two empty slots as frames 1 and 2.
        SVGPath svgpath3 = svgRoot.createSVGPath();
        SVGRGBColor svgrgbcolor3 = svgRoot.createSVGRGBColor(1, 1, 1);
        asvgrgbcolor[3] = svgrgbcolor3;
        asvgpath[3] = svgpath3;

        SVGPath svgpath4 = svgRoot.createSVGPath();
        SVGRGBColor svgrgbcolor4 = svgRoot.createSVGRGBColor(1, 1, 1);
        asvgrgbcolor[4] = svgrgbcolor4;
        asvgpath[4] = svgpath4;

        paths.addElement(asvgpath);
        colors.addElement(asvgrgbcolor);
    }

    /**
     * Returns the fixed label for this sprite type.
     */
    public String spriteName() {
        return "Treasure";
    }

    static {
        // Runs when the class loads, before any constructor, so initGraphics, getPaths, getColors
        // and cleanup always find non-null Vectors.
        colors = new Vector();
        paths = new Vector();
    }
}
