/*
 * Starts the MIDlet with background rendering turned on, runs the first test in the list to its
 * results, and checks that the setting was read, no error text was recorded and a positive score
 * came out.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Hashtable;

import org.junit.Test;

/**
 * With "backgroundrendering: true" the tests draw into an offscreen image, without a canvas.
 */
public class BackgroundRenderingTest {

	@Test
	public void theCartoonPlaysOffscreen() throws Exception {
		JBConst.testRequirements[0][1] = 1000;
		Emulator e = new Emulator("backgroundrendering: true\n");
		e.waitFor("JBenchmark SVG", 5000);
		// Selects only place 0 of the test list, then waits up to 20 s for the results form.
		e.run(new int[] { 0 }, 20000);
		assertEquals("true", ((Hashtable) e.field("settings")).get("background_renderer"));
		String[] errors = (String[]) e.field("errorMessages");
		assertEquals("", errors[0]);
		assertTrue(((long[]) e.field("scores"))[0] > 0);
	}
}
