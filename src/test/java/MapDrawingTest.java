import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import maps.visual.LabelLayout;
import maps.visual.Polygon;
import maps.visual.SpatialEntity;
import maps.visual.ViewPort;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The MIDP drawing of the 2D map on small cases: Polygon's scan-line fill, alone and of the part
 * its clipping keeps in view (the clipping's own cases are in PolygonClipTest), and the label layout.
 */
public class MapDrawingTest {

	private static final int BACK = 0xFFFFFF;
	private static final int FILL = 0x009900;

	@BeforeClass
	public static void boot() throws Exception {
		// One start is enough; every test here uses the same device.
		new Emulator(null); // lcdui images and fonts need the device
	}

	private static int[] pixels(Image image) {
		int[] rgb = new int[image.getWidth() * image.getHeight()];
		image.getRGB(rgb, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
		return rgb;
	}

	/** The filled pixels of the image as rows of '#' and '.'. */
	private static String picture(Image image) {
		int[] rgb = pixels(image);
		StringBuffer b = new StringBuffer();
		for (int y = 0; y < image.getHeight(); y++) {
			for (int x = 0; x < image.getWidth(); x++) {
				// Alpha is masked off before comparing colours.
				b.append((rgb[y * image.getWidth() + x] & 0xFFFFFF) == FILL ? '#' : '.');
			}
			b.append('\n');
		}
		return b.toString();
	}

	private static Image fill(int w, int h, float[] xs, float[] ys, ViewPort viewPort) {
		Image image = Image.createImage(w, h);
		Graphics g = image.getGraphics();
		g.setColor(BACK);
		g.fillRect(0, 0, w, h);
		// With a null view, map coordinates are drawn as pixels.
		new Polygon(xs, ys, SpatialEntity.PARK).draw(g, viewPort, FILL);
		return image;
	}

	@Test
	public void fillsAConcavePolygonByScanLines() {
		// a U: two arms 2..5 and 9..12 wide joined at the bottom, the gap between them left empty
		Image image = fill(14, 12,
				new float[] { 2, 5, 5, 9, 9, 12, 12, 2 },
				new float[] { 1, 1, 6, 6, 1, 1, 10, 10 }, null);
		// Columns 2 to 5 are filled but rows only 1 to 9: the fill includes the right edge pixel
		// and leaves out the bottom one. The arms join from row 6.
		assertEquals(
				"..............\n" +
				"..####...####.\n" +
				"..####...####.\n" +
				"..####...####.\n" +
				"..####...####.\n" +
				"..####...####.\n" +
				"..###########.\n" +
				"..###########.\n" +
				"..###########.\n" +
				"..###########.\n" +
				"..............\n" +
				"..............\n", picture(image));
	}

	@Test
	public void fillsOnlyTheClippedPartAtTheViewsPlaceOnScreen() {
		ViewPort view = new ViewPort(2, 2, 10, 8); // drawn at (2,2), 8 x 6 pixels
		view.setLocation(100, 100);
		view.setScale(2f); // one map unit = 2 pixels
		// map square 98..104 covers view x -4..8, clipped to 0..8
		Image image = fill(12, 10,
				new float[] { 98, 104, 104, 98 }, new float[] { 101, 101, 110, 110 }, view);
		// The location is the map point at the view's top left. Map y 101..110 gives view y 2..18,
		// clipped to 2..6, so rows 4..7 are filled. View x 0..8 gives columns 2..10.
		assertEquals(
				"............\n" +
				"............\n" +
				"............\n" +
				"............\n" +
				"..#########.\n" +
				"..#########.\n" +
				"..#########.\n" +
				"..#########.\n" +
				"............\n" +
				"............\n", picture(image));
	}

	/** Fails when two of the labels' drawn boxes (drawLabel: text width + 4 by font height, outline included) meet. */
	private static void assertApart(LabelLayout labels, Font font) {
		for (int i = 0; i < labels.size(); i++) {
			int[] a = labels.getPosition(i);
			for (int j = 0; j < i; j++) {
				int[] b = labels.getPosition(j);
				// The checks are strict, so boxes that only touch still count as meeting.
				boolean apartX = a[2] > b[2] + font.stringWidth(labels.texts[j]) + 4
						|| b[2] > a[2] + font.stringWidth(labels.texts[i]) + 4;
				boolean apartY = a[3] > b[3] + font.getHeight() || b[3] > a[3] + font.getHeight();
				assertFalse(labels.texts[i] + " on " + labels.texts[j], !apartX && !apartY);
			}
		}
	}

	@Test
	public void movesLabelsUpUntilNoneOverlap() {
		Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		int h = font.getHeight();

		// the third label, moved up off the second, must not land on the first
		LabelLayout labels = new LabelLayout(2, font);
		labels.add(new int[] { 50, 70 }, "Main St");
		// Each label sits 6 pixels below the one before, less than the font height, so later
		// labels must move.
		labels.add(new int[] { 50, 70 + h + 6 }, "Oak Av");
		labels.add(new int[] { 50, 70 + h + 12 }, "Elm Rd");
		assertEquals(3, labels.size()); // grown past its size
		assertEquals(60, labels.getPosition(0)[3]); // the first stays 10 above its road
		assertApart(labels, font);
		int[] third = labels.getPosition(2);
		assertEquals(50, third[0]); // the pointer still starts on its road
		assertEquals(70 + h + 12, third[1]);
		assertEquals(60, third[2]);

		// side by side, closer than the 4 pixels drawLabel adds to the text width
		labels = new LabelLayout(5, font);
		labels.add(new int[] { 20, 50 }, "Bridge");
		// 2 pixels after the text is inside the 4-pixel margin, so the two boxes meet unless
		// moved.
		labels.add(new int[] { 20 + font.stringWidth("Bridge") + 2, 50 }, "Mill");
		assertApart(labels, font);

		// a label already clear of the others stays where it was put
		labels.add(new int[] { 20, 50 + 3 * h }, "Kings Rd");
		// 10 above its road, the same offset as an unmoved label.
		assertEquals(40 + 3 * h, labels.getPosition(2)[3]);
	}
}
