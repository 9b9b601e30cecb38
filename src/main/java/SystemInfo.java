/*
 * Collects facts about the device into one static string table, which the rest of the program
 * reads back through asString and asInt. check_all fills it in one pass: system properties,
 * runtime memory, the sizes of a Form, a Canvas and a full-screen GameCanvas that are built but
 * never shown, the display's colour abilities, and then the optional APIs. A missing property or
 * API is stored as "not supported", and asString gives the same text for a key that was never put,
 * so asString never returns null. The Display passed to the constructor is needed only for the
 * display_ keys.
 */
import java.util.Hashtable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * Information about the device: the platform, the display and the optional APIs.
 * Optional APIs are only looked up by name, so the benchmark runs without them.
 */
public class SystemInfo {

	/**
	 * The table is static and shared by every instance, so a second call of check_all overwrites
	 * the same keys rather than adding new ones.
	 */
	public static Hashtable hashtable = new Hashtable();

	/**
	 * This stands for an absent property or API and for a key that was never stored; asInt turns
	 * it into -1 because it does not parse as a number.
	 */
	private static final String NOT_SUPPORTED = "not supported";

	private Display display;

	public SystemInfo(Display display) {
		this.display = display;
	}

	public void check_all() {
		putProperty("platform_name", "microedition.platform");
		putProperty("cldc_version", "microedition.configuration");
		putProperty("midp_version", "microedition.profiles");
		putProperty("microedition_encoding", "microedition.encoding");
		putProperty("microedition_locale", "microedition.locale");
		// These memory figures are a snapshot taken when check_all runs, and free memory changes
		// as the program allocates.
		put("runtime_totalmemory", "" + Runtime.getRuntime().totalMemory());
		put("runtime_freememory", "" + Runtime.getRuntime().freeMemory());

		// The Form is never shown; its getWidth and getHeight report the area the implementation
		// would give a form.
		Form form = new Form("");
		put("midp_form_width", "" + form.getWidth());
		put("midp_form_height", "" + form.getHeight());
		// The empty anonymous Canvas exists only so its default size and double buffering can be
		// queried.
		Canvas canvas = new Canvas() {
			protected void paint(Graphics g) {
			}
		};
		put("midp_canvas_width", "" + canvas.getWidth());
		put("midp_canvas_height", "" + canvas.getHeight());
		put("midp_canvas_doublebuffered", "" + canvas.isDoubleBuffered());
		// Full screen mode is set before measuring, so these keys hold the size of the full-screen
		// area and not the size of a normal canvas.
		GameCanvas gameCanvas = new GameCanvas(false) {
		};
		gameCanvas.setFullScreenMode(true);
		put("midp_fullgamecanvas_width", "" + gameCanvas.getWidth());
		put("midp_fullgamecanvas_height", "" + gameCanvas.getHeight());
		// A null Display from the constructor throws a NullPointerException here, after the
		// earlier keys have already been stored.
		put("display_iscolor", "" + display.isColor());
		put("display_numcolors", "" + display.numColors());
		put("display_alphalevels", "" + display.numAlphaLevels());

		// For example, if microedition.pim.version is absent but javax.microedition.pim.PIM loads,
		// then pim_version becomes "supported".
		putApi("fc_version", "microedition.io.file.FileConnection.version", "javax.microedition.io.file.FileConnection");
		putApi("pim_version", "microedition.pim.version", "javax.microedition.pim.PIM");
		putApi("bluetooth_version", "bluetooth.api.version", "javax.bluetooth.LocalDevice");
		// These are plain property lookups with no class fallback, so they read "not supported"
		// whenever the property is absent, even when bluetooth_version found the class.
		putProperty("bluetooth_master_switch", "bluetooth.master.switch");
		putProperty("bluetooth_connected_inquiry", "bluetooth.connected.inquiry");
		putProperty("bluetooth_connected_inquiry_scan", "bluetooth.connected.inquiry.scan");
		putProperty("bluetooth_connected_page", "bluetooth.connected.page");
		putProperty("bluetooth_connected_page_scan", "bluetooth.connected.page.scan");
		putApi("obex_version", "obex.api.version", "javax.obex.ClientSession");
		putApi("wma_version", "wireless.messaging.version", "javax.wireless.messaging.MessageConnection");
		putProperty("wma_smsc", "wireless.messaging.sms.smsc");
		putApi("mmapi_version", "microedition.media.version", "javax.microedition.media.Manager");
		putProperty("mmapi_snapshot_encodings", "video.snapshot.encodings");
		putProperty("mmapi_video_capture", "supports.video.capture");
		putProperty("mmapi_video_encodings", "video.encodings");
		putProperty("mmapi_streamable_contents", "streamable.contents");
		putProperty("mmapi_mixing", "supports.mixing");
		putProperty("mmapi_recording", "supports.recording");
		putProperty("mmapi_audio_encodings", "audio.encodings");
		putProperty("mmapi_audio_capture", "supports.audio.capture");
		putApi("webparser_version", "xml.jaxp.subset.version", "javax.xml.parsers.SAXParser");
		putApi("webrpc_version", "xml.rpc.subset.version", "javax.xml.rpc.Stub");
		putApi("satsa_version", "microedition.satsa.crypto.version", "javax.microedition.apdu.APDUConnection");
		putApi("location_version", "microedition.location.version", "javax.microedition.location.LocationProvider");
		putApi("sip_version", "microedition.sip.version", "javax.microedition.sip.SipConnection");
		putApi("m3g_version", "microedition.m3g.version", "javax.microedition.m3g.Graphics3D");
		// the capabilities of M3G are only known by linking to it
		String m3g = NOT_SUPPORTED.equals(asString("m3g_version")) ? NOT_SUPPORTED : "unknown";
		// Every key gets the same value: "not supported" when m3g_version found neither the
		// property nor the class, and "unknown" otherwise.
		String[] m3gKeys = { "maxlights", "antialiasing", "mipmapping", "dithering", "truecolor",
				"perspectivecorrection", "localcameralighting", "maxviewportdimension", "maxviewportwidth",
				"maxviewportheight", "maxtexturedimension", "maxspritecropdimension",
				"maxtransformspervertex", "numtextureunits" };
		for (int i = 0; i < m3gKeys.length; i++) {
			put("m3g_" + m3gKeys[i], m3g);
		}
		// A null class name skips the class fallback, so JTWI is known only through its property.
		putApi("jtwi_version", "microedition.jtwi.version", null);
		putApi("chapi_version", "microedition.chapi.version", "javax.microedition.content.Registry");
		putApi("svg_version", "microedition.m2g.version", "javax.microedition.m2g.SVGImage");
		putApi("amms_version", "microedition.amms.version", "javax.microedition.amms.GlobalManager");
		putApi("mglobal_version", "microedition.global.version", "javax.microedition.global.ResourceManager");
	}

	private static void putProperty(String key, String property) {
		String value = System.getProperty(property);
		put(key, value == null ? NOT_SUPPORTED : value);
	}

	/**
	 * The API's version property, else "supported" when its class is there.
	 */
	private static void putApi(String key, String property, String className) {
		String value = System.getProperty(property);
		// The class is looked up only when the property is absent, so a version property wins over
		// "supported".
		if (value == null && className != null) {
			try {
				// Throwable is caught because a missing or unlinkable class can fail with an
				// Error, not only with ClassNotFoundException; in each case value stays null.
				Class.forName(className);
				value = "supported";
			} catch (Throwable t) {
			}
		}
		put(key, value == null ? NOT_SUPPORTED : value);
	}

	public static void put(String key, String value) {
		hashtable.put(key, value);
	}

	public static String asString(String key) {
		String value = (String) hashtable.get(key);
		return value == null ? NOT_SUPPORTED : value;
	}

	/**
	 * Any text that does not parse gives -1, including "not supported", "supported" and decimals
	 * such as "1.1"; "240" gives 240. A stored "-1" cannot be told apart from a failure.
	 */
	public static int asInt(String key) {
		try {
			return Integer.parseInt(asString(key));
		} catch (NumberFormatException e) {
			return -1;
		}
	}
}
