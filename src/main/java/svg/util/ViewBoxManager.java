package svg.util;

import javax.microedition.m2g.SVGImage;

import org.w3c.dom.svg.SVGElement;
import org.w3c.dom.svg.SVGMatrix;
import org.w3c.dom.svg.SVGRect;
import org.w3c.dom.svg.SVGSVGElement;

/**
 * Sets an SVG image's root viewBox and viewport to fit the screen.
 */
public class ViewBoxManager {

	private int viewBoxWidth = 0;
	private int viewBoxHeight = 0;

	public ViewBoxManager() {
	}

	/**
	 * Keeps the viewBox height; its width follows the screen's aspect ratio.
	 */
	public void setViewBoxToScreenHeight(SVGImage image, int screenWidth, int screenHeight, int height) {
		viewBoxHeight = height;
		viewBoxWidth = (height * screenWidth + screenHeight / 2) / screenHeight;
		apply(image, screenWidth, screenHeight);
	}

	/**
	 * Keeps the viewBox width; its height follows the screen's aspect ratio.
	 */
	public void setViewBoxToScreenWidth(SVGImage image, int screenWidth, int screenHeight, int width) {
		viewBoxWidth = width;
		viewBoxHeight = (width * screenHeight + screenWidth / 2) / screenWidth;
		apply(image, screenWidth, screenHeight);
	}

	/**
	 * Shows a drawing designed at designWidth x designHeight on the whole screen: the viewBox
	 * becomes the screen and the content element is scaled to it, centred with its aspect
	 * ratio kept when keepAspectRatio is set, stretched to both sides otherwise.
	 */
	public void setView(SVGImage image, int screenWidth, int screenHeight, int designWidth, int designHeight,
			SVGElement content, boolean keepAspectRatio) {
		viewBoxWidth = screenWidth;
		viewBoxHeight = screenHeight;
		apply(image, screenWidth, screenHeight);
		if (content == null) {
			return;
		}
		float scaleX = (float) screenWidth / designWidth;
		float scaleY = (float) screenHeight / designHeight;
		float x = 0;
		float y = 0;
		if (keepAspectRatio) {
			scaleX = scaleY = Math.min(scaleX, scaleY);
			x = (screenWidth - designWidth * scaleX) / 2;
			y = (screenHeight - designHeight * scaleY) / 2;
		}
		SVGSVGElement root = (SVGSVGElement) image.getDocument().getDocumentElement();
		SVGMatrix matrix = root.createSVGMatrixComponents(scaleX, 0, 0, scaleY, x, y);
		content.setMatrixTrait("transform", matrix);
	}

	public int getViewBoxWidth() {
		return viewBoxWidth;
	}

	public int getViewBoxHeight() {
		return viewBoxHeight;
	}

	private void apply(SVGImage image, int screenWidth, int screenHeight) {
		SVGSVGElement root = (SVGSVGElement) image.getDocument().getDocumentElement();
		SVGRect rect = root.createSVGRect();
		rect.setX(0);
		rect.setY(0);
		rect.setWidth(viewBoxWidth);
		rect.setHeight(viewBoxHeight);
		root.setRectTrait("viewBox", rect);
		image.setViewportWidth(screenWidth);
		image.setViewportHeight(screenHeight);
	}
}
