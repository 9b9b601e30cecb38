/*
 * Drives the emulator's MIDlet through test runs and checks three things: the states kept in its
 * record manager, the results form, and the "Uploaded results" view. Uploads go to a local
 * ResultsServer, first without and then with a login and password. A second test pauses and
 * resumes the MIDlet during a run and expects a warning but still a score.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.Test;
import org.microemu.MIDletBridge;

import resultsserver.ResultsServer;

/**
 * Running tests from the list: their states, the results form and the upload.
 */
public class RunTest {

	/**
	 * Opens the uploaded-results screen, takes its text, and goes Back, so the caller is on the
	 * main screen again afterwards.
	 */
	private static String viewResults(Emulator e) throws Exception {
		e.command("View uploaded results");
		String states = Emulator.text((Form) e.waitFor("Uploaded results", 2000));
		e.command("Back");
		return states;
	}

	@Test
	public void incompatibleAndFailedTestsKeepTheirStatesAndUpload() throws Exception {
		JBConst.testRequirements[0][3] |= 2048; // Cartoon player needs 3D, which the device lacks
		Emulator e = new Emulator(null);
		e.waitFor("JBenchmark SVG", 5000);
		assertEquals("No test has been run yet.\n", viewResults(e));
		String[][] testInfo = (String[][]) e.field("testInfo");
		// Tests 1 and 2 get a tester class name that does not exist, so both fail when run. Test
		// 1's error must mention ClassNotFoundException.
		testInfo[1][1] = "NoSuchTester";
		testInfo[2][1] = "NoSuchTester";
		TestRSManager states = (TestRSManager) e.field("recordManager");
		states.setRecord(2, 0, (byte) 2); // Map flight failed before

		e.run(new int[] { 0, 1, 2 }, 20000);
		String[] errors = (String[]) e.field("errorMessages");
		assertTrue(errors[0], errors[0].startsWith("INCOMPATIBLE \nA required feature (3D) is not supported."));
		assertTrue(errors[1], errors[1].indexOf("ClassNotFoundException") >= 0);
		// Expected states: 5 for the incompatible test 0, 2 for test 1 failing with no earlier
		// record, and 8 for test 2, whose record already held 2. The view then reads
		// "incompatible" and "failed again".
		assertEquals(5, states.getState(0, 0));
		assertEquals(2, states.getState(1, 0));
		assertEquals(8, states.getState(2, 0));
		final Form results = (Form) e.waitFor("JBenchmark SVG", 5000);
		// The results form ends with the device name item and then, as used further on, the login
		// and password text fields.
		assertEquals("Device name", results.get(results.size() - 3).getLabel());
		String view = viewResults(e);
		assertTrue(view, view.indexOf("Cartoon player (P1): incompatible") >= 0);
		assertTrue(view, view.indexOf("Map flight (P1): failed again") >= 0);

		File folder = Files.createTempDirectory("uploads").toFile();
		com.sun.net.httpserver.HttpServer server = ResultsServer.start(0, folder.toPath());
		// With these proxy properties, HTTP requests made through Java's URL connections go to the
		// local server, whatever host they name.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
		try {
			e.command("Upload");
			Form uploading = (Form) e.waitFor("Uploading", 2000);
			// The first upload has no login or password, so it must be refused and the upload
			// folder must stay empty.
			waitForText(uploading, "refused");
			assertTrue(Emulator.text(uploading), Emulator.text(uploading).indexOf("Upload refused: login and password are required.") >= 0);
			assertEquals(0, folder.list().length);
			e.command("Back");
			e.waitFor("JBenchmark SVG", 2000);

			// Fills the last two form items, login and password, through the emulator's serially
			// call instead of directly from the test thread.
			e.serially(new Runnable() {
				public void run() {
					((TextField) results.get(results.size() - 2)).setString("user1");
					((TextField) results.get(results.size() - 1)).setString("secret");
				}
			});
			e.command("Upload");
			uploading = (Form) e.waitFor("Uploading", 2000);
			waitForText(uploading, "Thank you");
			assertTrue(Emulator.text(uploading), Emulator.text(uploading).indexOf("upload 1, 3 tests") >= 0);
			String stored = new String(Files.readAllBytes(new File(folder, "upload-1.properties").toPath()), "UTF-8");
			// The stored upload keeps test 2's state as 2 and its earlier stored state 8, as
			// properties lines.
			assertTrue(stored, stored.indexOf("test_2=2") >= 0 && stored.indexOf("stored_state_2=8") >= 0);
			assertTrue(stored, stored.indexOf("cldc_version=CLDC-1.1") >= 0);
			// After a successful upload, test 0's state reads 105 instead of 5.
			assertEquals(105, states.getState(0, 0));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void aPauseDuringARunIsReportedAndTheRunGoesOn() throws Exception {
		// Test 4's entry at index 1 becomes 2000, so that the pause thread, which fires after 1
		// second, lands inside the run.
		JBConst.testRequirements[4][1] = 2000;
		final Emulator e = new Emulator(null);
		e.waitFor("JBenchmark SVG", 5000);
		new Thread() {
			public void run() {
				try {
					Thread.sleep(1000);
					// Pauses and restarts the MIDlet through MIDletBridge, as the platform would.
					// The run must record exactly one "PAUSE occured!" warning and still give test
					// 4 a positive score.
					MIDletBridge.getMIDletAccess(e.midlet).pauseApp();
					MIDletBridge.getMIDletAccess(e.midlet).startApp();
				} catch (Exception x) {
					x.printStackTrace();
				}
			}
		}.start();
		e.run(new int[] { 4 }, 10000);
		String[] warnings = (String[]) e.field("warningMessages");
		assertEquals(1, warnings.length);
		assertTrue(warnings[0], warnings[0].indexOf("PAUSE occured!") >= 0);
		assertTrue(((long[]) e.field("scores"))[0] > 0);
	}

	/**
	 * Polls for about 10 seconds at most and returns quietly on timeout. The caller's assertion
	 * then shows the form's text.
	 */
	private static void waitForText(Form form, String text) throws InterruptedException {
		for (int i = 0; i < 100 && Emulator.text(form).indexOf(text) < 0; i++) {
			Thread.sleep(100);
		}
	}
}
