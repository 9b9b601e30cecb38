/*
 * Builds a six-frame vector drawing out of SVG paths and keeps the results in two static Vectors
 * that every instance shares. initGraphics runs the six buildFrame methods in order. Each method
 * creates six paths from svgRoot, stores them in a new SVGPath[6] that it appends to shapes, and
 * appends one RGB color per path to colors in the same order. After one pass from empty, shapes
 * holds 6 arrays and colors holds 36 colors, so layer l of frame f pairs with colors element f*6 +
 * l. getPaths and getColors hand out those same Vectors, and cleanup empties them and zeroes the
 * shared construction counter.
 */
package svg.dynamic;

import java.util.Vector;

import javax.microedition.m2g.SVGImage;

import org.w3c.dom.svg.SVGPath;

/**
 * Supplies path and color data on top of SVGDynamicSprite; svgRoot, scale and setScale are not
 * declared here and come from the superclass side.
 */
public class SVGTyrexSprite extends SVGDynamicSprite {

	/**
	 * Static, so it counts constructor calls across all instances since class load or the last
	 * cleanup, not per sprite.
	 */
	private static int spriteCount;

	/**
	 * Public and static, so every instance and any outside code share one list. It grows by six
	 * colors per buildFrame call and only shrinks through cleanup.
	 */
	public static Vector colors = new Vector();
	/**
	 * Holds one SVGPath[6] per built frame, in build order. Array i lines up with colors elements
	 * 6*i to 6*i+5 only when both Vectors were filled together starting from empty.
	 */
	public static Vector shapes = new Vector();

	/**
	 * Runs the superclass setup first, then passes three eighths of the current scale to setScale:
	 * a sprite made with scale 2.0f gets setScale(0.75f).
	 */
	public void init() {
		super.init();
		setScale(scale*.375f);
	}

	/**
	 * Hands image, id and scale straight to the superclass; this constructor itself builds no
	 * paths, so shapes and colors are left as they were.
	 */
	public SVGTyrexSprite(SVGImage image, String id, float scale) {
		super(image, id, scale);

		// Counted on every construction, whether or not the sprite ever builds frames.
		spriteCount++;
	}

	/**
	 * Resets state for every instance at once. The Vectors are cleared in place rather than
	 * replaced, so any caller still holding them from getPaths or getColors sees them empty.
	 * Without this call before a fresh build, the next initGraphics appends after the old 6 frames
	 * and 36 colors.
	 */
	public static void cleanup(){
		spriteCount = 0;
		colors.removeAllElements();
		shapes.removeAllElements();
	}


	/**
	 * Builds frames in fixed order 1 to 6, so shapes index 0 is frame 1. There is no check for
	 * frames already present: a second call, from this or another instance, appends six more
	 * arrays and 36 more colors, giving 12 and 72.
	 */
	public void initGraphics() {
		buildFrame1();
		buildFrame2();
		buildFrame3();
		buildFrame4();
		buildFrame5();
		buildFrame6();
	}

	/**
	 * Returns the shared static Vector itself, so a change made through it reaches every instance;
	 * its elements are SVGPath[6] arrays.
	 */
	public final Vector getPaths() {
		return shapes;
	}

	/**
	 * Returns the shared color Vector itself; its elements are whatever createSVGRGBColor
	 * produced, six per frame in slot order.
	 */
	public final Vector getColors() {
		return colors;
	}


	/**
	 * Every build method follows the same pattern: for each layer, create an empty path from
	 * svgRoot, append its fill color, trace the outline, and store the path in a fixed slot; the
	 * finished array is appended to shapes last. If a call fails partway, colors has already
	 * gained entries for which no array was appended.
	 */
	public final void buildFrame1(){
		SVGPath [] f1 = null;
		// Six slots, one per layer: 0 body, 1 shadow, 2 shine, 3 white, 4 pupil, 5 smile. Every
		// frame uses this slot order, and it matches the order in which the colors are appended.
		f1=new SVGPath[6];
		
		// body
		SVGPath body =  svgRoot.createSVGPath();
		// Body fill. Every frame appends this same triple first, and each frame's six triples are
		// the same six values, all within 0 to 255.
		colors.addElement(svgRoot.createSVGRGBColor(211,203,139));
		// The body is one outline traced from this point and back to it.
		body.moveTo( 433f, 104f );
		body.curveTo( 433f, 104f, 356f, 147f, 327f, 140f  );
		// Coordinates are written as a base plus an offset, where the base repeats the previous
		// point. This control point is (327-30, 140-7) = (297, 133).
		body.curveTo( 327f -30f, 140f -7f , 209f, 168f, 209f, 168f  );
		// (209-195, 168+22) = (14, 190), the leftmost point of this outline.
		body.lineTo( 209f -195f, 168f +22f  );
		body.lineTo( 52, 190 +11  );
		body.lineTo( 230, 201+69 );
		// Int and float operands are mixed, and all are widened to float when passed; the end
		// point works out to (208, 341).
		body.curveTo( 230f, 270f, 230 -27f, 270 +44f , 203f +5 , 314 +27  );
		body.curveTo( 208 +5 , 341 +26 , 213 +36 , 367 +9 , 249, 376   );
		body.lineTo( 249 +23, 376f -12 );
		body.lineTo( 272 -45 , 364f -24  );
		body.lineTo( 227f +89 , 340f -100  );
		body.lineTo( 316f +21 , 240f +47  );
		body.lineTo( 337 +7 , 287 -4   );
		body.lineTo( 344 -7 , 283f -51  );
		body.lineTo( 337 +33 , 232f -38  );
		body.lineTo( 370 +70 , 194 -3  );
		body.lineTo( 440 +70.5f, 191 -25   );
		body.lineTo( 503f, 143f);
		// (503-70, 143-39) = (433, 104) lands exactly on the moveTo point, so the outline ends
		// where it began without calling close().
		body.lineTo( 503f -70, 143f -39 );
		f1[0] = body;

		//shadow
		SVGPath shadow =  svgRoot.createSVGPath();
		// Shadow fill. The shadow is one path made of several subpaths, each begun by moveTo, so
		// all of its patches share this one color.
		colors.addElement(svgRoot.createSVGRGBColor(157,143,65));
		shadow.moveTo( 431f, 108f );
		shadow.lineTo( 414f, 118f );
		shadow.lineTo( 427f, 136f );
		shadow.lineTo( 431f, 121f );
		shadow.lineTo( 438f, 115f );
		shadow.lineTo( 431f, 108f );
		
		shadow.moveTo( 451f, 118f );
		shadow.lineTo( 453f, 135f );
		shadow.lineTo( 482f, 143f );
		shadow.lineTo( 472f, 151f );
		shadow.lineTo( 501f, 152f );
		shadow.lineTo( 494f, 141f );
		shadow.lineTo( 451f, 118f );
		
		shadow.moveTo( 396f, 144f );
		shadow.lineTo( 359f, 169f );
		shadow.lineTo( 378f, 178f );
		shadow.lineTo( 332f, 201f );
		shadow.lineTo( 327f, 182 );
		shadow.lineTo( 322f, 200 );
		shadow.lineTo( 328, 233 );
		shadow.lineTo( 344, 232 );
		shadow.lineTo( 359, 258 );
		shadow.lineTo( 365, 250 );
		shadow.curveTo( 336f,206f,400f,192f,428f,199f);
		shadow.lineTo( 469f, 182f );
		shadow.lineTo( 509f, 166f );
		shadow.lineTo( 461f, 158f );
		shadow.lineTo( 412f, 150f );
		shadow.lineTo( 431f, 157f );
		shadow.lineTo( 449f, 182f );
		shadow.lineTo( 421f, 181f );
		shadow.lineTo( 419f, 173f);
		shadow.lineTo( 432f, 167f);
		shadow.lineTo( 396f, 144f);
		shadow.moveTo( 275f, 169f);
		shadow.lineTo( 281f, 239f );
		shadow.lineTo( 241f, 293f );
		shadow.lineTo( 226f, 345f );
		shadow.lineTo( 243f, 365f );
		shadow.lineTo( 270f, 368f );
		shadow.lineTo( 261f, 356f );
		shadow.lineTo( 236f, 332f );
		shadow.lineTo( 291f, 262f );
		shadow.lineTo( 316f, 251f );
		shadow.lineTo( 322f, 236f);
		shadow.lineTo( 307f, 172f );
		shadow.lineTo( 296f, 192f );
		shadow.lineTo( 275f, 169f );
		
		shadow.moveTo( 219f, 173f );
		shadow.lineTo( 203f, 193f );
		shadow.lineTo( 192f, 215f );
		shadow.lineTo( 105f, 202f );
		shadow.lineTo( 17f, 189f );
		shadow.lineTo( 124f, 228f );
		shadow.lineTo( 231f, 268f );
		shadow.lineTo( 214f, 285f );
		shadow.lineTo( 211f, 311f );
		shadow.lineTo( 208f, 344f );
		shadow.lineTo( 212f, 341f );
		shadow.lineTo( 218f, 295f );
		shadow.lineTo( 240.5f, 259f );
		shadow.lineTo( 223f, 218f );
		shadow.lineTo( 219f, 173f);
		
		shadow.moveTo( 234f, 177f);
		shadow.lineTo( 231f, 178f);
		shadow.lineTo( 229f, 209f);
		shadow.lineTo( 252f, 229f);
		shadow.lineTo( 243f, 199f);
		shadow.lineTo( 234f, 177f);
		
		shadow.moveTo( 227f, 289f);
		shadow.lineTo( 227f, 297f);
		shadow.lineTo( 239f, 279f);
		shadow.lineTo( 234f, 279f);
		shadow.lineTo( 227f, 289f);
		
		f1[1] = shadow;
		
		SVGPath shine = svgRoot.createSVGPath();
		// Shine fill, the lightest of the four non-eye tones. Like the shadow, its patches are
		// separate subpaths of one path.
		colors.addElement(svgRoot.createSVGRGBColor(247,239,221));
		shine.moveTo( 395f, 130f );
		shine.lineTo( 341f, 154f );
		shine.lineTo( 375f, 154f );
		shine.lineTo( 395f, 130f );
		
		shine.moveTo( 316f, 142f);
		// Two curves run from (316, 142) out to (306, 156) and back to (316, 142), making one
		// closed lens-shaped patch.
		shine.curveTo( 307f, 151f, 273f, 165f, 306f, 156f);
		shine.curveTo( 320f, 155f, 352f, 147f, 316f, 142f);
		shine.moveTo( 202f, 175f );
		shine.lineTo( 43f, 191f );
		shine.lineTo( 121f, 201f );
		shine.lineTo( 202f, 175f );
		
		shine.moveTo( 253f, 175f );
		shine.lineTo( 265f, 216f );
		shine.lineTo( 265f, 260f );
		shine.lineTo( 281f, 218f );
		shine.lineTo( 275f, 186f );
		shine.lineTo( 253f, 175f );
		
		f1[2] = shine;
		
		SVGPath white = svgRoot.createSVGPath();
		// Eye white: three cubics that start and end at (433, 122).
		colors.addElement(svgRoot.createSVGRGBColor(255,255,255));
		white.moveTo(433f, 122f);
		white.curveTo(433f,124f,429f,130f,434f,135f);
		white.curveTo(440f,142f,449f,134f,449f,134f);
		white.curveTo(446f,125f,436f,123f,433f,122f);
		
		f1[3] = white;
		
		SVGPath pupil = svgRoot.createSVGPath();
		// The pupil is a single cubic whose end point equals its start (438, 125), so only its two
		// control points give it area.
		colors.addElement(svgRoot.createSVGRGBColor(59,61,63));
		pupil.moveTo(438f, 125f);
		pupil.curveTo(440f,143f,452f,123f,438f,125f);
		
		f1[4] = pupil;
		
		SVGPath smile = svgRoot.createSVGPath();
		// Slot 5 uses this darker body tone. Its five curves start and end at (445, 117) and pass
		// through (433, 122) and (449, 134), both of which are points on the eye white's outline.
		colors.addElement(svgRoot.createSVGRGBColor(185,170,106));
		smile.moveTo(445f, 117f);
		smile.curveTo(453f,120f,450f,129f,450f,132f);
		smile.curveTo(450f,133f,450f,134f,449f,134f);
		smile.curveTo(449f,135f,448f,130f,445f,128f);
		smile.curveTo(445f,128f,434f,123f,433f,122f);
		smile.curveTo(433f,122f,439f,116f,445f,117f);
		
		f1[5] = smile;

		// Appended only after all six slots are filled, so no array in shapes holds a null slot
		// from this method.
		shapes.addElement(f1);
	}

	/**
	 * Second frame, with the same slot layout and colors. Its body is made entirely of straight
	 * segments, each written as the previous point plus an offset.
	 */
	public final void buildFrame2(){
		SVGPath [] f1 = null;
		f1=new SVGPath[6];
		
		//body
		SVGPath body = svgRoot.createSVGPath();
		colors.addElement(svgRoot.createSVGRGBColor(211,203,139));
		body.moveTo( 407, 110 );
		// (407-46, 110+20) = (361, 130). The next line starts its sums from 361 and 130, so each
		// line reads as a step from the last point.
		body.lineTo( 407 -46F, 110 +20 );
		body.lineTo( 361F -49, 130F -1  );
		body.lineTo( 312F -41, 129 +19   );
		body.lineTo( 271 -44  , 148  +1  );
		body.lineTo( 227 -42  , 149  +20 );
		body.lineTo( 185 -45  , 169F +12   );
		body.lineTo( 140 -57 , 181 +11  );
		body.lineTo( 83 -56  , 192 +11 );
		// (27-19, 203+4) = (8, 207), the tail end of this body; the shadow subpath starting at
		// (213, 192) reaches (9, 207) next to it.
		body.lineTo( 27 -19 , 203  +4  );
		body.lineTo( 8 +13 , 207  +3  );
		body.lineTo( 21 +144, 210+22  );
		body.lineTo( 165 +92, 232+45  );
		body.lineTo( 257 -1 , 277+65   );
		body.lineTo( 256 +21 , 342 +28  );
		body.lineTo( 277 +35 , 370 +7  );
		body.lineTo( 312 +9 , 377-8  );
		body.lineTo( 321  -26, 369-7   );
		body.lineTo( 295 -19 ,362-32 );
		body.lineTo( 276f +20 ,330f-40f  );
		body.lineTo( 296f +7 ,290f-33f  );
		body.lineTo( 303f +18 ,257f-17f  );
		body.lineTo( 321f +2 ,240f+23f   );
		body.lineTo( 323f +14 ,263f-3f    );
		body.lineTo( 337f +12 ,260f-64f );
		body.lineTo( 349f +158 ,196f-11f  );
		body.lineTo( 507f +2 ,185f-28f  );
		body.lineTo( 509f -68,157f-44f  );
		// (441-34, 113-3) = (407, 110) closes the outline on its start.
		body.lineTo( 441f -34 ,113f-3f  );
		
		f1[0] = body;
		
		//shadow
		SVGPath shadow =  svgRoot.createSVGPath();
		colors.addElement(svgRoot.createSVGRGBColor(157,143,65));
		shadow.moveTo(442f, 115f);
		shadow.lineTo(409f,118f);
		shadow.lineTo(428f,130f);
		shadow.lineTo(434f,142f);
		shadow.lineTo(443f,134f);
		shadow.lineTo(442f,115f);
		
		shadow.moveTo( 457f, 125f );
		shadow.lineTo( 455f, 145f );
		shadow.lineTo( 482f, 148f );
		shadow.lineTo( 479f, 160f );
		shadow.lineTo( 503f, 155f );
		shadow.lineTo( 457f, 125f );
		
		// This subpath runs from (413, 141) through many points and only returns to it further
		// down; the blank lines inside it do not start a new subpath.
		shadow.moveTo( 413f, 141f );
		shadow.lineTo( 451f, 185f );
		shadow.lineTo( 434f, 185f );
		shadow.lineTo( 404f, 146f );
		shadow.lineTo( 334f, 177f );
		shadow.lineTo( 370f, 170f );
		
		shadow.lineTo( 392f, 173f );
		shadow.lineTo( 326f, 192f );
		shadow.lineTo( 325f, 234f );
		shadow.lineTo( 341f, 225f );
		shadow.lineTo( 363f, 253f );
		shadow.lineTo( 360f, 243f );
		shadow.lineTo( 369f, 244f);
		shadow.lineTo( 357f, 211f);
		shadow.lineTo( 401f, 195f);
		shadow.lineTo( 474f, 192f);
		shadow.lineTo( 506f, 186f);
		shadow.lineTo( 496f, 174f);
		
		shadow.lineTo( 413f, 141f);
		
		shadow.moveTo( 267f, 168f);
		shadow.lineTo( 292f, 207f );
		shadow.lineTo( 298f, 258f );
		shadow.lineTo( 313f, 240f );
		shadow.lineTo( 314f, 191f );
		shadow.lineTo( 305f, 168f );
		shadow.lineTo( 294f, 190f );
		shadow.lineTo( 279f, 171f );
		shadow.lineTo( 267f, 168f );
		
		shadow.moveTo( 228f, 192f );
		shadow.lineTo( 236f, 222f );
		shadow.lineTo( 258f, 230f );
		shadow.lineTo( 243f, 202f );
		shadow.lineTo( 228f, 192f );
		
		shadow.moveTo( 213f, 192f );
		shadow.lineTo( 185f, 213f );
		shadow.lineTo( 9f, 207f);
		shadow.lineTo( 101f, 226f );
		shadow.lineTo( 195f, 243f );
		shadow.lineTo( 208f, 261f );
		shadow.lineTo( 186f, 285f );
		shadow.lineTo( 174f, 337f );
		shadow.lineTo( 210f, 361f );
		shadow.lineTo( 195f, 323f );
		shadow.lineTo( 203f, 299f );
		shadow.lineTo( 243f, 279f );
		shadow.lineTo( 256f, 274f );
		shadow.lineTo( 219f, 241f );
		shadow.lineTo( 213f, 192f);
		
		shadow.moveTo( 259f, 283f);
		shadow.lineTo( 251f, 333f );
		shadow.lineTo( 271f, 363f );
		shadow.lineTo( 259f, 319f );
		shadow.lineTo( 259f, 283f );
		
		f1[1] = shadow;
		
		SVGPath shine = svgRoot.createSVGPath();
		colors.addElement(svgRoot.createSVGRGBColor(247,239,221));
		shine.moveTo( 392f, 130f );
		shine.curveTo( 379f, 143f, 351f, 151f, 344f, 160f );
		shine.curveTo( 351f, 159f, 423f, 136f, 392f, 130f );
		// The curves of this shine patch end at (321, 135), so a final straight edge back to (316,
		// 135) closes it.
		shine.moveTo( 316f, 135f );
		shine.curveTo( 302f, 138f, 275f, 162f, 306f, 147f );
		shine.curveTo( 318f, 148f, 351f, 141f, 321f, 135f );
		shine.lineTo( 316f, 135f );
		
		shine.moveTo( 203f, 172f );
		shine.lineTo( 37f, 208f );
		shine.lineTo( 142f, 200f );
		shine.lineTo( 203f, 172f );
		
		shine.moveTo( 264f, 188f );
		shine.lineTo( 247f, 180f );
		shine.lineTo( 267f, 208f );
		shine.lineTo( 286f, 243f );
		shine.lineTo( 284f, 211f );
		shine.lineTo( 264f, 188f );
		
		f1[2] = shine;
		
		SVGPath white = svgRoot.createSVGPath();
		colors.addElement(svgRoot.createSVGRGBColor(255,255,255));
		white.moveTo(436f, 122f);
		white.curveTo(432f,126f,430f,133f,435f,137f);
		white.curveTo(441f,144f,450f,137f,450f,136f);
		white.curveTo(447f,128f,439f,123f,436f,122f);
		
		f1[3] = white;
		
		SVGPath pupil = svgRoot.createSVGPath();
		colors.addElement(svgRoot.createSVGRGBColor(59,61,63));
		pupil.moveTo(442f, 127f);
		// A closed loop from (442, 127) back to itself, shaped only by the controls (437, 146) and
		// (458, 129).
		pupil.curveTo(437f,146f,458f,129f,442f,127f);
		
		f1[4] = pupil;
		
		SVGPath smile = svgRoot.createSVGPath();
		colors.addElement(svgRoot.createSVGRGBColor(185,170,106));
		smile.moveTo(446f, 120f);
		smile.curveTo(454f,123f,451f,131f,451f,135f);
		smile.curveTo(451f,136f,451f,136f,450f,137f);
		smile.curveTo(450f,137f,449f,133f,446f,131f);
		smile.curveTo(446f,130f,437f,123f,437f,123f);
		smile.curveTo(436f,122f,440f,118f,446f,120f);
		
		f1[5] = smile;

		shapes.addElement(f1);
	}

	

	/**
	 * Third frame, with the same six layers and colors; the body is again traced as offsets from
	 * each previous point.
	 */
	public final void buildFrame3(){
		SVGPath [] f1 = null;
		f1=new SVGPath[6];
			
		//body
		SVGPath body = svgRoot.createSVGPath();
		colors.addElement(svgRoot.createSVGRGBColor(211,203,139));
		body.moveTo( 410f, 111f );
		body.lineTo( 410f -54, 111f +18  );
		body.lineTo( 356f -60, 129f +4   );
		body.lineTo( 296f -83 , 133f +33  );
		// (213-205, 166+45) = (8, 211), the leftmost body point in this frame.
		body.lineTo( 213f -205  , 166f +45  );
		body.lineTo( 8f +143  , 211f +18 );
		body.lineTo( 151f +72 , 229f +32   );
		body.lineTo( 223f -47  , 261f +39  );
		body.lineTo( 176f +1  , 300f +45  );
		body.lineTo( 177f +10 , 345f +20  );
		body.lineTo( 187f +16 , 365f -7 );
		body.lineTo( 203f -7 , 358f -47  );
		body.lineTo( 196f +39  , 311f -20  );
		body.lineTo( 235f +45  , 291f -19  );
		body.lineTo( 280f +35 , 272f -39   );
		body.lineTo( 315f +13 , 233f +38  );
		body.lineTo( 328f +12 , 271f -4  );
		body.lineTo( 340f -12 , 267f -52   );
		body.lineTo( 328f +25 , 215f -17  );
		body.lineTo( 353f +149 , 198f -17  );
		body.lineTo( 502f +0f , 181f -26  );
		body.lineTo( 502f -63f , 155f -40  );
		body.lineTo( 439f -16f , 115f -2   );
		// (423-13, 113-2) = (410, 111) brings the outline back to its start.
		body.lineTo( 423f -13f , 113f -2   );
		
		f1[0] = body;

		//shadow
		SVGPath shadow =  svgRoot.createSVGPath();
		colors.addElement(svgRoot.createSVGRGBColor(157,143,65));
		// The first shadow subpath goes from (439, 115) out to (503, 155) and back to (439, 115)
		// with no moveTo between, so the blank-line groups here form one outline.
		shadow.moveTo( 439f, 115f );
		shadow.lineTo( 408f, 122f );
		shadow.lineTo( 421f, 131f );
		shadow.lineTo( 432f, 138f );
		shadow.lineTo( 438f, 129f );
		
		shadow.lineTo( 450f, 139f );
		shadow.lineTo( 454f, 153f );
		shadow.lineTo( 460f, 145.5f );
		shadow.lineTo( 477f, 151f );
		shadow.lineTo( 503f, 155f );
		
		shadow.lineTo( 439f, 115f );
		
		shadow.moveTo( 409f, 140f );
		shadow.lineTo( 360f, 156f );
		shadow.lineTo( 335f, 180f );
		shadow.lineTo( 389f, 173f );
		
		shadow.lineTo( 350f, 186f );
		shadow.lineTo( 322f, 204f );
		shadow.lineTo( 325f, 225f );
		shadow.lineTo( 339f, 219f );
		shadow.lineTo( 352f, 241f );
		shadow.lineTo( 356f, 236f );
		shadow.lineTo( 348f, 205f );
		shadow.lineTo( 365f, 197f);
		shadow.lineTo( 415f, 198f);
		shadow.lineTo( 474f, 190f);
		shadow.lineTo( 502f, 182f);
		shadow.lineTo( 491.5f, 177f);
		
		shadow.lineTo( 440f, 158f);
		shadow.lineTo( 409f, 140f);
		
		shadow.moveTo( 406f, 155f);
		shadow.lineTo( 433f, 163f );
		shadow.lineTo( 454f, 173f );
		shadow.lineTo( 426f, 186f );
		shadow.lineTo( 422f, 179f );
		shadow.lineTo( 428f, 173f );
		shadow.lineTo( 406f, 155f );
		
		//tail
		shadow.moveTo( 228f, 164f );
		shadow.lineTo( 201f, 200f );
		shadow.lineTo( 163f, 212f );
		shadow.lineTo( 90f, 212f );
		shadow.lineTo( 18f, 211f );
		shadow.lineTo( 18f, 218f );
		
		shadow.lineTo( 53f, 223f );
		shadow.lineTo( 164f, 233f );
		shadow.lineTo( 196f, 251f );
		shadow.lineTo( 200f, 274f );
		
		shadow.lineTo( 175f, 301f );
		shadow.lineTo( 184f, 297f );
		shadow.lineTo( 183f, 309f );
		
		shadow.lineTo( 223f, 263f );
		shadow.lineTo( 234f, 244f );
		shadow.lineTo( 231f, 204f );
		shadow.lineTo( 228f, 164f);
		
		// The longest shadow subpath in this frame. It runs from (284, 164) down to (291, 375) and
		// ends back on its start.
		shadow.moveTo( 284f, 164f );
		shadow.lineTo( 286f, 233f );
		shadow.lineTo( 269f, 264f );
		
		shadow.lineTo( 236f, 280f );
		shadow.lineTo( 230f, 293f );
		
		shadow.lineTo( 261f, 282f );
		
		shadow.lineTo( 269f, 290f );
		shadow.lineTo( 267f, 340f );
		shadow.lineTo( 291f, 375f );
		shadow.lineTo( 314f, 372f );
		shadow.lineTo( 305f, 358f );
		shadow.lineTo( 286f, 327f );
		
		shadow.lineTo( 308f, 290f );
		shadow.lineTo( 317f, 258f );
		shadow.lineTo( 317f, 225f );
		shadow.lineTo( 311f, 188f );
		shadow.lineTo( 290f, 176f );
		
		shadow.lineTo( 284f, 164f);
		
		shadow.moveTo( 235f, 170f);
		shadow.lineTo( 235f, 201f);
		shadow.lineTo( 249f, 218f);
		shadow.lineTo( 249f, 191f);
		shadow.lineTo( 235f, 170f);
		
		shadow.moveTo( 230f, 260f);
		shadow.lineTo( 211f, 282f);
		shadow.lineTo( 223f, 281f);
		shadow.lineTo( 232f, 270f);
		shadow.lineTo( 230f, 260f);

		f1[1] = shadow;
		
		SVGPath shine = svgRoot.createSVGPath();
		colors.addElement(svgRoot.createSVGRGBColor(247,239,221));
		shine.moveTo( 390f, 130f );
		shine.lineTo( 341f, 160f );
		shine.lineTo( 377f, 148f );
		shine.lineTo( 390f, 130f );
		
		shine.moveTo( 313f, 135f );
		shine.lineTo( 290f, 141f );
		shine.lineTo( 303f, 150f );
		shine.lineTo( 327f, 143f );
		shine.lineTo( 313f, 135f );
		
		// A small shine patch beside the eye white, which starts at (434, 125) in this frame.
		shine.moveTo( 436f, 145f );
		shine.lineTo( 430f, 142f );
		shine.lineTo( 426f, 145f );
		shine.lineTo( 438f, 149f );
		shine.lineTo( 436f, 145f );
		
		//tail
		shine.moveTo( 202f, 170f );
		shine.lineTo( 41f, 206f );
		shine.lineTo( 68f, 206f );
		shine.lineTo( 143f, 199f );
		shine.lineTo( 195f, 181f );
		shine.lineTo( 202f, 170f );
		
		shine.moveTo( 263f, 168f );
		shine.lineTo( 273f, 207f );
		shine.lineTo( 270f, 264f );
		shine.lineTo( 287f, 234f );
		shine.lineTo( 284f, 185f );
		shine.lineTo( 263f, 168f );
		
		f1[2] = shine;
		
		SVGPath white = svgRoot.createSVGPath();
		colors.addElement(svgRoot.createSVGRGBColor(255,255,255));
		white.moveTo( 434f, 125f);
		white.curveTo( 430f,128f,429f,136f,434f,140f);
		white.curveTo( 440f,147f,449f,140f,449f,139f);
		white.curveTo( 445f,130f,437f,126f,434f,125f);
		
		f1[3] = white;
		
		SVGPath pupil = svgRoot.createSVGPath();
		colors.addElement(svgRoot.createSVGRGBColor(59,61,63));
		pupil.moveTo( 442f, 131f);
		// A pupil loop from (442, 131) back to itself.
		pupil.curveTo( 437f,146f,457f,136f,442f,131f);
		
		f1[4] = pupil;
		
		SVGPath smile = svgRoot.createSVGPath();
		colors.addElement(svgRoot.createSVGRGBColor(185,170,106));
		smile.moveTo( 445f, 122f);
		smile.curveTo( 453f,127f,452f,133f,451f,135f);
		smile.curveTo( 451f,138f,450f,138f,449f,139f);
		smile.curveTo( 449f,139f,448f,135f,445f,133f);
		smile.curveTo( 444f,133f,434f,125f,434f,125f);
		smile.curveTo( 433f,125f,439f,121f,445f,122f);
		
		f1[5] = smile;

		shapes.addElement(f1);
	}

	/**
	 * Fourth frame. Its body has 35 segments, the most of the six bodies, and its shadow mixes
	 * straight edges with three curves.
	 */
	public final void buildFrame4(){
		SVGPath [] f1 = null;
		f1=new SVGPath[6];
			
		//body
		SVGPath body = svgRoot.createSVGPath();
		colors.addElement(svgRoot.createSVGRGBColor(211,203,139));
		body.moveTo( 393f, 112f );
		body.lineTo( 393f -41f, 112f +26f  );
		body.lineTo( 352f -50f, 138f +5f   );
		body.lineTo( 302f -34f , 143f +7f  );
		body.lineTo( 268f -36f  , 150f +3f  );
		body.lineTo( 232f -29f  , 153f +15f );
		body.lineTo( 203f -33f  , 168f +8f   );
		body.lineTo( 170f -82f , 176f +10f  );
		body.lineTo( 88f -81f  , 186f +7f  );
		body.lineTo( 7f +37f , 193f +12f  );
		body.lineTo( 44f +42f , 205f +4f  );
		// An int offset on a float base: (86+100, 209+19) = (186, 228).
		body.lineTo( 86f +100 , 209f +19f  );
		body.lineTo( 186f +50 , 228f +33f  );
		body.lineTo( 236f -25f , 261f +40f   );
		body.lineTo( 211f +0f , 301f +48f  );
		body.lineTo( 211f +19f , 349f +30f  );
		body.lineTo( 230f +34f , 379f -1f  );
		body.lineTo( 264f +20f , 378f -15f   );
		body.lineTo( 284f -20f , 363f -6f   );
		// (264+6, 357+5) = (270, 362). Here the outline zigzags, with x going 284, 264, 270, 244,
		// 236 over consecutive points.
		body.lineTo( 264f +6f , 357f +5f   );
		body.lineTo( 270f -26f , 362f -1f  );
		body.lineTo( 244f -8f ,361f -35f );
		body.lineTo( 236f +75f , 326f -92f  );
		body.lineTo( 311f +21f , 234f +51f  );
		body.lineTo( 332f +1f , 285f -11f  );
		body.lineTo( 333f +6f , 274f +1f   );
		body.lineTo( 339f -13f , 275f -42f  );
		body.lineTo( 326f +2f , 233f -17f  );
		body.lineTo( 328f +80f ,216f -32f  );
		body.lineTo( 408f +31f ,184f +2f  );
		body.lineTo( 439f -1f , 186f -32f   );
		body.lineTo( 438f +23f , 154f +8f  );
		body.lineTo( 461f +37f , 162f -8f  );
		body.lineTo( 498f -1f , 154f -29f   );
		body.lineTo( 497f -32f , 125f -9f  );
		// (465-72, 116-4) = (393, 112) returns to the start.
		body.lineTo( 465f -72f ,116f -4f  );
		
		f1[0] = body;

		//shadow
		SVGPath shadow =  svgRoot.createSVGPath();
		colors.addElement(svgRoot.createSVGRGBColor(157,143,65));
		// This first shadow subpath starts at (427, 101) and runs back along the top edge to (271,
		// 149) before turning toward (483, 131) and closing.
		shadow.moveTo( 427f, 101f );
		shadow.lineTo( 399f, 108f );
		shadow.lineTo( 371f, 126f );
		shadow.lineTo( 271f, 149f );
		shadow.lineTo( 287f, 151f );
		shadow.lineTo( 352f, 142f );
		
		shadow.lineTo( 408f, 114f );
		shadow.lineTo( 406f, 123f );
		shadow.lineTo( 431f, 131f );
		shadow.lineTo( 443f, 130f );
		shadow.lineTo( 456f, 124f );
		shadow.lineTo( 483f, 131f );
		shadow.lineTo( 481f, 120f );
		shadow.lineTo( 427f, 101f );
		shadow.moveTo( 398f, 133f );
		shadow.lineTo( 438f, 182f );
		shadow.lineTo( 421f, 182f );
		
		shadow.lineTo( 417f, 168f );
		shadow.lineTo( 397f, 147f );
		
		shadow.lineTo( 333f, 186f );
		shadow.lineTo( 389f, 172f );
		shadow.lineTo( 360f, 196f );
		shadow.lineTo( 326f, 212f );
		shadow.lineTo( 325f, 233f );
		shadow.lineTo( 343f, 233f );
		
		shadow.lineTo( 357f, 249f );
		shadow.lineTo( 365.5f, 255f );
		shadow.lineTo( 369f, 251f );
		shadow.lineTo( 367f, 243f );
		// A curved edge that ends at (407, 188); straight edges then continue the same subpath.
		shadow.curveTo( 330f,215f,382f,190f,407f,188f);
		
		shadow.lineTo( 440f, 197f );
		shadow.lineTo( 473f, 208f );
		shadow.lineTo( 473f, 195f );
		shadow.lineTo( 450f, 184f);
		shadow.lineTo( 441f, 167f);
		shadow.lineTo( 454f, 153f);
		
		shadow.lineTo( 469f, 156f);
		shadow.lineTo( 491f, 151f);
		shadow.lineTo( 483f, 145f);
		shadow.lineTo( 428f, 145f);

		shadow.lineTo( 398f, 133f);
		
		shadow.moveTo( 221f, 174f);
		shadow.lineTo( 197f, 206f );
		shadow.lineTo( 161f, 214f );
		shadow.lineTo( 85f, 205f );
		shadow.lineTo( 9f, 196f );
		shadow.lineTo( 224f, 259f );
		shadow.lineTo( 209f, 298f );
		shadow.lineTo( 213f, 342f );
		shadow.lineTo( 218f, 331.5f );
		shadow.lineTo( 220f, 289f );
		shadow.lineTo( 243f, 259f );
		shadow.lineTo( 223f, 215f );
		shadow.lineTo( 221f, 174f);
		
		shadow.moveTo( 310f, 175f);
		shadow.lineTo( 279f, 231f);
		shadow.lineTo( 260f, 285f);
		shadow.lineTo( 225f, 336f);
		shadow.lineTo( 240f, 362f);
		shadow.lineTo( 273f, 362f);
		shadow.lineTo( 246f, 341f);
		shadow.lineTo( 258f, 308f);
		shadow.lineTo( 286f, 272f);
		shadow.lineTo( 312f, 235f);
		shadow.lineTo( 325f, 269f);
		shadow.lineTo( 326f, 260f);
		shadow.lineTo( 321f, 217f);
		shadow.lineTo( 310f, 175f);
		

		shadow.moveTo( 234f, 175f);
		shadow.lineTo( 231f, 180f);
		shadow.lineTo( 233f, 211f);
		shadow.lineTo( 248f, 225f);
		shadow.lineTo( 244f, 198f);
		// The first control point repeats the current point (244, 198), so the curve bends only
		// toward (239, 180) before meeting the start (234, 175).
		shadow.curveTo( 244f,198f,239f,180f, 234f,175f);
				
		shadow.moveTo( 234f, 282f);
		// A single cubic from (234, 282) back to itself makes a small closed loop, built the same
		// way as the pupils.
		shadow.curveTo( 213f,303f,243f,300f, 234f,282f);
		f1[1] = shadow;
		
		SVGPath shine = svgRoot.createSVGPath();
		colors.addElement(svgRoot.createSVGRGBColor(247,239,221));
		shine.moveTo( 444f, 125f);
		shine.lineTo( 425f, 134f);
		shine.lineTo( 435f, 137f);
		shine.lineTo( 443f, 133f);
		shine.lineTo( 444f, 125f);
		
		shine.moveTo( 387f, 133f);
		shine.lineTo( 360f, 149f);
		shine.lineTo( 341f, 159f);
		shine.lineTo( 376f, 151f);
		shine.lineTo( 387f, 133f);
		
		shine.moveTo( 319f, 143f);
		shine.lineTo( 287f, 156f);
		shine.lineTo( 302f, 158f);
		shine.lineTo( 327f, 152f);
		shine.lineTo( 328f, 145f);
		shine.lineTo( 319f, 143f);
		
		//tail
		shine.moveTo( 31f, 196f);
		// This frame's tail shine uses three curves rather than straight edges, and it returns to
		// (31, 196).
		shine.curveTo( 66f,198f,102f,199f,138f,199f);
		shine.curveTo( 159f,195f,198f,187f,206f,173f);
		shine.curveTo( 206f,173f,107f,189f,31f,196f);
		
		shine.moveTo( 264f, 179f);
		shine.lineTo( 266f, 206f);
		shine.lineTo( 276f, 225f);
		shine.lineTo( 278f, 198f);
		shine.lineTo( 264f, 179f);	
		
		f1[2] = shine;
		
		SVGPath white = svgRoot.createSVGPath();
		colors.addElement(svgRoot.createSVGRGBColor(255,255,255));
		white.moveTo( 425f, 115f);
		white.curveTo( 423f,119f,423f,126f,426f,130f);
		white.curveTo( 432f,137f,439f,130f,439f,130f);
		white.curveTo( 436f,121f,428f,116f,425f,115f);
		
		f1[3] = white;
		
		SVGPath pupil = svgRoot.createSVGPath();
		colors.addElement(svgRoot.createSVGRGBColor(59,61,63));
		pupil.moveTo( 434f, 122f);
		// A pupil loop from (434, 122) back to itself.
		pupil.curveTo( 424f,132f,448f,135f,434f,122f);
		
		f1[4] = pupil;
		
		SVGPath smile = svgRoot.createSVGPath();
		colors.addElement(svgRoot.createSVGRGBColor(185,170,106));
		smile.moveTo( 435f, 113f);
		smile.curveTo( 443f,116f,441f,122f,441f,125f);
		smile.curveTo( 440f,127f,440f,130f,439f,130f);
		smile.curveTo( 439f,131f,439f,125f,435f,123f);
		smile.curveTo( 435f,123f,426f,116f,425f,115f);
		smile.curveTo( 425f,115f,429f,112f,435f,113f);
		
		f1[5] = smile;

		shapes.addElement(f1);
	}

	
	/**
	 * Fifth frame with the same layers. Its body ends with a literal lineTo back to the start
	 * rather than a computed offset.
	 */
	public final void buildFrame5(){
		SVGPath [] f1 = null;
		f1=new SVGPath[6];
			
		//body
		SVGPath body = svgRoot.createSVGPath();
		// The color and moveTo share one line, but the color is still appended before any body
		// point. The body starts at (408, 140), lower in y than the starts in frames 1 to 4 (104
		// to 112).
		colors.addElement(svgRoot.createSVGRGBColor(211,203,139));		body.moveTo( 408f, 140f );
		body.lineTo( 408f -44, 140f +12 );
		body.lineTo( 364f -44, 152f -8 );
		body.lineTo( 320f -37, 144f +6 );
		body.lineTo( 283f -36, 150f -6 );
		body.lineTo( 247f -95, 144f +20 );
		// (152-149, 164+19) = (3, 183). The shadow subpath starting at (213, 171) reaches (2, 183)
		// next to it.
		body.lineTo( 152f -149, 164f +19 );
		body.lineTo( 3f +131, 183f +35 );
		body.lineTo( 134f +93, 218f +48 );
		body.lineTo( 227f -17, 266f +34 );
		body.lineTo( 210f -4, 300f +40 );
		body.lineTo( 206f +7, 340f +34 );
		body.lineTo( 213f +34, 374f -1 );
		body.lineTo( 247f +14, 373f +1 );
		body.lineTo( 261f +8, 374f -6 );
		body.lineTo( 269f -13, 368f -9 );
		body.lineTo( 256f -15, 359f +3 );
		body.lineTo( 241f -4, 362f -43 );
		body.lineTo( 237f +44, 319f -65 );
		body.lineTo( 281f +31, 254f -15 );
		body.lineTo( 312f +10, 239f +42 );
		body.lineTo( 322f +6, 281f -2 );
		body.lineTo( 328f +7, 279f +3 );
		body.lineTo( 335f -3, 282f -59 );
		body.lineTo( 332f +53, 223f -8 );
		body.lineTo( 385f +49, 215f +16 );
		body.lineTo( 434f -3, 231f -32 );
		body.lineTo( 431f +70, 199f +7 );
		body.lineTo( 501f +7, 206f -17 );
		body.lineTo( 508f -8, 189f -12 );
		
		body.lineTo( 500f -62, 177f -34 );
		body.lineTo( 438f -15, 143f -2 );
		body.lineTo( 408f, 140f );		
		
		f1[0] = body;

		//shadow
		SVGPath shadow =  svgRoot.createSVGPath();
		colors.addElement(svgRoot.createSVGRGBColor(157,143,65));
		// One long subpath that spans x 314 to 508 and finally returns to (441, 145).
		shadow.moveTo( 441f, 145f );
		shadow.lineTo( 421f, 148f );
		
		shadow.lineTo( 426f, 156f );
		shadow.lineTo( 422f, 164f );
		
		shadow.lineTo( 449f, 177f );
		shadow.lineTo( 440f, 187f );
		
		shadow.lineTo( 417f, 182f );
		
		shadow.lineTo( 429f, 205f );
		shadow.lineTo( 423f, 222f );
		shadow.lineTo( 397f, 171f );
		shadow.lineTo( 388f, 186f );
		
		shadow.lineTo( 384f, 178f );
		shadow.lineTo( 329f, 197f );		
		shadow.lineTo( 386f, 199f );
		shadow.lineTo( 328f, 211f );
		shadow.lineTo( 319f, 185f );
		shadow.lineTo( 314f, 185f );
		shadow.lineTo( 318f, 206f );
		shadow.lineTo( 331f, 239f );
		shadow.lineTo( 338f, 229f );
		shadow.lineTo( 354f, 256f );
		shadow.lineTo( 353f, 246f );
		shadow.lineTo( 364f, 251f );
		shadow.lineTo( 350f, 222f );
		shadow.lineTo( 400f, 222f );
		shadow.lineTo( 437f, 250f );
		shadow.lineTo( 470f, 253f );
		shadow.lineTo( 438f, 224f );
		shadow.lineTo( 442f, 218f );
		shadow.lineTo( 439f, 205f );
		shadow.lineTo( 482f, 214f );
		shadow.lineTo( 502f, 205f );
		shadow.lineTo( 467f, 198);
		shadow.lineTo( 454f, 185f);
		shadow.lineTo( 464f, 173f);
		shadow.lineTo( 478f, 180f);
		shadow.lineTo( 468f, 190f);
		shadow.lineTo( 508f, 188f);
		shadow.lineTo( 441f, 145f);
		
		shadow.moveTo( 272f, 167f );
		shadow.lineTo( 278f, 221f );
		shadow.lineTo( 262f, 273f );		
		shadow.lineTo( 249f, 289f );
		shadow.lineTo( 233f, 290f );
		shadow.lineTo( 223f, 320f );
		shadow.lineTo( 225f, 351f );
		shadow.lineTo( 239f, 364f );		
		shadow.lineTo( 263f, 369f );
		shadow.lineTo( 250f, 355f );
		shadow.lineTo( 238f, 334f );
		shadow.lineTo( 257f, 297f );
		shadow.lineTo( 286f, 264f );
		shadow.lineTo( 312f, 240f );
		shadow.lineTo( 313f, 227f );
		// The first control point equals the current point (313, 227), and the curve ends at (300,
		// 174) before the straight edges close the subpath.
		shadow.curveTo( 313f,227f,303f,182f, 300f,174f);

		shadow.lineTo( 288f, 204f );
		shadow.lineTo( 272f, 167f );

		shadow.moveTo( 213f, 171f );
		shadow.lineTo( 194f, 205f );
		shadow.lineTo( 2f, 183f );
		shadow.lineTo( 135f, 216f );
		shadow.lineTo( 218f, 262f );
		shadow.lineTo( 231f, 249f );
		shadow.lineTo( 213f, 171f );

		shadow.moveTo( 222f, 171f);
		shadow.lineTo( 221f, 184f);
		shadow.lineTo( 237f, 220f);
		shadow.lineTo( 236f, 189f);
		shadow.lineTo( 222f, 171f);
		
		shadow.moveTo( 226f, 268f);
		shadow.lineTo( 220f, 273f);
		shadow.lineTo( 204f, 297f);
		shadow.lineTo( 200f, 328f);
		shadow.lineTo( 209f, 356f);
		shadow.lineTo( 210f, 318f);
		shadow.lineTo( 216f, 295f);
		shadow.lineTo( 226f, 268f);
		
		f1[1] = shadow;
		
		SVGPath shine = svgRoot.createSVGPath();
		colors.addElement(svgRoot.createSVGRGBColor(247,239,221));
		shine.moveTo( 242f, 148f );
		shine.lineTo( 253f, 153f );
		shine.lineTo( 269f, 151f );
		shine.lineTo( 253f, 148f );
		shine.lineTo( 242f, 148f );
		
		shine.moveTo( 313f, 151f );
		shine.lineTo( 288f, 159f );
		shine.lineTo( 299f, 163f );
		shine.lineTo( 327f, 162f );
		shine.lineTo( 343f, 154f );
		shine.lineTo( 323f, 149f );
		shine.lineTo( 313f, 151f );

		shine.moveTo( 393f, 160f );
		shine.lineTo( 365f, 168f );
		shine.lineTo( 349f, 178f );
		shine.lineTo( 385f, 174f );
		shine.lineTo( 393f, 160f );
		
		// Tail shine, a four-point polygon ending on (194, 162).
		shine.moveTo( 194f, 162f );
		shine.lineTo( 19f, 183f );
		shine.lineTo( 87f, 187f );
		shine.lineTo( 184f, 172f );
		shine.lineTo( 194f, 162f );

		shine.moveTo( 245f, 165f );
		shine.lineTo( 260f, 210f );
		shine.lineTo( 262f, 261f );
		shine.lineTo( 276f, 219f );
		shine.lineTo( 270f, 174f );
		shine.lineTo( 259f, 167f);
		shine.lineTo( 245f, 165f);
		
		f1[2] = shine;
		
		SVGPath white = svgRoot.createSVGPath();
		colors.addElement(svgRoot.createSVGRGBColor(255,255,255));
		white.moveTo( 431f, 153f );
		white.curveTo( 430f,155f,426f,163f,429f,168f );
		white.curveTo( 435f,175f,443f,169f,443f,169f );
		white.curveTo( 440f,160f,435f,157f,431f,153f );
		
		f1[3] = white;
		
		SVGPath pupil = svgRoot.createSVGPath();
		colors.addElement(svgRoot.createSVGRGBColor(59,61,63));
		pupil.moveTo( 438f, 160f );
		// A pupil loop from (438, 160) back to itself.
		pupil.curveTo( 428f,177f,454f,170f,438f,160f );
		
		f1[4] = pupil;
		
		SVGPath smile = svgRoot.createSVGPath();
		colors.addElement(svgRoot.createSVGRGBColor(185,170,106));
		smile.moveTo( 441f, 152f );
		smile.curveTo( 448f,155f,445f,163f,444f,167f );
		smile.curveTo( 444f,168f,444f,168f,443f,169f );
		smile.curveTo( 443f,169f,441f,162f,438f,160f );
		smile.curveTo( 438f,159f,431f,154f,431f,153f );
		smile.curveTo( 431f,153f,435f,150f,441f,152f );
		
		f1[5] = smile;

		shapes.addElement(f1);
	}

	/**
	 * Sixth frame. Its body starts at (241, 150) instead of near the eye, and the eye group sits
	 * 16 units right and 79 lower than in frame 1: the white starts at (449, 201) against (433,
	 * 122).
	 */
	public final void buildFrame6(){

		SVGPath [] f1 = null;
		f1=new SVGPath[6];
			
		//body
		SVGPath body = svgRoot.createSVGPath();
		colors.addElement(svgRoot.createSVGRGBColor(211,203,139));
		body.moveTo( 241f, 150 );
		// (241-240, 150+38) = (1, 188), the leftmost body point across all six frames; the
		// shadow's second subpath also reaches (1, 188).
		body.lineTo( 241f -240, 150f +38  );
		body.lineTo( 1f +237, 188f +70  );
		body.lineTo( 238f -31, 258f +59  );
		body.lineTo( 207f -2, 317f +33  );
		body.lineTo( 205f +11 , 350f +24 );
		body.lineTo( 216f +51 , 374 -1   );
		body.lineTo( 267 -31, 373 -14  );
		body.lineTo( 236f +6, 359f -41f );
		body.lineTo( 242f +74, 318f -71  );
		body.lineTo( 316f +11, 247f +38  );
		body.lineTo( 327f +10, 285f -14   );
		body.lineTo( 337f -13, 271f -30   );
		body.lineTo( 324f +58, 241f +0  );
		body.lineTo( 382f +39, 241f +17   );
		body.lineTo( 421f +38, 258f +17   );
		body.lineTo( 459f -23, 275f -38  );
		body.lineTo( 436f +9, 237f -6  );
		body.lineTo( 445f +39, 231f +37   );
		// (484+18, 268) = (502, 268); unlike most lines here, the y value has no offset.
		body.lineTo( 484f +18f, 268f  );
		body.lineTo( 502f +5, 268f -25  );
		body.lineTo( 507f -36, 243f -35   );
		body.lineTo( 471f -7, 208f +1  );
		body.lineTo( 464f +3, 209f -9   );
		body.lineTo( 467f -30, 200f -22  );
		body.lineTo( 437f -41, 178f -1  );
		body.lineTo( 396f -78, 177f -25   );
		body.lineTo( 318f -42, 152f +6  );
		body.lineTo( 276f -18, 158f -8  );
		// (258-17, 150+0) = (241, 150) closes the outline.
		body.lineTo( 258f -17, 150f +0   );

		f1[0] = body;

		//shadow
		SVGPath shadow =  svgRoot.createSVGPath();
		colors.addElement(svgRoot.createSVGRGBColor(157,143,65));
		// Six subpaths, each started by moveTo. The last one closes with a curve whose first
		// control point repeats the current point (437, 225).
		shadow.moveTo( 273f, 173f  );
		shadow.lineTo( 287f, 218f  );
		shadow.lineTo( 275f, 278f  );
		shadow.lineTo( 245f, 290f  );
		shadow.lineTo( 221f, 325f  );
		shadow.lineTo( 223f, 355f  );
		shadow.lineTo( 249f, 365f  );
		shadow.lineTo( 267f, 374f  );
		shadow.lineTo( 246f, 355f  );
		shadow.lineTo( 242f, 320f  );
		shadow.lineTo( 273f, 300f  );
		shadow.lineTo( 318f, 249f  );
		shadow.lineTo( 306f, 180f  );
		shadow.lineTo( 291f, 207f  );
		shadow.lineTo( 273f, 173f   );

		shadow.moveTo( 167f, 209f   );
		shadow.lineTo( 1f, 188f   );
		shadow.lineTo( 12f, 197f   );
		shadow.lineTo( 152f, 231f   );
		shadow.lineTo( 222f, 272f   );
		shadow.lineTo( 203f, 325f   );
		shadow.lineTo( 205f, 351f   );
		shadow.lineTo( 213f, 312f   );
		shadow.lineTo( 244f, 259f   );
		shadow.lineTo( 227f, 234f   );
		shadow.lineTo( 220f, 181f   );
		shadow.lineTo( 167f, 209f   );

		shadow.moveTo( 320f, 180f   );
		shadow.lineTo( 324f, 244f   );
		shadow.lineTo( 346f, 242f   );
		shadow.lineTo( 364f, 271f   );
		shadow.lineTo( 362f, 258f   );
		shadow.lineTo( 375f, 266f   );
		shadow.lineTo( 377f, 244f   );
		shadow.lineTo( 412f, 265f   );
		shadow.lineTo( 440f, 278f   );
		shadow.lineTo( 469f, 292f   );
		shadow.lineTo( 455f, 268f   );
		shadow.lineTo( 417f, 255f   );
		shadow.lineTo( 414f, 230f   );
		shadow.lineTo( 410f, 206f   );
		shadow.lineTo( 376f, 209f   );
		shadow.lineTo( 343f, 211f   );
		shadow.lineTo( 394f, 228f   );
		shadow.lineTo( 335f, 226f   );
		shadow.lineTo( 320f, 180f   );
		
		shadow.moveTo( 432f, 183f   );
		shadow.lineTo( 443f, 195f   );
		shadow.lineTo( 435f, 205f   );
		shadow.lineTo( 444f, 221f   );
		shadow.lineTo( 480f, 235f   );
		shadow.lineTo( 474f, 246f   );
		shadow.lineTo( 504f, 242f   );
		shadow.lineTo( 483f, 226f   );
		shadow.lineTo( 466f, 199f   );
		shadow.lineTo( 449f, 192f   );
		shadow.lineTo( 432f, 183f   );
		
		shadow.moveTo( 231f, 186f   );
		shadow.lineTo( 229f, 216f   );
		shadow.lineTo( 248f, 232f   );
		shadow.lineTo( 241f, 205f   );
		shadow.lineTo( 231f, 186f   );
		
		shadow.moveTo( 424f, 198f   );
		shadow.lineTo( 433f, 235f   );
		shadow.lineTo( 465f, 260f   );
		shadow.lineTo( 486f, 269f   );
		shadow.lineTo( 461f, 240f   );
		shadow.lineTo( 437f, 225f   );
		shadow.curveTo( 437f,225f,429f,206f, 424f,198f);

		f1[1] = shadow;

		SVGPath shine = svgRoot.createSVGPath();
		colors.addElement(svgRoot.createSVGRGBColor(247,239,221));
		// Five separate shine patches, each a straight-edged polygon that ends on its own start
		// point.
		shine.moveTo( 261f, 154f );
		shine.lineTo( 248f, 153f );
		shine.lineTo( 252f, 160f );
		shine.lineTo( 272f, 159f );
		shine.lineTo( 261f, 154f );

		shine.moveTo( 323f, 157f );
		shine.lineTo( 302f, 164f );
		shine.lineTo( 336f, 168f );
		shine.lineTo( 329f, 157f );
		shine.lineTo( 323f, 157f );

		shine.moveTo( 202f, 167f );
		shine.lineTo( 47f, 190f );
		shine.lineTo( 161f, 189f );
		shine.lineTo( 202f, 167f );

		shine.moveTo( 271f, 187f );
		shine.lineTo( 250f, 180f );
		shine.lineTo( 267f, 217f );
		shine.lineTo( 276f, 265f );
		shine.lineTo( 282f, 218f );
		shine.lineTo( 271f, 187f );
		
		shine.moveTo( 343f, 188f );
		shine.lineTo( 399f, 202f );
		shine.lineTo( 411f, 191f );
		shine.lineTo( 343f, 188f );

		f1[2] = shine;

		SVGPath white = svgRoot.createSVGPath();
		colors.addElement(svgRoot.createSVGRGBColor(255,255,255));
		white.moveTo( 449f, 201f );
		// The eye white again uses three cubics from (449, 201) back to the same point.
		white.curveTo( 449f,202f,444f,211f,448f,215f  );
		white.curveTo( 453f,223f,461f,217f,461f,217f  );
		white.curveTo( 459f,208f,453f,205f,449f,201f   );

		f1[3] = white;

		SVGPath pupil = svgRoot.createSVGPath();
		colors.addElement(svgRoot.createSVGRGBColor(59,61,63));
		pupil.moveTo( 456f, 208f  );
		// A pupil loop from (456, 208) back to itself.
		pupil.curveTo( 446f,225f,473f,218f,456f,208f   );

		f1[4] = pupil;

		SVGPath smile = svgRoot.createSVGPath();
		colors.addElement(svgRoot.createSVGRGBColor(185,170,106));
		smile.moveTo( 459f, 200f   );
		smile.curveTo( 467f,204f,463f,212f,463f,215f  );
		smile.curveTo( 462f,216f,462f,217f,461f,217f  );
		smile.curveTo( 461f,217f,459f,210f,456f,208f   );
		smile.curveTo( 456f,207f,450f,202f,449f,202f  );
		// Ends at (459, 200), the moveTo point, closing the five-curve outline.
		smile.curveTo( 449f,201f,453f,198f,459f,200f   );

		f1[5] = smile;

		// The sixth array is appended last, so after initGraphics from empty this frame sits at
		// shapes index 5 and its colors at 30 to 35.
		shapes.addElement(f1);
	}

	/**
	 * Reports the class-wide construction count, not a per-instance number: with three sprites
	 * built since the last cleanup, each of them returns 3.
	 */
	public int getSpriteNum() {
		return spriteCount;
	}

}
