/*
 * Sends the results in a background run. First a request without a body goes to helloUrl, and only
 * a 200 answer lets the upload go on. Then the system info and settings are joined into one
 * form-urlencoded POST body for uploadUrl. The server's trimmed answer is shown on the form, and
 * an answer starting with "OK" makes markUploaded raise the stored state of each test listed in
 * the settings. A failure at any step is reported on the form instead.
 */
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

/**
 * Uploads the system information and the results to the results server
 * and writes what happens on the form. The server answers "OK ..." or "ERROR ...".
 * After a successful upload the state
 * of each uploaded test gains 100 (1 = finished becomes 101 = done).
 */
public class Uploader implements Runnable {

	private static final String RECORD_STORE = "TestStates_JBenchmarkSvg";

	private Hashtable systemInfo;
	private Hashtable settings;
	private Form form;
	private String uploadUrl;
	private String helloUrl;

	public Uploader(Hashtable systemInfo, Object unused1, Object unused2, Hashtable settings, Form form,
			String uploadUrl, Display display, String helloUrl) {
		this.systemInfo = systemInfo;
		this.settings = settings;
		this.form = form;
		this.uploadUrl = uploadUrl;
		this.helloUrl = helloUrl;
	}

	public void run() {
		try {
			form.append("Connecting...\n");
			String[] hello = request(helloUrl, null);
			// Any code other than 200 stops here with that code shown, so nothing is posted.
			if (!"200".equals(hello[0])) {
				form.append("The server is not available (" + hello[0] + ").\n");
				return;
			}
			form.append("Uploading results...\n");
			StringBuffer body = new StringBuffer();
			// Both tables go into the same buffer, so the settings pairs continue the system-info
			// list after an '&'.
			append(body, systemInfo);
			append(body, settings);
			String[] answer = request(uploadUrl, body.toString());
			form.append(answer[1] + "\n");
			// Anything else, such as an "ERROR ..." answer, is only shown and leaves the stored
			// states as they are.
			if (answer[1].startsWith("OK")) {
				markUploaded();
			}
		} catch (Throwable t) {
			form.append("Upload failed: " + t.toString() + "\n");
		}
	}

	/**
	 * @return the response code and the response text; a POST when body is not null
	 */
	private static String[] request(String url, String body) throws Exception {
		HttpConnection c = (HttpConnection) Connector.open(url);
		OutputStream out = null;
		InputStream in = null;
		try {
			// With a null body no method is set, so the connection keeps its default GET.
			if (body != null) {
				c.setRequestMethod(HttpConnection.POST);
				c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				out = c.openOutputStream();
				out.write(body.getBytes("UTF-8"));
			}
			// The response code is read only after the body has been written, because the request
			// is completed by this call.
			int code = c.getResponseCode();
			in = c.openInputStream();
			ByteArrayOutputStream text = new ByteArrayOutputStream();
			int ch;
			while ((ch = in.read()) != -1) {
				text.write(ch);
			}
			return new String[] { "" + code, new String(text.toByteArray(), "UTF-8").trim() };
		} finally {
			if (out != null) {
				out.close();
			}
			if (in != null) {
				in.close();
			}
			c.close();
		}
	}

	private static void append(StringBuffer body, Hashtable values) throws Exception {
		for (Enumeration keys = values.keys(); keys.hasMoreElements();) {
			String key = (String) keys.nextElement();
			// The check is on the whole buffer, not on this table, so every pair except the very
			// first is preceded by '&'.
			if (body.length() > 0) {
				body.append('&');
			}
			body.append(encode(key)).append('=').append(encode((String) values.get(key)));
		}
	}

	private static String encode(String s) throws Exception {
		StringBuffer b = new StringBuffer();
		byte[] bytes = s.getBytes("UTF-8");
		for (int i = 0; i < bytes.length; i++) {
			// Masking makes the byte unsigned (0..255), so c >> 4 and c & 15 each select a hex
			// digit: the UTF-8 bytes of "é" become "%C3%A9", and a space becomes "%20".
			int c = bytes[i] & 0xff;
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
					|| c == '-' || c == '_' || c == '.') {
				b.append((char) c);
			} else {
				b.append('%').append("0123456789ABCDEF".charAt(c >> 4)).append("0123456789ABCDEF".charAt(c & 15));
			}
		}
		return b.toString();
	}

	private void markUploaded() {
		TestRSManager states = new TestRSManager();
		states.setRecordStore(RECORD_STORE);
		// The settings hold test_0, test_1, and so on; the loop ends at the first missing index.
		for (int t = 0; settings.get("test_" + t) != null; t++) {
			int id = Integer.parseInt((String) settings.get("test_" + t));
			int profile = Integer.parseInt((String) settings.get("profile_" + t));
			byte state = states.getState(id, profile);
			// Only states 1 to 99 are raised, so a repeated upload leaves 101 as it is and never
			// adds twice; 0 stays 0.
			if (state < 100 && state > 0) {
				states.setRecord(id, profile, (byte) (state + 100));
			}
		}
	}
}
