/*
 * Drives SVGCartoonPlayerTester by hand on the emulator. start shows a TestGameCanvas and has the
 * tester draw into an offscreen image the size of the canvas. Each iterate call then advances the
 * cartoon to a given time. playsTheCartoon follows a coloured ball's leftmost column across
 * frames. The corruption test changes one byte of the built cartoon resource and writes the
 * original back in a finally block.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.junit.Test;

/**
 * The Cartoon player test driven as the MIDlet drives it, on the emulator's device.
 */
public class CartoonTest {

	private TestGameCanvas canvas;
	private Image frame;

	private JBGraphicsTesterGameCanvas start() throws Exception {
		Emulator e = new Emulator(null);
		e.waitFor("JBenchmark SVG", 5000);
		canvas = new TestGameCanvas();
		Display.getDisplay(e.midlet).setCurrent(canvas);
		// The tester draws into this image instead of the canvas, so ballX can read back the last
		// frame's pixels.
		frame = Image.createImage(canvas.getWidth(), canvas.getHeight());
		return e.startTest("SVGCartoonPlayerTester", JBConst.testRequirements[0][2], frame.getGraphics(), canvas,
				frame.getWidth(), frame.getHeight());
	}

	/** The leftmost x of the placeholder's moving ball in the last frame. */
	private int ballX() {
		int w = frame.getWidth(), h = frame.getHeight();
		int[] rgb = new int[w * h];
		frame.getRGB(rgb, 0, w, 0, 0, w, h);
		// Columns are the outer loop, so the first match is the leftmost column. Alpha is masked
		// off before comparing, and -1 means no pixel has the colour.
		for (int x = 0; x < w; x++) {
			for (int y = 0; y < h; y++) {
				if ((rgb[y * w + x] & 0xffffff) == 0x3366cc) {
					return x;
				}
			}
		}
		return -1;
	}

	@Test
	public void playsTheCartoon() throws Exception {
		JBGraphicsTesterGameCanvas test = start();
		test.iterate(0);
		int x0 = ballX();
		for (long t = 100; t <= 1000; t += 100) {
			test.iterate(t);
		}
		assertTrue(x0 >= 0);
		assertTrue(x0 + " then " + ballX(), ballX() > x0 + 10);
		// One call at 0 plus ten calls from 100 to 1000 ms give 11 iterations.
		assertEquals(11, test.getIterations());
		assertEquals(test.getErrorString(), 0, test.getErrorNumber());
		test.cleanup();
	}

	@Test
	public void aChangedByteIsACorruptedFile() throws Exception {
		File file = new File("target/classes/res/SVG/cartoon.xml");
		byte[] good = Files.readAllBytes(file.toPath());
		byte[] bad = (byte[]) good.clone();
		bad[bad.length - 10]++;
		try {
			Files.write(file.toPath(), bad);
			JBGraphicsTesterGameCanvas test = start();
			assertEquals(1, test.getErrorNumber());
			assertEquals(" File is corrupted!", test.getErrorString());
		} finally {
			// Writing the good bytes back in finally keeps later tests from loading the changed
			// file, even when an assertion fails.
			Files.write(file.toPath(), good);
		}
	}
}
