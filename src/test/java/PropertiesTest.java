/*
 * Starts the MIDlet in the emulator with settings text made of "key: value" lines. It waits until
 * the MIDlet logs notifyDestroyed. Then it reads back the run size it stored, the device name,
 * login and password fields it filled, and the error message of each test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Hashtable;

import javax.microedition.lcdui.TextField;

import org.junit.Test;
import org.microemu.log.Logger;
import org.microemu.log.LoggerAppender;
import org.microemu.log.LoggingEvent;

/**
 * The /properties settings: auto-run, auto-destroy, the run size and the defaults of the results form.
 */
public class PropertiesTest {

	@Test
	public void propertiesRunAllTestsAtTheirSizeWithDefaultsThenDestroy() throws Exception {
		// Every test gets the 4096 requirement bit, so each one is turned away at once, and
		// errorMessages should hold one entry per test.
		for (int i = 0; i < JBConst.testRequirements.length; i++) {
			JBConst.testRequirements[i][3] |= 4096; // not available: ends at once
		}
		final boolean[] destroyed = { false };
		// The flag sits in a one-element array so the anonymous appender can set it. It turns true
		// once any logged message equals "notifyDestroyed" and never goes back to false.
		Logger.addAppender(new LoggerAppender() {
			public void append(LoggingEvent event) {
				destroyed[0] |= "notifyDestroyed".equals(event.getMessage());
			}
		});
		Emulator e = new Emulator("auto-run: all\nauto-destroy: true\nwidth: 100\nheight: 80\n"
				+ "device: Phone X\nlogin: user1\npassword: secret\n");
		// Polls at most 100 times at 100 ms, about 10 seconds. The assertion after it reports a
		// MIDlet that never destroyed itself.
		for (int i = 0; i < 100 && !destroyed[0]; i++) {
			Thread.sleep(100);
		}
		assertTrue(destroyed[0]);
		Hashtable settings = (Hashtable) e.field("settings");
		assertEquals("100", settings.get("running_width"));
		assertEquals("80", settings.get("running_height"));
		assertEquals("Phone X", ((TextField) e.field("deviceNameField")).getString());
		assertEquals("user1", ((TextField) e.field("loginField")).getString());
		assertEquals("secret", ((TextField) e.field("passwordField")).getString());
		String[] errors = (String[]) e.field("errorMessages");
		assertEquals(JBConst.testRequirements.length, errors.length);
		assertTrue(errors[5], errors[5].startsWith("INCOMPATIBLE \nThis test is not available in this profile."));
	}
}
