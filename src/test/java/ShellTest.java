/*
 * All tests share one emulator started once for the class, so the MIDlet's screens and fields
 * carry over from test to test. The tests walk the main list, System info and About, check device
 * features through checkFeature and its collected reasons, and call the private parseTestPair by
 * reflection.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Form;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The MIDlet's own screens, as a user goes through them.
 */
public class ShellTest {

	private static Emulator e;

	@BeforeClass
	public static void start() throws Exception {
		e = new Emulator(null);
	}

	@Test
	public void startsWithTheTestListThenShowsSystemInfoAndAbout() throws Exception {
		e.waitFor("JBenchmark SVG", 5000);
		ChoiceGroup list = e.testList();
		assertEquals("Select tests to run", list.getLabel());
		assertEquals(6, list.size());
		assertEquals("Cartoon player", list.getString(0));
		assertEquals("UI", list.getString(3));
		assertTrue(list.isSelected(0));

		// Each screen is left with Back, and the main screen is awaited again, so later tests find
		// the MIDlet where they expect it.
		e.command("System info");
		String info = Emulator.text((Form) e.waitFor("Supported APIs", 2000));
		assertTrue(info, info.indexOf("CLDC (JSR 30,139): CLDC-1.1") >= 0);
		assertTrue(info, info.indexOf("game canvas full width: 176") >= 0);
		assertTrue(info, info.indexOf("M3G (JSR 184): not supported") >= 0);
		assertTrue(info, info.indexOf("SVG (JSR 226): supported") >= 0);
		e.command("Back");
		e.waitFor("JBenchmark SVG", 2000);

		e.command("About");
		assertTrue(Emulator.text((Form) e.waitFor("About JBenchmark SVG", 2000)).startsWith("JBenchmark SVG v1.0.7"));
		e.command("Back");
		e.waitFor("JBenchmark SVG", 2000);
	}

	@Test
	public void requirementsAreCheckedOnTheDeviceWithTheirReasons() throws Exception {
		assertTrue(e.midlet.checkFeature(8, true)); // SVG
		assertTrue(e.midlet.checkFeature(32, true)); // CLDC 1.1
		assertTrue(e.midlet.checkFeature(1024, true)); // MIDP 2
		assertTrue(e.midlet.checkFeature(256, true)); // 176x220 >= 34848 pixels
		assertTrue(e.midlet.checkFeature(131072, true)); // 256 alpha levels
		// The reason text stays empty while every check passes. Each failing check then appends
		// its reason and a blank line, in call order, which gives the two-part text below.
		assertEquals("", e.field("incompatibleReason"));
		assertFalse(e.midlet.checkFeature(128, true)); // < 69120 pixels
		assertFalse(e.midlet.checkFeature(2048, true)); // no M3G
		assertEquals("Low screen resolution.\n\nA required feature (3D) is not supported.\n\n",
				e.field("incompatibleReason"));
	}

	@Test
	public void testPairsAreParsedWithoutTrimming() throws Exception {
		// The method is private and static, hence setAccessible and a null target for invoke.
		Method parse = JBenchmarkSVG.class.getDeclaredMethod("parseTestPair", new Class[] { String.class });
		parse.setAccessible(true);
		int[] pair = (int[]) parse.invoke(null, new Object[] { "2,5" });
		assertEquals(2, pair[0]);
		assertEquals(5, pair[1]);
		// A trailing newline gives null, so the text is not trimmed. A missing first number also
		// gives null, while "2,5" gives the pair 2 and 5.
		assertNull(parse.invoke(null, new Object[] { "0,3\n" }));
		assertNull(parse.invoke(null, new Object[] { ",3" }));
		// The tests field has one pair per test in the requirements table, and the pair at index 5
		// has 5 as its second number.
		int[][] tests = (int[][]) e.field("tests");
		assertEquals(JBConst.testRequirements.length, tests.length);
		assertEquals(5, tests[5][1]);
	}
}
