import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.midlet.MIDlet;

import svg.SVGInputStreamListener;
import svg.util.MIDPProgressBar;

/**
 * Shared state for the SVG benchmarks: drawing target, size, counters and error text. It also
 * receives stream load progress as an SVGInputStreamListener.
 */
public abstract class SVGTester extends JBGraphicsTesterGameCanvas implements SVGInputStreamListener
{
    // Low-level variables
    public GameCanvas canvas;  // Game canvas

    public Graphics graphics;  // graphics to be used for drawing

    public int width = 0;      // width of a canvas in pixels
    public int height = 0;     // height of a canvas in pixels

    /**
     * Test mode: can be concrete for each test case.
     */
    public int mode;

    public long iterations = 0;    // iterations or frames done in this test mode

    // Phase of execution; set to 2 once the graphics are initialized
    public int state;

    public long startTime = 0;   // start time of the test mode
    public long endTime = 0;     // end time of the test mode
    public long lastTime = 0;   // time of the last frame
    public long currentTime = 0;   // current time

    // Contains the number of warnings/errors in the current test.
    public int warningNumber = 0;
    public int errorNumber = 0;
    public String warningString = "";
    public String errorString = "";

    private MIDPProgressBar progressBar = null;

  /**
   * Default constructor.
   */
  public SVGTester ()
  {
  }

  /**
   * This method can be used by a test to clean the resources it has allocated.
   */
  public void cleanup ()
  {
    canvas = null;
    graphics = null;
  }

  /**
   * Only MIDP2 (or higher) game canvas mode is supported, so this always fails.
   * @param canvas the canvas
   */
  public void initGraphics (TestCanvas canvas)
  {
      errorNumber++;
      errorString += "\n" + errorNumber + "th error: Only MIDP2 (or higher) graphics mode supported!";
      throw new IllegalStateException("Only MIDP2 (or higher) graphics mode supported!");
  }

  /**
   * Sets the graphics and canvas object of the benchmark.
   * @param graphics the graphics where to draw
   * @param canvas the canvas where to draw
   * @param width actual width of the canvas
   * @param height actual height of the canvas
   */
  public void initGraphics (Graphics graphics, TestGameCanvas canvas, int width, int height)
  {
    // Subclasses paint only when state is 2, so this assignment enables drawing.
    this.state = 2;
    this.canvas = canvas;
    this.graphics = graphics;
    this.width  = width;
    this.height = height;
  }

    /**
     * Returns the time benchmark did run for real.
     * @return real time benchmark was running
     */
    public long getRealRunLength()
    {
        // Meaningful only after startTime and endTime are set; both start at 0.
        return endTime - startTime;
    }

    /**
     * Returns the number of warnings the benchmark has.
     * @return the number of warnings
     */
    public int getWarningNumber()
    {
        return warningNumber;
    }

    /**
     * Returns the number of errors the benchmark has.
     * @return the number of errors
     */
    public int getErrorNumber()
    {
        return errorNumber;
    }

    public String getErrorString()
    {
        return errorString;
    }

    public String getWarningString()
    {
        return warningString;
    }

    public void stateChanged (float value)
    {
        // The value is a fraction scaled to percent, so 0.37 shows 37. progressBar exists only
        // during initMode; calls at any other time throw NullPointerException.
        progressBar.setValue((int)(100*value));
    }

    public final void createProgressBar ()
    {
        Font font = Font.getDefaultFont ();
        int fontHeight = font.getHeight ();

        // Uses graphics, canvas, width and height, so initGraphics must run before initMode.
        progressBar = new MIDPProgressBar (graphics, canvas);
        progressBar.setMaxValue (100);
        // Leaves a 10-pixel margin on each side, matching the x position below.
        progressBar.setPreferredSize (width - 20, 15);
        // Placed four font heights below the vertical centre.
        progressBar.setPosition (10, height/2 + 4 * fontHeight);
        progressBar.setValue(0);
        progressBar.setVisible(true);
    }

    public final void removeProgressBar ()
    {
        progressBar = null;
    }

    public void setProgress (int prog)
    {
        progressBar.setValue (prog);
    }

    public final void initMode (int mode, int canvasSize)
    {
      // Set before _initMode so subclasses can read the mode during setup.
      this.mode = mode;

        createProgressBar ();
        _initMode (mode, canvasSize);
        // Skipped if _initMode throws, leaving the bar in place.
        removeProgressBar ();
    }

    public abstract void _initMode (int mode, int canvasSize);
    
    /**
     * Returns the number of iterations done in this test mode.
     * @return number of frames done in this test
     */
    public long getIterations()
    {
      return iterations;
    }

  /**
   * Returns the time benchmark did have additional initializations for certain test mode.
   * @return additional start up time of this mode in milliseconds
   */
    public long getAdditionalStartupTime()
    {
    return 0;
    }

  public void setMidlet (MIDlet midlet) {}
  public String getDetails() { return null; }
}
