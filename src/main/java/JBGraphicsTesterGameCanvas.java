import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

/**
 * A graphics test that draws on a MIDP 2.0 game canvas. The benchmark
 * creates it by class name, initialises it, runs it and reads its results.
 */
public abstract class JBGraphicsTesterGameCanvas extends JBGraphicsTesterCanvas {

	public abstract void setMidlet(MIDlet midlet);

	public abstract void initGraphics(TestCanvas canvas);

	public abstract void initGraphics(Graphics graphics, TestGameCanvas canvas, int width, int height);

	public abstract void initMode(int mode, int canvasSize);

	public abstract int getErrorNumber();

	public abstract String getErrorString();

	public abstract int getWarningNumber();

	public abstract String getWarningString();

	public abstract String getDetails();

	public abstract long getRealRunLength();

	public abstract long getAdditionalStartupTime();

	public abstract void cleanup();
}
