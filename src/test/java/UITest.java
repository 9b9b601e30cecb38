import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.w3c.dom.Document;

/**
 * The UI test driven as the MIDlet drives it, on the emulator's device: its script goes through
 * the main menu, the image gallery, the contact list and a contact's details.
 */
public class UITest {

	@Test
	public void runsTheWholeScript() throws Exception {
		Emulator e = new Emulator(null);
		e.waitFor("JBenchmark SVG", 5000);
		TestGameCanvas canvas = new TestGameCanvas();
		Display.getDisplay(e.midlet).setCurrent(canvas);
		Image frame = Image.createImage(canvas.getWidth(), canvas.getHeight());
		// Row 3 of testRequirements is the UI test, which is item 3 of the test list. Its [1]
		// bounds the run below.
		SVGUITester test = (SVGUITester) e.startTest("SVGUITester", JBConst.testRequirements[3][2], frame.getGraphics(),
				canvas, frame.getWidth(), frame.getHeight());
		assertEquals(test.getErrorString(), 0, test.getErrorNumber());
		Document document = test.svgImage.getDocument();

		boolean detailsShown = false;
		String lastPicture = null;
		// the elapsed time the MIDlet passes, in 40 ms frames up to the run length
		for (long t = 0; t < JBConst.testRequirements[3][1]; t += 40) {
			test.iterate(t);
			// Reads the header once, at the first frame of step 8, where the gallery should show
			// the fifth picture.
			if (test.step == 8 && lastPicture == null) {
				lastPicture = document.getElementById("galleryLeftHeaderText").getTextContent();
			}
			// This is kept over all frames, since the details may close again before the script
			// ends.
			detailsShown |= test.contactList.getMode() == test.contactList.MODE_DETAILS;
		}

		assertEquals("the script's last step", 21, test.step);
		assertEquals("the gallery stepped through to the fifth picture", "flower", lastPicture);
		assertTrue("the contact details opened", detailsShown);
		assertEquals("Ali", document.getElementById("contactNameText").getTextContent());
		assertEquals("the menu selection ends on the first icon", 0, test.menu.selectedIndex);
		assertTrue(test.getIterations() > 0);
		assertEquals(test.getErrorString(), 0, test.getErrorNumber());
		test.cleanup();
	}
}
