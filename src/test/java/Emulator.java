import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.StringItem;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs the MIDlet in MicroEmulator's headless device, in this JVM, and acts as its user.
 */
public class Emulator {

	public final JBenchmarkSVG midlet;

	/**
	 * Starts the MIDlet with the given /properties resource (none when null), which stays
	 * until the next start.
	 */
	public Emulator(String properties) throws Exception {
		File file = new File("target/test-classes/properties");
		// Deleted first, so a null argument leaves no properties from an earlier start.
		file.delete();
		if (properties != null) {
			FileOutputStream out = new FileOutputStream(file);
			// ISO-8859-1 is the encoding of Java properties files.
			out.write(properties.getBytes("ISO-8859-1"));
			out.close();
		}
		// Runs the MIDlet headless in this JVM, so its fields can be read by reflection.
		Headless.main(new String[] { "--device", "org/microemu/device/default/jbsvg-device.xml",
				"--usesystemclassloader", "JBenchmarkSVG" });
		midlet = (JBenchmarkSVG) MIDletBridge.getCurrentMIDlet();
	}

	/**
	 * The texts of a form.
	 */
	public static String text(Form form) {
		StringBuffer b = new StringBuffer();
		for (int i = 0; i < form.size(); i++) {
			if (form.get(i) instanceof StringItem) {
				b.append(((StringItem) form.get(i)).getText());
			}
		}
		return b.toString();
	}

	public Displayable current() {
		return Display.getDisplay(midlet).getCurrent();
	}

	/**
	 * Waits until a screen with the title is shown.
	 */
	public Displayable waitFor(String title, long timeout) throws InterruptedException {
		long end = System.currentTimeMillis() + timeout;
		// Polls every 50 ms until the timeout.
		while (System.currentTimeMillis() < end) {
			Displayable d = current();
			if (d != null && title.equals(d.getTitle())) {
				return d;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no screen '" + title + "' shown, but '"
				+ (current() == null ? null : current().getTitle()) + "'");
	}

	/**
	 * Chooses the command with the label on the current screen.
	 */
	public void command(String label) throws Exception {
		Displayable d = current();
		// getCommands is not public and is reached by reflection. The command goes straight to the
		// MIDlet's commandAction.
		Method commands = Displayable.class.getDeclaredMethod("getCommands");
		commands.setAccessible(true);
		Vector list = (Vector) commands.invoke(d);
		for (int i = 0; i < list.size(); i++) {
			Command c = (Command) list.elementAt(i);
			if (label.equals(c.getLabel())) {
				midlet.commandAction(c, d);
				return;
			}
		}
		throw new AssertionError("no command " + label + " on " + d.getTitle());
	}

	/**
	 * The test list of the selection screen.
	 */
	public ChoiceGroup testList() throws Exception {
		return (ChoiceGroup) field("testChoices");
	}

	/**
	 * Runs the tests at the given places of the test list, and waits for the results form.
	 */
	public void run(int[] places, long timeout) throws Exception {
		final ChoiceGroup list = testList();
		final boolean[] flags = new boolean[list.size()];
		for (int i = 0; i < places.length; i++) {
			// A place outside the list throws ArrayIndexOutOfBoundsException.
			flags[places[i]] = true;
		}
		serially(new Runnable() {
			public void run() {
				list.setSelectedFlags(flags);
			}
		});
		// Start is chosen only once the selection form is shown.
		while (current() != field("selectForm")) {
			Thread.sleep(50);
		}
		command("Start");
		long end = System.currentTimeMillis() + timeout;
		// The tests count as ended once the MIDlet's passwordField is set.
		while (field("passwordField") == null) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("the tests did not end");
			}
			Thread.sleep(100);
		}
	}

	/**
	 * Runs the change of a screen's item on the emulator's event thread, as a key press would,
	 * and waits for it: its repaint from another thread can meet the event thread's paint.
	 */
	public void serially(final Runnable change) throws InterruptedException {
		final Object done = new Object();
		// The lock is held before callSerially, so the task's notify cannot come before the wait.
		// wait() releases the lock for the task.
		synchronized (done) {
			Display.getDisplay(midlet).callSerially(new Runnable() {
				public void run() {
					change.run();
					synchronized (done) {
						done.notify();
					}
				}
			});
			// Returns after 5 s even if the change never ran.
			done.wait(5000);
		}
	}

	/**
	 * Creates a test by its class name and initialises it as the MIDlet's run loop does.
	 */
	public JBGraphicsTesterGameCanvas startTest(String className, int action, Graphics g, TestGameCanvas canvas,
			int width, int height) throws Exception {
		// The class needs a public no-argument constructor.
		JBGraphicsTesterGameCanvas test = (JBGraphicsTesterGameCanvas) Class.forName(className).newInstance();
		test.setMidlet(midlet);
		test.initGraphics(g, canvas, width, height);
		test.initMode(action, 0);
		return test;
	}

	/**
	 * A private field of the MIDlet, e.g. its results.
	 */
	public Object field(String name) throws Exception {
		// Only fields declared in JBenchmarkSVG itself are found, not inherited ones.
		Field f = JBenchmarkSVG.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(midlet);
	}
}
