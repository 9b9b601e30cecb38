import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

import maps.storage.MapStorager;
import maps.visual.MapVisualizer;
import maps.visual.ViewPort;

/*
 * This class is the 2D Map benchmark: the map drawn with MIDP graphics
 */
public class MapVisualizerTester extends SVGTester
{
    private ViewPort viewPort = null;
    private MapVisualizer mapVisualizer = null;
    private MapStorager mapStorager = null;

    private float mapWidth = 450.0F;
    private float mapHeight = 450.0F;

    // length of one flight segment in ms
    private int segmentDuration = 5000;

    // view rates (map units per pixel) at the ends and in the middle of a segment,
    // the zoom range of SVGMapRouteTester's route mode
    private float maxViewRate = 0.5f;
    private float minViewRate = 0.2f;

    // camera stops of the flight, centres in map coordinates; set in _initMode
    private float[][] cameraStops = null;

    public void _initMode (int testMode, int canvasType)
    {
        System.gc ();

        errorString = "";
        mode = testMode;

        try
        {
            mapStorager = new MapStorager ("/res/Map/map.idx", "/res/Map/map.tup", MapStorager.MIDP2_DRAW);
            viewPort = new ViewPort (0, 0, width, height);
            mapVisualizer = new MapVisualizer (mapStorager, viewPort);
        }
        catch (Throwable t)
        {
            errorNumber++;
            errorString += "\n" + errorNumber + "th error: Cannot init. exception: " + t.toString ();
            return;
        }

        // the flight of SVGMapRouteTester's flight mode: from the top edge
        // to the bottom right, bottom left, top left, an anchor point,
        // bottom left, bottom right and back to the start
        float halfW = maxViewRate * viewPort.getHorizontalSize () / 2;
        float halfH = maxViewRate * viewPort.getVertical () / 2;

        float startX = mapWidth - halfW;
        float startY = halfH;
        if (startX - halfW > 150)
        {
            startX = 150 + halfW;
        }

        cameraStops = new float[][]{
                {startX, startY},
                {mapWidth - halfW, mapHeight - halfH},
                {70 + halfW, mapHeight - halfH},
                {70 + halfW, 20 + halfH},
                {300, 250},
                {70 + halfW, mapHeight - halfH},
                {mapWidth - halfW, mapHeight - halfH},
        };

        updateView (0);
    }

    public void iterate (long currentTime)
    {
        try
        {
            this.currentTime = currentTime;
            updateView (currentTime);

            if (state == 2)
            {
                paint (graphics);
                if (canvas != null)
                {
                    canvas.flushGraphics ();
                }
            }
            iterations++;
        }
        catch (Throwable t)
        {
            errorNumber++;
            errorString += "\n" + errorNumber + "th error: Unexpected error. exception: " + t.toString ();
        }
    }

    /**
     * Moves the camera along the flight and zooms in and out on each segment.
     * @param currentTime time since the start of the run in ms
     */
    private void updateView (long currentTime)
    {
        int segmentIndex = (int) ((currentTime / segmentDuration) % cameraStops.length);
        float segmentProgress = (float) (currentTime % segmentDuration) / segmentDuration;

        float[] from = cameraStops[segmentIndex];
        float[] to = cameraStops[(segmentIndex + 1) % cameraStops.length];

        // make zoom: in until the middle of the segment, then out
        float viewRate;
        if (segmentProgress <= 0.5f)
        {
            viewRate = maxViewRate - (maxViewRate - minViewRate) * (segmentProgress / 0.5f);
        }
        else
        {
            viewRate = minViewRate + (maxViewRate - minViewRate) * ((segmentProgress - 0.5f) / 0.5f);
        }

        float cameraX = from[0] + (to[0] - from[0]) * segmentProgress;
        float cameraY = from[1] + (to[1] - from[1]) * segmentProgress;

        mapVisualizer.setViewRate (viewRate);
        mapVisualizer.setLocation (cameraX - viewRate * viewPort.getHorizontalSize () / 2,
                                   cameraY - viewRate * viewPort.getVertical () / 2);
    }

    /**
     * Main paint method
     */
    public void paint (Graphics g)
    {
        g.setColor (0xE4E4CB);
        g.fillRect (0, 0, width, height);

        mapVisualizer.drawMap (g, null);
    }

    public void setMidlet (MIDlet midlet) {}
    public String getDetails() { return null; }

    /**
     * Releases the resources allocated by this test.
     */
    public void cleanup ()
    {
        super.cleanup ();
        mapVisualizer = null;
        mapStorager = null;
        viewPort = null;
        cameraStops = null;

        System.gc ();
    }
}
