import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.microedition.lcdui.Image;

import org.junit.Test;

/**
 * The 2D map test (MapVisualizerTester) as the MIDlet drives it, on the map data in /res/Map.
 */
public class MapVisualizerTesterTest {

	private static final int MAJOR_ROAD = 0xAF1413;
	private static final int PARK = 0x009900;
	private static final int PARK2 = 0x00CC00;

	/** The canvas as shown: the game canvas paints its buffer into an image read back. */
	private static int[] frame(TestGameCanvas gc, int w, int h) {
		Image image = Image.createImage(w, h);
		gc.paint(image.getGraphics());
		int[] rgb = new int[w * h];
		image.getRGB(rgb, 0, w, 0, 0, w, h);
		for (int i = 0; i < rgb.length; i++) {
			rgb[i] &= 0xFFFFFF;
		}
		return rgb;
	}

	/** Whether a 3 pixels wide stroke of the colour, as roads other than simple ones are drawn, is on the frame. */
	private static boolean stroke(int[] rgb, int w, int h, int color) {
		for (int y = 1; y < h - 1; y++) {
			for (int x = 1; x < w - 1; x++) {
				int i = y * w + x;
				if (rgb[i] == color && (rgb[i - 1] == color && rgb[i + 1] == color
						|| rgb[i - w] == color && rgb[i + w] == color)) {
					return true;
				}
			}
		}
		return false;
	}

	/** Whether a filled 6 x 6 block of one of the colours is on the frame. */
	private static boolean block(int[] rgb, int w, int h, int color1, int color2) {
		for (int y = 0; y + 6 <= h; y++) {
			for (int x = 0; x + 6 <= w; x++) {
				int c = rgb[y * w + x];
				if (c != color1 && c != color2) {
					continue;
				}
				boolean filled = true;
				for (int i = 0; filled && i < 36; i++) {
					filled = rgb[(y + i / 6) * w + x + i % 6] == c;
				}
				if (filled) {
					return true;
				}
			}
		}
		return false;
	}

	@Test
	public void flightOverTheMapDrawsRoadsAndParksAndCountsFrames() throws Exception {
		Emulator e = new Emulator(null);
		TestGameCanvas gc = new TestGameCanvas();
		int w = gc.getWidth();
		int h = gc.getHeight();
		JBGraphicsTesterGameCanvas test = e.startTest("MapVisualizerTester", 0, gc.getGraphics(), gc, w, h);
		assertEquals(test.getErrorString(), 0, test.getErrorNumber());

		int roads = 0;
		int parks = 0;
		int frames = 0;
		int[] previous = null;
		for (long t = 0; t < 35000; t += 500) { // the whole flight, 7 segments of 5 s
			test.iterate(t);
			frames++;
			int[] rgb = frame(gc, w, h);
			if (stroke(rgb, w, h, MAJOR_ROAD)) {
				roads++;
			}
			if (block(rgb, w, h, PARK, PARK2)) {
				parks++;
			}
			assertFalse("frame at " + t + " ms as the one before", Arrays.equals(previous, rgb));
			previous = rgb;
		}
		assertEquals(test.getErrorString(), 0, test.getErrorNumber());
		assertEquals(frames, test.getIterations());
		assertTrue("major roads on " + roads + " frames", roads >= 5);
		assertTrue("parks on " + parks + " frames", parks >= 5);
	}
}
