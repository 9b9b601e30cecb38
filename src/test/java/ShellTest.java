import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.junit.Test;

/**
 * The MIDlet's own screens, as a user goes through them.
 */
public class ShellTest {

	private static String text(Form form) {
		StringBuffer b = new StringBuffer();
		for (int i = 0; i < form.size(); i++) {
			if (form.get(i) instanceof StringItem) {
				b.append(((StringItem) form.get(i)).getText());
			}
		}
		return b.toString();
	}

	@Test
	public void startsWithTheTestListThenShowsSystemInfoAboutAndExits() throws Exception {
		Emulator e = new Emulator(null);
		e.waitFor("JBenchmark SVG", 5000);
		ChoiceGroup list = e.testList();
		assertEquals("Select tests to run", list.getLabel());
		assertEquals(6, list.size());
		assertEquals("Cartoon player", list.getString(0));
		assertEquals("UI", list.getString(3));
		assertTrue(list.isSelected(0));

		e.command("System info");
		String info = text((Form) e.waitFor("Supported APIs", 2000));
		assertTrue(info, info.indexOf("CLDC (JSR 30,139): CLDC-1.1") >= 0);
		assertTrue(info, info.indexOf("game canvas full width: 176") >= 0);
		assertTrue(info, info.indexOf("M3G (JSR 184): not supported") >= 0);
		assertTrue(info, info.indexOf("SVG (JSR 226): supported") >= 0);
		e.command("Back");
		e.waitFor("JBenchmark SVG", 2000);

		e.command("About");
		assertTrue(text((Form) e.waitFor("About JBenchmark SVG", 2000)).startsWith("JBenchmark SVG v1.0.7"));
		e.command("Back");
		e.waitFor("JBenchmark SVG", 2000);
	}
}
