/*
 * Defines one sprite type whose animation frames are five hand-drawn vector poses, each built from
 * eight filled SVGPath shapes paired with eight SVGRGBColor fills. initGraphics runs the five
 * buildFrame methods in order, and each one appends one paths array to pathSets and one colors
 * array to colorSets. Frame i therefore sits at the same index in both Vectors. Both Vectors and
 * the instance counter are static, so every instance of this class reads and appends to the same
 * frame lists until cleanup empties them. Frames 0 and 1 use a blue-grey palette, while frames 2
 * to 4 use pink and dark-red tones.
 */
package svg.dynamic;

import java.util.Vector;

import javax.microedition.m2g.SVGImage;

import org.w3c.dom.svg.SVGPath;
import org.w3c.dom.svg.SVGRGBColor;

public class SVGTriceratopsSprite extends SVGDynamicSprite2 {
	/**
	 * Forwards the image, id and scale unchanged to the superclass, then bumps the shared static
	 * counter. Because the counter belongs to the class, constructing three sprites leaves it at 3
	 * for all of them.
	 */
	public SVGTriceratopsSprite(SVGImage svgImage, String id, float scale) {
		super(svgImage, id, scale);
		spriteCount++;
	}

	/**
	 * Runs the superclass initialisation first, then shrinks the inherited scale to seventy
	 * percent. For example, a scale of 2.0 becomes 1.4 and 1.0 becomes 0.7. Running init a second
	 * time multiplies the current scale field again only if that field was changed by setScale;
	 * that depends on the superclass.
	 */
	public void init(){
		super.init();
		setScale(scale * 0.7f);
	}
	
	/**
	 * Returns the class-wide construction count, not a per-instance number. Every instance reports
	 * the same value: the number of constructions since the last cleanup call.
	 */
	public int getSpriteNum() {
		return spriteCount;
	}

	/**
	 * Resets all shared state at once: the counter goes to zero and both frame Vectors are emptied
	 * together. Clearing both keeps them the same length, so index i still pairs a paths array
	 * with its colors array. Call this before building frames again, otherwise new frames are
	 * appended after the old ones.
	 */
	public static void cleanup() {
		spriteCount = 0;
		SVGTriceratopsSprite.colorSets.removeAllElements();
		SVGTriceratopsSprite.pathSets.removeAllElements();
	}

	// Builds five animation frames, each made of eight filled paths with their colors.
	public void initGraphics(){
		// The call order fixes each frame's index, with frame0 first and frame4 last. Those
		// indexes are 0 to 4 only when both Vectors start empty. A second initGraphics without
		// cleanup appends five more entries, so index 5 repeats the shapes of index 0.
		buildFrame0();
		buildFrame1();
		buildFrame2();
		buildFrame3();
		buildFrame4();
	}

	/**
	 * Hands out the shared static Vector itself, not a copy. Every instance gets the same object,
	 * and any change made through it is seen by all instances and by getColors' partner list.
	 */
	public final Vector getPaths(){
		return pathSets;
	}

	/**
	 * Returns the static colors Vector whose element i is the eight-color array for the eight-path
	 * array at the same index in getPaths.
	 */
	public final Vector getColors(){
		return colorSets;
	}

	/**
	 * Builds the first pose. Eight layers are created one after another; each gets a fresh path
	 * from svgRoot plus an RGB color with components 0 to 255, and both are stored at the same
	 * array index. The pair of arrays is appended only at the very end, so a partly built frame
	 * never reaches the shared Vectors.
	 */
	public final void buildFrame0(){
		SVGPath[] paths = new SVGPath[8];
		SVGRGBColor[] colors = new SVGRGBColor[8];

		SVGPath path = null;
		SVGRGBColor color = null;

		// Each layer reuses the path and color locals, but it must call createSVGPath again.
		// Otherwise later moveTo and lineTo calls would add to a path already stored in the array.
		path = svgRoot.createSVGPath();
		color = svgRoot.createSVGRGBColor(223,232,213);

		// Each outline is closed by drawing back to its starting point, here (7,89), instead of
		// calling close(). The last lineTo repeats the moveTo coordinates.
		path.moveTo(7,89);
		path.lineTo(18,96);
		path.lineTo(39,102);
		path.lineTo(61,99);
		path.lineTo(69,86);
		path.lineTo(7,89);

		// A second moveTo in the same path starts a separate subpath. Both regions share this
		// layer's pale color without needing another array slot.
		path.moveTo(91,95);
		path.lineTo(90,101);
		path.lineTo(122,105);
		path.lineTo(125,93);
		path.lineTo(91,95);

		// Color and path go into the same slot. A renderer pairing colors[k] with paths[k] relies
		// on this index match.
		colors[0] = color;
		paths[0] = path;
		
		path = svgRoot.createSVGPath();
		// A mid blue for the largest layer: one long outline running from (147,36) around the
		// figure and back to (147,36), plus a small separate region.
		color = svgRoot.createSVGRGBColor(133,163,187);		

	path.moveTo(147,36);
	path.lineTo(139,46);
	path.lineTo(141,57);
	path.lineTo(91,46);
	path.lineTo(64,58);
	path.lineTo(37,76);
	path.lineTo(6,89);
	
	path.lineTo(31,93);
	path.lineTo(65,86);
	path.lineTo(65,102);
	path.lineTo(77,124);
	path.lineTo(87,117);
	path.lineTo(91,96);
	
	path.lineTo(121,93);
	path.lineTo(118,104);

	path.lineTo(90,100);
	path.lineTo(92,102);
	path.lineTo(108,104);
	path.lineTo(121,109);
	path.lineTo(135,125);
	path.lineTo(141,106);
	path.lineTo(143,91);
	
	path.lineTo(150,83);
	path.lineTo(150,71);
	path.lineTo(164,79);
	
	
	path.lineTo(179,91);
	path.lineTo(185,86);
	path.lineTo(181,73);
	path.lineTo(154,60);
	path.lineTo(155,55);
	path.lineTo(147,36);
	
	// A separate small closed region in the same blue layer. It starts and ends at (164,82).
	path.moveTo(164,82);
	path.lineTo(159,86);
	path.lineTo(164,91);
	path.lineTo(169,90);
	path.lineTo(169,86);
	path.lineTo(164,82);

	colors[1] = color;
	paths[1] = path;

	path = svgRoot.createSVGPath();
	// The dark blue-grey layer holds the most subpaths in this frame. Each one starts with moveTo
	// and returns to its own start point.
	color = svgRoot.createSVGRGBColor(62,81,94);
	
	path.moveTo(147,35);
	path.lineTo(151,51);
	path.lineTo(150.5f,54);
	path.lineTo(146,43);
	path.lineTo(147,54);
	path.lineTo(145,56);
	path.lineTo(161,69);
	path.lineTo(159,63);
	path.lineTo(164,63);
	path.lineTo(172,56);
	path.lineTo(154,60);
	path.lineTo(157,54);
	path.lineTo(147,35);

	
	// A narrow region roughly between x 175 and 185. It closes back at (177,55).
	path.moveTo(177, 55);
	path.lineTo(178, 66);
	path.lineTo(175, 73);
	path.lineTo(183, 82);
	path.lineTo(180, 91);
	path.lineTo(185, 86);
	path.lineTo(184, 67);
	path.lineTo(182, 60);
	path.lineTo(177, 55);
	
	
	// This subpath mixes whole and fractional coordinates such as (85,81.5f). The SVGPath methods
	// take floats, so half-units are kept as given.
	path.moveTo(72,57);
	path.lineTo(64,69);
	path.lineTo(72,85);
	path.lineTo(70, 99);
	path.lineTo(72, 109);
	path.lineTo(76, 92);
	path.lineTo(85, 81.5f);
	path.lineTo(78, 82);
	path.lineTo(78, 79);
	
	path.lineTo(83,76);
	path.lineTo(80,74);
	path.lineTo(82,71);
	path.lineTo(77,71);
	path.lineTo(77,62);
	path.lineTo(72,57);
	
	path.moveTo(96,65);
	path.lineTo(99,79);
	path.lineTo(98,91);
	path.lineTo(85,99);
	path.lineTo(87,115);	
	path.lineTo(83,112);
	path.lineTo(78,117);
	path.lineTo(85,118);
	path.lineTo(94,114);
	path.lineTo(92,97);
	path.lineTo(121,95);
	path.lineTo(121,92);
	path.lineTo(126,99);
	path.lineTo(126,84);
	path.lineTo(120,81);
	path.lineTo(117,87);
	
	path.lineTo(110,82);
	path.lineTo(105,90);
	path.lineTo(96,65);
	
	// The fractional start (145,67.5f) is repeated exactly at the closing lineTo. That way the
	// outline ends on the same point it began.
	path.moveTo(145, 67.5f);
	path.lineTo(143, 83);
	path.lineTo(144, 94);
	path.lineTo(156,89);
	path.lineTo(169,90.5f);
	path.lineTo(162,86);
	path.lineTo(165,85.5f);
	path.lineTo(176,88);
	path.lineTo(167,80);
	path.lineTo(171,79);
	path.lineTo(159,72);
	path.lineTo(158,76);
	path.lineTo(149,70);
	path.lineTo(148,82);

	path.lineTo(145, 67.5f);
	
	
	// This jagged outline zigzags between y 78 and y 94 and closes at (63,78).
	path.moveTo(63,78);
	path.lineTo(62,83);
	path.lineTo(58,87);
	path.lineTo(55,81);
	path.lineTo(54,87);
	path.lineTo(51,80);
	path.lineTo(50,84);
	path.lineTo(47,82);

	path.lineTo(38,83);
	path.lineTo(35.5f,92);
	path.lineTo(32,85);
	path.lineTo(27,91);
	path.lineTo(24,85);
	path.lineTo(13,90);
	path.lineTo(24,93);
	
	path.lineTo(39,94);
	path.lineTo(45,90);
	path.lineTo(54,93);
	
	path.lineTo(65,90);
	path.lineTo(59,100);
	path.lineTo(37,100);
	path.lineTo(40,102);
	path.lineTo(65,101);
	path.lineTo(67,88);
	path.lineTo(63,78);
	

	// Two small closed quadrilateral-like regions follow, both in the dark layer. This one covers
	// x 120 to 130.
	path.moveTo(121,105);
	path.lineTo(120,116);
	path.lineTo(130,120);
	path.lineTo(127,106);
	path.lineTo(121,105);
	
	
	path.moveTo(138, 114);
	path.lineTo(133, 120);
	path.lineTo(134, 124);
	path.lineTo(141, 124);
	path.lineTo(138, 114);
	
	
	colors[2] = color;
	paths[2] = path;
	
	path = svgRoot.createSVGPath();
	// A light cream layer made of three small triangles and quads, each closed on its start point.
	color = svgRoot.createSVGRGBColor(245,236,200);
	path.moveTo(159,53);
	path.lineTo(155,58);
	path.lineTo(171, 52);
	path.lineTo(171, 50);
	path.lineTo(159, 53);
	
	path.moveTo(180, 59);
	path.lineTo(180, 68);
	path.lineTo(183, 76);
	path.lineTo(182, 66);
	path.lineTo(180, 59);

	
	path.moveTo(88, 116);
	path.lineTo(77, 124);
	path.lineTo(82, 124);
	path.lineTo(90, 120);
	path.lineTo(88, 116);
	
	
	colors[3] = color;
	paths[3] = path;
	
	path = svgRoot.createSVGPath();
	// A white layer with a single closed six-point shape near x 150 to 160, y 71 to 83.
	color = svgRoot.createSVGRGBColor(255,255,255);
	
	path.moveTo(150, 71);
	path.lineTo(150, 76);
	path.lineTo(153, 81);
	path.lineTo(157, 83);
	path.lineTo(160, 82);
	path.lineTo(156, 73);
	path.lineTo(150, 71);
	
	colors[4] = color;
	paths[4] = path;
	
	path = svgRoot.createSVGPath();
	// A near-black grey layer. It has one ten-point outline at the left edge, down to x 2, and a
	// tiny triangle at (178,80).
	color = svgRoot.createSVGRGBColor(51,51,49);

	path.moveTo(15, 73);
	path.lineTo(14, 78);
	path.lineTo(9, 76);
	path.lineTo(10, 81);
	path.lineTo(2, 78);
	path.lineTo(5, 86);
	path.lineTo(9, 88);
	path.lineTo(22, 83);
	path.lineTo(18, 74);
	path.lineTo(15, 73);
	
	
	path.moveTo(178, 80);
	path.lineTo(177, 84);
	path.lineTo(180, 81);
	path.lineTo(178, 80);

	
	colors[5] = color;
	paths[5] = path;
	
	path = svgRoot.createSVGPath();
	// A pure black layer containing one small closed shape. It lies inside the area covered by the
	// white layer of this frame.
	color = svgRoot.createSVGRGBColor(0,0,0);
	
	path.moveTo(156, 73);
	path.lineTo(155, 77);
	path.lineTo(160, 82);
	path.lineTo(160, 80);	
	path.lineTo(159, 76);
	path.lineTo(156, 73);
	
	colors[6] = color;
	paths[6] = path;
	
	path = svgRoot.createSVGPath();
	// A grey-brown layer for the last slot. It holds five small closed subpaths spread from x 4 to
	// x 175.
	color = svgRoot.createSVGRGBColor(134,130,115);
	
	// Written as 175.0f here, but it is the same float value as 175. The outline closes at
	// (175,48).
	path.moveTo(175.0f,48);
	path.lineTo(161,52);
	path.lineTo(159, 53);
	path.lineTo(170, 51);
	path.lineTo(170, 52);
	path.lineTo(152, 59);
	path.lineTo(155, 62);
	path.lineTo(163, 58);
	path.lineTo(161, 62);
	path.lineTo(173, 55);
	path.lineTo(171, 54);
	path.lineTo(175, 49);
	path.lineTo(175, 48);
	
	
	path.moveTo(16, 74);
	path.lineTo(16, 80);
	path.lineTo(18, 83);
	path.lineTo(20, 83);
	path.lineTo(18, 78);
	path.lineTo(16, 74);
	
	path.moveTo(11, 78.5f);
	path.lineTo(12, 84);
	path.lineTo(15, 85);
	path.lineTo(16, 83);
	path.lineTo(11, 78.5f);
	
	path.moveTo(4, 80);
	path.lineTo(7, 86);
	path.lineTo(9, 87);
	path.lineTo(12, 86);
	path.lineTo(4, 80);
	
	path.moveTo(89, 119);
	path.lineTo(81, 124);
	path.lineTo(86, 124);
	path.lineTo(92, 124);
	path.lineTo(89, 119);
	
	
	colors[7] = color;
	paths[7] = path;
	
		// Paths and colors are appended back to back, so the two Vectors grow in step. This frame
		// lands at index 0 only if both were empty.
		pathSets.addElement(paths);
		colorSets.addElement(colors);
	}

	/**
	 * Builds the second pose with the same eight-slot layout. The color per index differs from
	 * frame0: here slot 0 is the blue outline, while in frame0 it was the pale layer. The slot
	 * number alone does not identify a color across frames.
	 */
	public final void buildFrame1(){
		SVGPath[] paths = new SVGPath[8];
		SVGRGBColor[] colors = new SVGRGBColor[8];
		SVGPath path = null;
		SVGRGBColor color = null;
		
		
		path = svgRoot.createSVGPath();
		// The main blue outline is a single subpath of about thirty points. It starts and ends at
		// (88,44).
		color = svgRoot.createSVGRGBColor(133,163,187);		

	path.moveTo(88,	44);
	path.lineTo(70,	50);
	path.lineTo(57,	61);
	path.lineTo(42,	82);
	path.lineTo(12,	100);
	path.lineTo(2,	101);
	
	path.lineTo(13,	111);
	path.lineTo(42,	110);
	path.lineTo(60,	105);
	path.lineTo(77,	124);
	path.lineTo(85,	123);
	
	path.lineTo(82,	100);
	path.lineTo(124, 104);
	path.lineTo(127, 115);

	path.lineTo(134, 123);
	path.lineTo(141, 104);
	path.lineTo(165, 103);
	path.lineTo(175,	115);
	
	path.lineTo(183, 111);
	path.lineTo(189,	93);
	path.lineTo(189,	87);
	path.lineTo(174, 96);
	
	
	path.lineTo(168,	83);
	path.lineTo(181,	78);
	path.lineTo(163,	68);
	path.lineTo(161,	55);
	path.lineTo(156,	53);
	
	path.lineTo(151,	60);
	path.lineTo(121,	51);
	path.lineTo(88,	44);

	colors[0] = color;
	paths[0] = path;

	path = svgRoot.createSVGPath();
	// The dark layer uses (62,81,95), one unit bluer than frame0's (62,81,94).
	color = svgRoot.createSVGRGBColor(62,81,95);
	
	path.moveTo(87,	44);
	path.lineTo(71,	49);
	path.lineTo(66,	54);
	path.lineTo(78, 48);
	path.lineTo(87, 44);
	path.moveTo(70,	54);
	path.lineTo(61,	65);
	path.lineTo(60,	77);
	path.lineTo(69,	81);
	path.lineTo(66,	101);
	path.lineTo(68,	107);
	path.lineTo(69,	96);
	path.lineTo(80,	83);
	path.lineTo(76,	81);

	path.lineTo(73,	81);
	path.lineTo(79,	74);
	path.lineTo(77,	70);
	path.lineTo(72,	70);
	path.lineTo(73,	58);
	path.lineTo(70, 54);
	// Starts another closed region, which returns to (56,61).
	path.moveTo(56,	61);
	path.lineTo(46, 75);
	path.lineTo(38,	85);
	path.lineTo(26,	92);
	path.lineTo(31,	90);
	
	path.lineTo(40,	86);
	path.lineTo(48,	76);
	path.lineTo(64,	55);
	path.lineTo(56,	61);

	
	// The longest dark subpath runs from (88,56) through the lower body points and back to
	// (88,56). The fractional points (93.5f,110) and (175.5f,115) are kept as half-units.
	path.moveTo(88,	56);
	path.lineTo(99,	88);
	path.lineTo(79,	102);
	path.lineTo(83,	114);
	path.lineTo(76,	113);

	path.lineTo(76,	120);
	path.lineTo(86,	117);
	path.lineTo(93.5f,110);
	path.lineTo(91,	104);
	path.lineTo(116,105);
	

	path.lineTo(123,	118);
	path.lineTo(130,	120);
	path.lineTo(135,	125);
	path.lineTo(144,	121);
	
	path.lineTo(141,	111);
	path.lineTo(145,	105);
	path.lineTo(155,	118);
	
	path.lineTo(157,	114);
	path.lineTo(157,	107);
	path.lineTo(161,	105);
	path.lineTo(175.5f,	115);
	path.lineTo(166,102);
	path.lineTo(164,	96);

	path.lineTo(155,101);

	path.lineTo(150,92);
	path.lineTo(149,95);
	path.lineTo(146,97);
	path.lineTo(145,93);
	path.lineTo(150, 85);
	path.lineTo(150, 69);
	
	
	path.lineTo(148,	67);
	path.lineTo(148,	83);
	
	path.lineTo(140,	98);
	path.lineTo(137,	115);
	path.lineTo(133,	121);
	path.lineTo(128,	112);
	path.lineTo(124,	80);

	path.lineTo(119,	82);
	path.lineTo(115,	89);
	path.lineTo(114,	85);
	path.lineTo(110,	91);
	path.lineTo(111,	83);
	path.lineTo(107,	85);
	path.lineTo(104,	89);
	path.lineTo(104,	83);
	path.lineTo(99,	84);
	path.lineTo(92,	61);
	path.lineTo(88, 56);
	
	path.moveTo(159, 57);
	path.lineTo(152, 72);
	path.lineTo(161, 87);
	path.lineTo(167, 88);
	path.lineTo(165, 84);
	path.lineTo(178, 83);
	path.lineTo(177, 79);
	path.lineTo(172, 78);
	path.lineTo(162, 82);
	path.lineTo(159, 57);
	path.moveTo(59,	80);
	path.lineTo(60,	87);
	
	path.lineTo(55.5f,	86);
	path.lineTo(54,	90);
	path.lineTo(51,	89);
	path.lineTo(48,	91);
	path.lineTo(40,	91);
	path.lineTo(37,	102);
	path.lineTo(33,	97);
	path.lineTo(29,	103);
	path.lineTo(24,	99);
	path.lineTo(13,	108);
	path.lineTo(57, 105);
	path.lineTo(65,	110);
	path.lineTo(70,	119);
	
	path.lineTo(71, 117);
	path.lineTo(61,	98);
	
	path.lineTo(63,	86);
	path.lineTo(59,	80);
	
	colors[1] = color;
	paths[1] = path;
	
	path = svgRoot.createSVGPath();
	// The pale layer uses the same RGB as frame0's slot 0, (223,232,213), but sits at slot 2 here.
	color = svgRoot.createSVGRGBColor(223,232,213);
	
	path.moveTo(166,	75);
	path.lineTo(162,	77);
	path.lineTo(167,	77);
	path.lineTo(181,	78);
	path.lineTo(166,	75);
	
	path.moveTo(187, 90);
	path.lineTo(179, 104);
	path.lineTo(183, 105);
	path.lineTo(187, 90);
	
	
	path.moveTo(99, 95);
	path.lineTo(87, 99);
	path.lineTo(99, 101);
	path.lineTo(125, 103);
	path.lineTo(121, 97);
	path.lineTo(99, 95);
	
	path.moveTo(44, 97);
	path.lineTo(44, 102);
	path.lineTo(40, 102);
	path.lineTo(34, 106);
	path.lineTo(11, 108);
	path.lineTo(15, 109);
	path.lineTo(36, 110);
	path.lineTo(59, 104);
	path.lineTo(61, 99);
	path.lineTo(57, 97);
	path.lineTo(51, 99);
	path.lineTo(44, 97);
	
	path.moveTo(87,	117);
	path.lineTo(76,	120);
	path.lineTo(77,	124);
	path.lineTo(87,	123);
	path.lineTo(87, 117);
	
	path.moveTo(136, 121);
	path.lineTo(135, 125);
	path.lineTo(143, 121);
	path.lineTo(136, 121);
	

	colors[2] = color;
	paths[2] = path;
	
	path = svgRoot.createSVGPath();
	// The dark grey-brown (74,73,63) covers a ten-point outline at the left edge and a thin
	// triangle near (187,91).
	color = svgRoot.createSVGRGBColor(74,73,63);
	path.moveTo(13, 89);
	path.lineTo(13, 95);
	path.lineTo(7, 92);
	path.lineTo(8, 97);
	path.lineTo(1, 94);
	path.lineTo(2, 100);
	path.lineTo(7, 103);
	path.lineTo(21, 96);
	path.lineTo(17, 89);
	path.lineTo(13, 89);
	
	path.moveTo(187, 91);
	path.lineTo(181, 104);
	path.lineTo(183, 108);
	path.lineTo(187, 91);
	
	colors[3] = color;
	paths[3] = path;
	
	path = svgRoot.createSVGPath();
	// The near-white (254,255,255) is one unit off pure white. Its single shape closes at
	// (153,87).
	color = svgRoot.createSVGRGBColor(254,255,255);
	
	path.moveTo(153, 87);
	path.lineTo(151, 92);
	path.lineTo(152, 98);
	path.lineTo(156, 102);
	path.lineTo(160, 101);
	path.lineTo(158, 90);
	path.lineTo(153, 87);
	
	colors[4] = color;
	paths[4] = path;
	
	path = svgRoot.createSVGPath();
	// The tan layer has three small closed outlines at the left edge, within x 2 to 19.
	color = svgRoot.createSVGRGBColor(168,158,124);

	path.moveTo(15, 90);
	path.lineTo(14, 94);
	path.lineTo(16, 97);
	path.lineTo(19, 96);
	path.lineTo(15, 90);
	
	path.moveTo(8, 94);
	path.lineTo(10, 98);
	
	path.lineTo(12, 99);
	path.lineTo(13, 97);
	path.lineTo(8, 94);
	
	
	path.moveTo(2, 95);
	path.lineTo(4, 100);
	path.lineTo(7, 101);
	path.lineTo(10, 100);
	path.lineTo(2, 95);

	
	colors[5] = color;
	paths[5] = path;
	
	path = svgRoot.createSVGPath();
	// Black is drawn as one closed seven-point shape. Its points fall inside the area of the
	// near-white shape in slot 4.
	color = svgRoot.createSVGRGBColor(0,0,0);

	path.moveTo(158, 90);	
	path.lineTo(157, 94);
	path.lineTo(158, 100);
	path.lineTo(160, 101);
	path.lineTo(161, 98);	
	path.lineTo(159, 91);
	path.lineTo(158, 90);

	
	colors[6] = color;
	paths[6] = path;
	
	path = svgRoot.createSVGPath();
	// Slot 7 gets a fresh path with no segments plus a black color. The arrays stay fully
	// populated with eight non-null entries.
	color = svgRoot.createSVGRGBColor(0,0,0);
	

	
	colors[7] = color;
	paths[7] = path;
	
	

		pathSets.addElement(paths);
		colorSets.addElement(colors);

	}

	
	/**
	 * Builds the third pose, the first one in the pink and dark-red palette. Slots 6 and 7 end up
	 * as segment-free paths.
	 */
	public final void buildFrame2(){
		SVGPath[] paths = new SVGPath[8];
		SVGRGBColor[] colors = new SVGRGBColor[8];
		SVGPath path = null;
		SVGRGBColor color = null;

		
		
		path = svgRoot.createSVGPath();
		// The pink base layer (171,120,151) has one large outline and one small closed region.
		color = svgRoot.createSVGRGBColor(171,120,151);		

		path.moveTo(85,	45 );
		path.lineTo(65,	53 );
		path.lineTo(50,	67 );
		path.lineTo(44,	87 );
		path.lineTo(42,	102);


		path.lineTo(48,	111);
		path.lineTo(81,	119);
		path.lineTo(119, 109);
		path.lineTo(122, 119);

	
		
		path.lineTo(132, 124);
		path.lineTo(136, 123);
		path.lineTo(140, 100);
		path.lineTo(168,	103);
		path.lineTo(182,	111);
		
		path.lineTo(185, 105);
		path.lineTo(181, 94);
		
		path.lineTo(163,	80);
		// Both control points equal the segment's endpoints: the first is the current point
		// (163,80) and the second is the end (157,67). A cubic Bezier built that way traces a
		// straight line, so this draws the same edge a lineTo(157,67) would.
		path.curveTo(163, 80, 157, 67, 157, 67);
		path.lineTo(154,	51);
		path.lineTo(150,	52);
		path.lineTo(143,	58);
		
		path.lineTo(85,45);
		

		// A small separate region in the pink layer, closing at (163,101).
		path.moveTo(163, 101);
		path.lineTo(157, 103);
		path.lineTo(161, 108);
		path.lineTo(166, 108);
		path.lineTo(163, 101);
		
		colors[0] = color;
		paths[0] = path;
		path = svgRoot.createSVGPath();
		color = svgRoot.createSVGRGBColor(106,35,46);

		path.moveTo(84,	45);
		path.lineTo(68,	50);

		path.lineTo(55,	59);
		path.lineTo(46,	74);
	

		
		
		path.lineTo(40,	89);
		path.lineTo(42,	105);
		path.lineTo(53,	115);
		
		path.lineTo(66,	119);

		path.lineTo(74,	127);

		path.lineTo(78,	126);
		path.lineTo(79,	126);
		path.lineTo(84,	123);
		path.lineTo(81,	121);
		path.lineTo(80,	126);
		path.lineTo(83,	124);
		path.lineTo(85,	119);
		path.lineTo(96,	118);
		path.lineTo(117.5f,	110);
		path.lineTo(122,	119);
	
		
		path.lineTo(128,	116);
		path.lineTo(122,	81);
		path.lineTo(117,	84);
		path.lineTo(114,	88);
		path.lineTo(112,	84);
		path.lineTo(109,	89);
	
		path.lineTo(108,	83);
		path.lineTo(101,	90);
		path.lineTo(104,	85);
		path.lineTo(98,	82);
		path.lineTo(94,	69);
		path.lineTo(87, 58);
		
		path.lineTo(93,	72);
		path.lineTo(97,	89);
		path.lineTo(85,	98);
		
		path.lineTo(71,	99);
		path.lineTo(73,	90);
		path.lineTo(79,	80);
		
		path.lineTo(71, 82);
		path.lineTo(73,	79);
		path.lineTo(79,	75);
		path.lineTo(74,	74);
		path.lineTo(77,	70);
		path.lineTo(73,	70);
		path.lineTo(66,	56);
		
		path.lineTo(58,	70);
		path.lineTo(59,	86);
		path.lineTo(67,	99);
		
		path.lineTo(95,	105);
		path.lineTo(115,	108);
		path.lineTo(96,	115);
		path.lineTo(65,	114);
		path.lineTo(71,	109);
		
		
		path.lineTo(72,	113);
		path.lineTo(77,	113);
		path.lineTo(79,	109);
		
		path.lineTo(88,	113);
		path.lineTo(100,	111);
		

		
		
		
		path.lineTo(64, 103);
		path.lineTo(61, 104);
		
		path.lineTo(60, 102);
		path.lineTo(51, 99);
		path.lineTo(46, 90);
		path.lineTo(48, 75);
		path.lineTo(55, 62);
		path.lineTo(69, 52);
		path.lineTo(86,46);
		path.lineTo(108, 50);
		path.lineTo(96, 47);
		path.lineTo(84, 45);

		path.moveTo(153, 50);
		path.lineTo(144, 57);
		
		path.lineTo(135,55);
		path.lineTo(123,52);
		path.lineTo(111, 51);
		path.lineTo(141, 59);
	

		path.lineTo(145, 88);
		path.lineTo(143, 99);

		path.lineTo(139, 97);
		path.lineTo(137, 101);
		path.lineTo(138, 113);
		
		path.lineTo(133,118);
		path.lineTo(136, 124);
		path.lineTo(141, 124);
		
		path.lineTo(141, 116);
	
		path.lineTo(144, 106);
		path.lineTo(157, 109);

		path.lineTo(166,108);
		path.lineTo(161,107);
		path.lineTo(162,103);
		path.lineTo(172,106);
		
		path.lineTo(182, 111);
		path.lineTo(185, 107);
		

		path.lineTo(188,92);
		path.lineTo(185.5f,77);
		path.lineTo(180,89);
		path.lineTo(183,100);
		path.lineTo(181,110);

		path.lineTo(174,105);
		path.lineTo(166,99);
		path.lineTo(171,98);
		path.lineTo(171,96);
		path.lineTo(151,86);
		path.lineTo(147,97);
		path.lineTo(146,78);
		path.lineTo(143,64);
		path.lineTo(148,55);
		path.lineTo(155,53);
		path.lineTo(155,50);
		path.lineTo(153,50);
		
		// A fourteen-point closed region starting at (151,55).
		path.moveTo(151, 55);
		path.lineTo(148, 65);
		path.lineTo(150, 76);
		path.lineTo(157, 83);
		path.lineTo(166, 87);
		path.lineTo(163, 82);
		path.lineTo(168, 85);
		path.lineTo(166, 82);
		path.lineTo(176, 72);
		path.lineTo(175, 68);
		path.lineTo(162, 70);
		path.lineTo(155, 67);
		path.lineTo(153, 55);
		path.lineTo(151, 55);
		
		// A thin triangle with vertices (180,98), (180,103) and (181,99), closed on its start.
		path.moveTo(180, 98);
		path.lineTo(180, 103);
		
		path.lineTo(181, 99);
		path.lineTo(180, 98);

		
		colors[1] = color;
		paths[1] = path;
		
		path = svgRoot.createSVGPath();
		// The light peach layer (245,215,164) holds eight subpaths, each returned to its own start
		// point.
		color = svgRoot.createSVGRGBColor(245,215,164);

		path.moveTo(169, 70);
		path.lineTo(160, 72);
		path.lineTo(162, 74);
		path.lineTo(170, 72);
		path.lineTo(174, 70);
		path.lineTo(169, 70);
		
		path.moveTo(185, 83);
		path.lineTo(182, 92);
		path.lineTo(184, 96);
		path.lineTo(186, 90);
		path.lineTo(185, 83);
		
		// The widest peach region spans x 41 to 115 along the lower edge and closes at (41,90).
		path.moveTo(41, 90);
		path.lineTo(43, 104);
		path.lineTo(56, 113);
		path.lineTo(74, 118);
		path.lineTo(95, 117);
		path.lineTo(107, 113);
		path.lineTo(115, 108);
		path.lineTo(82, 114);
		path.lineTo(65, 113);
		path.lineTo(51, 103);
		path.lineTo(41, 90);
		
		path.moveTo(104, 93);
		path.lineTo(104, 101);
		path.lineTo(107, 98);
		path.lineTo(106, 95);
		path.lineTo(104, 93);
		
		
		path.moveTo(117, 94);
		path.lineTo(114, 101);
		path.lineTo(117, 103);
		path.lineTo(117, 94);
		
		path.moveTo(110, 96);
		path.lineTo(109, 102);
		path.lineTo(111, 99);
		path.lineTo(112, 97);
		path.lineTo(110, 96);
		
		path.moveTo(142, 96);
		path.lineTo(139, 101);
		path.lineTo(143, 99);
		path.lineTo(143, 96);
		path.lineTo(142, 96);
		
		path.moveTo(98, 95);
		path.lineTo(94, 96);
		path.lineTo(86, 98);
		path.lineTo(90, 101);
		path.lineTo(99, 101);
		path.lineTo(98, 95);
		path.moveTo(139, 121);
		
		path.lineTo(140, 122);
		path.lineTo(139, 121);
		colors[2] = color;
		paths[2] = path;
		
		path = svgRoot.createSVGPath();
		// The orange-brown layer is made of two small closed outlines near x 158 to 176, y 70 to
		// 78.
		color = svgRoot.createSVGRGBColor(201,121,81);

		path.moveTo(167, 72);
		path.lineTo(163, 73);
		path.lineTo(159, 75);
		path.lineTo(158, 77);
		path.lineTo(162, 77);
		path.lineTo(168, 74);
		path.lineTo(170, 71);
		path.lineTo(167, 72);

		path.moveTo(173, 73);
		path.lineTo(164, 77);
		path.lineTo(166, 78);
		path.lineTo(170, 78);
		path.lineTo(176, 72);
		path.lineTo(173, 73);
		
		colors[3] = color;
		paths[3] = path;
		
		path = svgRoot.createSVGPath();
		// Near-white (254,254,254). Its shape closes on the fractional-free start (151,87).
		color = svgRoot.createSVGRGBColor(254,254,254);

		path.moveTo(151, 87);
		path.lineTo(150, 93);
		path.lineTo(153, 98);
		path.lineTo(159, 100);
		path.lineTo(156, 88);
		path.lineTo(151,87);
		
		colors[4] = color;
		paths[4] = path;
		

		
		path = svgRoot.createSVGPath();
		// The black shape in slot 5 overlaps the area of the near-white shape in slot 4, ranging x
		// 155 to 160 and y 88 to 99.
		color = svgRoot.createSVGRGBColor(0,0,0);

		path.moveTo(155, 90);
		path.lineTo(155, 94);
		path.lineTo(156, 97);
		path.lineTo(159, 99);
		path.lineTo(160, 96);
		path.lineTo(160, 93);
		path.lineTo(158, 90);
		path.lineTo(156, 88);
		path.lineTo(155, 90);
		
		colors[5] = color;
		paths[5] = path;
		
		// Slots 6 and 7 each receive a new path with no segments and a black color, so this frame
		// keeps eight paired entries.
		path = svgRoot.createSVGPath();
		color = svgRoot.createSVGRGBColor(0,0,0);
		
		
		colors[6] = color;
		paths[6] = path;
		
		path = svgRoot.createSVGPath();
		color = svgRoot.createSVGRGBColor(0,0,0);
		
		colors[7] = color;
		paths[7] = path;
		

		
		
		pathSets.addElement(paths);
		colorSets.addElement(colors);
	
		
	}
	
	
	/**
	 * Builds the fourth pose. Unlike frames 1 and 2, all eight slots hold drawn shapes, including
	 * a deep red (97,17,15) detail in slot 6.
	 */
	public final void buildFrame3(){
		SVGPath[] paths = new SVGPath[8];
		SVGRGBColor[] colors = new SVGRGBColor[8];
		SVGPath path = null;
		SVGRGBColor color = null;
		
		path = svgRoot.createSVGPath();
		// The pink base here is (171,119,151), one unit different in green from frame2's base. The
		// single outline returns to (87,47).
		color = svgRoot.createSVGRGBColor(171,119,151);

		path.moveTo(87,	47);
		path.lineTo(76,	52);

		path.lineTo(47,	73);
		path.lineTo(30,	81);
		path.lineTo(6,	87);
		path.lineTo(27,	97);
	
		path.lineTo(67,	100);

		path.lineTo(74,	116);
		path.lineTo(83,	125);
		path.lineTo(97,	122);
		path.lineTo(90,	114);
		path.lineTo(90,	99);
	
		
		path.lineTo(131,	104);
		path.lineTo(131,	118);
		path.lineTo(142,	123);
		path.lineTo(147,	115);
		path.lineTo(147,	97);
		path.lineTo(154,	90);
		path.lineTo(162,	112);
		path.lineTo(170,	110);
		path.lineTo(173,	97);
		path.lineTo(171,	82);
	
		path.lineTo(185,	80);
		path.lineTo(191,	82);
		path.lineTo(188,	77);
		path.lineTo(179,	70);
		path.lineTo(178,	60);
		path.lineTo(185,	48);
		path.lineTo(171,48);
		path.lineTo(166,	53);
		path.lineTo(159,	63);
		path.lineTo(142,	56);
		path.lineTo(106,	48);
		path.lineTo(87,47);
		
		colors[0] = color;
		paths[0] = path;
		
		path = svgRoot.createSVGPath();
		// The dark red layer opens with a short closed strip from (97,47) that returns to (97,47).
		// Further subpaths follow.
		color = svgRoot.createSVGRGBColor(106,36,47);


		path.moveTo(97,	47);
		path.lineTo(88,	47);
		path.lineTo(105,	50);
	
		
		path.lineTo(115,	50);
		path.lineTo(109, 48);
		path.lineTo(97, 47);

		path.moveTo(186,47);
		path.lineTo(168,	48);
		path.lineTo(162,	58);
		path.lineTo(153,	60);
		
		

		path.lineTo(139,	54);
		path.lineTo(124,	51);
		path.lineTo(117,	51);
		path.lineTo(156,	64);
		path.lineTo(140,	76);

		path.lineTo(142,	83);
		path.lineTo(148,	92);
		path.lineTo(145,	92);
		path.lineTo(145,	100);
		
		path.lineTo(158,	100);
		path.lineTo(162,	112);
		path.lineTo(171,	111);
		path.lineTo(180,	103);
		

		path.lineTo(189,	92);
		path.lineTo(183,	92);
		path.lineTo(172,	97);
		path.lineTo(170,	107);
		path.lineTo(163,	109);

		path.lineTo(161,	100);
		path.lineTo(160,	91);
		path.lineTo(164,	97);
		path.lineTo(166,	94);
		path.lineTo(158,	70);
		path.lineTo(150,	76);
		
	
		
		path.lineTo(146,	76);
		path.lineTo(159,	67);
		
		path.lineTo(166,	53);
		path.lineTo(178,	48);
		path.lineTo(181,	56);
		path.lineTo(186,	47);

		path.moveTo(86,47);
		path.lineTo(69,	55);
		path.lineTo(44,	75);
		path.lineTo(50,	72);
		path.lineTo(74,	55);
		path.lineTo(86,	47);
		

		
		path.moveTo(177,	50);
		path.lineTo(169,	60);
		path.lineTo(168,	58);
		path.lineTo(165,	73);
		path.lineTo(167,	86);
		path.lineTo(179,	75);
		path.lineTo(176,71);
		path.lineTo(177, 50);
		
		path.moveTo(76,	56);
		path.lineTo(69,	64);
		path.lineTo(65,	74);
		path.lineTo(67,	78);
		path.lineTo(72,	78);
		path.lineTo(75,	82);
		path.lineTo(73,	96);
		path.lineTo(75,	109);
		path.lineTo(76, 99);
		path.lineTo(87, 80);

		path.lineTo(82, 83);
		path.lineTo(79, 81);

		path.lineTo(84, 78);
		path.lineTo(86,	74);
		path.lineTo(84,	73);
		path.lineTo(86,	72);
		path.lineTo(79,	64);
		path.lineTo(79,	57);
		
		path.lineTo(76,	56);
		
		path.moveTo(95,	57);
		path.lineTo(102,	72);

		path.lineTo(104, 88);
		path.lineTo(97,	96);
		
		path.lineTo(86,	100);
		path.lineTo(86, 110);
		path.lineTo(92, 117);
		path.lineTo(100, 113);
		path.lineTo(97, 103);
		path.lineTo(124, 106);
		path.lineTo(132, 120);
		path.lineTo(142, 125);
		path.lineTo(150, 123);
		path.lineTo(147,109);

		path.lineTo(138, 121);
		path.lineTo(134, 110);

		path.lineTo(130, 80);
	
		path.lineTo(122, 89);
		path.lineTo(120, 85);
		path.lineTo(119, 89);
		path.lineTo(115, 84);

		path.lineTo(111, 89);
		path.lineTo(102, 69);
	
		
		
		path.lineTo(95, 57);
		path.moveTo(13,	70);
		path.lineTo(11,	76);
		path.lineTo(8,	75);
		path.lineTo(8,	79);

		path.lineTo(1, 75);
		path.lineTo(0,	82);
		path.lineTo(5,	91);
		path.lineTo(24,	99);
		path.lineTo(44,	101);

		path.lineTo(64,	101);
		path.lineTo(69,	104);
	
		path.lineTo(70,86);
		
		path.lineTo(65,	83);
		path.lineTo(59,	87);
		path.lineTo(57,	83);
		path.lineTo(54,	86);
		path.lineTo(52,	84);
		path.lineTo(51,	87);
		path.lineTo(42,	83);
		path.lineTo(35,	91);
		path.lineTo(34,	88);
		path.lineTo(29,	87);
		path.lineTo(28,	92);
		path.lineTo(24,	90);
		path.lineTo(11,	88);
		path.lineTo(20,	83);
		path.lineTo(19,	73);
		path.lineTo(13,70);
	
		path.moveTo(84, 113);
		path.lineTo(84, 120);
		path.lineTo(89, 115);
		path.lineTo(84, 113);
		
		
		colors[1] = color;
		paths[1] = path;
		
		path = svgRoot.createSVGPath();
		// The peach layer (247,219,165) holds eight small closed subpaths at both ends of the
		// drawing.
		color = svgRoot.createSVGRGBColor(247,219,165);
		path.moveTo(169, 71);
		path.lineTo(185, 78);
		path.lineTo(187, 78);
		
		path.lineTo(179, 71);
		path.lineTo(169, 71);
		
		
		path.moveTo(15, 72);
		path.lineTo(13, 76);
		path.lineTo(15, 80);
		path.lineTo(17, 83);
		path.lineTo(18, 80);
		path.lineTo(17, 72);
		path.lineTo(15, 72);
		
		path.moveTo(2, 76);
		path.lineTo(2, 81);
		path.lineTo(4, 84);
		path.lineTo(7, 86);
		path.lineTo(9, 83);
		path.lineTo(4, 78);
		path.lineTo(2, 76);
		
		path.moveTo(9, 77);
		path.lineTo(11, 85);
		path.lineTo(13, 85);
		path.lineTo(14, 82);
		path.lineTo(9, 77);
		
		
		
		
		path.moveTo(187, 92);
		path.lineTo(183, 94);
		path.lineTo(175, 99);
		path.lineTo(174, 103);
		path.lineTo(185, 95);
		path.lineTo(187, 92);
		
		path.moveTo(81, 122);
		path.lineTo(83, 125);
		path.lineTo(87, 124);
		
		path.lineTo(89, 122);
		path.lineTo(96, 122);
		path.lineTo(93, 118);
		path.lineTo(81, 122);
		
		path.moveTo(148,120);
		path.lineTo(146,122);
		path.lineTo(147,123);
		path.lineTo(148,122);
		path.lineTo(148,120);
		
		path.moveTo(144,121);
		path.lineTo(142,123);
		path.lineTo(143,124);
		path.lineTo(145,123);
		path.lineTo(144,121);
		
		colors[2] = color;
		paths[2] = path;
		
		path = svgRoot.createSVGPath();
		color = svgRoot.createSVGRGBColor(255,255,255);

		path.moveTo(157, 72);
		path.lineTo(152, 77);
		path.lineTo(152, 84);
		path.lineTo(154, 87);
		path.lineTo(160, 78);
		path.lineTo(157, 72);


	
		
		colors[3] = color;
		paths[3] = path;
		
		path = svgRoot.createSVGPath();
		// A light grey-pink layer with two closed bands, one along the lower left and one near x
		// 97 to 129.
		color = svgRoot.createSVGRGBColor(224,214,206);

		
		path.moveTo(3, 87);
		path.lineTo(16, 95);
		path.lineTo(33, 99);
		path.lineTo(63, 100);
		path.lineTo(67, 93);
		path.lineTo(47, 95);
		path.lineTo(16,93);
		path.lineTo(3, 87);
		

		path.moveTo(118, 94);
		path.lineTo(98, 98);
		path.lineTo(97, 101);
		path.lineTo(124, 103);
		path.lineTo(129, 99);
		path.lineTo(118, 94);
		
		colors[4] = color;
		paths[4] = path;
		
		path = svgRoot.createSVGPath();
		// A mauve (171,106,117) shape in slot 5. It covers part of the area of the white shape in
		// slot 3.
		color = svgRoot.createSVGRGBColor(171,106,117);
		
		path.moveTo(153, 91);
		path.lineTo(153, 100);
		path.lineTo(158, 102);
		path.lineTo(158, 96);
		path.lineTo(156, 96);
		path.lineTo(154, 90);
		path.lineTo(153, 91);
		
		colors[5] = color;
		paths[5] = path;
	
		path = svgRoot.createSVGPath();
		color = svgRoot.createSVGRGBColor(97,17,15);

		
		path.moveTo(167, 103);
		path.lineTo(167, 105);
		path.lineTo(170, 104);
		path.lineTo(169, 101);
		path.lineTo(167, 103);
		
		colors[6] = color;
		paths[6] = path;
		
		path = svgRoot.createSVGPath();
		// Black in slot 7 is a real shape here: a closed seven-point outline at (160,78).
		color = svgRoot.createSVGRGBColor(0,0,0);
		path.moveTo(160, 78);
		path.lineTo(157, 80);
		path.lineTo(153, 87);
		path.lineTo(155, 88);
		
		
		path.lineTo(159, 86);
		path.lineTo(161, 80);
		path.lineTo(160, 78);
		
		colors[7] = color;
		paths[7] = path;

		pathSets.addElement(paths);
		colorSets.addElement(colors);
	}

	/**
	 * Builds the fifth pose. Slot 3 reuses the base pink (171,119,151), slot 4 is a single curve,
	 * and slot 7 is a segment-free path.
	 */
	public final void buildFrame4(){
		SVGPath[] paths = new SVGPath[8];
		SVGRGBColor[] colors = new SVGRGBColor[8];
		SVGPath path = null;
		SVGRGBColor color = null;
		
		path = svgRoot.createSVGPath();
		color = svgRoot.createSVGRGBColor(171,119,151);
		
		// The pink base outline has about eighteen points and closes at (88,46).
		path.moveTo(88, 46);
		path.lineTo(70, 50);
		path.lineTo(56, 61);
		path.lineTo(39, 85);
		path.lineTo(8, 104);
		path.lineTo(21, 105);
		path.lineTo(47, 99);
		path.lineTo(64, 108);
		path.lineTo(69, 119);
		path.lineTo(76, 127);
		path.lineTo(85, 105);
		
	
		path.lineTo(123, 107);
		path.lineTo(133, 122);
		path.lineTo(139, 105);	

		path.lineTo(137, 96);
		
		path.lineTo(164, 81);
	
		path.lineTo(125, 53);
		


		path.lineTo(88, 46);
		
		colors[0] = color;
		paths[0] = path;
		
		path = svgRoot.createSVGPath();
		color = svgRoot.createSVGRGBColor(107,37,48);

		path.moveTo(157, 34);
		path.lineTo(146, 50);
		path.lineTo(117, 51);
		path.lineTo(88, 45);
		path.lineTo(72, 48);
		path.lineTo(59, 57);
		path.lineTo(49, 71);
		path.lineTo(36, 84);
		path.lineTo(19, 96);
		path.lineTo(15, 87);
		path.lineTo(9, 85);
		path.lineTo(11, 94);
		path.lineTo(5, 92);
		path.lineTo(7, 99);
		// -0f is negative zero, which compares equal to 0, so this point sits at x = 0.
		path.lineTo(-0f, 95);
		path.lineTo(1, 103);
		path.lineTo(14, 111);
		path.lineTo(29, 111);
		path.lineTo(60, 106);
		path.lineTo(70, 119);
		path.lineTo(62, 102);
		
		path.lineTo(62, 83);
	
		path.lineTo(59, 86);	
		path.lineTo(51, 89);
		path.lineTo(51, 92);
	
		
		path.lineTo(48, 91);
		path.lineTo(39, 93);
		path.lineTo(36, 100);
		path.lineTo(31, 96);
		path.lineTo(30, 102);
		
		path.lineTo(13, 104);
		path.lineTo(17, 99);
		
		path.lineTo(37, 87);
		path.lineTo(68, 53);	
		path.lineTo(90, 46);
		
		path.lineTo(125, 55);	
		path.lineTo(138, 68);		
		
		path.lineTo(155, 76);
		
		
		path.lineTo(139, 100);
		

		
		path.lineTo(146, 98);
		path.lineTo(155, 91);
		path.lineTo(166, 89);
		
		
		
		path.lineTo(189, 50);
		path.lineTo(175, 39);
		
		path.lineTo(166, 37);
		path.lineTo(169, 53);
	
		
		path.lineTo(157, 47);
		path.lineTo(157, 34);
		
		path.moveTo(69, 55);
		path.lineTo(59, 67);

		path.lineTo(62, 79);
		path.lineTo(68, 84);

		path.lineTo(66, 98);
		path.lineTo(68, 108);
		
		
		path.lineTo(70, 106);
		path.lineTo(71, 92);
		path.lineTo(81, 81);
		
	
		path.lineTo(75, 81);
		path.lineTo(73, 79);
	
		path.lineTo(79, 75);
		
		path.lineTo(76, 73);
		path.lineTo(78, 69);
		path.lineTo(73, 71);
		path.lineTo(73, 61);
		
		path.lineTo(69, 55);
		
		
		path.moveTo(87, 57);
		path.lineTo(95, 72);

		path.lineTo(97, 89);
		path.lineTo(82, 99);
	
		
		path.lineTo(81, 110);
		path.lineTo(74, 117);
		path.lineTo(77, 125);
		path.lineTo(88, 123);
		path.lineTo(90, 115);
		path.lineTo(90, 107);
		path.lineTo(89, 102);
		path.lineTo(119,104);
		path.lineTo(118, 115);
		path.lineTo(135, 125);
		path.lineTo(143, 122);
		path.lineTo(139, 106);
		path.lineTo(132, 121);
		path.lineTo(127, 111);
		path.lineTo(123, 79);
		path.lineTo(116, 86);

		path.lineTo(113, 83);
		path.lineTo(110, 90);
		path.lineTo(109, 82);
		path.lineTo(105, 88);
		path.lineTo(102, 89);
		path.lineTo(104, 83);
		
		
		path.lineTo(98, 79);
		path.lineTo(91, 60);
		path.lineTo(87, 57);
			
		
		colors[1] = color;
		paths[1] = path;	
		
		path = svgRoot.createSVGPath();
		// The peach layer (246,217,166) holds seven small closed subpaths.
		color = svgRoot.createSVGRGBColor(246,217,166);
		
		path.moveTo(154,40);
		
		path.lineTo(148, 55);
		path.lineTo(149, 58);
		
		
		path.lineTo(154, 44);
		path.lineTo(154,40);
		
		
		path.moveTo(12, 87);
		path.lineTo(11, 91);
		path.lineTo(13, 96);
		path.lineTo(15, 98);
		path.lineTo(17, 96);
		// This outline reaches (13,87), then the next line steps back to the start (12,87) to
		// close it.
		path.lineTo(13, 87);
		
		path.lineTo(12,87);
		
		path.moveTo(8, 94);
		path.lineTo(8, 98);
		path.lineTo(11, 101);
		path.lineTo(14, 99);
		path.lineTo(8, 94);
		
		path.moveTo(1, 96);
		path.lineTo(2, 101);
		path.lineTo(6, 103);
		path.lineTo(8, 102);
		path.lineTo(7, 100);
		path.lineTo(1, 96);
		
		
		path.moveTo(84, 117);
		path.lineTo(83, 120);
		path.lineTo(85, 121);
		path.lineTo(87, 119);
		path.lineTo(84, 117);
		
		path.moveTo(77, 120);
		path.lineTo(78, 123);
		path.lineTo(81, 123);
		path.lineTo(82, 121);
		path.lineTo(77, 120);

		
		path.moveTo(139, 121);
		path.lineTo(139, 123);
		path.lineTo(140, 122);
		path.lineTo(141, 121);
		path.lineTo(139,121);
		
	
		
		colors[2] = color;
		paths[2] = path;	

		path = svgRoot.createSVGPath();
		// Uses the same RGB as slot 0. The two pink layers are kept as separate paths and differ
		// only in slot position.
		color = svgRoot.createSVGRGBColor(171,119,151);
		
		path.moveTo(184, 49);
		path.lineTo(163, 61);
		path.lineTo(150, 64);
		path.lineTo(139, 63);
		path.lineTo(130, 57);
		path.lineTo(145, 55);
		path.lineTo(132, 51);
		path.lineTo(127, 56);
		path.lineTo(140, 67);
		path.lineTo(163, 78);
		path.lineTo(159, 74);
		path.lineTo(166, 73);
		path.lineTo(184, 56);
		path.lineTo(186, 49);
		path.lineTo(184, 49);
		
		path.moveTo(154, 44);
		path.lineTo(149, 58);
		path.lineTo(152, 56);
		path.lineTo(154, 44);
		
				
		colors[3] = color;
		paths[3] = path;	
		
		path = svgRoot.createSVGPath();
		color = svgRoot.createSVGRGBColor(107,37,48);
		
		path.moveTo(171, 59);

		// The curve starts and ends at (171,59), with control points (137,75) and (178,61).
		// Because it returns to its start, it encloses a loop bulging toward the control points,
		// and that loop is the whole shape of this layer.
		path.curveTo(137,75, 178,61,171,59);
		colors[4] = color;
		
		paths[4] = path;	
		
		path = svgRoot.createSVGPath();
		// A pale grey-pink layer (223,214,206) with three closed bands, each returning to its own
		// start point.
		color = svgRoot.createSVGRGBColor(223,214,206);

		path.moveTo(157, 84);
		path.lineTo(136, 94);
		path.lineTo(138, 102);
		path.lineTo(157, 88);
		path.lineTo(157, 84);

		
		path.moveTo(87, 98);
		path.lineTo(88, 102);
		path.lineTo(122, 103);
		path.lineTo(124, 100);
		path.lineTo(119, 95);
		path.lineTo(87, 98);
		
		path.moveTo(57, 97);
		path.lineTo(52, 100);
		path.lineTo(28, 107);
		path.lineTo(6, 105);
		path.lineTo(18, 109);
		path.lineTo(37, 109);
		path.lineTo(58, 104);
		path.lineTo(59, 98);
		path.lineTo(57, 97);
		

		colors[5] = color;
		paths[5] = path;	
		
		path = svgRoot.createSVGPath();
		// The light rose (214,169,145) layer has two closed outlines. Slot 7 below gets the same
		// color with an empty path.
		color = svgRoot.createSVGRGBColor(214,169,145);
		
		
		path.moveTo(168, 39);
		path.lineTo(178, 50);
		path.lineTo(183, 47);
		path.lineTo(174, 40);
		path.lineTo(168, 39);
		
		path.moveTo(88, 100);
		path.lineTo(88, 103);
		path.lineTo(115, 105);
		path.lineTo(122, 102);
		path.lineTo(88,100);
		
		
		colors[6] = color;
		paths[6] = path;	
		
		path = svgRoot.createSVGPath();
		// Slot 7 holds a path with no segments, keeping all eight entries of both arrays non-null.
		color = svgRoot.createSVGRGBColor(214,169,145);
		

		
		colors[7] = color;
		paths[7] = path;	
		
		
		// This appends the fifth and final pair of arrays. After initGraphics on empty Vectors,
		// both hold exactly five entries.
		pathSets.addElement(paths);
		colorSets.addElement(colors);
		
	}

	/**
	 * Returns a fixed label for this sprite type, the same for every instance.
	 */
	public String spriteName(){
		return "Tricceratops";
	}
	
	/**
	 * Shared by every instance. It is raised by each constructor call and reset only by cleanup,
	 * and it is exposed through getSpriteNum.
	 */
	private static int spriteCount = 0;
	/**
	 * Public and static: every instance appends its colors arrays here, and other classes can
	 * reach it directly as well as through getColors. Its element i is an eight-entry SVGRGBColor
	 * array.
	 */
	public static Vector colorSets = new Vector();
	/**
	 * The path counterpart of colorSets. Element i is an eight-entry SVGPath array, kept the same
	 * length as colorSets by the paired appends and the paired clear in cleanup.
	 */
	public static Vector pathSets = new Vector(); 
	
}
