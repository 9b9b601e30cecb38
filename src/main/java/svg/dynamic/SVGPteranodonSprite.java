/*
 * Builds five animation frames of a vector sprite as SVGPath outlines, each frame made of four
 * paths with a fill color drawn from a four-entry palette, and stores them in class-wide Vectors
 * that every instance shares. initGraphics runs the five frame builders in order. Each builder
 * allocates a fresh four-slot array, appends four colors to colors and the finished array to
 * pathFrames. Starting from empty Vectors, one run leaves 5 arrays and 20 colors, with the color
 * for frame f, slot p at index f*4+p. The instance fields paths and currentPath are only scratch
 * for the builder in progress, while a static counter tracks constructions and cleanup empties
 * both Vectors and resets that counter.
 */
package svg.dynamic;

import java.util.Vector;

import javax.microedition.m2g.SVGImage;

import org.w3c.dom.svg.SVGPath;

/**
 * Relies on the superclass for svgRoot, which creates every path and color here, and for scale and
 * setScale used in init; every builder dereferences svgRoot, so it must be set before initGraphics
 * runs or the first createSVGPath call throws NullPointerException.
 */
public class SVGPteranodonSprite extends SVGDynamicSprite
{

	/**
	 * Counts constructor calls across all instances since the last cleanup; being static, it is a
	 * running total shared by every sprite rather than an index belonging to one of them.
	 */
	private static int spriteCount = 0;
	
	/**
	 * Flat list of fill colors for every path of every frame, appended four per frame in the same
	 * order as that frame's slots; because it is static, all instances read and append to this one
	 * list.
	 */
	public static Vector colors = new Vector();
	/**
	 * Holds one SVGPath[4] per built frame, in build order; a second initGraphics without cleanup
	 * appends five more arrays and twenty more colors, so frame 0's shape then also sits at index
	 * 5 and its colors again at 20 to 23.
	 */
	public static Vector    pathFrames = new Vector();
    
    /**
     * Scratch array for the frame being built; each builder replaces it with a new array, so
     * arrays already stored in pathFrames are left as they were, and after initGraphics it still
     * refers to frame 4's array.
     */
    public SVGPath[] paths = new SVGPath[4];
    /**
     * Scratch reference to the path under construction; each builder points it at a fresh path
     * before adding segments, and it is stored into a slot once that path is complete.
     */
    public SVGPath currentPath = null;

	public SVGPteranodonSprite (SVGImage image, String strScenename, float fScale)
	{
		super(image, strScenename, fScale);
		// Each construction raises the shared count, e.g. three sprites built after cleanup leave
		// spriteCount at 3, and getSpriteNum then returns 3 on each of the three.
		spriteCount = spriteCount + 1;
	}

    public void init()
    {
    	super.init();
		// Runs the superclass setup first, then multiplies the current scale by 0.368, e.g. a
		// scale of 2.0 becomes 0.736.
		setScale(scale * 0.368f);
    }
    
    /**
     * Resets shared state for all instances at once; the Vectors are emptied in place rather than
     * replaced, so references obtained earlier from getPaths or getColors also see empty lists.
     */
    public static void cleanup ()
    {
	    spriteCount		= 0;
    	colors.removeAllElements();
    	pathFrames.removeAllElements();
    		
    }

	public void initGraphics ()
	{
    	// Frames are built in fixed order 0 to 4, so a frame's position in pathFrames matches its
    	// number only when the Vectors were empty before this call.
    	buildFrame0();
    	buildFrame1();
    	buildFrame2();
    	buildFrame3();
    	buildFrame4();
	}
	
    /**
     * Returns the shared Vector itself rather than a copy, so a caller that adds or removes
     * elements changes the frames every sprite sees.
     */
    public final Vector getPaths ()
    {
        return pathFrames;
    }
    
    /**
     * Also the shared Vector itself; its indexes line up with the slots of the arrays in
     * pathFrames only while both were filled by the same sequence of builders.
     */
    public final Vector getColors ()
    {
        return colors;
    }
    
    /**
     * Pattern shared by all five builders: allocate a new array, then for each of four slots
     * create a path, append its color, add segments and store the path; the array is appended to
     * pathFrames only after all four slots are filled.
     */
    public final void buildFrame0()
    {
        paths = new SVGPath[4];
        currentPath = null;
        
        currentPath = svgRoot.createSVGPath();
        // The color is appended just before this path's segments, so its index in colors lines up
        // with this slot; here slot 0 gets (227,181,245), the first of the four entries this frame
        // adds.
        colors.addElement(svgRoot.createSVGRGBColor(227, 181, 245));
        // Coordinates across all frames lie roughly within 0 to 254 horizontally and 7 to 120
        // vertically, before any scaling.
        currentPath.moveTo(126.0f, 16.0f);
        currentPath.lineTo(119.0f, 28.0f);
        currentPath.lineTo(96.0f, 24.0f);
        currentPath.lineTo(42.0f, 28.0f);
        currentPath.lineTo(35.0f, 30.5f);
        currentPath.lineTo(91.0f, 58.0f);
        currentPath.lineTo(139.0f, 100.0f);
        currentPath.lineTo(162.0f, 82.0f);
        currentPath.lineTo(149.0f, 59.0f);
        // curveTo takes two control points and then an end point, forming a cubic Bézier from the
        // current point; this one runs from (149,59) to (126,38).
        currentPath.curveTo(147.0f, 54.0f, 135.0f, 46.0f, 126.0f, 38.0f);
        currentPath.lineTo(128.0f, 23.0f);
        currentPath.lineTo(126.0f, 16.0f);
        // The previous outline returned to its start (126,16) with a plain line rather than a
        // close command, and this moveTo opens a second, separate subpath inside the same path.
        currentPath.moveTo(172.0f, 53.0f);
        currentPath.lineTo(170.0f, 54.0f);
        currentPath.lineTo(191.0f, 85.0f);
        currentPath.lineTo(177.0f, 89.0f);
        currentPath.lineTo(251.0f, 109.0f);
        currentPath.lineTo(254.0f, 105.0f);
        currentPath.lineTo(216.0f, 87.0f);
        currentPath.lineTo(172.0f, 53.0f);
        paths[0] = currentPath;
        
        currentPath = svgRoot.createSVGPath();
        colors.addElement(svgRoot.createSVGRGBColor(191, 129, 225));
        currentPath.moveTo(105.0f, 28.0f);
        currentPath.lineTo(101.0f, 50.0f);
        currentPath.lineTo(63.0f, 33.0f);
        currentPath.lineTo(34.0f, 30.0f);
        currentPath.lineTo(0.0f, 43.0f);
        currentPath.lineTo(37.0f, 43.0f);
        currentPath.lineTo(60.0f, 48.0f);
        currentPath.lineTo(81.0f, 58.0f);
        // A first control point equal to the current point (81,58) makes the curve leave toward
        // the second control point (96,66) before bending to end at (97,74).
        currentPath.curveTo(81.0f, 58.0f, 96.0f, 66.0f, 97.0f, 74.0f);
        currentPath.curveTo(98.0f, 82.0f, 70.0f, 96.0f, 70.0f, 96.0f);
        currentPath.lineTo(38.0f, 98.0f);
        currentPath.lineTo(40.0f, 103.0f);
        currentPath.lineTo(100.0f, 118.0f);
        currentPath.curveTo(100.0f, 118.0f, 128.0f, 120.0f, 143.0f, 117.0f);
        currentPath.curveTo(158.0f, 114.0f, 160.0f, 106.0f, 160.0f, 106.0f);
        currentPath.lineTo(178.0f, 98.0f);
        currentPath.lineTo(202.0f, 101.0f);
        currentPath.lineTo(223.0f, 108.0f);
        currentPath.lineTo(252.0f, 108.0f);
        currentPath.lineTo(168.0f, 86.0f);
        currentPath.lineTo(116.0f, 61.0f);
        currentPath.lineTo(124.0f, 74.0f);
        currentPath.lineTo(140.0f, 85.0f);
        currentPath.lineTo(140.0f, 89.0f);
        currentPath.lineTo(124.0f, 81.0f);
        currentPath.lineTo(113.0f, 64.0f);
        currentPath.lineTo(112.0f, 30.0f);
        currentPath.lineTo(105.0f, 28.0f);
        paths[1] = currentPath;
        
        currentPath = svgRoot.createSVGPath();
        // White fill for slot 2 in this frame; which slot each palette entry lands in changes from
        // frame to frame.
        colors.addElement(svgRoot.createSVGRGBColor(255, 255, 255));
        currentPath.moveTo(199.0f, 84.0f);
        currentPath.curveTo(193.0f, 89.0f, 204.0f, 98.0f, 209.0f, 92.0f);
        currentPath.curveTo(214.0f, 86.0f, 203.0f, 82.0f, 199.0f, 84.0f);
        paths[2] = currentPath;
        
        currentPath = svgRoot.createSVGPath();
        // Slot 3 holds three small separate outlines, each started by its own moveTo, all filled
        // with this one grey color.
        colors.addElement(svgRoot.createSVGRGBColor(105, 105, 107));
        currentPath.moveTo(124.0f, 19.0f);
        currentPath.curveTo(123.0f, 19.0f, 123.0f, 19.0f, 123.0f, 20.0f);
        currentPath.curveTo(116.0f, 22.0f, 124.0f, 31.0f, 126.0f, 23.0f);
        currentPath.curveTo(128.0f, 21.0f, 126.0f, 19.0f, 124.0f, 19.0f);
        currentPath.moveTo(206.0f, 87.0f);
        currentPath.curveTo(206.0f, 87.0f, 205.0f, 87.0f, 205.0f, 88.0f);
        currentPath.curveTo(205.0f, 92.0f, 210.0f, 87.0f, 206.0f, 87.0f);
        currentPath.moveTo(39.0f, 98.0f);
        currentPath.curveTo(35.0f, 104.0f, 48.0f, 105.0f, 49.0f, 102.0f);
        currentPath.curveTo(45.0f, 103.0f, 42.0f, 100.0f, 39.0f, 98.0f);
        currentPath.lineTo(39.0f, 98.0f);
        paths[3] = currentPath;
        
        // Appended last, after all four slots are assigned, so the stored array has no null slots.
        pathFrames.addElement(paths);
    }
    
	/**
	 * Same pattern as buildFrame0 with slot colors in the order (191,129,225), (227,181,245),
	 * white, grey, which occupy indexes 4 to 7 when the Vectors started empty.
	 */
	public final void buildFrame1()
    {
        // A fresh array is needed here: pathFrames holds references, so refilling the previous
        // array would overwrite frame 0's stored paths.
        paths = new SVGPath[4];
        currentPath = null;
        
        currentPath = svgRoot.createSVGPath();
        colors.addElement(svgRoot.createSVGRGBColor(191, 129, 225));
        currentPath.moveTo(107.0f, 17.0f);
        currentPath.lineTo(103.0f, 31.0f);
        currentPath.lineTo(112.0f, 44.0f);
        currentPath.lineTo(102.0f, 38.0f);
        currentPath.lineTo(95.0f, 27.0f);
        currentPath.lineTo(84.0f, 30.0f);
        currentPath.lineTo(45.0f, 25.0f);
        currentPath.lineTo(16.0f, 31.0f);
        currentPath.lineTo(10.0f, 36.0f);
        currentPath.lineTo(55.0f, 35.0f);
        currentPath.lineTo(74.0f, 45.0f);
        currentPath.lineTo(54.0f, 41.0f);
        currentPath.lineTo(19.0f, 49.0f);
        currentPath.lineTo(4.0f, 57.0f);
        currentPath.lineTo(16.0f, 58.0f);
        currentPath.lineTo(35.0f, 55.0f);
        currentPath.lineTo(57.0f, 56.0f);
        currentPath.lineTo(86.0f, 66.0f);
        currentPath.lineTo(66.0f, 73.0f);
        currentPath.lineTo(52.0f, 74.0f);
        currentPath.lineTo(48.0f, 80.0f);
        currentPath.lineTo(101.0f, 91.0f);
        currentPath.curveTo(101.0f, 91.0f, 128.0f, 94.0f, 144.0f, 90.0f);
        currentPath.curveTo(160.0f, 87.0f, 166.0f, 76.0f, 166.0f, 76.0f);
        currentPath.lineTo(189.0f, 73.0f);
        currentPath.lineTo(238.0f, 85.0f);
        currentPath.lineTo(253.0f, 81.0f);
        currentPath.lineTo(189.0f, 66.0f);
        currentPath.lineTo(145.0f, 63.0f);
        currentPath.lineTo(114.0f, 35.0f);
        currentPath.lineTo(112.0f, 20.0f);
        currentPath.lineTo(107.0f, 17.0f);
        paths[0] = currentPath;
        
        currentPath = svgRoot.createSVGPath();
        colors.addElement(svgRoot.createSVGRGBColor(227, 181, 245));
        // This outline starts and ends at (253,80), closing its shape by returning to the start
        // with a line.
        currentPath.moveTo(253.0f, 80.0f);
        currentPath.lineTo(210.0f, 61.0f);
        currentPath.lineTo(171.0f, 30.0f);
        currentPath.lineTo(180.0f, 60.0f);
        currentPath.lineTo(147.0f, 63.0f);
        currentPath.lineTo(182.0f, 68.0f);
        currentPath.lineTo(230.0f, 79.0f);
        currentPath.lineTo(253.0f, 80.0f);
        paths[1] = currentPath;
        
        currentPath = svgRoot.createSVGPath();
        colors.addElement(svgRoot.createSVGRGBColor(255, 255, 255));
        currentPath.moveTo(197.0f, 59.0f);
        currentPath.curveTo(191.0f, 64.0f, 202.0f, 73.0f, 206.0f, 67.0f);
        currentPath.curveTo(206.0f, 66.0f, 207.0f, 66.0f, 207.0f, 64.0f);
        currentPath.curveTo(207.0f, 62.0f, 206.0f, 61.0f, 204.0f, 60.0f);
        currentPath.curveTo(202.0f, 58.0f, 199.0f, 59.0f, 197.0f, 59.0f);
        paths[2] = currentPath;
        
        currentPath = svgRoot.createSVGPath();
        colors.addElement(svgRoot.createSVGRGBColor(105, 105, 107));
        currentPath.moveTo(108.0f, 20.0f);
        currentPath.curveTo(107.0f, 24.0f, 101.0f, 34.0f, 109.0f, 33.0f);
        currentPath.curveTo(114.0f, 31.0f, 112.0f, 19.0f, 108.0f, 20.0f);
        currentPath.moveTo(204.5f, 62.0f);
        currentPath.curveTo(204.0f, 62.0f, 204.0f, 62.0f, 203.0f, 62.0f);
        currentPath.lineTo(203.0f, 64.0f);
        currentPath.lineTo(204.0f, 65.0f);
        currentPath.curveTo(206.0f, 66.0f, 207.0f, 62.0f, 204.5f, 62.0f);
        currentPath.moveTo(45.0f, 73.0f);
        currentPath.curveTo(40.0f, 78.0f, 55.0f, 82.0f, 50.0f, 76.0f);
        currentPath.curveTo(48.0f, 75.0f, 47.0f, 73.0f, 45.0f, 73.0f);
        paths[3] = currentPath;
        
        pathFrames.addElement(paths);
    }
    
	/**
	 * Here white and grey come before (191,129,225), e.g. slot 3's color sits at index 2*4+3 = 11
	 * when the Vectors started empty.
	 */
	public final void buildFrame2()
    {
        paths = new SVGPath[4];
        currentPath = null;
        
        currentPath = svgRoot.createSVGPath();
        colors.addElement(svgRoot.createSVGRGBColor(227, 181, 245));
        currentPath.moveTo(175.0f, 7.0f);
        currentPath.lineTo(184.0f, 32.0f);
        currentPath.lineTo(152.0f, 42.0f);
        currentPath.lineTo(114.0f, 40.0f);
        currentPath.lineTo(43.0f, 49.0f);
        currentPath.lineTo(46.0f, 56.0f);
        currentPath.lineTo(51.0f, 54.0f);
        currentPath.lineTo(60.0f, 55.0f);
        currentPath.lineTo(59.0f, 65.0f);
        currentPath.lineTo(25.0f, 63.0f);
        currentPath.lineTo(1.0f, 52.0f);
        currentPath.lineTo(24.0f, 71.0f);
        currentPath.lineTo(49.0f, 80.0f);
        currentPath.lineTo(89.0f, 75.0f);
        // Two curves dip down to (106,89) and back up to (108,73) between the straight runs on
        // either side.
        currentPath.curveTo(94.0f, 74.0f, 101.0f, 89.0f, 106.0f, 89.0f);
        currentPath.curveTo(110.0f, 88.0f, 104.0f, 77.0f, 108.0f, 73.0f);
        currentPath.lineTo(152.0f, 67.0f);
        currentPath.lineTo(165.0f, 53.0f);
        currentPath.lineTo(182.0f, 51.0f);
        currentPath.lineTo(245.0f, 66.0f);
        currentPath.lineTo(252.0f, 63.0f);
        currentPath.lineTo(213.0f, 44.0f);
        currentPath.lineTo(175.0f, 7.0f);
        paths[0] = currentPath;
        
        currentPath = svgRoot.createSVGPath();
        colors.addElement(svgRoot.createSVGRGBColor(255, 255, 255));
        currentPath.moveTo(201.0f, 40.0f);
        currentPath.curveTo(194.0f, 46.0f, 211.0f, 52.0f, 209.0f, 45.0f);
        currentPath.curveTo(206.0f, 43.0f, 206.0f, 38.0f, 201.0f, 40.0f);
        paths[1] = currentPath;
        
        currentPath = svgRoot.createSVGPath();
        colors.addElement(svgRoot.createSVGRGBColor(105, 105, 107));
        currentPath.moveTo(206.0f, 43.0f);
        currentPath.curveTo(201.0f, 44.0f, 209.0f, 46.0f, 207.0f, 44.0f);
        currentPath.lineTo(206.0f, 43.0f);
        currentPath.moveTo(54.0f, 51.0f);
        currentPath.curveTo(53.0f, 51.0f, 51.0f, 51.0f, 50.5f, 52.0f);
        currentPath.curveTo(50.0f, 57.0f, 57.0f, 53.0f, 63.0f, 60.0f);
        currentPath.curveTo(61.0f, 57.0f, 58.0f, 51.0f, 54.0f, 51.0f);
        paths[2] = currentPath;
        
        currentPath = svgRoot.createSVGPath();
        colors.addElement(svgRoot.createSVGRGBColor(191, 129, 225));
        currentPath.moveTo(159.0f, 51.0f);
        currentPath.curveTo(159.0f, 51.0f, 143.0f, 58.0f, 139.0f, 54.0f);
        currentPath.curveTo(134.0f, 49.0f, 124.0f, 57.0f, 124.0f, 57.0f);
        currentPath.lineTo(106.0f, 65.0f);
        currentPath.lineTo(119.0f, 69.0f);
        currentPath.lineTo(142.0f, 66.0f);
        currentPath.curveTo(142.0f, 66.0f, 171.0f, 51.0f, 168.0f, 48.0f);
        currentPath.curveTo(166.0f, 44.0f, 159.0f, 51.0f, 159.0f, 51.0f);
        paths[3] = currentPath;
        
        pathFrames.addElement(paths);
    }
    
	/**
	 * Slot order here is (227,181,245), white, (191,129,225), grey, so the last two land at
	 * indexes 14 and 15 when the Vectors started empty.
	 */
	public final void buildFrame3()
    {
        paths = new SVGPath[4];
        currentPath = null;
        
        currentPath = svgRoot.createSVGPath();
        colors.addElement(svgRoot.createSVGRGBColor(227, 181, 245));
        currentPath.moveTo(184.0f, 20.0f);
        currentPath.lineTo(189.0f, 39.0f);
        currentPath.lineTo(181.0f, 47.0f);
        currentPath.lineTo(156.0f, 51.0f);
        currentPath.lineTo(106.0f, 50.0f);
        currentPath.lineTo(43.0f, 63.0f);
        currentPath.lineTo(62.0f, 68.0f);
        currentPath.lineTo(60.0f, 75.0f);
        currentPath.lineTo(25.0f, 69.0f);
        currentPath.lineTo(6.0f, 59.5f);
        currentPath.lineTo(7.0f, 66.0f);
        currentPath.curveTo(7.0f, 66.0f, 24.0f, 82.0f, 50.0f, 87.0f);
        currentPath.curveTo(76.0f, 92.0f, 110.0f, 85.0f, 110.0f, 85.0f);
        currentPath.lineTo(126.0f, 81.0f);
        currentPath.lineTo(175.0f, 66.0f);
        currentPath.lineTo(193.0f, 72.0f);
        currentPath.lineTo(210.0f, 114.0f);
        currentPath.lineTo(212.0f, 110.0f);
        currentPath.lineTo(204.0f, 69.0f);
        currentPath.lineTo(217.0f, 73.0f);
        currentPath.lineTo(249.0f, 88.0f);
        currentPath.lineTo(248.0f, 82.0f);
        currentPath.lineTo(216.0f, 58.0f);
        currentPath.lineTo(188.0f, 21.0f);
        currentPath.lineTo(184.0f, 20.0f);
        paths[0] = currentPath;
        
        currentPath = svgRoot.createSVGPath();
        colors.addElement(svgRoot.createSVGRGBColor(255, 255, 255));
        currentPath.moveTo(205.0f, 56.0f);
        currentPath.curveTo(199.0f, 62.0f, 215.0f, 68.0f, 215.0f, 60.0f);
        currentPath.curveTo(214.0f, 55.0f, 208.0f, 55.0f, 205.0f, 56.0f);
        paths[1] = currentPath;
        
        currentPath = svgRoot.createSVGPath();
        colors.addElement(svgRoot.createSVGRGBColor(191, 129, 225));
        // A single closed polygon of straight lines that ends where it began at (133,66).
        currentPath.moveTo(133.0f, 66.0f);
        currentPath.lineTo(116.0f, 75.0f);
        currentPath.lineTo(127.0f, 80.0f);
        currentPath.lineTo(158.0f, 74.0f);
        currentPath.lineTo(170.0f, 66.0f);
        currentPath.lineTo(180.0f, 64.0f);
        currentPath.lineTo(166.0f, 60.0f);
        currentPath.lineTo(133.0f, 66.0f);
        paths[2] = currentPath;
        
        currentPath = svgRoot.createSVGPath();
        colors.addElement(svgRoot.createSVGRGBColor(105, 105, 107));
        currentPath.moveTo(211.0f, 61.0f);
        currentPath.curveTo(210.0f, 61.0f, 210.0f, 62.0f, 210.5f, 63.0f);
        currentPath.curveTo(211.0f, 67.0f, 214.0f, 61.0f, 211.0f, 61.0f);
        currentPath.curveTo(211.0f, 61.0f, 211.0f, 61.0f, 211.0f, 61.0f);
        currentPath.moveTo(103.0f, 87.0f);
        currentPath.curveTo(102.0f, 87.0f, 102.0f, 87.0f, 102.0f, 87.0f);
        currentPath.curveTo(98.0f, 92.0f, 106.0f, 105.0f, 110.0f, 96.0f);
        currentPath.curveTo(110.0f, 92.0f, 107.0f, 87.0f, 103.0f, 87.0f);
        paths[3] = currentPath;
        
        pathFrames.addElement(paths);
    }
    
	/**
	 * Last builder; once it returns, pathFrames has grown by five arrays and colors by twenty
	 * entries over the whole initGraphics call.
	 */
	public final void buildFrame4()
    {
        paths = new SVGPath[4];
        currentPath = null;
        
        currentPath = svgRoot.createSVGPath();
        colors.addElement(svgRoot.createSVGRGBColor(191, 129, 225));
        currentPath.moveTo(113.0f, 14.0f);
        currentPath.lineTo(100.0f, 27.0f);
        currentPath.lineTo(52.0f, 22.0f);
        currentPath.lineTo(21.0f, 31.0f);
        currentPath.lineTo(49.0f, 30.0f);
        currentPath.lineTo(71.0f, 36.0f);
        currentPath.lineTo(47.0f, 37.0f);
        currentPath.lineTo(17.0f, 47.0f);
        currentPath.lineTo(12.0f, 54.0f);
        currentPath.lineTo(42.0f, 49.0f);
        currentPath.lineTo(76.0f, 56.0f);
        currentPath.lineTo(65.0f, 72.0f);
        currentPath.lineTo(50.0f, 74.0f);
        currentPath.lineTo(75.0f, 81.0f);
        currentPath.lineTo(122.0f, 91.0f);
        currentPath.lineTo(154.0f, 87.0f);
        currentPath.lineTo(180.0f, 74.0f);
        currentPath.lineTo(206.0f, 95.0f);
        currentPath.lineTo(227.0f, 115.0f);
        currentPath.lineTo(228.0f, 114.0f);
        currentPath.lineTo(203.0f, 79.0f);
        currentPath.lineTo(225.0f, 86.0f);
        currentPath.lineTo(248.0f, 95.0f);
        currentPath.lineTo(182.0f, 56.0f);
        currentPath.lineTo(152.0f, 58.0f);
        currentPath.lineTo(128.0f, 43.0f);
        currentPath.lineTo(113.0f, 14.0f);
        paths[0] = currentPath;
        
        currentPath = svgRoot.createSVGPath();
        colors.addElement(svgRoot.createSVGRGBColor(227, 181, 245));
        currentPath.moveTo(250.0f, 92.0f);
        currentPath.lineTo(217.0f, 66.0f);
        currentPath.lineTo(184.0f, 30.0f);
        currentPath.lineTo(181.0f, 55.0f);
        currentPath.lineTo(152.0f, 58.0f);
        currentPath.lineTo(187.0f, 67.0f);
        currentPath.lineTo(229.0f, 115.0f);
        currentPath.lineTo(199.0f, 72.0f);
        currentPath.lineTo(248.0f, 95.0f);
        currentPath.lineTo(250.0f, 92.0f);
        paths[1] = currentPath;
        
        currentPath = svgRoot.createSVGPath();
        colors.addElement(svgRoot.createSVGRGBColor(255, 255, 255));
        currentPath.moveTo(202.0f, 64.0f);
        currentPath.curveTo(199.0f, 70.0f, 208.0f, 73.0f, 213.0f, 71.0f);
        currentPath.curveTo(220.0f, 65.0f, 206.0f, 61.0f, 202.0f, 64.0f);
        paths[2] = currentPath;
        
        currentPath = svgRoot.createSVGPath();
        colors.addElement(svgRoot.createSVGRGBColor(105, 105, 107));
        // Three subpaths again, each opened by its own moveTo; the middle one near (209,69) spans
        // only a few units.
        currentPath.moveTo(113.0f, 13.0f);
        currentPath.curveTo(112.0f, 13.0f, 111.0f, 13.0f, 111.0f, 13.0f);
        currentPath.curveTo(102.0f, 17.0f, 117.0f, 29.0f, 116.0f, 18.0f);
        currentPath.curveTo(116.0f, 16.0f, 115.0f, 13.0f, 113.0f, 13.0f);
        currentPath.moveTo(209.0f, 69.0f);
        currentPath.lineTo(209.0f, 69.0f);
        currentPath.curveTo(209.0f, 75.0f, 214.0f, 68.0f, 209.0f, 69.0f);
        currentPath.moveTo(51.0f, 71.0f);
        currentPath.curveTo(45.0f, 74.0f, 60.0f, 79.0f, 55.0f, 73.0f);
        currentPath.curveTo(54.0f, 73.0f, 51.0f, 73.0f, 51.0f, 71.0f);
        paths[3] = currentPath;
        
        pathFrames.addElement(paths);
    }

	/**
	 * Returns the class-wide construction count, so every instance reports the same number; it
	 * reads 0 after cleanup until another sprite is constructed.
	 */
	public int getSpriteNum ()
	{
		return spriteCount;
	}
}
