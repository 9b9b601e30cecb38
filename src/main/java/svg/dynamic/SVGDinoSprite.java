/*
 * Builds a four-frame vector drawing of a dino as SVGPath outlines and keeps the results in two
 * static vectors that every instance shares. initGraphics runs the four frame builders in order.
 * Each builder creates six paths from svgRoot, appends one colour to colors per path in build
 * order, and then appends its array of six paths to frames. As a result, the colour for paths[i]
 * of the k-th frame appended (counting from 0) sits at colors index k*6+i, as long as both vectors
 * started empty. The constructor counts instances in a static counter, and cleanup resets the
 * counter and empties both vectors, so sprites built after it start again from index 0.
 */
package svg.dynamic;

import java.util.Vector;

import javax.microedition.m2g.SVGImage;

import org.w3c.dom.svg.SVGPath;

/**
 * Adds a fixed dino drawing and a smaller scale to its base sprite. The drawing data lives in
 * static state, so what getPaths and getColors return depends on every SVGDinoSprite whose
 * graphics were built since the last cleanup.
 */
public class SVGDinoSprite extends SVGDynamicSprite {

    /**
     * Counts constructor calls since class load or the last cleanup. It is static, so one value is
     * shared by every instance, and nothing here lowers it for a single sprite.
     */
    private static int spriteCount = 0;
    /**
     * Holds one SVGRGBColor per path, appended in the order the paths are built. That is six per
     * frame, so each initGraphics call adds 24 entries.
     */
    public static Vector colors = new Vector();
    /**
     * Each element is an SVGPath[6] holding one frame. initGraphics appends four arrays per call,
     * and only cleanup removes them.
     */
    public static Vector frames = new Vector();

    /**
     * Creates a dino sprite and increments the sprite count.
     *
     * @param img The SVGImage container.
     * @param layerName The name passed on to the base sprite.
     * @param scale The scale passed on to the base sprite.
     */
    public SVGDinoSprite(SVGImage img, String layerName, float scale) {
        super(img, layerName, scale);
        // The count rises only after the base constructor returns, so if super throws, the count
        // is unchanged. After two sprites are created, both see the value 2.
        spriteCount++;

    }

    /**
     * Initialize the element.
     */
    public void init() {
        // Base initialisation runs first. Then the current scale is multiplied by 0.72 and passed
        // to setScale, so a scale of 1.0 becomes 0.72 and 0.5 becomes 0.36.
        super.init();

        //Set scale
        setScale(scale * 0.72f);

    }

    /**
     * Returns the shared counter, not a number for this instance. After three constructions, each
     * of the three sprites reports 3, and after cleanup all report 0 until another one is built.
     */
    public int getSpriteNum() {
        return spriteCount;
    }

    /**
     * Resets all static state at once: the counter goes to 0 and both vectors are emptied, which
     * keeps colour and frame indices aligned when sprites are built again. Any caller still
     * holding the vectors from getPaths or getColors sees them empty afterwards, since those
     * methods hand out the same objects.
     */
    public static void cleanup() {
        spriteCount = 0;
        colors.removeAllElements();
        frames.removeAllElements();

    }

    /**
     * Appends four frames in a fixed order; frame k of this call lands at frames index start+k,
     * where start is the frame count before the call. Calling it for a second sprite without
     * cleanup adds another four frames and 24 colours instead of replacing the first set, so
     * frames grows from 4 to 8.
     */
    public void initGraphics() {
        buildFrame1();
        buildFrame2();
        buildFrame3();
        buildFrame4();

    }

    /**
     * Returns the static frames vector itself, not a copy, so any change made through the result
     * affects every sprite of this class.
     */
    public final Vector getPaths() {
        return frames;
    }

    /**
     * Returns the same static colors vector shared by all instances, so its indices line up with
     * the arrays in getPaths only while both were filled together.
     */
    public final Vector getColors() {
        return colors;
    }

    /**
     * Builds the first frame as six paths in slots 0 to 5: legs, tail, main body, mouth top, eyes
     * and the darker strokes. svgRoot must be set before this runs, since every path and colour is
     * created from it. Coordinates are absolute and mostly fall within about 0 to 64 on both axes.
     */
    public final void buildFrame1() {
        // The array has exactly six slots, and every builder fills all six. The colour appended
        // just before each path is what pairs it with its slot.
        SVGPath[] paths = new SVGPath[6];
        SVGPath path;

        // Legs
        path = null;
        path = svgRoot.createSVGPath();
        // The colour is added before any drawing on the path, so colors gains exactly one entry
        // per slot. Adding or removing a path without its matching addElement would shift the
        // colours of every later path and frame.
        colors.addElement(svgRoot.createSVGRGBColor(150, 169, 48));
        path.moveTo(47, 61);
        path.lineTo(38, 52);
        path.lineTo(36, 41);
        path.lineTo(16, 40);
        path.lineTo(6, 33);
        path.lineTo(0, 21);
        path.lineTo(10, 32);
        path.lineTo(19, 35);
        path.lineTo(31, 32);
        path.lineTo(49, 29);
        path.lineTo(46, 17);
        path.lineTo(45, 12);
        // curveTo takes two control points and then the end point, so this cubic segment runs from
        // (45, 12), pulled by (44, 4) and (58, 5), to (61, 12).
        path.curveTo(44, 4, 58, 5, 61, 12);
        path.lineTo(62, 14);
        path.lineTo(54, 17);
        path.lineTo(58, 27);
        path.lineTo(57, 33);
        path.lineTo(58, 40);
        path.lineTo(57, 43);
        path.lineTo(52, 40);
        path.lineTo(41, 48);
        path.lineTo(43, 54);
        path.lineTo(50, 60);
        // Ends on the start point (47, 61) with a straight segment instead of close(), which is
        // how most outlines in these builders return to their start.
        path.lineTo(47, 61);
        paths[0] = path;

        //Tail
        path = null;
        path = svgRoot.createSVGPath();
        colors.addElement(svgRoot.createSVGRGBColor(185, 209, 84));
        path.moveTo(35, 41);
        path.lineTo(16, 39);
        path.lineTo(7, 32);
        path.lineTo(0, 22);
        path.lineTo(8, 31);
        path.lineTo(19, 36);
        path.lineTo(50, 30);
        path.lineTo(45, 16);
        path.lineTo(46, 10);
        path.lineTo(61, 13);
        path.lineTo(53, 16);
        path.lineTo(57, 31);
        path.lineTo(55, 39);
        path.lineTo(44, 45);
        path.lineTo(40, 52);
        path.lineTo(35, 41);
        paths[1] = path;

        // Body main
        path = null;
        path = svgRoot.createSVGPath();
        colors.addElement(svgRoot.createSVGRGBColor(219, 228, 154));
        path.moveTo(44, 46);
        path.lineTo(44, 39);
        path.curveTo(44, 34, 47, 33, 41, 33);
        path.lineTo(33, 34);
        path.lineTo(33, 32);
        path.lineTo(42, 30);
        path.lineTo(49, 30);
        path.lineTo(46, 33);
        path.lineTo(47, 34);
        path.lineTo(49, 41);
        path.lineTo(44, 46);
        // A new moveTo begins a separate subpath inside the same SVGPath, so all these pieces
        // share the one colour added for this slot.
        path.moveTo(31, 40);
        path.lineTo(36, 38);
        path.lineTo(36, 41);
        path.lineTo(31, 40);
        path.moveTo(54, 27);
        path.lineTo(53, 17);
        path.lineTo(58, 28);
        path.curveTo(58, 29, 54, 27, 54, 27);
        paths[2] = path;

        //Mouth top
        path = null;
        path = svgRoot.createSVGPath();
        colors.addElement(svgRoot.createSVGRGBColor(140, 151, 110));
        path.moveTo(50, 56);
        path.lineTo(43, 48);
        path.curveTo(42, 47, 52, 39, 51, 41);
        path.lineTo(47, 49);
        path.lineTo(51, 53);
        path.curveTo(53, 55, 56, 54, 55, 55);
        path.curveTo(55, 57, 54, 58, 50, 56);
        path.moveTo(55, 42);
        path.curveTo(55, 39, 59, 39, 59, 41);
        path.curveTo(59, 42, 58, 44, 57, 44);
        path.curveTo(55, 44, 54, 43, 55, 42);
        path.moveTo(58, 35);
        path.curveTo(55, 34, 57, 36, 58, 32);
        path.curveTo(59, 30, 57, 26, 57, 28);
        path.curveTo(57, 29, 58, 30, 60, 31);
        path.curveTo(61, 32, 62, 33, 62, 34);
        path.curveTo(62, 36, 61, 36, 58, 35);
        paths[3] = path;

        // Eyes
        path = null;
        path = svgRoot.createSVGPath();
        colors.addElement(svgRoot.createSVGRGBColor(239, 235, 235));
        path.moveTo(50, 8);
        path.curveTo(50, 10, 56, 12, 58, 11);
        path.curveTo(59, 10, 51, 6, 50, 8);
        paths[4] = path;

        // Darker colors
        path = null;
        path = svgRoot.createSVGPath();
        // The last literal 00 is an octal zero in Java, so this colour is (34, 85, 0).
        colors.addElement(svgRoot.createSVGRGBColor(34, 85, 00));
        path.moveTo(55, 9);
        // These four curves form a small loop that starts and ends at (55, 9), inside the span of
        // the eye shape built just before.
        path.curveTo(55, 10, 55, 10, 55, 10);
        path.curveTo(54, 10, 55, 11, 55, 11);
        path.curveTo(56, 11, 56, 10, 56, 10);
        path.curveTo(56, 10, 55, 9, 55, 9);
        path.moveTo(45, 12);
        path.curveTo(44, 16, 47, 20, 48, 23);
        path.curveTo(50, 27, 47, 31, 49, 29);
        path.curveTo(51, 23, 44, 19, 45, 12);
        // Float coordinates such as 19.5f give finer placement; the integer arguments elsewhere
        // widen to float.
        path.moveTo(54, 19.5f);
        path.curveTo(57, 24, 58, 30, 56.5f, 36);
        path.curveTo(56, 39, 52, 41, 53, 41);
        path.curveTo(61, 36, 60, 25, 54, 19.5f);
        path.moveTo(9, 31);
        path.curveTo(11, 33, 15, 35, 22, 35);
        path.curveTo(29, 34, 42, 30, 48, 30.5f);
        path.curveTo(48, 29, 39, 30, 35, 31);
        path.curveTo(21, 36, 12, 33, 9, 31);
        path.moveTo(39, 34);
        path.curveTo(37, 35, 34, 39, 36, 42);
        path.curveTo(36, 40, 36, 38, 39, 34);
        path.moveTo(48.5f, 35);
        path.lineTo(48, 38);
        path.curveTo(48, 44, 41, 45, 40, 51);
        path.curveTo(47, 59, 40, 52, 42, 48.5f);
        path.curveTo(46, 44, 52, 42, 48.5f, 35);
        // The array is stored only after all six slots are set, so no frame in frames is ever
        // partly filled.
        paths[5] = path;

        //Save the frame
        frames.addElement(paths);
    }

    /**
     * Builds the second frame with the same six-slot layout and colour order as buildFrame1, but
     * with different outlines.
     */
    public final void buildFrame2() {
        SVGPath[] paths = new SVGPath[6];
        SVGPath path;

        // LEGS
        path = null;
        // The legs outline here is drawn mostly with curves, where buildFrame1 uses mostly
        // straight segments.
        path = svgRoot.createSVGPath();

        //Leg Front
        //Set color this frame
        colors.addElement(svgRoot.createSVGRGBColor(150, 169, 48));
        path.moveTo(34, 60);
        path.lineTo(32, 56);
        path.curveTo(30, 49, 35, 41, 33, 41);
        path.curveTo(33, 41, 20, 40, 17, 39);
        path.curveTo(9, 37, 1, 28, 1, 22);
        path.curveTo(1, 21, 1, 21, 3, 24);
        path.curveTo(13, 35, 21, 38, 34, 32);
        path.curveTo(37, 31, 50, 31, 50, 30);
        path.lineTo(50, 24);
        path.lineTo(46, 16);
        path.lineTo(46, 11);
        path.lineTo(50, 6);
        path.lineTo(55, 8);
        path.curveTo(65, 12, 66, 16, 58, 16);
        path.curveTo(55, 16, 54, 16, 54, 16);
        path.curveTo(54, 16, 59, 24, 59, 25);
        // A half-unit coordinate (31.5) places this point between whole grid positions.
        path.lineTo(64, 31.5f);
        path.lineTo(62, 33);
        path.lineTo(59, 32);
        path.lineTo(56, 37);
        path.curveTo(55, 39, 61, 40, 59, 42);
        path.curveTo(56, 45, 56, 45, 56, 43);
        path.curveTo(57, 40, 55, 40, 53, 41);
        path.lineTo(40, 45);
        path.lineTo(34, 49);
        path.lineTo(34, 54);
        path.lineTo(37, 60);
        path.curveTo(38, 62, 34, 63, 34, 60);
        //Save this
        paths[0] = path;

        //Tail
        path = null;
        path = svgRoot.createSVGPath();

        //Set color this frame
        colors.addElement(svgRoot.createSVGRGBColor(185, 209, 84));
        path.moveTo(34, 40);
        path.lineTo(15, 38);
        path.lineTo(6, 32);
        path.lineTo(1, 23);
        path.lineTo(5, 28);
        path.lineTo(14, 35);
        path.lineTo(40, 32);
        path.lineTo(52, 30);
        path.lineTo(47, 12);
        path.lineTo(51, 7);
        path.lineTo(61, 11);
        path.lineTo(62, 14);
        path.lineTo(52, 15);
        path.lineTo(58, 31);
        path.lineTo(54, 38);
        path.lineTo(35, 47);
        path.lineTo(34, 40);

        //Save this
        paths[1] = path;

        //BODY
        path = null;
        path = svgRoot.createSVGPath();

        //Set color this frame
        colors.addElement(svgRoot.createSVGRGBColor(219, 228, 154));
        path.moveTo(54, 17);
        path.lineTo(53, 22);
        path.lineTo(54, 29);
        path.curveTo(55, 33, 59, 33, 58, 29);
        path.lineTo(56, 21);
        path.lineTo(54, 17);
        path.moveTo(49, 31);
        path.lineTo(35, 32);
        path.lineTo(38, 35);
        path.lineTo(50, 31);
        path.lineTo(49, 31);
        path.moveTo(48, 34);
        path.lineTo(38, 46);
        path.lineTo(48, 42);
        path.lineTo(48, 34);
        //Save this
        paths[2] = path;

        path = null;
        path = svgRoot.createSVGPath();

        //Mouth top
        //Set color this frame
        colors.addElement(svgRoot.createSVGRGBColor(140, 151, 110));
        path.moveTo(51, 51);
        path.curveTo(47, 49, 41, 45, 43, 44);
        path.lineTo(54, 39);
        path.lineTo(57, 32);
        path.curveTo(59, 29, 58, 26, 59, 27);
        path.curveTo(62, 29, 62, 29, 59, 32);
        path.curveTo(57, 35, 57, 36, 59, 38);
        path.curveTo(60, 41, 60, 44, 58, 42);
        path.lineTo(55, 39);
        path.curveTo(53, 37, 47, 45, 50, 46);
        path.lineTo(57, 50);
        path.lineTo(61, 52);
        path.curveTo(64, 53, 56, 54, 51, 51);
        //Save this
        paths[3] = path;

        //EYES
        path = null;
        path = svgRoot.createSVGPath();

        //Set color this frame
        colors.addElement(svgRoot.createSVGRGBColor(239, 235, 235));
        // The eye shape and position match buildFrame1 exactly, so the eyes do not move between
        // these two frames.
        path.moveTo(50, 8);
        path.curveTo(50, 10, 56, 12, 58, 11);
        path.curveTo(59, 10, 51, 6, 50, 8);

        //Save this
        paths[4] = path;

        //Darker colors
        path = null;
        path = svgRoot.createSVGPath();

        //Set color this frame
        colors.addElement(svgRoot.createSVGRGBColor(34, 85, 00));
        path.moveTo(55, 9);
        path.curveTo(55, 10, 55, 10, 55, 10);
        path.curveTo(54, 10, 55, 11, 55, 11);
        path.curveTo(56, 11, 56, 10, 56, 10);
        path.curveTo(56, 10, 55, 9, 55, 9);
        path.moveTo(46, 11);
        path.curveTo(45, 15, 48, 20, 49, 24);
        path.curveTo(51, 26, 49, 29, 49, 30);
        path.curveTo(48, 30, 39, 30, 35, 31);
        path.curveTo(19, 36, 12, 33, 9, 31);
        path.curveTo(12, 34, 16, 38, 35, 32);
        path.curveTo(43, 31, 50, 31, 51, 30);
        path.curveTo(53, 23, 45, 19, 46, 11);
        // This subpath leaves (9, 31) and returns to it, forming a very small separate loop.
        path.moveTo(9, 31);
        path.curveTo(9, 30, 8, 29, 8, 29);
        path.curveTo(8, 29, 8, 30, 9, 31);
        path.moveTo(55, 19);
        path.curveTo(57, 25, 58, 30, 55, 36);
        path.curveTo(54, 39, 50, 41, 52, 41);
        path.curveTo(59, 36, 60, 25, 55, 19);
        path.moveTo(39, 34);
        path.curveTo(37, 35, 34, 39, 36, 42);
        path.curveTo(36, 40, 36, 38, 39, 34);
        path.moveTo(48.5f, 35);
        path.curveTo(47, 36, 48, 38, 48, 39);
        path.curveTo(47, 46, 35, 44, 33, 50);
        path.curveTo(34, 53, 34, 54, 34, 55);
        path.curveTo(34, 53, 34, 50, 35, 49);
        path.curveTo(39, 45, 53, 44, 48.5f, 35);
        //Save this
        paths[5] = path;

        //Save the frame
        frames.addElement(paths);
    }

    /**
     * Builds the third frame, again with six slots and the same colour order as the first two
     * frames.
     */
    public final void buildFrame3() {
        SVGPath[] paths = new SVGPath[6];
        SVGPath path;

        // LEGS
        path = null;
        path = svgRoot.createSVGPath();

        //Set color this frame
        colors.addElement(svgRoot.createSVGRGBColor(150, 169, 48));
        path.moveTo(31, 59);
        path.lineTo(30, 54);
        path.lineTo(32, 42);
        path.lineTo(21, 42);
        path.lineTo(12, 38);
        path.lineTo(6, 33);
        path.lineTo(0, 24);
        // -0f equals 0 as a float, so the first control point of this curve sits on the x = 0
        // edge.
        path.curveTo(-0f, 22, 1, 22, 3, 25);
        path.curveTo(11, 35, 19, 35, 32, 34);
        path.lineTo(42, 32);
        path.lineTo(49, 32);
        path.lineTo(50, 25);
        path.lineTo(45, 15);
        path.lineTo(45, 11);
        path.lineTo(51, 7);
        // The first control point is at x 69, well past the end point's x of 57. Control points
        // only pull the curve, so the outline does not have to reach them.
        path.curveTo(59, 11, 69, 16, 57, 17);
        path.lineTo(53, 17);
        path.lineTo(59, 28);
        path.curveTo(59, 28, 59, 29, 60, 29);
        path.curveTo(61, 29, 62, 30, 63, 31);
        path.curveTo(63, 33, 63, 33, 61, 33);
        path.curveTo(59, 33, 58, 34, 56, 37);
        path.curveTo(55, 40, 54, 41, 55, 41);
        path.curveTo(57, 42, 57, 44, 55, 45);
        path.curveTo(52, 47, 51, 47, 52, 44);
        path.lineTo(53, 41.5f);
        path.lineTo(51, 43);
        path.curveTo(45, 47, 51, 57, 57, 55);
        path.curveTo(61, 54, 63, 54, 62, 56);
        path.curveTo(62, 59, 53, 58, 50, 56);
        path.lineTo(45, 52);
        path.lineTo(41, 48);
        path.curveTo(39, 46, 37, 45, 35, 47);
        path.curveTo(32, 50, 32, 55, 33, 57);
        path.curveTo(35, 59, 33, 63, 32, 62);
        path.lineTo(31, 59);
        //Save this
        paths[0] = path;

        //Tail
        path = null;
        path = svgRoot.createSVGPath();

        //Set color this frame
        colors.addElement(svgRoot.createSVGRGBColor(185, 209, 84));
        path.moveTo(45, 52);
        path.lineTo(41, 46);
        path.lineTo(34, 41);
        path.lineTo(17, 38);
        path.lineTo(6, 33);
        path.lineTo(1, 25);
        path.lineTo(8, 31);
        path.lineTo(16, 35);
        path.lineTo(29, 35);
        path.lineTo(38, 32);
        path.lineTo(48, 32);
        path.lineTo(50, 30);
        path.lineTo(50, 23);
        path.lineTo(45, 15);
        path.lineTo(49, 10);
        path.lineTo(61, 13);
        path.lineTo(62, 15);
        path.lineTo(57, 16);
        path.lineTo(53, 23);
        path.lineTo(55, 38);
        path.lineTo(47, 47);
        path.lineTo(51, 52);
        path.lineTo(45, 52);


        //Save this
        paths[1] = path;



        //BODY
        path = null;
        path = svgRoot.createSVGPath();

        //Set color this frame
        colors.addElement(svgRoot.createSVGRGBColor(219, 228, 154));
        path.moveTo(53, 18);
        path.lineTo(53, 41);
        path.lineTo(58, 35);
        path.lineTo(57, 24);
        path.lineTo(53, 18);

        path.moveTo(40, 32);
        path.lineTo(36, 33);
        path.lineTo(38, 35);
        path.lineTo(43, 36);
        path.lineTo(45, 41);
        path.lineTo(48, 49);
        path.lineTo(50, 43);
        path.lineTo(49, 37);
        path.lineTo(40, 32);
        path.moveTo(29, 40);
        path.lineTo(37, 42);
        path.lineTo(36, 37);
        path.lineTo(29, 40);

        //Save this
        paths[2] = path;


        //Mouth top
        path = null;
        path = svgRoot.createSVGPath();

        //Set color this frame
        colors.addElement(svgRoot.createSVGRGBColor(140, 151, 110));

        // The first mouth-top subpath is a small triangle that returns to (60, 30); two more
        // subpaths follow in the same colour.
        path.moveTo(60, 30);
        path.lineTo(58, 33);
        path.lineTo(63, 33);
        path.lineTo(60, 30);


        path.moveTo(32, 41);
        path.curveTo(32, 41, 32, 42, 32, 42);
        path.curveTo(32, 43, 32, 46, 31, 48);
        path.curveTo(29, 52, 29, 55, 30, 59);
        path.curveTo(31, 61, 34, 61, 34, 60);
        path.lineTo(33, 56);
        path.curveTo(33, 51, 34, 47, 38, 47);
        path.curveTo(41, 46, 39, 42, 38, 42);
        path.lineTo(34, 42);
        path.lineTo(32, 41);

        path.moveTo(55, 42);
        path.curveTo(54, 42, 54, 42, 54, 43.5f);
        path.curveTo(54, 44, 54, 45, 55, 45);
        path.curveTo(55, 45, 56, 44, 56, 43.5f);
        path.curveTo(56, 42, 55, 42, 55, 42);

        //Save this
        paths[3] = path;

        //Eyes
        path = null;
        path = svgRoot.createSVGPath();

        //Set color this frame
        colors.addElement(svgRoot.createSVGRGBColor(239, 235, 235));
        // The eye is two units lower than in the first two frames, starting at (50, 10) instead of
        // (50, 8).
        path.moveTo(50, 10);
        path.curveTo(50, 11, 56, 14, 58, 13);
        path.curveTo(59, 12, 51, 8, 50, 10);

        //Save this
        paths[4] = path;

        //Darker colors
        path = null;
        path = svgRoot.createSVGPath();

        //Set color this frame
        colors.addElement(svgRoot.createSVGRGBColor(34, 85, 00));
        // The small loop here stays between (54, 11) and (56, 12), two units below where the first
        // two frames place it, matching the lowered eye.
        path.moveTo(55, 11);
        path.curveTo(55, 11, 55, 11, 55, 11);
        path.curveTo(54, 12, 55, 12, 55, 12);
        path.curveTo(56, 12, 55, 12, 56, 12);
        path.curveTo(55, 11, 55, 11, 55, 11);
        path.moveTo(45, 13);
        path.curveTo(43, 15, 47, 21, 49, 24);
        path.curveTo(50, 27, 47, 33, 49, 31);
        path.curveTo(53, 24, 44, 19, 45, 13);
        path.moveTo(53, 19);
        path.curveTo(57, 24, 59, 29, 57, 35);
        path.curveTo(57, 38, 52, 41, 53, 41);
        path.curveTo(62, 35, 60, 25, 53, 19);
        path.moveTo(6, 29);
        path.curveTo(6, 30, 12, 36, 22, 36);
        path.curveTo(32, 35, 35, 31, 47, 32);
        path.curveTo(46, 32, 39, 31, 36, 32);
        path.curveTo(14, 40, 6, 29, 6, 29);
        path.moveTo(48.5f, 35);
        path.curveTo(47, 36, 49, 40, 49, 41);
        path.curveTo(50, 47, 48, 46, 48, 49);
        path.curveTo(54, 58, 53, 55, 49, 49);
        path.curveTo(51, 41, 51, 42, 48.5f, 35);
        path.moveTo(37, 36);
        path.curveTo(37, 36, 36, 37, 36, 38);
        path.curveTo(36, 37, 37, 36, 37, 36);
        path.moveTo(36, 39);
        path.curveTo(37, 41, 38, 44, 40, 46);
        path.curveTo(40, 44, 37, 41, 36, 39);


        //Save this
        paths[5] = path;

        //Save the frame
        frames.addElement(paths);
    }

    /**
     * Builds the fourth frame. Unlike the other builders, slot 2 holds the mouth top and slot 3
     * holds the body. Colours are still added in build order, so slot 2 gets (140, 151, 110) and
     * slot 3 gets (219, 228, 154), and each colour still matches its own path.
     */
    public final void buildFrame4() {
        SVGPath[] paths = new SVGPath[6];
        SVGPath path;

        // LEGS
        path = null;
        path = svgRoot.createSVGPath();

        //Set color this frame
        colors.addElement(svgRoot.createSVGRGBColor(150, 169, 48));
        path.moveTo(30, 60);
        path.lineTo(27, 55);
        path.curveTo(27, 55, 24, 45, 24, 44);
        path.curveTo(25, 43, 24, 42, 20, 41);
        path.curveTo(12, 37, 5, 30, 3, 23);
        path.curveTo(1, 19, 1, 15, 1, 8);
        // A y of -0.5 puts this point just outside the y = 0 edge; it is the only negative y in
        // these frames.
        path.lineTo(1, -0.5f);
        path.lineTo(3, 8);
        path.curveTo(5, 21, 10, 29, 16, 30);
        path.lineTo(29, 32);
        path.lineTo(42, 30);
        path.lineTo(46, 20);
        path.curveTo(48, 17, 50, 16, 53, 17);
        path.lineTo(64, 21);
        path.lineTo(63, 22);
        path.lineTo(55, 23);
        path.lineTo(57, 25);
        path.lineTo(63, 26);
        path.lineTo(62, 28);
        path.lineTo(50, 30);
        path.lineTo(47, 33);
        path.lineTo(53, 35);
        path.lineTo(51, 38);
        path.lineTo(45, 36);
        path.lineTo(43, 38);
        path.lineTo(47, 43);
        path.lineTo(43, 46);
        path.lineTo(39, 41);
        path.curveTo(38, 40, 36, 43, 35, 45);
        path.curveTo(34, 48, 33, 50, 35, 51);
        path.lineTo(44, 55);
        path.lineTo(41, 57);
        path.lineTo(37, 56);
        path.lineTo(31, 47);
        path.lineTo(28, 48);
        path.lineTo(30, 54);
        path.lineTo(37, 60);
        path.lineTo(30, 60);
        //Save this
        paths[0] = path;

        //Tail
        path = null;
        path = svgRoot.createSVGPath();

        //Set color this frame
        colors.addElement(svgRoot.createSVGRGBColor(185, 209, 84));
        path.moveTo(25, 47);
        path.lineTo(25, 43);
        path.lineTo(16, 38);
        path.lineTo(6, 29);
        path.lineTo(2, 16);
        path.lineTo(2, 13);
        path.lineTo(9, 28);
        path.lineTo(18, 33);
        path.lineTo(42, 32);
        path.lineTo(45, 25);
        path.lineTo(48, 19);
        path.lineTo(58, 26);
        path.lineTo(63, 26);
        path.lineTo(52, 28);
        path.lineTo(45, 34);
        path.lineTo(40, 41);
        path.lineTo(25, 47);
        //Save this
        paths[1] = path;

        //Mouth top
        path = null;
        // Built third in this frame, so it takes slot 2 and the third colour of the frame.
        path = svgRoot.createSVGPath();

        colors.addElement(svgRoot.createSVGRGBColor(140, 151, 110));
        path.moveTo(48, 33);

        path.lineTo(46, 35);
        path.lineTo(51, 38);
        path.lineTo(53, 35);
        path.lineTo(48, 33);

        path.moveTo(44, 40);

        path.lineTo(43, 42.5f);
        path.lineTo(43, 45);
        path.lineTo(47, 42);
        path.lineTo(44, 40);

        path.moveTo(38, 41);

        path.lineTo(30, 47);
        path.lineTo(36, 54);
        path.lineTo(42, 55);
        path.lineTo(40, 53);
        path.curveTo(36, 50, 34, 49, 36, 46);
        path.lineTo(38, 41);

        //Save this
        paths[2] = path;


        //BODY
        path = null;
        // The body is built fourth and goes to slot 3, after the mouth top.
        path = svgRoot.createSVGPath();

        //Set color this frame
        colors.addElement(svgRoot.createSVGRGBColor(219, 228, 154));
        path.moveTo(49, 27);
        path.lineTo(40, 36);
        path.lineTo(44, 39);
        path.lineTo(49, 27);

        path.moveTo(35, 37);
        path.lineTo(28, 48);
        path.lineTo(37, 43);
        path.lineTo(35, 37);

        path.moveTo(19, 39);
        path.lineTo(25, 43);
        path.lineTo(27, 39);
        path.lineTo(19, 39);

        //Save this
        paths[3] = path;


        //Eyes
        path = null;
        path = svgRoot.createSVGPath();

        //Set color this frame
        colors.addElement(svgRoot.createSVGRGBColor(239, 235, 235));
        // The eye sits ten units lower than in the first two frames, starting at (50, 18).
        path.moveTo(50, 18);
        path.curveTo(50, 20, 56, 21, 58, 21);
        path.curveTo(59, 20, 50, 17, 50, 18);
        //Save this
        paths[4] = path;

        //Darker colors
        path = null;
        path = svgRoot.createSVGPath();

        //Set color this frame
        colors.addElement(svgRoot.createSVGRGBColor(34, 85, 00));
        // These darker strokes start with a curved piece from (51, 16), not with the small loop
        // that the other frames draw first. That loop comes next, at (55, 19).
        path.moveTo(51, 16);
        path.curveTo(44, 20, 44, 25, 42, 30);
        path.curveTo(45, 26, 43, 24, 51, 16);
        path.moveTo(55, 19);
        path.curveTo(54, 19, 54, 19, 54, 19);
        path.curveTo(54, 20, 54, 20, 55, 20);
        path.curveTo(55, 20, 55, 20, 55, 20);
        path.curveTo(55, 19, 55, 19, 55, 19);
        path.moveTo(6, 21);
        path.curveTo(9, 27, 14, 31, 19.5f, 31);
        path.curveTo(28, 32, 34, 32, 40, 31);
        path.curveTo(37, 31, 28, 31, 24, 31);
        path.curveTo(14, 30, 12, 30, 6, 21);
        path.moveTo(56, 24.5f);
        path.curveTo(56, 25, 58, 26, 60, 26);
        path.curveTo(65, 25, 57, 26, 56, 24.5f);
        path.moveTo(53, 28);
        path.curveTo(50, 28, 46, 34, 47, 33);
        path.curveTo(50, 30, 48, 30, 54, 29);
        path.curveTo(54, 28, 53, 28, 53, 28);
        path.moveTo(38, 35);
        path.curveTo(37, 35, 46, 41, 46, 41);
        path.curveTo(47, 41, 41, 36, 38, 35);
        path.moveTo(38, 38);
        path.curveTo(36, 45, 30, 46, 27, 49);
        path.curveTo(27, 49, 37, 47, 38, 38);
        path.moveTo(27, 39);
        path.curveTo(26, 39, 25, 41, 25, 42);
        path.curveTo(22, 45, 28, 42, 28, 39);
        path.curveTo(27, 39, 27, 39, 27, 39);

        //Save this
        paths[5] = path;

        //Save the frame
        frames.addElement(paths);
    }
}
