/*
 * Builds and holds the vector outlines of a six-pose sprite as SVG path objects, on top of
 * SVGDynamicSprite. initGraphics runs the six frame builders in order. Each builder asks svgRoot
 * for four new paths and traces them with moveTo, lineTo and curveTo. It appends one colour per
 * path to the static colors vector, then appends the four-path array to the static paths vector.
 * Both vectors are static, so every instance shares them, and getPaths and getColors hand out
 * those same objects. cleanup empties them and zeroes the instance count; the constructor counts
 * instances, and init multiplies the inherited scale by 0.72.
 */
package svg.dynamic;

import java.util.Vector;

import javax.microedition.m2g.SVGImage;

import org.w3c.dom.svg.SVGPath;

/**
 * Layer k of frame f sits at paths.elementAt(f)[k] and its colour at colors.elementAt(f*4+k),
 * provided both vectors were empty when initGraphics began. For example, frame 2's shading is
 * paths.elementAt(2)[1], and its colour is at index 2*4+1 = 9.
 */
public class SVGVelocyraptorSprite extends SVGDynamicSprite {
	
	/**
	 * Static, so it counts constructions across all instances rather than per object; only cleanup
	 * sets it back to zero, and getSpriteNum reports it.
	 */
	private static int spriteCount = 0;		// Number of sprites initialized
	/**
	 * Gets four entries per frame builder call, in the same order as the paths they colour, so one
	 * full initGraphics pass adds 24 colours. Nothing here removes single entries; the vector only
	 * grows or is emptied by cleanup.
	 */
	public static Vector colors = new Vector(); // Vector<SVGRGBColor>
	/**
	 * Gets one four-element SVGPath array per frame builder call, so one initGraphics pass adds
	 * six arrays. Because it is static, a second pass without cleanup appends six more after the
	 * first six.
	 */
	public static Vector paths = new Vector(); // Vector<SVGPath[]>

	
	/************ Constructors **************/
	
	public SVGVelocyraptorSprite(SVGImage image, String id, float scale) {
		// The parent constructor receives the image, id and scale unchanged. The count is raised
		// only after it returns, so a construction that throws in the parent is not counted.
		super(image,id,scale);
		spriteCount++;
	}
	
	
	/************ 'Management' Functions **************/
	
	public void init(){
		// The parent's setup runs first and the scale change comes after it, so the value the
		// parent leaves in the scale field is the one that gets multiplied.
		super.init();
		// Multiplies rather than replaces the current scale: a scale of 1.0 becomes 0.72 and 2.5
		// becomes 1.8.
		setScale(scale*.72f);
	}
	
	/**
	 * Resets state shared by all instances at once, so it needs no instance. It clears the count
	 * along with both graphics vectors, and the next initGraphics then writes the first layer at
	 * colour index 0 and path index 0 again.
	 */
	public static void cleanup(){
		spriteCount = 0;
		// Colours and paths are cleared together so their indexes keep lining up at four colours
		// per path array.
		colors.removeAllElements();
		paths.removeAllElements();
	}
	
	// Initialization of the static graphical members
	public void initGraphics(){
		// The call order fixes the vector positions: frame 0's array lands first and frame 5's
		// last, and the twenty-four colours follow the same order. Reordering these calls would
		// reorder both vectors together, so index N would hold a different pose.
		buildFrame0();
		buildFrame1();
		buildFrame2();
		buildFrame3();
		buildFrame4();
		buildFrame5();
	}
	
	/**
	 * Returns the static vector itself, so additions or removals through the result change what
	 * every instance sees. The final modifier keeps subclasses from overriding it.
	 */
	public final Vector getPaths(){ return paths; }
	/**
	 * Like getPaths, this returns the shared colour vector, whose entries line up four to one with
	 * the arrays in paths.
	 */
	public final Vector getColors(){ return colors; }
	
	
	/************ Graphics Specification Functions **************/
	
	public final void buildFrame0(){
		// Four slots, one per layer: body, shading, eye white and lines in that order, matching
		// the order in which their colours are appended.
		SVGPath[] SVGPaths = new SVGPath[4];
		SVGPath path = null;

		// Body
		path = svgRoot.createSVGPath();
		// The colour is appended right after the path object is taken from svgRoot and before it
		// is traced, which pairs this colour with slot 0 below.
		colors.addElement(svgRoot.createSVGRGBColor(238,174,80));
		// Coordinates are in the path's own units, before any sprite scaling. Across all six
		// frames they stay roughly within x 5 to 183 and y 35 to 125.
		path.moveTo(97,118);
		path.lineTo(90,107);
		path.lineTo(91,102);
		path.lineTo(96,93);
		path.lineTo(87,91);
		path.lineTo(22,70);
		path.lineTo(5,56);
		path.lineTo(6,55);
		path.lineTo(35,68);
		path.lineTo(60,73);
		path.lineTo(75,72);
		path.lineTo(101,60);
		path.lineTo(114,58);
		path.lineTo(122,59);
		path.lineTo(130,56);
		path.lineTo(143,39);
		path.lineTo(149,37);
		path.lineTo(160,42);
		path.lineTo(169,50);
		path.lineTo(166,52);
		path.lineTo(160,51);
		path.lineTo(157,53);
		path.lineTo(162,61);
		path.lineTo(146,54);
		path.lineTo(138,70);
		path.lineTo(140,74);
		path.lineTo(146,74);
		path.lineTo(155,83);
		path.lineTo(155,90);
		path.lineTo(152,90);
		path.lineTo(145,82);
		path.lineTo(128,80);
		path.lineTo(123,83);
		path.lineTo(120,96);
		path.lineTo(109,110);
		path.lineTo(111,115);
		path.lineTo(121,121);
		path.lineTo(120,125);
		path.lineTo(112,125);
		// The outline ends with a segment back to its starting point (97,118) instead of
		// closePath, so the figure is closed by its coordinates alone.
		path.lineTo(97,118);
		// moveTo starts a second subpath within the same path object, a small four-sided shape
		// from (153,43) that also returns to its start. It shares the body colour because colours
		// are kept per path, not per subpath.
		path.moveTo(153,43);
		path.lineTo(150,41);
		path.lineTo(150,44);
		path.lineTo(152,44);
		path.lineTo(153,43);
		SVGPaths[0] = path;
		
		
		// Shading
		path = svgRoot.createSVGPath();
		// Shading uses a darker tone than the body colour above. Like the body colour, it is
		// appended before its outline is built, which keeps this frame's colour index 1 paired
		// with slot 1.
		colors.addElement(svgRoot.createSVGRGBColor(176,110,17));
		// The shading path is a set of closed subpaths, each opened by moveTo and ended by a
		// lineTo back to that point; this first one starts and ends at (148,40).
		path.moveTo(148,40);
		path.lineTo(151,45);
		path.lineTo(146,46);
		path.lineTo(144,53);
		path.lineTo(148,51);
		path.lineTo(147,47);
		path.lineTo(153,51);
		path.lineTo(156,47);
		path.lineTo(156,41);
		path.lineTo(152,39);
		path.lineTo(148,40);
		path.moveTo(134,55);
		path.lineTo(129,59);
		path.lineTo(131,61);
		path.lineTo(134,56);
		path.lineTo(134,55);
		path.moveTo(22,70);
		path.lineTo(42,80);
		path.lineTo(75,89);
		path.lineTo(98,93);
		path.lineTo(91,103);
		path.lineTo(95,113);
		path.lineTo(110,124);
		path.lineTo(116,123);
		path.lineTo(116,118);
		path.lineTo(111,119);
		path.lineTo(110,121);
		path.lineTo(108,120);
		// Coordinates are floats, so half units such as 100.5 can be used wherever a finer vertex
		// is needed.
		path.lineTo(100.5f,112);
		path.lineTo(111,93);
		path.lineTo(94,77);
		path.lineTo(88,82);
		path.lineTo(70,81);
		path.lineTo(34,72);
		path.lineTo(22,70);
		path.moveTo(137,65);
		path.lineTo(134,70);
		path.lineTo(134,70);
		path.lineTo(134,70.5f);
		path.lineTo(135,72);
		path.lineTo(137,65);
		path.moveTo(126,69);
		path.lineTo(126,76);
		path.lineTo(112,71);
		path.lineTo(119,79);
		path.lineTo(121,85);
		path.lineTo(131,76);
		path.lineTo(126,69);
		path.moveTo(136,74);
		path.lineTo(136,77);
		path.lineTo(150,78);
		path.lineTo(145,76);
		path.lineTo(136,74);
		path.moveTo(102,77);
		path.lineTo(102,79);
		path.lineTo(110,85);
		path.lineTo(108,80);
		path.lineTo(102,77);
		SVGPaths[1] = path;
		
		
		// Eye White
		path = svgRoot.createSVGPath();
		// Pure white, with each channel in the 0 to 255 range, like every other colour component
		// in this file.
		colors.addElement(svgRoot.createSVGRGBColor(255,255,255));
		path.moveTo(148,40);
		// curveTo draws a cubic Bézier from the current point: the first two pairs are control
		// points and the last pair is the end point. These three calls take the outline from
		// (148,40) through (149,45) and (156,45) back to (148,40).
		path.curveTo(147,40,147,43,149,45);
		path.curveTo(152,48,155,45,156,45);
		path.curveTo(156,44,149,40,148,40);
		SVGPaths[2] = path;
		
		// All Lines
		path = svgRoot.createSVGPath();
		// Black is the last layer of every frame; all line strokes of this frame are subpaths of
		// this one path object.
		colors.addElement(svgRoot.createSVGRGBColor(0,0,0));
		path.moveTo(152,42);
		path.lineTo(152,44);
		path.lineTo(154,45);
		path.lineTo(155,44);
		path.lineTo(152,42);
		path.moveTo(147,46);
		path.lineTo(147,46);
		path.lineTo(147,46.5f);
		path.lineTo(158,50);
		path.lineTo(166,52);
		path.lineTo(158,49);
		path.lineTo(147,46);
		path.moveTo(147,46);
		path.lineTo(147,46);
		path.lineTo(147,46);
		path.lineTo(153,53);
		path.lineTo(162,60);
		path.lineTo(155,52);
		path.lineTo(147,46);
		path.moveTo(127,61);
		path.lineTo(131,66);
		path.lineTo(134,72);
		path.lineTo(136,77);
		path.lineTo(135,71);
		path.lineTo(131,66);
		path.lineTo(127,61);
		path.moveTo(110,69);
		path.lineTo(118,79);
		path.lineTo(120,84);
		path.lineTo(120,95);
		path.lineTo(121,84);
		path.lineTo(118,77);
		path.lineTo(110,69);
		path.moveTo(138,77);
		path.lineTo(136,78);
		path.lineTo(150,78);
		path.lineTo(143,77);
		path.lineTo(138,77);
		path.moveTo(90,83.5f);
		path.lineTo(109.5f,96);
		path.lineTo(100,107);
		path.lineTo(99,111);
		path.lineTo(111,95);
		path.lineTo(90,83.5f);
		SVGPaths[3] = path;

		// The array is stored only after all four slots are filled, so no array added to paths has
		// a null layer.
		paths.addElement(SVGPaths);
	}
	
	
	public final void buildFrame1(){
		// Uses the same four-layer layout and colour order as frame 0, with every vertex moved to
		// this pose. Its colours go to indexes 4 through 7 when the vectors started empty.
		SVGPath[] SVGPaths = new SVGPath[4];
		SVGPath path = null;

		// Body
		path = svgRoot.createSVGPath();
		// The body colour is identical in all six frames, while the shading tone differs by at
		// most two units per channel between frames.
		colors.addElement(svgRoot.createSVGRGBColor(238,174,80));
		path.moveTo(114,120);
		path.lineTo(107,109);
		path.lineTo(106,103);
		path.lineTo(110,97);
		path.lineTo(93,96);
		path.lineTo(88,102);
		path.lineTo(87,110);
		path.lineTo(89,115);
		path.lineTo(86,117);
		path.lineTo(81,109);
		path.lineTo(81,100);
		path.lineTo(88,90);
		path.lineTo(93,87);
		path.lineTo(47,83);
		path.lineTo(11,68);
		path.lineTo(8,66);
		path.lineTo(9,65);
		path.lineTo(26,68);
		path.lineTo(63,71);
		path.lineTo(87,66);
		path.lineTo(113,54);
		path.lineTo(132,54);
		path.lineTo(147,38);
		path.lineTo(154,36);
		path.lineTo(172,47);
		path.lineTo(174,51);
		path.lineTo(160,49);
		path.lineTo(164,61);
		path.lineTo(152,52);
		path.lineTo(142,67);
		path.lineTo(145,70);
		path.lineTo(150, 70);
		path.lineTo(159, 79);
		path.lineTo(159, 85);
		path.lineTo(156, 87);
		path.lineTo(152, 79);
		path.lineTo(148, 78);
		path.lineTo(138, 79);
		path.lineTo(133, 76);
		path.lineTo(126, 83);
		path.lineTo(122, 97);
		path.lineTo(117, 105);
		path.lineTo(119, 115);
		path.lineTo(131, 121);
		path.lineTo(128, 124);
		path.lineTo(114, 120);
		// Unlike frame 0, this body outline is a single closed subpath from (114,120) back to
		// (114,120).
		SVGPaths[0] = path;

		// Shading
		path = svgRoot.createSVGPath();
		// This shading tone, (176,110,18), differs from frame 0's by one unit of blue.
		colors.addElement(svgRoot.createSVGRGBColor(176,110,18));
		path.moveTo(153.5f,37);
		path.lineTo(160,42.5f);
		path.lineTo(151,43);
		path.lineTo(149,50);
		path.lineTo(152,50);
		path.lineTo(155,45);
		path.lineTo(158,49);
		path.lineTo(162,48);
		path.lineTo(162,41);
		path.lineTo(161,40);
		path.lineTo(160.5f,41);
		path.lineTo(156,37);
		path.lineTo(153.5f,37);
		path.moveTo(138,52);
		path.lineTo(131,56);
		path.lineTo(135,57);
		path.lineTo(139,53);
		path.lineTo(138,52);
		path.moveTo(141, 62);
		path.lineTo(138, 64);
		path.lineTo(138, 68);
		path.lineTo(142, 63);
		path.lineTo(141, 62);
		path.moveTo(99, 63);
		path.lineTo(93, 78);
		path.lineTo(65, 78);
		path.lineTo(17, 71);
		path.lineTo(48, 83);
		path.lineTo(102, 89);
		path.lineTo(105, 85.5f);
		path.lineTo(99, 63);
		path.moveTo(129,66);
		path.lineTo(128,67);
		path.lineTo(131, 70);
		path.lineTo(126, 72);
		path.lineTo(120, 68);
		path.lineTo(120, 74);
		path.lineTo(119, 87);
		path.lineTo(107, 104);
		path.lineTo(114, 120);
		path.lineTo(120, 122);
		path.lineTo(126, 122);
		path.lineTo(127, 121);
		path.lineTo(118, 116);
		path.lineTo(116, 105);
		path.lineTo(121, 97);
		path.lineTo(126, 79);
		path.lineTo(134, 72);
		path.lineTo(129, 66);
		path.moveTo(106, 68);
		path.lineTo(105, 71);
		path.lineTo(108, 78);
		path.lineTo(109, 75);
		path.lineTo(106, 68);
		path.moveTo(138, 70);
		path.lineTo(139, 74);
		path.lineTo(152, 75);
		path.lineTo(152, 73);
		path.lineTo(149, 70);
		path.lineTo(138, 70);
		path.moveTo(152, 75);
		path.lineTo(158, 85);
		path.lineTo(159, 84);
		path.lineTo(158, 79);
		path.lineTo(153, 73);
		path.lineTo(152, 75);
		path.moveTo(82,99);
		path.lineTo(82, 109);
		path.lineTo(85, 112);
		path.lineTo(84, 105);
		path.lineTo(82, 99);
		SVGPaths[1] = path;
		
		
		// Eye White
		path = svgRoot.createSVGPath();
		colors.addElement(svgRoot.createSVGRGBColor(255,255,255));
		path.moveTo(153,37);
		// The eye white again closes through three cubic curves, this time starting and ending at
		// (153,37).
		path.curveTo(152,38,151,41,153,43);
		path.curveTo(157,46,160,43,160,43);
		path.curveTo(160,42,153,38,153,37);
		SVGPaths[2] = path;
		
		// All Lines
		path = svgRoot.createSVGPath();
		// In this black line layer, the first subpath, from (156,40), lies within the span of the
		// eye-white curves above.
		colors.addElement(svgRoot.createSVGRGBColor(0,0,0));
		path.moveTo(156,40);
		path.lineTo(157,43);
		path.lineTo(158,43);
		path.lineTo(159,42);
		path.lineTo(156,40);
		path.moveTo(152,44);
		path.lineTo(165,61);
		path.lineTo(160,53);
		path.lineTo(153,45);
		path.lineTo(165,50);
		path.lineTo(173,51);
		path.lineTo(152,44);
		path.moveTo(129.5f,58);
		path.lineTo(133,63);
		path.lineTo(136,68);
		path.lineTo(138,74);
		path.lineTo(137,68);
		path.lineTo(134,62);
		path.lineTo(129.5f,58);
		path.moveTo(114,64);
		path.lineTo(120,76);
		path.lineTo(118,86);
		path.lineTo(113,96);
		path.lineTo(119,87);
		path.lineTo(120,76);
		path.lineTo(118,71);
		path.lineTo(114,64);
		path.moveTo(138,74);
		path.lineTo(143,74);
		path.lineTo(152,75);
		path.lineTo(146,74);
		path.lineTo(138,74);
		path.moveTo(91,76);
		path.lineTo(99,88);
		path.lineTo(90,88);
		path.lineTo(97,89);
		path.lineTo(101,89);
		path.lineTo(97,82);
		path.lineTo(91,76);
		SVGPaths[3] = path;
		
		// Appends frame 1's array, which becomes paths index 1 because initGraphics adds frame 0
		// first.
		paths.addElement(SVGPaths);
	}
	
	
	public final void buildFrame2(){
		// The third pose is built the same way; its four colours take indexes 8 through 11 when
		// the vectors started empty.
		SVGPath[] SVGPaths = new SVGPath[4];
		SVGPath path = null;

		// Body
		path = svgRoot.createSVGPath();
		// The body is again one closed subpath, from (120,121) back to (120,121).
		colors.addElement(svgRoot.createSVGRGBColor(238,174,80));
		path.moveTo(120,121);
		path.lineTo(115,114);
		path.lineTo(111,106);
		path.lineTo(114,94);
		path.lineTo(108,91);
		path.lineTo(96,99);
		path.lineTo(96,107);
		path.lineTo(104,115);
		path.lineTo(102,118);
		path.lineTo(89,110);
		path.lineTo(87,102);
		path.lineTo(87,93);
		path.lineTo(91,86);
		path.lineTo(47,82);
		path.lineTo(6,65);
		path.lineTo(46,70);
		path.lineTo(78,68);
		path.lineTo(113,53);
		path.lineTo(132,53);
		path.lineTo(146,37);
		path.lineTo(153,35);
		path.lineTo(171,46);
		path.lineTo(171,50);
		path.lineTo(154,48);
		path.lineTo(162,59);
		path.lineTo(160,59);
		path.lineTo(151,52);
		path.lineTo(147,54);
		path.lineTo(141,64);
		path.lineTo(142,69);
		path.lineTo(152, 71);
		path.lineTo(159, 82);
		path.lineTo(155, 85);
		path.lineTo(148, 77);
		path.lineTo(141, 78);
		path.lineTo(129, 75);
		path.lineTo(125, 81);
		path.lineTo(121, 109);
		path.lineTo(126,116);
		path.lineTo(134, 120);
		path.lineTo(131, 124);
		path.lineTo(125,123);
		path.lineTo(123,122);
		path.lineTo(120,121);
		SVGPaths[0] = path;

		// Shading
		path = svgRoot.createSVGPath();
		// This frame's shading tone, (176,111,19), is the only one with green 111.
		colors.addElement(svgRoot.createSVGRGBColor(176,111,19));
		path.moveTo(152,37);
		path.lineTo(158,41);
		path.lineTo(149,43);
		path.lineTo(147,49);
		path.lineTo(150,51);
		path.lineTo(150,48);
		path.lineTo(153,47);
		path.lineTo(155,50);
		path.lineTo(161,47);
		path.lineTo(161,41);
		path.lineTo(160,39);
		path.lineTo(159,40);
		path.lineTo(156,36);
		path.lineTo(152,37);
		path.moveTo(135,52);
		path.lineTo(132,56);
		path.lineTo(135,54);
		path.lineTo(138,50);
		path.lineTo(135,52);
		path.moveTo(128,57);
		path.lineTo(135,65);
		path.lineTo(137,73);
		path.lineTo(138,70);
		path.lineTo(135,61);
		path.lineTo(128,57);
		path.moveTo(138,70);
		path.lineTo(138,73);
		path.lineTo(150,73);
		path.lineTo(152,72);
		path.lineTo(145,70);
		path.lineTo(138,70);
		path.moveTo(152,72);
		path.lineTo(150,73);
		path.lineTo(157,83);
		path.lineTo(157,79);
		path.lineTo(152,72);
		path.moveTo(128,65);
		path.lineTo(128,71);
		path.lineTo(118,67);
		path.lineTo(114,69);
		path.lineTo(124,83);
		path.lineTo(131,69);
		path.lineTo(128,65);
		path.moveTo(18,69);
		path.lineTo(48,82);
		path.lineTo(92,86);
		path.lineTo(88,96);
		path.lineTo(91,110);
		path.lineTo(103,117);
		path.lineTo(95,110);
		path.lineTo(97,95);
		path.lineTo(104,91);
		path.lineTo(114,90);
		path.lineTo(95,76);
		path.lineTo(65,78);
		path.lineTo(18,69);
		path.moveTo(104, 76);
		path.lineTo(105, 79);
		path.lineTo(111, 82);
		path.lineTo(113, 82);
		path.lineTo(110, 78);
		path.lineTo(104, 76);
		path.moveTo(117, 113);
		path.lineTo(117, 116);
		path.lineTo(119, 119);
		path.lineTo(124, 121);
		path.lineTo(130, 121);
		path.lineTo(121, 118);
		path.lineTo(117, 113);
		SVGPaths[1] = path;
		
		
		// Eye White
		path = svgRoot.createSVGPath();
		colors.addElement(svgRoot.createSVGRGBColor(255,255,255));
		path.moveTo(152,37);
		path.curveTo(151,38,150,40,152,42);
		path.curveTo(155,45,159,42,159,42);
		// This last curveTo has both its second control point and its end point at (152,37), the
		// start point, which closes the eye shape.
		path.curveTo(159,42,152,37,152,37);
		SVGPaths[2] = path;
		
		// All Lines
		path = svgRoot.createSVGPath();
		// In this black line layer, the subpath from (128,57) runs out to (150,74) and back along
		// a nearby route to (128,57), outlining a thin strip.
		colors.addElement(svgRoot.createSVGRGBColor(0,0,0));
		path.moveTo(155,39);
		path.lineTo(156,42);
		path.lineTo(157,42);
		path.lineTo(158,41);
		path.lineTo(155,39);
		path.moveTo(150,44);
		path.lineTo(160,49);
		path.lineTo(171,50);
		path.lineTo(160,48);
		path.lineTo(150,44);
		path.moveTo(150,45);
		path.lineTo(155,51);
		path.lineTo(163,60);
		path.lineTo(157,52);
		path.lineTo(150,45);
		path.moveTo(128,57);
		path.lineTo(130,60);
		path.lineTo(133,64);
		path.lineTo(136,69);
		path.lineTo(137,73);
		path.lineTo(137,73);
		path.lineTo(137,73);
		path.lineTo(142,73);
		path.lineTo(150,74);
		path.lineTo(149,73);
		path.lineTo(146,72);
		path.lineTo(142,72);
		path.lineTo(137,73);
		path.lineTo(136,67);
		path.lineTo(133,63);
		path.lineTo(130,59);
		path.lineTo(128,57);
		path.moveTo(113,68);
		path.lineTo(119,77);
		path.lineTo(123,84);
		path.lineTo(123,94);
		path.lineTo(125,83);
		path.lineTo(121,76);
		path.lineTo(113,68);
		path.moveTo(95,76);
		path.lineTo(113,90);
		path.lineTo(113,96);
		path.lineTo(111,106);
		path.lineTo(115,96);
		path.lineTo(115,89);
		path.lineTo(95,76);
		SVGPaths[3] = path;
		
		// Stores frame 2 as the third array of paths.
		paths.addElement(SVGPaths);
	}
	
	
	public final void buildFrame3(){
		// Fourth pose; its colours go to indexes 12 through 15 when the vectors started empty.
		SVGPath[] SVGPaths = new SVGPath[4];
		SVGPath path = null;

		// Body
		path = svgRoot.createSVGPath();
		colors.addElement(svgRoot.createSVGRGBColor(238,174,80));
		// The body has two subpaths: the main outline from (93,110) and a small closed shape from
		// (157,59) added after it.
		path.moveTo(93,110);
		path.lineTo(89,95);
		path.lineTo(97,87);
		path.lineTo(44,85);
		path.lineTo(16,70);
		path.lineTo(46,75);
		path.lineTo(67,74);
		path.lineTo(111,58);
		path.lineTo(135,57);
		path.lineTo(155,44);
		path.lineTo(164,44);
		path.lineTo(175,56);
		path.lineTo(177,63);
		path.lineTo(171,66);
		path.lineTo(165,64);
		path.lineTo(157,67);
		path.lineTo(146,77);
		path.lineTo(139,76);
		path.lineTo(126,83);
		path.lineTo(120,95);
		path.lineTo(114,99);
		path.lineTo(106,103);
		path.lineTo(110,112);
		path.lineTo(117,121);
		path.lineTo(110,122);
		path.lineTo(93,110);
		path.moveTo(157,59);
		path.lineTo(154,60);
		path.lineTo(150,65);
		path.lineTo(152,65);
		path.lineTo(157,59);
		SVGPaths[0] = path;
		
		// Shading
		path = svgRoot.createSVGPath();
		// Shading tone (175,110,17); from this frame on, red is 175 rather than 176.
		colors.addElement(svgRoot.createSVGRGBColor(175,110,17));
		path.moveTo(161,46);
		path.lineTo(164,52);
		path.lineTo(162,52);
		path.lineTo(157,51);
		path.lineTo(156,56);
		path.lineTo(166,64);
		path.lineTo(162,60);
		path.lineTo(162,56);
		path.lineTo(162,54);
		path.lineTo(174,64);
		path.lineTo(165,45);
		path.lineTo(161,46);
		path.moveTo(141,56);
		path.lineTo(138,58);
		path.lineTo(138,60);
		path.lineTo(143,57);
		path.lineTo(141,56);
		path.moveTo(159,61);
		path.lineTo(142,70);
		path.lineTo(148,73);
		path.lineTo(159,61);
		path.moveTo(121,69);
		path.lineTo(124,80);
		path.lineTo(125,82);
		path.lineTo(135,76);
		path.lineTo(134,73);
		path.lineTo(127,73);
		path.lineTo(121,69);
		path.moveTo(96,70);
		path.lineTo(94,71);
		path.lineTo(95,79);
		path.lineTo(44,79);
		path.lineTo(27,75);
		path.lineTo(45,84);
		path.lineTo(62,85);
		path.lineTo(98,87);
		path.lineTo(92,94);
		path.lineTo(91,101.5f);
		path.lineTo(95,109);
		path.lineTo(106,119);
		path.lineTo(113,120);
		path.lineTo(112,115);
		path.lineTo(104,115);
		path.lineTo(98,102);
		path.lineTo(104,97);
		path.lineTo(111,92);
		path.lineTo(111,86);
		path.lineTo(96,70);
		path.moveTo(108,72);
		path.lineTo(107,74);
		path.lineTo(111,79);
		path.lineTo(114,79);
		path.lineTo(108,72);
		SVGPaths[1] = path;
		
		
		// Eye White
		path = svgRoot.createSVGPath();
		colors.addElement(svgRoot.createSVGRGBColor(255,255,255));
		// The eye white now begins at (161,46), further right and lower than in the earlier
		// frames.
		path.moveTo(161,46);
		path.curveTo(159,46,159,49,161,51);
		path.curveTo(164,54,167,51,168,51);
		path.curveTo(168,50,161,46,161,46);
		SVGPaths[2] = path;
		
		// All Lines
		path = svgRoot.createSVGPath();
		colors.addElement(svgRoot.createSVGRGBColor(0,0,0));
		path.moveTo(164,48);
		path.lineTo(164,51);
		path.lineTo(166,51);
		path.lineTo(167,50);
		path.lineTo(164,48);
		path.moveTo(159,52);
		path.lineTo(165,58);
		path.lineTo(174,64);
		path.lineTo(168,59);
		path.lineTo(159,52);
		path.moveTo(158,58);
		path.lineTo(165,64);
		path.lineTo(171,66);
		path.lineTo(165,63);
		path.lineTo(158,58);
		path.moveTo(127,61);
		path.lineTo(136,68);
		path.lineTo(148,73);
		path.lineTo(139,69);
		path.lineTo(127,61);
		// This subpath from (158,63) has only three segments and closes back at its start.
		path.moveTo(158,63);
		path.lineTo(149,72);
		path.lineTo(148,73);
		path.lineTo(158,63);
		path.moveTo(110,69);
		path.lineTo(115,76);
		path.lineTo(120,84);
		path.lineTo(121,94);
		path.lineTo(121,84);
		path.lineTo(116,76);
		path.lineTo(110,69);
		path.moveTo(95,74);
		path.lineTo(108,91);
		path.lineTo(97,104);
		path.lineTo(111,92);
		path.lineTo(95,74);
		SVGPaths[3] = path;
		
		// Fourth array of paths, holding this frame's four layers.
		paths.addElement(SVGPaths);
	}
	
	
	public final void buildFrame4(){
		// Fifth pose, built like the others; its colours take indexes 16 through 19 when the
		// vectors started empty.
		SVGPath[] SVGPaths = new SVGPath[4];
		SVGPath path = null;

		// Body
		path = svgRoot.createSVGPath();
		colors.addElement(svgRoot.createSVGRGBColor(238,174,80));
		// A single closed body outline runs from (110,123) back to (110,123). Its rightmost
		// vertex, (182,65), is further right than any body vertex of the earlier frames.
		path.moveTo(110,123);
		path.lineTo(95,112);
		path.lineTo(91,100);
		path.lineTo(97,89);
		path.lineTo(61,86);
		path.lineTo(38,80);
		path.lineTo(17,63);
		path.lineTo(39,71);
		path.lineTo(63,73);
		path.lineTo(87,68);
		path.lineTo(109,60);
		path.lineTo(121,58);
		path.lineTo(140,60);
		path.lineTo(160,48);
		path.lineTo(168,49);
		path.lineTo(178,60);
		path.lineTo(182,65);
		path.lineTo(180,67);
		path.lineTo(170,64);
		path.lineTo(174,72);
		path.lineTo(159,64);
		path.lineTo(149,73);
		path.lineTo(171,74);
		path.lineTo(172,85);
		path.lineTo(166,82);
		path.lineTo(153,83);
		path.lineTo(138,80);
		path.lineTo(126,88);
		path.lineTo(122,95);
		path.lineTo(108, 106);
		path.lineTo(110, 112);
		path.lineTo(118, 121);
		path.lineTo(115, 123);
		path.lineTo(110, 123);
		SVGPaths[0] = path;

		// Shading
		path = svgRoot.createSVGPath();
		// This shading tone, (175,110,18), is one blue unit above frame 3's and, as in every
		// frame, pairs with slot 1.
		colors.addElement(svgRoot.createSVGRGBColor(175,110,18));
		path.moveTo(163,50);
		path.lineTo(165,56);
		path.lineTo(163,56);
		path.lineTo(166,61);
		path.lineTo(170,61);
		path.lineTo(171,55);
		path.lineTo(167,49);
		path.lineTo(163,50);
		path.moveTo(159,56);
		path.lineTo(158,57);
		path.lineTo(158,59);
		path.lineTo(159,62);
		path.lineTo(161,58);
		path.lineTo(159,56);
		path.moveTo(147,60);
		path.lineTo(144,61);
		path.lineTo(140,63);
		path.lineTo(140,63);
		path.lineTo(140,63);
		path.lineTo(143,62);
		path.lineTo(147,60);
		path.moveTo(138,70);
		path.lineTo(145,78);
		path.lineTo(155,78);
		path.lineTo(170,78);
		path.lineTo(172.5f,84);
		path.lineTo(171,74);
		path.lineTo(147,75);
		path.lineTo(143,71);
		path.lineTo(138,70);
		path.moveTo(101,71);
		path.lineTo(99,76);
		path.lineTo(95,79);
		path.lineTo(76,80);
		path.lineTo(44,76);
		path.lineTo(29,72);
		path.lineTo(47,82);
		path.lineTo(93,86);
		path.lineTo(98,89);
		path.lineTo(92,98);
		path.lineTo(96,111);
		path.lineTo(107,120);
		path.lineTo(115,123);
		path.lineTo(115,119);
		path.lineTo(110,115);
		path.lineTo(108,117);
		path.lineTo(100,108);
		path.lineTo(101,102);
		path.lineTo(106,98);
		path.lineTo(110,94);
		path.lineTo(114,90);
		path.lineTo(101,71);
		path.moveTo(109,73);
		path.lineTo(115,83);
		path.lineTo(114,78);
		path.lineTo(109,73);
		path.moveTo(118,73);
		path.lineTo(123,81);
		path.lineTo(123,92);
		path.lineTo(125,87);
		path.lineTo(137,77);
		path.lineTo(118,73);
		SVGPaths[1] = path;
		
		
		// Eye White
		path = svgRoot.createSVGPath();
		colors.addElement(svgRoot.createSVGRGBColor(255,255,255));
		// The eye white is three cubic curves from (163,50) back to (163,50), the same point where
		// the first shading subpath above starts.
		path.moveTo(163,50);
		path.curveTo(162,51,161,53,164,55);
		path.curveTo(167,58,170,55,171,55);
		path.curveTo(171,55,164,50,163,50);
		SVGPaths[2] = path;
		
		// All Lines
		path = svgRoot.createSVGPath();
		colors.addElement(svgRoot.createSVGRGBColor(0,0,0));
		path.moveTo(167,52);
		path.lineTo(167,55);
		path.lineTo(169,55);
		path.lineTo(170,54);
		path.lineTo(167,52);
		path.moveTo(159,55);
		path.lineTo(165,63);
		path.lineTo(174,72);
		path.lineTo(164,59);
		path.lineTo(174,65);
		path.lineTo(180,67);
		path.lineTo(159,55);
		path.moveTo(136,67);
		path.lineTo(140,72);
		path.lineTo(145,78);
		path.lineTo(145,78);
		path.lineTo(145,78);
		path.lineTo(149,79);
		path.lineTo(155,79);
		path.lineTo(164,78);
		path.lineTo(170,78);
		path.lineTo(161,78);
		path.lineTo(145,78);
		path.lineTo(143,74);
		path.lineTo(136,67);
		// This subpath from (112,68) reaches down to (123,94) and returns close to its outgoing
		// route.
		path.moveTo(112,68);
		path.lineTo(118,74);
		path.lineTo(122,81);
		path.lineTo(123,94);
		path.lineTo(123,80);
		path.lineTo(118,73);
		path.lineTo(112,68);
		path.moveTo(99,74);
		path.lineTo(102,86);
		path.lineTo(108,92);
		path.lineTo(99,105);
		path.lineTo(105,99);
		path.lineTo(111,91);
		path.lineTo(103,85);
		path.lineTo(99,74);
		SVGPaths[3] = path;
		
		// Fifth array of paths.
		paths.addElement(SVGPaths);
	}
	
	
	public final void buildFrame5(){
		// Sixth and last pose; its colours take indexes 20 through 23 when the vectors started
		// empty. After initGraphics, colors then holds 24 entries and paths holds 6 arrays.
		SVGPath[] SVGPaths = new SVGPath[4];
		SVGPath path = null;

		// Body
		path = svgRoot.createSVGPath();
		colors.addElement(svgRoot.createSVGRGBColor(238,174,80));
		// The body has a main outline from (112,123) and a second closed subpath from (159,74).
		path.moveTo(112,123);
		path.lineTo(97,112);
		path.lineTo(92,99);
		path.lineTo(99,88);
		path.lineTo(75,86);
		path.lineTo(46,76);
		path.lineTo(21,50);
		path.lineTo(43,64);
		path.lineTo(63,69);
		path.lineTo(83,69);
		path.lineTo(96,65);
		path.lineTo(120,59);
		path.lineTo(141,61);
		path.lineTo(164,54);
		path.lineTo(171,56);
		path.lineTo(183,72);
		path.lineTo(179,73);
		path.lineTo(174,70);
		path.lineTo(171,73);
		path.lineTo(174,78);
		path.lineTo(170,83);
		path.lineTo(158,80);
		path.lineTo(146,84);
		path.lineTo(142,82);
		path.lineTo(130,85);
		path.lineTo(122,97);
		path.lineTo(110, 106);
		path.lineTo(112, 112);
		path.lineTo(120, 120);
		path.lineTo(118, 123);
		path.lineTo(112, 123);
		// This second subpath runs through (159,74), (160,70), (151,72) and (152,75) and back, a
		// four-sided shape drawn in the body colour.
		path.moveTo(159,74);
		path.lineTo(160,70);
		path.lineTo(151,72);
		path.lineTo(152,75);
		path.lineTo(159,74);
		SVGPaths[0] = path;

		// Shading
		path = svgRoot.createSVGPath();
		// This shading tone, (175,110,17), is equal to frame 3's.
		colors.addElement(svgRoot.createSVGRGBColor(175,110,17));
		path.moveTo(25,54);
		path.lineTo(47,75);
		path.lineTo(74,84);
		path.lineTo(97,87);
		path.lineTo(100,91);
		path.lineTo(94,99);
		path.lineTo(98,111);
		path.lineTo(112,122);
		path.lineTo(117,123);
		path.lineTo(115,117);
		path.lineTo(111,115);
		path.lineTo(109,117);
		path.lineTo(100,104);
		path.lineTo(116,91);
		path.lineTo(109,81);
		path.lineTo(98,71);
		path.lineTo(98,76);
		path.lineTo(96,79);
		path.lineTo(50,72);
		path.lineTo(25,54);
		path.moveTo(171,57);
		path.lineTo(167,56);
		path.lineTo(159,67);
		path.lineTo(162,68);
		path.lineTo(163,64);
		path.lineTo(165,64);
		path.lineTo(169,73);
		path.lineTo(168,76);
		path.lineTo(166,74);
		path.lineTo(163,75);
		path.lineTo(167,81);
		path.lineTo(171,81);
		path.lineTo(173,77);
		path.lineTo(170,74);
		path.lineTo(171,69);
		path.lineTo(174,65);
		path.lineTo(174,60);
		path.lineTo(171,57);
		path.moveTo(164,77);
		path.lineTo(158,75);
		path.lineTo(150,75);
		path.lineTo(148,73);
		path.lineTo(151,70);
		path.lineTo(146,71);
		path.lineTo(145,76);
		path.lineTo(154, 77);
		path.lineTo(164,77);
		path.moveTo(145,61);
		path.lineTo(142.5f,63);
		path.lineTo(143,63);
		path.lineTo(147,62);
		path.lineTo(145,61);
		path.moveTo(118,72);
		path.lineTo(124,79);
		path.lineTo(126,87);
		path.lineTo(125,91);
		path.lineTo(131, 84);
		path.lineTo(140, 77);
		path.lineTo(136, 75);
		path.lineTo(134, 74);
		path.lineTo(134, 78);
		path.lineTo(126,74);
		path.lineTo(118, 72);
		path.moveTo(110,73);
		path.lineTo(111,77);
		path.lineTo(117,83);
		path.lineTo(115,77);
		path.lineTo(110,73);
		SVGPaths[1] = path;
		
		
		// Eye White
		path = svgRoot.createSVGPath();
		colors.addElement(svgRoot.createSVGRGBColor(255,255,255));
		// The eye white starts at (167,56), the furthest right and lowest starting point of the
		// six frames.
		path.moveTo(167,56);
		path.curveTo(166,57,165,59,167,61);
		path.curveTo(170,64,174,62,174,61);
		path.curveTo(174,61,167,56,167,56);
		SVGPaths[2] = path;
		
		// All Lines
		path = svgRoot.createSVGPath();
		// Black line layer, filling the last of the four slots.
		colors.addElement(svgRoot.createSVGRGBColor(0,0,0));
		path.moveTo(170,58);
		path.lineTo(171,61);
		path.lineTo(172,61);
		path.lineTo(173,60);
		path.lineTo(170,58);
		path.moveTo(160,62);
		path.lineTo(163,67);
		path.lineTo(171,76);
		path.lineTo(174,78);
		path.lineTo(168,71);
		path.lineTo(160,62);
		path.moveTo(167,77);
		path.lineTo(157,76);
		path.lineTo(147,78);
		path.lineTo(140,70);
		path.lineTo(139,70);
		path.lineTo(147,78);
		path.lineTo(167,77);
		path.moveTo(161,62);
		path.lineTo(173,70);
		path.lineTo(179,74);
		path.lineTo(173,69);
		path.lineTo(161,62);
		path.moveTo(114,68);
		path.lineTo(120,75);
		path.lineTo(125,84);
		path.lineTo(126,91);
		path.lineTo(126,82);
		path.lineTo(120,73);
		path.lineTo(114,68);
		path.moveTo(98,73);
		path.lineTo(100,83);
		path.lineTo(108,91);
		path.lineTo(97,104);
		path.lineTo(101,100);
		path.lineTo(111,91);
		path.lineTo(102,83);
		path.lineTo(98,73);
		SVGPaths[3] = path;
		
		// The sixth and final append, the last step of initGraphics. After it, paths holds one
		// array per build call made since the vectors were last emptied.
		paths.addElement(SVGPaths);
	}
	
	
	
	/**** Definitions ****/
	public int getSpriteNum(){ return spriteCount; }	
}
