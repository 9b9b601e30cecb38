package svg;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a resource, tells the listener how much of it has been read and
 * checks the whole stream against an Adler-32 checksum.
 */
public class SVGInputStream extends InputStream {

	private static final int ADLER_BASE = 65521;

	private InputStream in;
	private long size;
	private SVGInputStreamListener listener;
	private long checksum;

	private long bytesRead = 0;
	private int adlerA = 1;
	private int adlerB = 0;
	private int lastPercent = -1;

	/**
	 * @param in the stream to read, may be null (then it is empty)
	 * @param size the expected number of bytes, for the progress
	 * @param listener told the progress as a 0..1 fraction, may be null
	 * @param checksum the Adler-32 the stream's bytes must have
	 */
	public SVGInputStream(InputStream in, long size, SVGInputStreamListener listener, long checksum) {
		this.in = in;
		this.size = size;
		this.listener = listener;
		this.checksum = checksum;
	}

	public int read() throws IOException {
		int c = in == null ? -1 : in.read();
		if (c < 0) {
			progress(1f);
			return -1;
		}
		add(c);
		counted(1);
		return c;
	}

	public int read(byte[] b, int off, int len) throws IOException {
		int n = in == null ? -1 : in.read(b, off, len);
		if (n < 0) {
			progress(1f);
			return -1;
		}
		for (int i = 0; i < n; i++) {
			add(b[off + i] & 0xff);
		}
		counted(n);
		return n;
	}

	public void close() throws IOException {
		if (in != null) {
			in.close();
		}
	}

	/**
	 * Reads what is left of the stream and compares the Adler-32 of all its bytes with the checksum.
	 * @return true when they are equal
	 */
	public boolean isFileValid() throws IOException {
		byte[] buf = new byte[512];
		while (read(buf, 0, buf.length) >= 0) {
		}
		return ((((long) adlerB) << 16) | adlerA) == checksum;
	}

	private void add(int c) {
		adlerA = (adlerA + c) % ADLER_BASE;
		adlerB = (adlerB + adlerA) % ADLER_BASE;
	}

	private void counted(int n) {
		bytesRead += n;
		progress(size > 0 ? (float) bytesRead / size : 1f);
	}

	private void progress(float value) {
		if (value > 1f) {
			value = 1f;
		}
		int percent = (int) (value * 100);
		if (listener != null && percent != lastPercent) {
			lastPercent = percent;
			listener.stateChanged(value);
		}
	}
}
