/*
 * Runs a benchmark MIDlet. The constructor reads test names, class names and descriptions from the
 * "/desc" resource. On start it reads profile/id pairs from "/tests", builds the selection form,
 * and may begin at once if the "/properties" auto-run value asks for it. Start compacts the chosen
 * pairs into the tests field, allocates one result slot per chosen test and starts a single thread
 * in run, which loads, checks, times and drives each test class and records a per-test state byte
 * through TestRSManager that later launches use to preselect or skip tests. Afterwards the result
 * form offers Upload, which flattens every result into the static settings table and hands it to
 * an Uploader thread.
 */
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

/**
 * Serves as the command listener for the forms and alerts it creates, and as the Runnable for the
 * one benchmark thread.
 */
public class JBenchmarkSVG extends MIDlet implements CommandListener, Runnable {

	/**
	 * Third '/'-separated field of each "/desc" entry, indexed by test id like testInfo; filled in
	 * the constructor and not read anywhere else in this class.
	 */
	public String[] testDescriptions;
    /**
     * These per-run result arrays are all allocated with one slot per selected test when Start is
     * handled. They are indexed by position in the tests field, not by test id.
     */
    private long[] scores = null;
    private long[] startupTimes = null;
    private int[] errorCounts = null;
    private String[] errorMessages = null;
    private int[] warningCounts = null;
    private String[] warningMessages = null;
    private String[] details = null;
    private long[] freemem_before = null;
    private long[] freemem_after = null;
    
    /**
     * Static key/value table shared with the upload step. It is created in startApp, so putSetting
     * and getSetting fail if used before then; it holds run metadata and, before upload, one entry
     * per result field.
     */
    private static Hashtable settings = null;
    private Command exitCommand = new Command("Exit", Command.EXIT, 1);
    private Command backCommand = new Command("Back", Command.BACK, 1);
    private Command startCommand = new Command("Start", Command.ITEM, 1);
    private Command uploadCommand = new Command("Upload", Command.ITEM, 2);
    private Command systeminfoCommand = new Command("System info", Command.ITEM, 4);
    private Command aboutCommand = new Command("About", Command.ITEM, 5);
    private Command viewResultsCommand = new Command("View uploaded results", Command.ITEM, 3);
    
    private Form apiForm;
    private Form resultForm;
    private Form selectForm;
    private TextField deviceNameField;
    private TextField loginField;
    private TextField passwordField;    
    private ChoiceGroup testChoices = null;
    
    /**
     * Parameters of the test being run: action and runlength come from columns 2 and 1 of its
     * requirement row, and runlength is a duration in milliseconds compared against elapsed time
     * in runIterations.
     */
    private int action = 1;
    private int profile;
    private int testid = 0;
    private long runlength;
    private Display display;
    /**
     * testInfo[id][0] is the display name and testInfo[id][1] the fully qualified test class name,
     * both parsed from "/desc"; test ids read from "/tests" index this array directly.
     */
    private String[][] testInfo;
    /**
     * Reasons appended by checkFeature while requirements are checked; cleared before each test
     * and copied into the error message of a test that cannot run.
     */
    private String incompatibleReason = "";
    /**
     * Rows of {profile, test id}, loaded from "/tests" in startApp and replaced by the compacted
     * selection when Start is handled.
     */
    private int[][] tests;
    private Displayable previousDisplayable;
    private String testLabel = "";
    /**
     * Set by pauseApp and by runIterations when the canvas stops being shown; reset before each
     * test and turned into one extra warning each when set during it.
     */
    private boolean paused = false;
    private boolean hidden = false;
    /**
     * Keeps a repeated Start from launching a second benchmark thread; it is never reset.
     */
    private boolean threadStarted = false;
    /**
     * Position in tests of the test whose error mentioned memory, or -1; zero or more stops the
     * test loop and limits the upload loop to positions up to this one.
     */
    private int outofmem_error_index = -1;
    private TestRSManager recordManager;
    /**
     * Base record store name; the constructor may also delete the companion store named with the
     * "_index" suffix.
     */
    private String recordManagerName = "TestStates_JBenchmarkSvg";
    
    /**
     * Its text grows during the run, since a marker is appended before each test runs, and it is
     * shown only when run ends with an uncaught throwable.
     */
    public Alert errorAlert = new Alert("ERROR!", "", null, AlertType.ERROR);
	
	public JBenchmarkSVG() {
		// With delete-rms set to "true" in "/properties", both stores are removed before anything
		// reads them. Each failed deletion, such as a missing store, is printed and ignored, so
		// the other deletion is still attempted.
		if (isDeleteRms()) {
			try {
				RecordStore.deleteRecordStore(recordManagerName);
			} catch (Throwable t) {
				t.printStackTrace();
			}
			try {
				RecordStore.deleteRecordStore(recordManagerName + "_index");
			} catch (Throwable t) {
				t.printStackTrace();
			}
		}

		paused = false;
		hidden = false;
		InputStream s = null;
		int i = 0;
		int ch = 0;
		try {
	        // "/desc" is '/'-separated: the test count first, then a name, class name and
	        // description for each test. For "2/A/p.A/first/B/p.B/second" the count is 2 and
	        // testInfo[1] becomes {"B", "p.B"}.
	        if ((s = getClass().getResourceAsStream("/desc")) == null) return;
	        int testcount = 0;
	        StringBuffer buffer = new StringBuffer();
	        ch = s.read();
	        while (ch != -1 && ch != '/') {
	        	buffer.append((char)ch);
	        	ch = s.read();
	        }
	        testcount = Integer.valueOf(new String(buffer)).intValue();
	        testDescriptions = new String[testcount];
			testInfo = new String[testcount][2];
			// Each pass reads one three-field entry and stops when the description runs into the
			// end of the stream; any parse or index error lands in the empty catch and leaves the
			// arrays filled only as far as parsing got.
			while (ch != -1) {
				int chh = s.read();
				buffer = new StringBuffer();
				while (chh != -1 && chh != '/') {
					buffer.append((char)chh);
					chh = s.read();
				}
				testInfo[i][0] = new String(buffer);
				buffer = new StringBuffer();
				chh = s.read();
				while (chh != -1 && chh != '/') {
					buffer.append((char)chh);
					chh = s.read();
				}
				testInfo[i][1] = new String(buffer);
				buffer = new StringBuffer();
				ch = s.read();
				while (ch != -1 && ch != '/') {
					buffer.append((char)ch);
					ch = s.read();
				}
				testDescriptions[i++] = new String(buffer);
			}			
		} catch (Throwable t) {
		} finally {
			try {
				s.close();
			} catch (Throwable t) {}
		}
	}

	/**
	 *This method is called by the system to start the MIDlet
	 */
	public void startApp() {
		if (display != null) { // resumed after pauseApp: the screens and a running test stay as they are
			return;
		}
		display = Display.getDisplay(this);
		
		// The system probe runs only while JBConst.systemInfo is still null; the API form and the
		// screen-size and alpha checks later read its results through SystemInfo's static
		// accessors.
		if (JBConst.systemInfo == null) {
			JBConst.systemInfo = new SystemInfo(display);
			JBConst.systemInfo.check_all();
		}
		
		// Must exist before any putSetting call below and in run.
		settings = new Hashtable();
        putSetting("version", "1.0.7");
 		// Optional application attributes are copied into the system info table, which the
 		// uploader later receives.
 		String s = getAppProperty("JB-UA");
        if (s != null) {
        	SystemInfo.put("downloader-useragent", s);
        }
 		s = getAppProperty("JB-WAP");
        if (s != null) {
        	SystemInfo.put("downloader-wapprofile", s);
        }
		
		// Null when "/tests" is missing or holds no valid pair.
		tests = loadTests();
		resultForm = new Form("JBenchmark SVG");
		resultForm.addCommand(exitCommand);
		resultForm.addCommand(systeminfoCommand);
		resultForm.addCommand(aboutCommand);
		resultForm.setCommandListener(this);
		
		selectForm = new Form("JBenchmark SVG");
		selectForm.addCommand(startCommand);
		selectForm.addCommand(exitCommand);
		selectForm.addCommand(systeminfoCommand);
		selectForm.addCommand(aboutCommand);
		selectForm.addCommand(viewResultsCommand);
		selectForm.setCommandListener(this);
		
		// recordManager must be set up before fillTestList, which reads each test's stored state.
		recordManager = new TestRSManager();
		recordManager.setRecordStore(recordManagerName);
		
		// auto-run "all" selects every test whatever its stored state, and "continue" keeps the
		// state-based preselection. Both then start at once by calling commandAction as if Start
		// had been pressed on the selection form.
		String autorun = getAutoRun();
		if ("all".equals(autorun)) {
			fillTestList(true);
			commandAction(startCommand, selectForm);
			return;		
		}
		if ("continue".equals(autorun)) {			
			fillTestList(false);
			commandAction(startCommand, selectForm);
			return;		
		}
		showTestSelection();
	}

	public final void showTestSelection() {
		fillTestList(false);
		display.setCurrent(selectForm);		
	}

	/**
	 * Rebuilds the choice group from scratch so choice index equals row position in tests, which
	 * the Start handler relies on. State 101 is marked done and unselected; any other state above
	 * 1 is marked as an error and stays selected only below 5. So 2, 3 and 4 run again, while 5
	 * and above (and 103) are left out; 0 and 1 are selected with no mark.
	 */
	public final void fillTestList(boolean selectall) {
		selectForm.deleteAll();		
		testChoices = new ChoiceGroup("Select tests to run", Choice.MULTIPLE);
        testChoices.setFitPolicy(Choice.TEXT_WRAP_ON);
		int t = 0;
		boolean selected;
		for (int test = 0; test < tests.length; test++) {
			// Column 8 of the requirement row decides whether the profile's short name is appended
			// to the entry label.
			t = findRequirementIndex(tests[test][1]);
			boolean addTestLabel = JBConst.testRequirements[t][8] == 1;
			byte state = recordManager.getState(tests[test][1], tests[test][0]);
			String stateMark = "";
			selected = true;
			if (state == 101) {
				stateMark = " [ done ]";
				selected = false;
			} else if (state > 1) {
				selected = state < 5;
				stateMark = " [ error! ]";
			}
			testChoices.append(testInfo[tests[test][1]][0] + (addTestLabel ? " (" + JBConst.profileShortNames[tests[test][0]] + ")" : "") + stateMark, null);
			testChoices.setSelectedIndex(test, selectall ? true : selected);
		}		
		selectForm.append(testChoices);
	}
	
	/**
	 * The form is built on first use and reused afterwards, so its values are those read when it
	 * was first shown.
	 */
	private void showSupportedApis() {
		if (apiForm == null) {
			apiForm = new Form("Supported APIs");
			apiForm.addCommand(backCommand);
			apiForm.addCommand(exitCommand);
			apiForm.setCommandListener(this);

			apiForm.append("Platform: " + SystemInfo.asString("platform_name"));

			apiForm.append("\nCLDC (JSR 30,139): " + SystemInfo.asString("cldc_version"));
			apiForm.append("\nencoding: " + SystemInfo.asString("microedition_encoding"));
			apiForm.append("\nlocale: " + SystemInfo.asString("microedition_locale"));
			apiForm.append("\ntotal mem.: " + SystemInfo.asString("runtime_totalmemory"));
			apiForm.append("\nfree mem.: " + SystemInfo.asString("runtime_freememory"));

			apiForm.append("\n\nMIDP (JSR 37,118,271): " + SystemInfo.asString("midp_version"));
			apiForm.append("\nform width: " + SystemInfo.asString("midp_form_width"));
			apiForm.append("\nform height: " + SystemInfo.asString("midp_form_height"));
			apiForm.append("\ncanvas width: " + SystemInfo.asString("midp_canvas_width"));
			apiForm.append("\ncanvas height: " + SystemInfo.asString("midp_canvas_height"));
			apiForm.append("\ngame canvas full width: " + SystemInfo.asString("midp_fullgamecanvas_width"));
			apiForm.append("\ngame canvas full height: " + SystemInfo.asString("midp_fullgamecanvas_height"));
			apiForm.append("\ncanvas doublebuffered: " + SystemInfo.asString("midp_canvas_doublebuffered"));
			apiForm.append("\ncolor: " + SystemInfo.asString("display_iscolor"));
			apiForm.append("\ncolors: " + SystemInfo.asString("display_numcolors"));
			apiForm.append("\nalpha levels: " + SystemInfo.asString("display_alphalevels"));
			
			apiForm.append("\n\nFC (JSR 75): " + SystemInfo.asString("fc_version"));
			apiForm.append("\nPIM (JSR 75): " + SystemInfo.asString("pim_version"));
			
			apiForm.append("\n\nBluetooth (JSR 82): " + SystemInfo.asString("bluetooth_version"));
			apiForm.append("\nconnected inquiry: " + SystemInfo.asString("bluetooth_connected_inquiry"));
			apiForm.append("\nconnected inquiry scan: " + SystemInfo.asString("bluetooth_connected_inquiry_scan"));
			apiForm.append("\nconnected page: " + SystemInfo.asString("bluetooth_connected_page"));
			apiForm.append("\nconnected page scan: " + SystemInfo.asString("bluetooth_connected_page_scan"));
			apiForm.append("\nmaster switch: " + SystemInfo.asString("bluetooth_master_switch"));
			apiForm.append("\nconnected inquiry scan: " + SystemInfo.asString("bluetooth_connected_inquiry_scan"));
			
			apiForm.append("\n\nOBEX (JSR 82): " + SystemInfo.asString("obex_version"));
			
			apiForm.append("\n\nWMA (JSR 120, 205): " + SystemInfo.asString("wma_version"));
			apiForm.append("\nsmsc: " + SystemInfo.asString("wma_smsc"));
			
			apiForm.append("\n\nMMAPI (JSR 135): " + SystemInfo.asString("mmapi_version"));
			apiForm.append("\nsnapshot encodings: " + SystemInfo.asString("mmapi_snapshot_encodings"));
			apiForm.append("\nvideo capture: " + SystemInfo.asString("mmapi_video_capture"));
			apiForm.append("\nvideo encodings: " + SystemInfo.asString("mmapi_video_encodings"));
			apiForm.append("\nstreamable contents: " + SystemInfo.asString("mmapi_streamable_contents"));
			apiForm.append("\nmixing: " + SystemInfo.asString("mmapi_mixing"));
			apiForm.append("\nrecording: " + SystemInfo.asString("mmapi_recording"));
			apiForm.append("\naudio encodings: " + SystemInfo.asString("mmapi_audio_encodings"));
			apiForm.append("\naudio capture: " + SystemInfo.asString("mmapi_audio_capture"));
			
			apiForm.append("\n\nWeb Parser (JSR 172): " + SystemInfo.asString("webparser_version"));
			apiForm.append("\nWeb Rpc (JSR 172): " + SystemInfo.asString("webrpc_version"));
			
			apiForm.append("\nSATSA (JSR 177): " + SystemInfo.asString("satsa_version"));
			
			apiForm.append("\nLocation (JSR 179): " + SystemInfo.asString("location_version"));
			
			apiForm.append("\nSIP (JSR 180): " + SystemInfo.asString("sip_version"));
			
			apiForm.append("\n\nM3G (JSR 184): " + SystemInfo.asString("m3g_version"));
			apiForm.append("\nmax lights: " + SystemInfo.asString("m3g_maxlights"));
			apiForm.append("\nantialiasing: " + SystemInfo.asString("m3g_antialiasing"));
			apiForm.append("\nmipmapping: " + SystemInfo.asString("m3g_mipmapping"));
			apiForm.append("\ndithering: " + SystemInfo.asString("m3g_dithering"));
			apiForm.append("\ntruecolor: " + SystemInfo.asString("m3g_truecolor"));
			apiForm.append("\nperspective correction: " + SystemInfo.asString("m3g_perspectivecorrection"));
			apiForm.append("\nmax. viewport dim.: " + SystemInfo.asString("m3g_maxviewportdimension"));
			apiForm.append("\nlocal camera lighting: " + SystemInfo.asString("m3g_localcameralighting"));
			apiForm.append("\nmax viewport width: " + SystemInfo.asString("m3g_maxviewportwidth"));
			apiForm.append("\nmax viewport height: " + SystemInfo.asString("m3g_maxviewportheight"));
			apiForm.append("\nmax texture dim.: " + SystemInfo.asString("m3g_maxtexturedimension"));
			apiForm.append("\nmax spritecrop dim.: " + SystemInfo.asString("m3g_maxspritecropdimension"));
			apiForm.append("\nmax transforms/vertex: " + SystemInfo.asString("m3g_maxtransformspervertex"));
			apiForm.append("\nnum texture units: " + SystemInfo.asString("m3g_numtextureunits"));
			
			apiForm.append("\n\nJTWI (JSR 185): " + SystemInfo.asString("jtwi_version"));
			apiForm.append("\nCHAPI (JSR 211): " + SystemInfo.asString("chapi_version"));

			apiForm.append("\nSVG (JSR 226): " + SystemInfo.asString("svg_version"));
			apiForm.append("\nAMMS (JSR 234): " + SystemInfo.asString("amms_version"));
			apiForm.append("\nGLOBAL (JSR 234): " + SystemInfo.asString("mglobal_version"));
		}

		display.setCurrent(apiForm);
	}

	/**
	 * Dispatches on command identity. startApp also calls it directly with the selection form to
	 * begin an automatic run.
	 */
	public void commandAction(Command c, Displayable s) {
		if (c == systeminfoCommand) {
			// The current screen is remembered so Back returns to it.
			previousDisplayable = display.getCurrent();
			showSupportedApis();
			return;
		}
		if (c == backCommand) {
			display.setCurrent(previousDisplayable);
			return;
		}
		if (c == startCommand) {
			// Flags are read by position, so the choice group must hold exactly one entry per row
			// of tests, in the same order, as fillTestList builds it.
			boolean[] selected = new boolean[tests.length];
			testChoices.getSelectedFlags(selected);
			int count = 0;
			for (int i = 0; i < selected.length; i++) {
				if (selected[i]) count++;
			}
			int[] profiles = new int[count];
			int[] ids = new int[count];
			int k = 0;
			for (int i = 0; i < selected.length; i++) {
				if (selected[i]) {
					profiles[k] = tests[i][0];
					ids[k] = tests[i][1];
					k++;
				}
			}
			// The tests field is replaced by the selection, so results and later lists follow this
			// order. With ids {5, 103, 7}, the row at position 0 is moved into 103's slot, giving
			// {103, 5, 7}.
			tests = new int[count][2];						
			for (int i = 0; i < count; i++) {
				if ((i > 0) && (ids[i] == 103)) { // test 103 is moved to the beginning
					tests[i][0] = tests[0][0];
					tests[i][1] = tests[0][1];
					tests[0][0] = profiles[i];
					tests[0][1] = ids[i];
				} else {
					tests[i][0] = profiles[i];
					tests[i][1] = ids[i];
				}
			}
            // One slot per selected test, allocated before the thread starts so run can write
            // results by position.
            scores = new long[tests.length];
            startupTimes = new long[tests.length];
            errorCounts = new int[tests.length];
            errorMessages = new String[tests.length];
            warningCounts = new int[tests.length];
            warningMessages = new String[tests.length];
            details = new String[tests.length];
            freemem_before = new long[tests.length];
            freemem_after = new long[tests.length];
			// Later Start commands do not start another thread, since threadStarted stays true.
			if ((tests != null) && !threadStarted) {
			    threadStarted = true;
                Thread rt = new Thread(this);
                rt.start();
            }
			return;
		}
		if (c == aboutCommand) {
			// A fresh About form is built on each request; Back returns to the screen remembered
			// below.
			Form aboutForm = new Form("About JBenchmark SVG");
			aboutForm.append("JBenchmark SVG v1.0.7" + "\n");
			aboutForm.append("Community Edition" + "\n" + "\n");
			aboutForm.append("Visit" + "\n" + "http:\\\\wap.benchsite.example" + '\n' +"(from your mobile phone)" + "\n");
			aboutForm.append("or" + "\n" + "http:\\\\www.benchsite.example" + '\n' +"(from PC)" + "\n" + "for more information." + "\n" + "\n");
			aboutForm.append("Programming:\n");
			aboutForm.append("Peter Nagy\n");
			aboutForm.append("Anna Szabo\n");
			aboutForm.append("Mark Horvath\n");
			aboutForm.append("Eva Farkas\n\n");
			aboutForm.append("Maps:\nSam Walker\n\n");
			aboutForm.append("Graphics:\n");
			aboutForm.append("Sample from TinyLine SVG Toolkit (http://www.tinyline.com)\n");
			aboutForm.append("www.public-domain-photos.com\n\n");
			aboutForm.append("Copyright 2005-2008 Sample Labs LP." + "\n" + "All rights reserved." + "\n");
			aboutForm.setCommandListener(this);
			aboutForm.addCommand(backCommand);
			previousDisplayable = display.getCurrent();
			display.setCurrent(aboutForm);
			return;
		}
		// Upload is reachable only from the result form, which gains this command at the end of
		// run, after the device-name, login and password fields read below exist.
		if (c == uploadCommand) {
			previousDisplayable = display.getCurrent();
			Form f = new Form("Uploading");
			f.setCommandListener(this);
			f.addCommand(backCommand);
			display.setCurrent(f);
			Uploader uploader;
			// Each result is stored under its field name plus the test position, e.g. score_0 and
			// errornum_0 for the first test. Positions after outofmem_error_index are not sent.
			for (int t = 0; t < scores.length; t++) {
				if (outofmem_error_index >= 0 && t > outofmem_error_index) {
					break;
				}
				putSetting("test_" + t, tests[t][1] + "");
                int i = findRequirementIndex(tests[t][1]);
                // A test whose requirement row has a run length of exactly 1 is reported with
                // profile 0 instead of its selected profile.
                int runlength = JBConst.testRequirements[i][1];
                if (runlength == 1) {
				    putSetting("profile_" + t, "0");
                } else {
				    putSetting("profile_" + t, tests[t][0] + "");
                }
                putSetting("score_" + t, scores[t] + "");
                putSetting("startup_" + t, startupTimes[t] + "");
                putSetting("errornum_" + t, errorCounts[t] + "");
                if (errorMessages[t] != null) {
                	// Newlines in free text are replaced by the -NEWLINE- token before storing.
                	putSetting("errors_" + t, replaceText(errorMessages[t], "\n", "-NEWLINE-"));
                }
                putSetting("warningnum_" + t, warningCounts[t] + "");
                if (warningMessages[t] != null) {
                	putSetting("warnings_" + t, replaceText(warningMessages[t], "\n", "-NEWLINE-"));
                }
                if (details[t] != null) {
                	putSetting("details_" + t, replaceText(details[t], "\n", "-NEWLINE-"));
                }
				putSetting("freemem_before_" + t, freemem_before[t] + "");
				putSetting("freemem_after_" + t, freemem_after[t] + "");
				
                // The stored state read after the run is sent with each result.
                byte stateForTest = recordManager.getState(tests[t][1], tests[t][0]);
				putSetting("stored_state_" + t, stateForTest + "");
			}
			putSetting("login", loginField.getString());
			putSetting("password", passwordField.getString());
			putSetting("devicename", deviceNameField.getString());
			// The "/properties" hidden flag goes both into settings and into the system info table
			// passed to the uploader.
			if (isHidden()) {
				putSetting("hidden", "true");
				SystemInfo.hashtable.put("hidden", "true");
			}			
			// The uploader is given the system info table, the settings table and the "Uploading"
			// form. It runs on its own thread, so this handler returns at once.
			uploader = new Uploader(SystemInfo.hashtable, null, null, settings, f, "http://www.benchsite.example/jbuploadsvg.jsp", display, "http://www.benchsite.example/hello.jsp");
			Thread r = new Thread(uploader);
			r.start();
			return;
		}
		if (c == viewResultsCommand) {
			Form f = new Form("Uploaded results");
			recordManager.setForm(f, testInfo);			
			f.setCommandListener(this);
			f.addCommand(backCommand);
			previousDisplayable = display.getCurrent();
			display.setCurrent(f);
			return;
		}
		// A timed alert that has this listener, such as the test-finished notice, delivers this
		// command when it ends; control returns to the screen remembered when the alert was shown.
		if (c == Alert.DISMISS_COMMAND) {
			display.setCurrent(previousDisplayable);
			return;
		}
		if (c == exitCommand) {
			// destroyApp only calls notifyDestroyed, so nothing is stored on exit.
			destroyApp(false);
		}
	}

	/**
	 *This method is called by the system to destroy the MIDlet
	 */
	public void destroyApp(boolean unconditional) {
		notifyDestroyed();
	}

	/**
	 * This method is called by the system to put MIDlet into pause mode
	 */
	public void pauseApp() {
        // The benchmark thread keeps running; the flag only adds a warning to the test in
        // progress.
        paused = true;
	}
	
	/**
	 * Body of the benchmark thread: one pass per row of tests, then the result form. An uncaught
	 * throwable ends the whole run and shows errorAlert, and the auto-destroy check still runs
	 * after that.
	 */
	public void run() {
	    try {
		long ts0 = System.currentTimeMillis();
		long ti0 = ts0;
		long ti1 = 0;
		long te0 = 0;
		long te1 = 0;
        Font defaultFont = Font.getDefaultFont();
        Font titleFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
        Font smallFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        int fontHeight = defaultFont.getHeight();
        Graphics g;
        // One full-screen game canvas is reused for every test; it shows the progress screens, and
        // in foreground mode the tests draw into it.
        TestGameCanvas gc = new TestGameCanvas();
        g = gc.getGraphics();
        display.setCurrent(gc);
        gc.setFullScreenMode(true);
        // Width and height from "/properties" override the full game canvas size; a missing or
        // unparsable value yields -1 and falls back to the size from system info.
        int width = getConfiguredWidth();
        int height = getConfiguredHeight();
        boolean isbackground = isBackgroundRendering();
        if (width < 0) {
        	width = SystemInfo.asInt("midp_fullgamecanvas_width");
        }
        if (height < 0) {
        	height = SystemInfo.asInt("midp_fullgamecanvas_height");
        }

        Image buff = null;
        // With background rendering, tests draw into an off-screen image of the configured size
        // and runIterations gets no canvas, so hiding is not detected.
        if (isbackground) {
        	buff = Image.createImage(width, height);
        }
        putSetting("running_width", "" + width);
        putSetting("running_height", "" + height);
        putSetting("background_renderer", isbackground ? "true" : "false");
        for (int t = 0; t < tests.length; t++) {
        	// A memory error recorded for the previous test stops the loop before the next one
        	// starts.
        	if (outofmem_error_index >= 0) {
        		break;
        	}
            ts0 = System.currentTimeMillis();
            display.setCurrent(gc);
            int profile = tests[t][0];
            testid = tests[t][1];
            // Row index into JBConst.testRequirements. The columns used are 1 for run length, 2
            // for action, 3 + profile for the feature mask, 7 for the suite index and 8 for the
            // label flag.
            int tid = findRequirementIndex(testid);

            int suite = JBConst.testRequirements[tid][7];
            boolean addTestLabel = JBConst.testRequirements[tid][8] == 1;
            testLabel = (addTestLabel ? JBConst.profileNames[profile] : "");
            ti0 = System.currentTimeMillis();
            // Yields until the canvas is actually shown; ti1 holds that wait so it can be taken
            // out of the startup time.
            while(!gc.isShown()) {
                Thread.yield();
            }
            ti1 = System.currentTimeMillis();
            ti1 -= ti0;
            // Draws the initialising screen: centred title, profile label, suite name and test
            // name, with "Please wait!" at the bottom.
            g.setColor(255,255,255);
            g.fillRect(0,0,width,height);
            g.setColor(255,0,0);
            g.setFont(titleFont);
            g.drawString("JBenchmark SVG", width / 2, 5, Graphics.TOP | Graphics.HCENTER);
            g.setColor(0,0,0);
            g.setFont(defaultFont);
            g.drawString("Initialising", width / 2, height / 2 - fontHeight * 5 / 2, Graphics.TOP | Graphics.HCENTER);
            g.setFont(smallFont);
            g.drawString(testLabel, width / 2, height / 2 - fontHeight, Graphics.TOP | Graphics.HCENTER);
            g.drawString(JBConst.suiteNames[suite] + " testsuite", width / 2, height / 2 + fontHeight / 2, Graphics.TOP | Graphics.HCENTER);
            g.setFont(titleFont);
            g.drawString(testInfo[testid][0], width / 2, height / 2 + fontHeight * 2, Graphics.TOP | Graphics.HCENTER);
            g.setFont(smallFont);
            g.drawString("Please wait!", width / 2, height - 5, Graphics.BOTTOM | Graphics.HCENTER);
            g.setColor(255,255,255);
            gc.flushGraphics();
            // At this point te1 holds only the gap between two successive clock reads, which the
            // startup time subtracts.
            te0 = System.currentTimeMillis();
            te1 = te0;
            te1 = System.currentTimeMillis()-te1;
            // Clearing the flags per test makes a pause or hide warn only the test during which it
            // happened.
            paused = false;
            hidden = false;
            incompatibleReason = "";
            // Every feature bit of the test's mask for this profile is checked; if any fails, the
            // test class is never loaded and the INCOMPATIBLE branch fills its result.
            if (checkRequirements(profile, tid)) {
                long score = -1;
                JBGraphicsTesterGameCanvas test = null;
                String failreason = "running: id: " + testid  + ", profile: " +
                		profile + " '" + testInfo[testid][1] +
                        "', length: " + JBConst.testRequirements[tid][1] +
                        ", action: " + JBConst.testRequirements[tid][2] +
                        ", width:" + width +
                        ", height: " + height +
                        ", background: " + isbackground;

                // A state is written before running, so a crash leaves a trace for the next
                // launch. A stored 4 becomes 7, and any state other than 3, 103, 2 or 8 becomes 4;
                // those four stay until the result is known.
                byte storedState = 0;
                try {
                	storedState = recordManager.getState(tests[t][1], tests[t][0]);
                    if (storedState == 4) {
                    	recordManager.setRecord(tests[t][1], tests[t][0], (byte) 7);
                    } else if (storedState == 4) {
                        recordManager.setRecord(tests[t][1], tests[t][0], (byte) 7);
                    } else if (storedState != 3
						&& storedState != 103
						&& storedState != 2
						&& storedState != 8) {
						recordManager.setRecord(tests[t][1], tests[t][0], (byte) 4);
                    }
                    // Free memory is sampled before the test class is loaded and again after
                    // cleanup.
                    long fm_before = Runtime.getRuntime().freeMemory();
                    Class testclass;
                    // The second "/desc" field must name a JBGraphicsTesterGameCanvas subclass
                    // with an accessible no-argument constructor, or newInstance or the cast
                    // throws into the catch below.
                    testclass = Class.forName(testInfo[testid][1]);
                    test = (JBGraphicsTesterGameCanvas)testclass.newInstance();
                    runlength = JBConst.testRequirements[tid][1];
                    action = JBConst.testRequirements[tid][2];
                    this.profile = profile;
                    test.setMidlet(this);

                    // In background mode the test gets the image's graphics and no canvas;
                    // otherwise it draws straight to the game canvas.
                    if (buff == null) {
                        test.initGraphics(gc.getGraphics(), gc, width, height);
                    } else {
                        test.initGraphics(buff.getGraphics(), null, width, height);
                    }

                    // initMode and registration as the canvas renderer happen only when
                    // initGraphics reported no error; setRenderer(null) after the run detaches it
                    // again.
                    if (test.getErrorNumber() < 1) {
                        test.initMode(action, this.profile);
                        gc.setRenderer(test);
                    }

                    // startup time excludes the waits for the canvas to be shown
                    startupTimes[t] = System.currentTimeMillis() - ts0 - te1 - ti1;
                    errorAlert.setString(errorAlert.getString() + "\n" + "before run");
                    // The score is the test's iteration count after runlength milliseconds. Any
                    // error the test reports forces it to -1, even when iterations ran.
                    if (test.getErrorNumber() < 1) {
                        if (buff == null) {
                            score = runIterations(gc, test);
                        } else {
                            score = runIterations(null, test);
                        }
                    }
                    if (test.getErrorNumber()>0) {
                        score = -1;
                    }
                    gc.setRenderer(null);

                    // Results are read from the test before cleanup is called on it, then the
                    // pause and hide flags are merged into the warnings.
                    String errorstr = test.getErrorString();
                    String warningstr = test.getWarningString();
                    int errornum = test.getErrorNumber();
                    int warningnum = test.getWarningNumber();
                    long additionalStartupTime = test.getAdditionalStartupTime();
                    String detailText = test.getDetails();
                    if (paused) {
                        warningnum++;
                        warningstr += "\nPAUSE occured!";
                    }
                    if (hidden) {
                        warningnum++;
                        warningstr += "\nHIDING occured!";
                    }
                    g.setColor(255,255,255);
                    g.fillRect(0,0,gc.getWidth(),gc.getHeight());
                    gc.flushGraphics();
                    // Between tests a two-second test-finished alert is shown while this thread
                    // sleeps; after the last test the loop goes straight on to the result form.
                    if (t < tests.length - 1) {
                        te0 = System.currentTimeMillis();
                        showTestFinished("" + testInfo[testid][0] + "\nTest finished! (" + (score < 0 ? "failed" : "success") + ") ");
                        try {
                            Thread.sleep(2000);
                        } catch(Throwable x) {
                            x.printStackTrace();
                        }
                        te1 = System.currentTimeMillis()-te0;
                    }
                    // Final state: 1 for a positive score. For error text containing "emory ", 3
                    // the first time, or 6 if the state read before the pre-run write was 3 or
                    // 103. Otherwise 2, or 8 if that state was 2.
                    if (score > 0) {
                        recordManager.setRecord(tests[t][1], tests[t][0], (byte) 1);
                    } else if (errorstr.indexOf("emory ") != -1) {
						if (storedState != 3
								&& storedState != 103) {
							recordManager.setRecord(tests[t][1], tests[t][0], (byte) 3);
						} else {
							recordManager.setRecord(tests[t][1], tests[t][0], (byte) 6);						
						}
                    } else {
                        if (storedState == 2) {
                            recordManager.setRecord(tests[t][1], tests[t][0], (byte) 8);
                        } else {
                            recordManager.setRecord(tests[t][1], tests[t][0], (byte) 2);
                        }
                    }					
                    test.cleanup();
                    test = null;
                    // fm_after is sampled before the explicit collection, so it includes memory
                    // still held after cleanup.
                    long fm_after = Runtime.getRuntime().freeMemory();
                    Runtime.getRuntime().gc();
                    scores[t] = score;
                    // The test's own additional startup time, read before cleanup, is added to the
                    // measured value.
                    startupTimes[t] += additionalStartupTime;
                    errorCounts[t] = errornum;
                    errorMessages[t] = errorstr;
                    warningCounts[t] = warningnum;
                    warningMessages[t] = warningstr;
                    details[t] = detailText;
                    freemem_before[t] = fm_before;
                    freemem_after[t] = fm_after;
                    // Any error text containing "emory" makes this the last test run and the last
                    // one uploaded.
                    if (errorstr.indexOf("emory") != -1) {
                    	outofmem_error_index = t;
                    }
                } catch(Throwable exc) {
                    // A throwable from loading, initialising, running or reading the test records
                    // this slot as a failure carrying the exception text, with both memory samples
                    // taken now.
                    exc.printStackTrace();
                    if (test != null) {
                        test.cleanup();
                    }
                    scores[t] = -1;
				    startupTimes[t] = 0;
                    errorCounts[t] = 1;
                    errorMessages[t] = exc.toString();
                    warningCounts[t] = 0;
                    warningMessages[t] = "";
                    details[t] = "";
                    freemem_before[t] = Runtime.getRuntime().freeMemory();
                    freemem_after[t] = Runtime.getRuntime().freeMemory();
                    // An OutOfMemoryError stops later tests only if this was not the last one. The
                    // 3/6 and 2/8 rules are applied to a fresh read of the state, which the
                    // pre-run write may have changed.
                    if (exc instanceof OutOfMemoryError && t < tests.length - 1) {
                        outofmem_error_index = t;
                        if (recordManager.getState(tests[t][1], tests[t][0]) != 3
								&& recordManager.getState(tests[t][1], tests[t][0]) != 103) {
                            recordManager.setRecord(tests[t][1], tests[t][0], (byte) 3);
                        } else {
                            recordManager.setRecord(tests[t][1], tests[t][0], (byte) 6);
                        }
                    } else {
                        if (recordManager.getState(tests[t][1], tests[t][0]) == 2) {
                            recordManager.setRecord(tests[t][1], tests[t][0], (byte) 8);
                        } else {
                            recordManager.setRecord(tests[t][1], tests[t][0], (byte) 2);
                        }
                    }
                }
            } else {
                // An incompatible test gets state 5, which fillTestList later leaves unselected,
                // and reports the collected reasons as its single error.
                long fm_before = Runtime.getRuntime().freeMemory();
                long fm_after = fm_before;			
                scores[t] = -1;
				startupTimes[t] = 0;
                errorCounts[t] = 1;
                errorMessages[t] = "INCOMPATIBLE \n"+incompatibleReason;
                warningCounts[t] = 0;
                warningMessages[t] = "";
                details[t] = "";
                freemem_before[t] = fm_before;
                freemem_after[t] = fm_after;
                recordManager.setRecord(tests[t][1], tests[t][0], (byte) 5);
            }
			System.gc();
		}  // test loop		
		// After the loop, the result form shows the notes and three fields prefilled from
		// settings, falling back to "/properties" values when a setting is empty.
		if (outofmem_error_index > -1) {
			resultForm.append("\nTest running interrupted due out of memory error.\n");
		}
		resultForm.append("\nThis is JBenchmark SVG Community Edition, if you want to see your results, you have to upload them first to our servers." + "\n(Corporate Edition lets you on-device benchmarking.)" + "\n");
		deviceNameField = new TextField("Device name", "".equals(getSetting("devicename")) ? getDefaultDeviceName() : getSetting("devicename"), 20, TextField.ANY);
		loginField = new TextField("benchsite.example Login (required)", "".equals(getSetting("login")) ? getDefaultLogin() : getSetting("login"), 20, TextField.ANY);
		passwordField = new TextField("Password (required)", "".equals(getSetting("password")) ? getDefaultPassword() : getSetting("password"), 20, TextField.ANY | TextField.PASSWORD);
		
		resultForm.append(deviceNameField);
		resultForm.append(loginField);
		resultForm.append(passwordField);

		// Upload and View results are added only now, so the fields Upload reads already exist
		// when it is handled.
		resultForm.addCommand(uploadCommand);
		resultForm.addCommand(viewResultsCommand);
		display.setCurrent(resultForm);
	    } catch(Throwable t) {
	    	errorAlert.setString(errorAlert.getString() + "Error occured:" + t.toString() + "\n");
	    	errorAlert.setTimeout(Alert.FOREVER);
	    	display.setCurrent(errorAlert, resultForm);
	    }
        // With auto-destroy set to "true", the MIDlet ends after the run, including after a failed
        // one.
        if (isAutoDestroy()) {
        	destroyApp(false);
        }
    }
			
	/**
	 * Formats a score for display. The value 1 shows " - " and -2 shows " - Failed"; -1 or an
	 * unknown format shows "Failed / Not supported". fps20s with 125 gives "125 (6.2 fps)", since
	 * 125/20 is 6 and 1250/20 is 62, whose last digit is 2. ktexels with 1499 gives "1 kTexels",
	 * and time_100000 with 250 gives 400.
	 */
	public String resultToString(long value, String format) {
		if (value == 1) {
			return " - ";
		}
		if (value == -2) {
			return " - Failed";
		}
		if (value == -1) {
			format = "";
		}
		String text = "Failed / Not supported";
		if ("string".equals(format)) {
			text = String.valueOf(value);
		} else if ("number".equals(format)) {
			text = (int) value + "";
		} else if ("float".equals(format)) {
			text = (float) value + "";
		} else if ("boolean".equals(format)) {
			text = value > 0.5 ? "true" : "false";
		} else if ("percent".equals(format)) {
			text = value + "%";
		} else if ("percentx10".equals(format)) {
			text = (value / 10) + "%";
		} else if ("ktexels".equals(format)) {
			text = ((value + 500) / 1000) + " kTexels";
		} else if ("ktexelspersec".equals(format)) {
			text = ((value + 500) / 1000) + " kTexels/s";
		} else if ("trispersec".equals(format)) {
			text = value + " Triangles/s";
		} else if ("iterations".equals(format)) {
			text = value + " Iterations";
		} else if ("frames".equals(format)) {
			text = value + " Frames";
		} else if ("fps10s".equals(format)) {
			text = value + " (" + (value / 10) + "." + value % 10 + " fps)";
		} else if ("fps20s".equals(format)) {
			text = value + " (" + (value / 20) + "." + (10 * value / 20) % 10 + " fps)";
		} else if ("fps30s".equals(format)) {
			text = value + " (" + (value / 30) + "." + (10 * value / 30) % 10 + " fps)";
		} else if ("fps52s".equals(format)) {
			text = value + " (" + (value / 52) + "." + (10 * value / 52) % 10 + " fps)";
		} else if ("time_100000".equals(format)) {
			text = (int)(100000 / value) + "";
		}
		return " " + text;
	}

	/**
	 * Calls iterate with the elapsed milliseconds, starting at 0, while fewer than runlength have
	 * passed; with runlength 0 or less nothing runs. The result is the count the test itself
	 * keeps, and hidden is set once the given canvas stops being shown.
	 */
	private long runIterations(Canvas gc, JBGraphicsTesterCanvas test) {
		long start_time = System.currentTimeMillis();
		long run_time = 0;	
		while (run_time < runlength) {
			test.iterate(run_time);
			run_time = System.currentTimeMillis() - start_time;
			if (gc != null) {
                 if (!gc.isShown() && !hidden) {
                        hidden = true;
				}
			}
		}
		return test.getIterations();
	}

    /**
     * Checks bits 0 to 30 of the mask in column 3 + profile of the requirement row, so mask 9
     * checks features 1 and 8. canrun is combined without short-circuit, so every failing feature
     * appends its reason.
     */
    private boolean checkRequirements(int profile, int requirementIndex) {
        boolean canrun = true;
        Hashtable checked = new Hashtable();
        for (int i = 0; i < 31; i++) {
            int feature = 1 << i;
            if ((JBConst.testRequirements[requirementIndex][3 + profile] & feature) != 0) {
                Integer key = new Integer(feature);
                Boolean was = (Boolean) checked.get(key);
                if (was == null) {
                    canrun &= checkFeature(feature, true);
                    checked.put(key, new Boolean(true));
                }
            }
        }
        return canrun;
    } 

	/**
	 * Answers one feature bit; strict matters only for bits 2 and 4096, where it decides whether a
	 * reason is appended. Bit 1024 never appends one, 8192 always passes, 4096 always fails, and
	 * an unlisted bit fails silently.
	 */
	public final boolean checkFeature(int feature, boolean strict) {
		String s;
		switch(feature) {
			case 1:
				try {
					// Support is probed by loading a class by name; any throwable counts as
					// unsupported.
					Class.forName("org.xml.sax.SAXParseException");
					return true;
				} catch (Throwable t) {}
				incompatibleReason += "A required feature (XML parser) is not supported." + "\n" + "\n";
				return false;
			case 2:
				if (System.getProperty("microedition.media.version") != null) {
					return true;
				}
				if (strict) {
					incompatibleReason += "A required feature (Video playback) is not supported." + "\n" + "\n";
				}
				return false;
			case 32768:
				if (System.getProperty("microedition.media.version") != null) {
					return true;
				}
				incompatibleReason += "A required feature (MMAPI) is not supported." + "\n" + "\n";
				return false;
			case 4:
				if (System.getProperty("microedition.io.file.FileConnection.version") != null) {
					return true;
				}
				incompatibleReason += "A required feature (fileJBConst.system access) is not supported." + "\n" + "\n";
				return false;
			case 16384:
                // Both sub-checks are non-strict, so only this case's own reason is added when
                // both fail.
                if (checkFeature(2, false) || checkFeature(1024, false)) {
                    return true;
                }
				incompatibleReason += "A required feature (Audio playback) is not supported." + "\n" + "\n";
				return false;
			case 1024:
				s = System.getProperty("microedition.profiles");
                if (s == null) {
                    return false;
                }
                if (s.indexOf("MIDP-2") > -1 || s.indexOf("MIDP-3") > -1) { 
					return true;
                }
				return false;
			case 32:
				s = System.getProperty("microedition.configuration");
   				if (s != null && s.indexOf("CLDC-1.1") != -1) {
					return true;
				}
				incompatibleReason += "A required feature (floating point arithmetic) is not supported." + "\n" + "\n";
				return false;
			case 128:
				// The full canvas area in pixels is compared with a fixed minimum; 176 by 208
				// gives 36608, which passes the 34848 and 5184 checks but not this one.
				int w = SystemInfo.asInt("midp_fullgamecanvas_width");
				int h = SystemInfo.asInt("midp_fullgamecanvas_height");
				if (w * h >= 69120) {
					return true;
				}
				incompatibleReason += "Low screen resolution." + "\n" + "\n";
				return false;
			case 256:
				int ww = SystemInfo.asInt("midp_fullgamecanvas_width");
				int hh = SystemInfo.asInt("midp_fullgamecanvas_height");
				if (ww * hh >= 34848) {
					return true;
				}
				incompatibleReason += "Low screen resolution." + "\n" + "\n";
				return false;
			case 512:
				int www = SystemInfo.asInt("midp_fullgamecanvas_width");
				int hhh = SystemInfo.asInt("midp_fullgamecanvas_height");
				if (www * hhh >= 5184) {
					return true;
				}
				incompatibleReason += "Low screen resolution." + "\n" + "\n";
				return false;
			case 4096:
				if (strict) {
					incompatibleReason += "This test is not available in this profile." + "\n" + "\n";
				}
				return false;
			case 8192:
				return true;
			case 64:
				try {
					// Decoding the bundled "/null.jpg" resource is the test; any failure,
					// including a missing resource, counts as unsupported.
					Image.createImage("/null.jpg");
					return true;
				} catch (Throwable t) {}
				incompatibleReason += "A required feature (jpeg decoding) is not supported." + "\n" + "\n";
				return false;
			case 2048:
				if (System.getProperty("microedition.m3g.version") != null) {
					return true;
				}
				incompatibleReason += "A required feature (3D) is not supported." + "\n" + "\n";
				return false;
			case 16:
				if (System.getProperty("microedition.jtwi.version") != null) {
					return true;
				}
				incompatibleReason += "A required feature (jtwi) is not supported." + "\n" + "\n";
				return false;
			case 8:
				try {
					Class.forName("javax.microedition.m2g.SVGImage");
					return true;
				} catch (Throwable t) {}
				incompatibleReason += "A required feature (SVG) is not supported." + "\n" + "\n";
				return false;
			case 65536:
				if (SystemInfo.asInt("display_alphalevels") >= 15) {
					return true;
				}
				incompatibleReason += "Low alpha level." + "\n" + "\n";
				return false;
			case 131072:
				if (SystemInfo.asInt("display_alphalevels") >= 255) {
					return true;
				}
				incompatibleReason += "Low alpha level." + "\n" + "\n";
				return false;
		}
		return false;
	}

	/**
	 * The alert closes after 2000 ms and, having this listener, then sends DISMISS_COMMAND, which
	 * returns to the screen remembered here.
	 */
	private void showTestFinished(String s) {
		previousDisplayable = display.getCurrent();
		Alert a = new Alert("Test finished!", s, null, AlertType.INFO);
		a.setTimeout(2000);
		a.setCommandListener(this);
		display.setCurrent(a);
	}
	
	/**
	 * Reads all of "/tests" as ';'-separated "profile,id" pairs, so "0,3;1,5" gives {{0,3},{1,5}}.
	 * Invalid pairs are dropped, and null is returned when the resource is missing or no pair is
	 * valid.
	 */
	private int[][] loadTests() {
		InputStream s = null;
		String test = null;
		int ch = 0;
		try {
	        if ((s = getClass().getResourceAsStream("/tests")) == null) {
                return null;
            }
			StringBuffer buffer = new StringBuffer();
			while ((ch = s.read()) != -1) {
				buffer.append((char) ch);
			}
			test = buffer.toString();
		} catch (Throwable t) {
			t.printStackTrace();
		} finally {
			try {
				s.close();
			} catch (Throwable t) {}
		}
		if (test == null) {
			return null;
		}
		Vector vector = new Vector();
		int previous = -1;
		int separator = -1;
		// The tail after the last ';' is parsed too; a trailing ';' yields an empty pair, which
		// parseTestPair rejects.
		while (true) {
			separator = test.indexOf(';', separator + 1);
			String pair;
			if (separator < 0) {
				pair = test.substring(previous + 1);
			} else {
				pair = test.substring(previous + 1, separator);
			}
			int[] t;
			if ((t = parseTestPair(pair)) != null) {
				vector.addElement(t);
			}
			previous = separator;
			if (separator == -1) {
				break;
			}
		}
		if (vector.size() < 1) {
			return null;
		}
		int[][] result = new int[vector.size()][];
		for (int i = 0; i < vector.size(); i++) {
			result[i] = (int[])vector.elementAt(i);
		}
		return result;
	}

	/**
	 * Requires a comma after at least one character. Both sides must parse as integers without
	 * trimming, so " 1,2" or "1,2,3" returns null.
	 */
	private static int[] parseTestPair(String string) {
		if (string == null) {
			return null;
		}
		int x = string.indexOf(',');
		if (x < 1) {
			return null;
		}
		int[] result = new int[2];
		try {
			result[0] = Integer.parseInt(string.substring(0, x));
			result[1] = Integer.parseInt(string.substring(x + 1));
		} catch (Throwable t) {
			return null;
		}
		return result;
	}
	
	/**
	 * Linear search for the first requirement row whose column 0 equals the id; -1 when none
	 * matches.
	 */
	private static int findRequirementIndex(int test) {
		int index = -1;
		for (int i = 0; i < JBConst.testRequirements.length && index == -1; i++) {
			if (JBConst.testRequirements[i][0] == test) {
				index = i;
			}
		}
		return index;
	}

    /**
     * -1 means "use the device size", both when the property is missing and when it is not an
     * integer.
     */
    private int getConfiguredWidth() {
		String s = readProperty("width");
		int width = -1;
		if (s == null) {
			return -1;
		}
        try {
    		width = Integer.parseInt(s);
        } catch (Throwable t) {
        }
        return width;
    }

    private int getConfiguredHeight() {
		String s = readProperty("height");
		int height = -1;
		if (s == null) {
			return -1;
		}
        try {
        	height = Integer.parseInt(s);
        } catch (Throwable t) {
        }
        return height;
    }

	/**
	 * Only the exact text "true" turns background rendering on.
	 */
	private boolean isBackgroundRendering() {
		String b = readProperty("backgroundrendering");
		if (b == null) {
			return false;
		}
		if ("true".equals(b)) {
			return true;
		}
		return false;
	}

	private boolean isHidden() {
		String b = readProperty("hidden");
		if (b == null) {
			return false;
		}
		if ("true".equals(b)) {
			return true;
		}
		return false;
	}

	/**
	 * Empty string when absent, so the result form field starts blank unless settings already hold
	 * a value.
	 */
	private String getDefaultDeviceName() {
		String b = readProperty("device");
		if (b == null) {
			return "";
		}
		return b;
	}

	private String getDefaultLogin() {
		String b = readProperty("login");
		if (b == null) {
			return "";
		}
		return b;
	}

	private String getDefaultPassword() {
		String b = readProperty("password");
		if (b == null) {
			return "";
		}
		return b;
	}

	/**
	 * The empty string when absent, which startApp treats as an ordinary start.
	 */
	private String getAutoRun() {
		String b = readProperty("auto-run");
		if (b == null) {
			return "";
		}
		return b;
	}

	private boolean isDeleteRms() {
		String b = readProperty("delete-rms");
		if (b != null && "true".equals(b)) {
			return true;
		}
		return false;
	}

	private boolean isAutoDestroy() {
		String b = readProperty("auto-destroy");
		if (b != null && "true".equals(b)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Rereads "/properties" on every call and finds the first occurrence of the name anywhere in
	 * the text. It returns the trimmed text between the next ':' and the end of that line, so
	 * "width: 240\nheight: 320" gives "240" for width. Null when the resource, the name or a colon
	 * on that line is missing.
	 */
	private String readProperty(String propertyName) {
		InputStream s = null;
		String text = null;
		int ch = 0;
		try {
	        if ((s = getClass().getResourceAsStream("/properties")) == null) {
                return null;
            }
			StringBuffer buffer = new StringBuffer();
			while ((ch = s.read()) != -1) {
				buffer.append((char) ch);
			}
			text = buffer.toString();
		} catch (Throwable t) {
			t.printStackTrace();
		} finally {
			try {
				s.close();
			} catch (Throwable t) {}
		}
		if (text == null) {
			return null;
		}
		int i = text.indexOf(propertyName);
		if (i < 0) {
			return null;
		}
		int colon = text.indexOf(":", i);
		int lineEnd = text.indexOf("\n", i);
		if (lineEnd < 0) {
			lineEnd = text.length();
		}
		if (colon > i && lineEnd > colon) {
			return text.substring(colon + 1, lineEnd).trim();
		}
		return null;
	}

	/**
	 * Null keys or values are skipped, since Hashtable rejects null.
	 */
	public static void putSetting(String key, String value) {
		if (key != null && value != null) {
		    settings.put(key, value);
		}
	}

	/**
	 * A missing key reads as the empty string, which run uses to fall back to defaults from
	 * "/properties".
	 */
	public static String getSetting(String key) {
		if (settings.get(key) == null) {
			return "";
		}
	    return (String)settings.get(key);
	}

	/**
	 * Scans the unchanged text while editing a copy, shifting each position by the growth of
	 * earlier replacements. For "a\nb\nc" with "-NEWLINE-", the second newline at 3 is edited at 3
	 * + 1 * 8 = 11.
	 */
	public static String replaceText(String text, String oldNeedle, String newNeedle) {
		StringBuffer sb = new StringBuffer(text);	
		int last = -1;
		int i = -1;
		int corr = 0;
		while ((i = text.indexOf(oldNeedle, last + 1)) > -1) {
			last = i;
			int pos = i + corr * (newNeedle.length() - oldNeedle.length());
			sb.delete(pos, pos + oldNeedle.length());
			sb.insert(pos, newNeedle);
			corr++;
		}
		return sb.toString();
	}

}
