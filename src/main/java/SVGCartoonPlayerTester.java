/*
 * Plays an animated SVG scene as a benchmark. _initMode loads and sizes the image once. After
 * that, each iterate call advances the document clock by the wall time since the previous frame
 * and paints it through ScalableGraphics, and paint counts every frame in iterations.
 */
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.m2g.SVGImage;
import javax.microedition.m2g.ScalableGraphics;
import javax.microedition.midlet.MIDlet;

import org.w3c.dom.svg.SVGElement;

import svg.SVGInputStream;
import svg.util.ViewBoxManager;

/*
 * This class is SVG Cartoon Player benchmark
 */
public class SVGCartoonPlayerTester extends SVGTester
{
    private SVGImage svgImage;    // SVGImage object
    private ScalableGraphics scalableGraphics;
    public int viewBoxWidth = 180;
    public int viewBoxHeight = 210;

  /**
   * Default constructor.
   */
  public SVGCartoonPlayerTester ()
  {
  }

  public void iterate (long currentTime)
  {
    try
    {
      this.currentTime = currentTime;
      // Milliseconds since the last frame become seconds for incrementTime, so 40 ms gives 0.04 s.
      // lastTime starts at 0 in SVGTester, so the first step advances by currentTime / 1000.
      float dt = (float) (this.currentTime  - lastTime) / 1000f;
      lastTime = currentTime;

      svgImage.incrementTime (dt);
      paint (graphics);
    }
    catch (IllegalStateException e)
    {
        errorNumber++;
        errorString += "\n" + errorNumber + "th error: Menu button was pressed: " + e.toString ();
    }
  }
  
  public void paint (Graphics g)
  {
    /**
     * Main paint method
     */
      
    g.setColor(0xffffff);
    g.fillRect(0, 0, width, height);
      
    // Rendering happens between bindTarget and releaseTarget, so these three calls keep this
    // order.
    scalableGraphics.bindTarget(g);
    scalableGraphics.render(0, 0, svgImage);
    scalableGraphics.releaseTarget();
    
    iterations++;
    if (canvas != null)
    canvas.flushGraphics();
  }

  public void cleanup()
  {
    super.cleanup();
    svgImage = null;
  }

  public void _initMode(int mode, int canvasSize)
  {
    scalableGraphics = ScalableGraphics.createInstance();

    scalableGraphics.setRenderingQuality(
      ScalableGraphics.RENDERING_QUALITY_HIGH);

    InputStream inputStream = getClass().getResourceAsStream(
            "/res/SVG/cartoon.xml");
    // Passing this makes the tester the stream listener. Read progress then reaches stateChanged
    // and the progress bar that initMode creates before calling _initMode.
    SVGInputStream svgInputStream = new SVGInputStream(inputStream,
    		131072L, this, 629796995L);
    try
    {
      svgImage = (SVGImage)SVGImage.
          createImage(svgInputStream, null);

      // Validity is known only after createImage has read the stream. On failure the view setup is
      // skipped.
      if (!svgInputStream.isFileValid())
      {
          errorNumber++;
          errorString += " File is corrupted!";
          return;
      }

      ViewBoxManager viewBoxManager = new ViewBoxManager();
      SVGElement content = (SVGElement) svgImage.getDocument().getElementById("content");
      // Fits the 180 by 210 view box around the element with id content onto the canvas, then the
      // viewport is set to the full canvas size.
      viewBoxManager.setView(svgImage, width, height, viewBoxWidth, viewBoxHeight, content,true);
      svgImage.setViewportWidth(width);
      svgImage.setViewportHeight(height);
    }
    catch (IOException e)
    {
      e.printStackTrace();
      errorNumber++;
      errorString += "\n" + errorNumber + "th error: " + e.toString ();
    }
    finally
    {
      try
      {
        svgInputStream.close();
      }
      catch (IOException e)
      {
      }
    }
      
  }

  public long getIterations()
  {
    return iterations;
  }

  public long getAdditionalStartupTime()
  {
    return 0;
  }

  public void setMidlet (MIDlet midlet) {}
  public String getDetails() { return null; }
}
