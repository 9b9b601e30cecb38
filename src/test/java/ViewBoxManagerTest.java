/*
 * Loads a document with a 180 by 210 viewBox. It checks that setViewBoxToScreenWidth and
 * setViewBoxToScreenHeight keep the given side and take the other from the screen's aspect ratio,
 * setting the image's viewport to the screen. setView must scale the 180 by 210 content into a 240
 * by 320 screen and centre it.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import javax.microedition.m2g.SVGImage;

import org.junit.Test;
import org.w3c.dom.svg.SVGElement;
import org.w3c.dom.svg.SVGMatrix;
import org.w3c.dom.svg.SVGRect;

import svg.util.ViewBoxManager;

/**
 * ViewBoxManager: the viewBox from one side and the screen's aspect ratio, and the cartoon's fit.
 */
public class ViewBoxManagerTest {

	private static SVGImage image() throws Exception {
		String doc = "<svg xmlns='http://www.w3.org/2000/svg' viewBox='0 0 180 210'><g id='content'/></svg>";
		return (SVGImage) SVGImage.createImage(new ByteArrayInputStream(doc.getBytes()), null);
	}

	private static String viewBox(SVGImage image) {
		SVGRect r = ((SVGElement) image.getDocument().getDocumentElement()).getRectTrait("viewBox");
		return r.getX() + " " + r.getY() + " " + r.getWidth() + " " + r.getHeight() + " in "
				+ image.getViewportWidth() + "x" + image.getViewportHeight();
	}

	@Test
	public void otherSideFollowsTheScreen() throws Exception {
		SVGImage image = image();
		ViewBoxManager m = new ViewBoxManager();
		// The height follows the screen: 576 × 320 / 240 = 768, and the viewport becomes 240 by
		// 320.
		m.setViewBoxToScreenWidth(image, 240, 320, 576);
		assertEquals(576, m.getViewBoxWidth());
		assertEquals(768, m.getViewBoxHeight());
		assertEquals("0.0 0.0 576.0 768.0 in 240x320", viewBox(image));

		// Here the height stays 576, and the width is 576 × 320 / 240 = 768.
		m.setViewBoxToScreenHeight(image, 320, 240, 576);
		assertEquals(768, m.getViewBoxWidth());
		assertEquals("0.0 0.0 768.0 576.0 in 320x240", viewBox(image));
	}

	@Test
	public void setViewFitsTheDesignCentred() throws Exception {
		SVGImage image = image();
		SVGElement content = (SVGElement) image.getDocument().getElementById("content");
		new ViewBoxManager().setView(image, 240, 320, 180, 210, content, true);
		assertEquals("0.0 0.0 240.0 320.0 in 240x320", viewBox(image));
		// 240 / 180 = 4/3 is smaller than 320 / 210, so it sets both scales. 210 × 4/3 = 280
		// leaves 40 of the 320, half of it above, which gives a y translation of 20.
		SVGMatrix m = content.getMatrixTrait("transform"); // 4/3 both ways, 280 high in 320
		float[] expected = { 4 / 3f, 0, 0, 4 / 3f, 0, 20 };
		for (int i = 0; i < 6; i++) {
			assertEquals(expected[i], m.getComponent(i), 1e-4f);
		}
	}
}
