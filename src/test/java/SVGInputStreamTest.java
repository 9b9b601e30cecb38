/*
 * Reads cartoon.xml into memory and checks SVGInputStream's isFileValid against the checksum given
 * to the constructor: for the intact bytes, for bytes with one byte changed, and for a null
 * stream. The test class is itself the progress listener, collecting every value the stream
 * reports.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Vector;

import org.junit.Test;

import svg.SVGInputStream;
import svg.SVGInputStreamListener;

/**
 * SVGInputStream: the Adler-32 check of the whole stream and the progress it reports.
 */
public class SVGInputStreamTest implements SVGInputStreamListener {

	private final Vector<Float> values = new Vector<Float>();

	public void stateChanged(float value) {
		values.addElement(value);
	}

	private static byte[] cartoon() throws Exception {
		InputStream in = SVGInputStreamTest.class.getResourceAsStream("/res/SVG/cartoon.xml");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int c; (c = in.read()) >= 0; ) {
			out.write(c);
		}
		return out.toByteArray();
	}

	@Test
	public void cartoonMeetsItsChecksumAndAChangedByteDoesNot() throws Exception {
		byte[] bytes = cartoon();
		SVGInputStream s = new SVGInputStream(new ByteArrayInputStream(bytes), 131072L, null, 629796995L);
		// Only 100 bytes are read here, so isFileValid has to read the rest itself before it can
		// check the whole stream.
		s.read(new byte[100], 0, 100); // the rest is read by isFileValid
		assertTrue(s.isFileValid());
		bytes[bytes.length / 2]++;
		// Raising one middle byte by one must fail the check. A null stream gives false rather
		// than an exception.
		assertFalse(new SVGInputStream(new ByteArrayInputStream(bytes), 131072L, null, 629796995L).isFileValid());
		assertFalse(new SVGInputStream(null, 131072L, null, 629796995L).isFileValid());
	}

	@Test
	public void progressRisesToOneClamped() throws Exception {
		byte[] bytes = new byte[1000];
		// With 400 as the expected length, each of the 1000 zero bytes is 0.25% of it. Progress
		// reaches 1 at byte 400, and the 600 bytes after that stay clamped at 1.
		SVGInputStream s = new SVGInputStream(new ByteArrayInputStream(bytes), 400L, this, 0L);
		while (s.read() >= 0) {
		}
		float last = 0;
		for (int i = 0; i < values.size(); i++) {
			float v = values.elementAt(i);
			assertTrue(v >= last && v <= 1f);
			last = v;
		}
		assertEquals(1f, last, 0f);
		assertEquals(101, values.size()); // 0.0025 .. 1 by whole percents, once each

		values.removeAllElements();
		// Here the expected length 4000 is longer than the 1000-byte stream, yet reading to the
		// end through isFileValid must still report 1 last.
		s = new SVGInputStream(new ByteArrayInputStream(bytes), 4000L, this, 0L);
		s.isFileValid();
		assertEquals(1f, values.lastElement(), 0f); // the end of a shorter stream
	}
}
