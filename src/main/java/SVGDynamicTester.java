/*
 * Runs the SVG sprites benchmark. _initMode loads the sprite scene from a jar resource, sizes its
 * viewport to the canvas and builds seven sprites bound to named scene elements. Each iterate call
 * then moves every sprite to its next frame and paints the whole image. The frame index comes from
 * the iterations count, which paint raises, so the sprites step once per drawn frame. cleanup
 * drops the sprites and clears the static state of each of the seven sprite classes, so the next
 * run starts from scratch.
 */
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.m2g.SVGImage;
import javax.microedition.m2g.ScalableGraphics;

import svg.dynamic.SVGDinoSprite;
import svg.dynamic.SVGDynamicSprite;
import svg.dynamic.SVGDynamicSprite2;
import svg.dynamic.SVGHeroSprite;
import svg.dynamic.SVGPteranodonSprite;
import svg.dynamic.SVGTreasureSprite;
import svg.dynamic.SVGTriceratopsSprite;
import svg.dynamic.SVGTyrexSprite;
import svg.dynamic.SVGVelocyraptorSprite;

/*
 * This class is SVG Sprites benchmark: the svg.dynamic sprites change
 * their frames in every frame drawn.
 */
public class SVGDynamicTester extends SVGTester
{
    private SVGImage svgImage;    // SVGImage object
    private ScalableGraphics scalableGraphics;
    public float spriteScale = 0.6f;    // scale of the sprites in the 176x220 scene

    public SVGDynamicSprite[] sprites;      // sprites on SVGDynamicSprite
    public SVGDynamicSprite2[] sprites2;    // sprites on SVGDynamicSprite2

  /**
   * Default constructor.
   */
  public SVGDynamicTester ()
  {
  }

  public void iterate (long currentTime)
  {
    try
    {
      this.currentTime = currentTime;
      lastTime = currentTime;

      // every sprite steps to its next frame
      for (int i = 0; i < sprites.length; i++)
      {
        // The iteration count modulo the sprite's path count keeps the index within its frames: a
        // sprite with 4 paths at iteration 6 gets frame 2.
        sprites[i].setFrame((int) (iterations % sprites[i].getPaths().size()));
      }
      for (int i = 0; i < sprites2.length; i++)
      {
        sprites2[i].setFrame((int) (iterations % sprites2[i].getPaths().size()));
      }
      paint (graphics);
    }
    catch (IllegalStateException e)
    {
        // Only IllegalStateException is caught here and recorded as an error; any other exception
        // leaves iterate.
        errorNumber++;
        errorString += "\n" + errorNumber + "th error: Menu button was pressed: " + e.toString ();
    }
  }

  public void paint (Graphics g)
  {
    g.setColor(0xffffff);
    g.fillRect(0, 0, width, height);

    // JSR 226 requires render to happen between bindTarget and releaseTarget on the same Graphics;
    // the background fill is drawn before binding so the image lands on top of it.
    scalableGraphics.bindTarget(g);
    scalableGraphics.render(0, 0, svgImage);
    scalableGraphics.releaseTarget();

    // Counting here rather than in iterate ties the frame choice to the number of frames actually
    // painted.
    iterations++;
    if (canvas != null)    // null under background rendering
      canvas.flushGraphics();
  }

  public void cleanup()
  {
    super.cleanup();
    // the shared frames are built afresh in the next run
    SVGHeroSprite.cleanup();
    SVGDinoSprite.cleanup();
    SVGPteranodonSprite.cleanup();
    SVGTyrexSprite.cleanup();
    SVGVelocyraptorSprite.cleanup();
    SVGTreasureSprite.cleanup();
    SVGTriceratopsSprite.cleanup();
    sprites = null;
    sprites2 = null;
    svgImage = null;
  }

  public void _initMode(int mode, int canvasSize)
  {
    scalableGraphics = ScalableGraphics.createInstance();

    scalableGraphics.setRenderingQuality(
      ScalableGraphics.RENDERING_QUALITY_HIGH);

    InputStream inputStream = getClass().getResourceAsStream(
            "/res/SVG/sprites.xml");
    try
    {
      svgImage = (SVGImage)SVGImage.
          createImage(inputStream, null);
    }
    catch (IOException e)
    {
      // A load failure is recorded and setup stops before the viewport is sized and any sprite is
      // built.
      errorNumber++;
      errorString += "\n" + errorNumber + "th error: " + e.toString ();
      return;
    }
    finally
    {
      // The stream is closed even when parsing failed; a failing close is ignored.
      try
      {
        inputStream.close();
      }
      catch (IOException e)
      {
      }
    }
    // Matching the viewport to the canvas size makes the scene render at the canvas size.
    svgImage.setViewportWidth(width);
    svgImage.setViewportHeight(height);

    // each sprite goes into the scene place of its name
    sprites = new SVGDynamicSprite[] {
      new SVGHeroSprite(svgImage, "hero", spriteScale),
      new SVGDinoSprite(svgImage, "dino", spriteScale),
      new SVGPteranodonSprite(svgImage, "pteranodon", spriteScale),
      new SVGTyrexSprite(svgImage, "tyrex", spriteScale),
      new SVGVelocyraptorSprite(svgImage, "velociraptor", spriteScale)
    };
    sprites2 = new SVGDynamicSprite2[] {
      new SVGTreasureSprite(svgImage, "treasure", spriteScale),
      new SVGTriceratopsSprite(svgImage, "triceratops", spriteScale)
    };
    // init runs only after every sprite is constructed; it builds each sprite's group element,
    // which SVGSprite needs before its scale or transform take effect.
    for (int i = 0; i < sprites.length; i++)
    {
      sprites[i].init();
    }
    for (int i = 0; i < sprites2.length; i++)
    {
      sprites2[i].init();
    }
  }
}
