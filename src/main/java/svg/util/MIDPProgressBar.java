/*
 * Draws a white box with a black border and a blue fill whose width follows value/maxValue. It
 * redraws on each setValue and setVisible call and flushes the canvas when it is shown. Position
 * and size changes do not repaint; they take effect at the next draw. Hiding draws nothing, so the
 * last bar stays on the graphics until something paints over it.
 */
package svg.util;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * A progress bar drawn with lcdui on a game canvas's graphics.
 */
public class MIDPProgressBar {

	private Graphics graphics;
	private GameCanvas canvas;

	private int maxValue = 100;
	private int value = 0;
	private int x = 0;
	private int y = 0;
	private int width = 100;
	private int height = 10;
	private boolean visible = false;

	/**
	 * @param graphics where to draw
	 * @param canvas flushed after each change, may be null (nothing is flushed)
	 */
	public MIDPProgressBar(Graphics graphics, GameCanvas canvas) {
		this.graphics = graphics;
		this.canvas = canvas;
	}

	public void setMaxValue(int maxValue) {
		// A maxValue of zero or less becomes 1, so the division in paint never divides by zero.
		this.maxValue = maxValue > 0 ? maxValue : 1;
	}

	public void setPreferredSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void setValue(int value) {
		this.value = value < 0 ? 0 : (value > maxValue ? maxValue : value);
		paint();
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
		paint();
	}

	private void paint() {
		if (!visible || graphics == null) {
			return;
		}
		graphics.setColor(0xffffff);
		graphics.fillRect(x, y, width, height);
		graphics.setColor(0x000000);
		graphics.drawRect(x, y, width - 1, height - 1);
		graphics.setColor(0x3366cc);
		// The fill is inset by 2 pixels on each side. For example, a width of 100 with value 50 of
		// 100 fills (100 - 4) * 50 / 100 = 48 pixels.
		graphics.fillRect(x + 2, y + 2, (width - 4) * value / maxValue, height - 4);
		if (canvas != null && canvas.isShown()) {
			canvas.flushGraphics();
		}
	}
}
