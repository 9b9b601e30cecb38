package svg.util;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.m2g.ExternalResourceHandler;
import javax.microedition.m2g.ScalableImage;

/**
 * Loads the resources an SVG document refers to from the MIDlet's jar:
 * absolute paths as they are, relative ones beside the documents in /res/SVG/.
 */
public class ExternalHandlerImpl implements ExternalResourceHandler {

	public ExternalHandlerImpl() {
	}

	public void requestResource(ScalableImage image, String uri) {
		String path = uri.startsWith("/") ? uri : "/res/SVG/" + uri;
		InputStream stream = getClass().getResourceAsStream(path);
		try {
			image.requestCompleted(uri, stream);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (stream != null) {
					stream.close();
				}
			} catch (IOException e) {
			}
		}
	}
}
