import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * The full screen canvas the tests draw on.
 */
public class TestGameCanvas extends GameCanvas {

	private JBGraphicsTesterGameCanvas renderer = null;

	public TestGameCanvas() {
		super(false);
	}

	public Graphics getGraphics() {
		return super.getGraphics();
	}

	/**
	 * Sets the test that is drawing on this canvas, null when none.
	 */
	public void setRenderer(JBGraphicsTesterGameCanvas renderer) {
		this.renderer = renderer;
	}
}
