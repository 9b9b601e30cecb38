import javax.microedition.lcdui.Canvas;

/**
 * The canvas of MIDP 1.0 graphics tests.
 */
public abstract class TestCanvas extends Canvas {
}
