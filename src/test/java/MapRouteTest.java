/*
 * Starts SVGMapRouteTester in route mode (action 1) or flight mode (action 2) on a fresh emulator,
 * drawing into an offscreen image. It then iterates the tester on the wall clock and compares the
 * first and last frames' pixels. Counting pixels in the highlight colour and in the three road
 * colours shows whether a route and roads were drawn. A difference between the frames shows that
 * the camera moved. The corruption test changes one byte of the built map resource, checks that
 * the tester reports it at start, and writes the original back.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.junit.Test;

/**
 * The Map route (action 1) and Map flight (action 2) tests driven as the MIDlet drives SVGMapRouteTester.
 * The tester runs on the wall clock: routes and flight segments change every 5 s.
 */
public class MapRouteTest {

	private static final int HIGHLIGHT = 0x8C8CE6; // SVGHighLight's route fill
	private static final int[] ROADS = { 0xEF6463, 0xF1D13A, 0xE8E1C2 }; // SVGPolyLine's major, medium, simple

	private Image frame;

	private JBGraphicsTesterGameCanvas start(int action) throws Exception {
		Emulator e = new Emulator(null);
		e.waitFor("JBenchmark SVG", 5000);
		TestGameCanvas canvas = new TestGameCanvas();
		Display.getDisplay(e.midlet).setCurrent(canvas);
		frame = Image.createImage(canvas.getWidth(), canvas.getHeight());
		return e.startTest("SVGMapRouteTester", action, frame.getGraphics(), canvas, frame.getWidth(), frame.getHeight());
	}

	private int[] pixels() {
		int[] rgb = new int[frame.getWidth() * frame.getHeight()];
		frame.getRGB(rgb, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
		// Masking to 24 bits drops alpha, so pixels compare equal to the plain RGB constants.
		for (int i = 0; i < rgb.length; i++) {
			rgb[i] &= 0xFFFFFF;
		}
		return rgb;
	}

	private static int count(int[] rgb, int color) {
		int n = 0;
		for (int i = 0; i < rgb.length; i++) {
			n += rgb[i] == color ? 1 : 0;
		}
		return n;
	}

	private static int roads(int[] rgb) {
		return count(rgb, ROADS[0]) + count(rgb, ROADS[1]) + count(rgb, ROADS[2]);
	}

	/** Runs frames for the given wall-clock time, at least 3; returns the first frame and the last. */
	private int[][] run(JBGraphicsTesterGameCanvas test, long ms) throws Exception {
		long start = System.currentTimeMillis();
		int[] first = null;
		int[] last = null;
		// At least three frames run even when the time runs out sooner, so first and last come
		// from different iterations. Each iterate gets the milliseconds elapsed since start.
		for (int i = 0; i < 3 || System.currentTimeMillis() - start < ms; i++) {
			test.iterate(System.currentTimeMillis() - start);
			// pixels returns a new array on each call, so first keeps the first frame while last
			// is replaced.
			last = pixels();
			if (first == null) {
				first = last;
			}
			Thread.sleep(100);
		}
		return new int[][] { first, last };
	}

	@Test
	public void routeShowsTheHighlightedRouteAndZooms() throws Exception {
		JBGraphicsTesterGameCanvas test = start(1);
		assertEquals(test.getErrorString(), 0, test.getErrorNumber());
		int[][] frames = run(test, 1500);
		assertTrue("route on the frame", count(frames[0], HIGHLIGHT) > 100);
		assertTrue("roads on the frame", roads(frames[0]) > 100);
		// Any single changed pixel between the whole first and last frames counts as the camera
		// moving.
		assertFalse("the camera moves", Arrays.equals(frames[0], frames[1]));
		assertTrue(test.getIterations() >= 3);
		assertEquals(test.getErrorString(), 0, test.getErrorNumber());
		test.cleanup();
	}

	@Test
	public void flightFliesOverTheMap() throws Exception {
		JBGraphicsTesterGameCanvas test = start(2);
		assertEquals(test.getErrorString(), 0, test.getErrorNumber());
		int[][] frames = run(test, 1500);
		assertTrue("roads on the frame", roads(frames[1]) > 100);
		// Flight draws no route, so no highlight pixel may appear on the last frame.
		assertEquals("no route in flight", 0, count(frames[1], HIGHLIGHT));
		assertFalse("the camera moves", Arrays.equals(frames[0], frames[1]));
		assertTrue(test.getIterations() >= 3);
		assertEquals(test.getErrorString(), 0, test.getErrorNumber());
		test.cleanup();
	}

	@Test
	public void aChangedByteIsACorruptedFile() throws Exception {
		File file = new File("target/classes/res/SVG/map.xml");
		byte[] good = Files.readAllBytes(file.toPath());
		byte[] bad = (byte[]) good.clone();
		// Changing one byte near the end should be enough for the tester to refuse the file as
		// corrupted.
		bad[bad.length - 20]++;
		try {
			Files.write(file.toPath(), bad);
			JBGraphicsTesterGameCanvas test = start(2);
			assertEquals(1, test.getErrorNumber());
			assertEquals(" File is corrupted!", test.getErrorString());
		} finally {
			Files.write(file.toPath(), good);
		}
	}
}
