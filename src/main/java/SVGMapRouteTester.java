/*
 * Drives a map benchmark in one of two modes chosen in _initMode. With ENV_2D it loads a road
 * graph and moves the camera along shortest-path routes between consecutive entries of routeStops.
 * Any other mode flies the camera around a closed loop of seven straight segments, zooming out and
 * back in on each one. Each iterate call counts an iteration, updates the shared map visualizer
 * through setViewRate and setLocation, and paints only once initGraphics has set state to 2.
 * Routes and segments each last 5000 ms of System.currentTimeMillis time.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

import map.BaseMapVisualizer;
import map.route.Graph;
import map.svg.SVGMapVisualizer;

import maps.storage.MapStorager;
import maps.visual.PolyLine;
import maps.visual.SpatialEntity;
import maps.visual.ViewPort;

/*
 * This class is SVG Map Route Calculation benchmark
 */
public class SVGMapRouteTester extends SVGTester
{
    /**
     * Only ENV_2D is compared explicitly, so any other mode value, including ENV_SVG, takes the
     * segment flight.
     */
    public static final int ENV_2D  = 1;    // 2D
    public static final int ENV_SVG    = 2;       // SVG

    // Flag used for debugging purposes. Default = false.
    private boolean delayEnabled = false;
    
    private ViewPort viewPort = null;
    private BaseMapVisualizer mapVisualizer = null;
    /**
     * Road graph used for shortest paths. It is loaded only in ENV_2D mode.
     */
    private Graph graph = null;
    /**
     * Highlighted route, rebuilt each time a route finishes. It stays null in segment mode, which
     * makes interpolateRoute return null.
     */
    private PolyLine route = null;
    private MapStorager mapStorager = null;
    
    // start camera position
    private float startX = 0, startY = 0;
    // zoom direction on the route; toggles between 1 (zoom in) and 2 (zoom out)
    private int direction = 0; 
    
    // scenario progress data
    private int segmentIndex = 0;
    /**
     * Start time of the current route or segment. It is 0 at first, so the first updateRouteView
     * call sees far more than 5000 ms elapsed and builds a route at once.
     */
    private long segmentStartTime = 0;
    private float segmentProgress = 1.5f;

    /**
     * Map extent in the units used for camera positions. Views are clamped to it or placed against
     * its edges.
     */
    private float mapWidth = 450.0F;
    private float mapHeight = 450.0F;
    /**
     * Single point that segment 4 flies to and segment 5 starts from.
     */
    private float anchorPoints[][] = new float[][]{
            {300, 250},
    };

    // array of route stop indexes
    private int[] routeStops = 
    {
        1175,1254,1203,877,
        883,747,231,363,
        246,419,329,1235,
        1167,1157,906,1202,
    };
    
    /**
     * Sum of the edge lengths of route, computed together with it in updateRouteView.
     * interpolateRoute uses it to turn progress into a distance.
     */
    private float routeLength = 0.0F;

    // --- Camera data used for the segment flight scenario
    public float cameraX = 0, cameraY = 0, offsetX = 0, offsetY = 0;
    /**
     * Zoom for the segment flight. The route view uses a local variable of the same name instead.
     */
    public float viewRate = 1;
    public long elapsedTime;
    
    /**
     * Same as the base version: it records the error and throws. Only the Graphics overload below
     * sets up drawing.
     */
    public void initGraphics (TestCanvas canvas)
    {
        errorNumber++;
        errorString += "\n" + errorNumber + "th error: Only MIDP2 (or higher) graphics mode supported!";
        throw new IllegalStateException("Only MIDP2 (or higher) graphics mode supported!");
    }
    
    public void initGraphics (Graphics g,  TestGameCanvas canvas, int width, int height)
    {
        // Delegates so that state becomes 2, which iterate checks before painting.
        super.initGraphics (g, canvas, width, height);
    }

    public void _initMode (int testMode, int canvasType)
    {
        System.gc ();
        
        // Errors from an earlier mode are dropped here.
        errorString = "";
        mode = testMode;

        try
        {
            mapStorager = new MapStorager("/res/Map/map.idx","/res/Map/map.tup", MapStorager.SVG_DRAW);
            viewPort = new ViewPort (0, 0, width, height);
            mapVisualizer = new SVGMapVisualizer (mapStorager, viewPort, testMode);
            // This tester is passed as the progress listener. A false result counts as a corrupted
            // file and ends setup before any mode-specific state is prepared.
            boolean result = ((SVGMapVisualizer) mapVisualizer).initializeSvgImage(this);
            if (!result)
            {
                    errorNumber++;
                    errorString += " File is corrupted!";
                    return;
            }
        }
        catch (Throwable t)
        {
            errorNumber++;
            errorString += "\n" + errorNumber + "th error: Cannot init. exception: " + t.toString ();
            return;
        }

        if (testMode == ENV_2D)
        {
            try
            {
                // init graph -> it contains route
                graph  = new Graph ("/res/Map/map.net");
                // Set to the last stop so the first increment in updateRouteView wraps to the
                // first pair. With 16 stops, 15 becomes 16, 16 % 16 = 0 and 17 % 16 = 1.
                segmentIndex = routeStops.length - 1;
            }
            catch (Throwable t)
            {
                errorNumber++;
                errorString += "\n" + errorNumber + "th error: Cannot init Graph. exception: " + t.toString ();
            }
        }
        else
        {
            // Number controling max distance of default(start) camera position
            // from rightmost borderline
            float mappingTreshhold = 150;
            
            // ustawienia startowe mapy

            float scaleFactor = 0.43f;

            // The start point sits half a 0.43-scaled view inside the right map edge and the same
            // inside the top. With a horizontal size of 240, half a view is 0.43 * 240 / 2 = 51.6,
            // so startX = 450 - 51.6 = 398.4.
            startX = mapWidth - scaleFactor * viewPort.getHorizontalSize()/2;
            startY = scaleFactor * viewPort.getVertical()/2;

            // If the view's left edge would lie more than 150 from x = 0, the start is pulled
            // left. Here 398.4 - 51.6 = 346.8 > 150, so startX becomes 150 + 51.6 = 201.6.
            if ( (startX - (scaleFactor * viewPort.getHorizontalSize()/2)) > mappingTreshhold)
            {
                startX = mappingTreshhold + (scaleFactor * viewPort.getHorizontalSize()/2);
            }
            
            // With 0, the first updateSegmentView call skips the flight and runs the reset to
            // segment 1.
            segmentIndex = 0;
        }
    }

    public void iterate (long currentTime)
    {
        // Counted before the update, so a frame still counts when the update throws.
        iterations++;
        
        try
        {
            if (mode == ENV_2D)
            {
                updateRouteView ();
            }
            else
            {
                updateSegmentView ();
            }

            // Before initGraphics the camera still moves but nothing is drawn.
            if (state == 2)
            {
                paint (graphics);
                if (canvas != null)
                {
                    canvas.flushGraphics ();
                }
            }
            
            if (delayEnabled)
            {
                try
                {
                    Thread.sleep (300);
                }
                catch(Exception e)
                {
                    e.printStackTrace ();
                }
            }
        }
        catch (Throwable t)
        {
            errorNumber++;
            errorString += "\n" + errorNumber + "th error: Unexpected error. exception: " + t.toString ();
        }
    }

    private void updateRouteView ()
    {
        int routeDuration = 5000;   // in ms
        // Once elapsed time reaches 5000 ms, a new route is chosen and progress restarts at 0.
        // Otherwise progress is the elapsed fraction, so 2500 ms gives 0.5.
        long timeDifference = System.currentTimeMillis () - segmentStartTime;
        float routeProgress = 0;

        if (timeDifference >= routeDuration)
        {
            int routeStopA = 0;
            int routeStopB = 0;

            // find next route
            while(true)
            {
                // Each pass moves to the next pair of consecutive stops, wrapping at the array
                // end. A pair with no path (null) is passed over and the following pair is tried.
                segmentIndex++;
                routeStopA = segmentIndex % routeStops.length;
                routeStopB = (segmentIndex + 1) % routeStops.length;
                // Reset before summing so the length belongs only to the new route.
                routeLength = 0.0f;
                int[] routeInfo = graph.shortestPath (routeStops [routeStopA], routeStops [routeStopB]);

                if (routeInfo != null)
                {
                    float [] pointsX = new float [routeInfo.length];
                    float [] pointsY = new float [routeInfo.length];
                    float [] vertex = null;

                    for (int point = 0; point < routeInfo.length; point++)
                    {
                        vertex = graph.getVertex (routeInfo [point]);
                        pointsX [point] = vertex [0];
                        pointsY [point] = vertex [1];

                        if (point > 0)
                        {
                            double dx = pointsX [point] - pointsX [point - 1];
                            double dy = pointsY [point] - pointsY [point - 1];
                            // Adds the straight-line length of each edge, so (0,0) to (3,4) adds
                            // 5.
                            routeLength += Math.sqrt (dx * dx + dy * dy);
                        }
                    }

                    route = new PolyLine (pointsX, pointsY, SpatialEntity.HIGHLIGHT_ROUTE);
                    // update last start time
                    segmentStartTime = System.currentTimeMillis ();
                    // Alternates the zoom direction with each route. direction starts at 0, so the
                    // first route gets 1.
                    direction = (direction == 1) ? 2 : 1;

                    break;
                }
            }
        }
        else
        {
            routeProgress = ((float)timeDifference / routeDuration);
        }

        try
        {
            float locationX = 0;
            float locationY = 0;

            // Local zoom. With no route yet it stays 1 and the location stays (0, 0).
            float viewRate = 1;
            float[] location = interpolateRoute (routeProgress);
            if (location != null)
            {
                // change scale (create zoom in/out effect)
                if (direction == 1)
                {
                    // Direction 1 zooms in from 0.5 to 0.2, and direction 2 zooms out from 0.2 to
                    // 0.5. At progress 0.5 both give 0.35.
                    viewRate = 0.5f - 0.3f * routeProgress;
                }
                else
                {
                    viewRate = 0.2f + 0.3f * routeProgress;
                }
                
                // Centres the scaled view on the route point by subtracting half its width and
                // height.
                locationX = location[0] - viewRate*viewPort.getHorizontalSize()/2;
                locationY = location[1] - viewRate*viewPort.getVertical()/2;

                // X - view shift adjustment
                if ( (locationX + (viewRate * viewPort.getHorizontalSize())) > mapWidth)
                {
                    // Keeps the view inside the map: a right edge past mapWidth shifts it back,
                    // otherwise a negative left edge becomes 0. For example, locationX 400 with a
                    // scaled width of 100 ends at 500, so it moves left by 50 to 350.
                    locationX -= (locationX + (viewRate * viewPort.getHorizontalSize())) - mapWidth;
                }
                else
                {
                    if ( locationX < 0)
                    {
                        locationX = 0;
                    }
                }

                // Y - view shift adjustment
                if ( (locationY + (viewRate * viewPort.getVertical())) > mapHeight)
                {
                    // Same clamping against mapHeight for the vertical position.
                    locationY -= (locationY + (viewRate * viewPort.getVertical())) - mapHeight;
                }
                else
                {
                    if ( locationY < 0)
                    {
                        locationY = 0;
                    }
                }
            }

            // Rate and location are applied both with and without a route.
            mapVisualizer.setViewRate (viewRate);
            mapVisualizer.setLocation (locationX, locationY);
        }
        catch (Throwable t)
        {
            errorNumber++;
            errorString += "\n" + errorNumber + "th error: Unexpected error. exception: " + t.toString ();
        }
    }

    private void updateSegmentView ()
    {
        // Index 0 occurs only before the first call. It skips the flight and falls through to the
        // reset below.
        if (segmentIndex != 0)
        {
            int segmentDuration = 5000;         // in ms
            elapsedTime = System.currentTimeMillis () - segmentStartTime;

            // Progress, camera and offsets restart from 0 on each call. An index that matches no
            // branch below leaves them at 0.
            segmentProgress = 0;
            cameraX = 0;
            cameraY = 0;
            offsetX = 0;
            offsetY = 0;
            viewRate = 1.0f;

            // Segment finished: move on to the next one
            if (elapsedTime >= segmentDuration)
            {
                // Update last start time
                segmentStartTime = System.currentTimeMillis();
                // On the boundary frame progress stays 0 and the new index is used at once, so
                // that frame shows the start of the next segment.
                segmentIndex++;
            }
            else
            {
                // Calculate progress
                segmentProgress = ((float) elapsedTime / segmentDuration);
            }

            // make zoom
            if (segmentProgress <= 0.5f)
            {
                // Zoom goes from 0.43 down to 0.10 at mid-segment and back to 0.43. Progress 0.25
                // gives 0.43 - 0.33 * 0.5 = 0.265, and progress 0.75 gives 0.10 + 0.33 * 0.5 =
                // 0.265.
                viewRate = 0.43f - 0.33f * (segmentProgress / 0.5f);
            }
            else
            {
                viewRate = 0.10f + 0.33f * ((segmentProgress - 0.5f) / 0.5f);
            }

            // ----- translation -----

            // Each segment sets its start camera position and the offset to move by
            
            if (segmentIndex == 1)
            {
                // Each segment starts where the previous one ends, and segment 7 returns to the
                // start point, so the flight is a closed loop.
                cameraX = startX;
                cameraY = startY;

                // The location set below is camera + offset * progress, less half the scaled view.
                // At progress 0.5 the camera is halfway along its offset.
                offsetX = mapWidth - (0.00f) - (0.43f * viewPort.getHorizontalSize()/2) - cameraX;
                offsetY = mapHeight - (0.00f) - (0.43f * viewPort.getVertical()/2) - cameraY;
            }
            else if (segmentIndex == 2)
            {
                cameraX = mapWidth - (0.00f) - (0.43f * viewPort.getHorizontalSize()/2);
                cameraY = mapHeight - (0.00f) - (0.43f * viewPort.getVertical()/2);

                // Segment 2 moves left to 70 plus half a 0.43 view from the left edge. Segment 3
                // then moves up to 20 plus half a view from the top.
                offsetX = -(mapWidth - (70.00f) - (0.43f * viewPort.getHorizontalSize()));
                offsetY = 0;
            }
            else if (segmentIndex == 3)
            {
                cameraX = (70.00f) + (0.43f * viewPort.getHorizontalSize()/2);
                cameraY = mapHeight - (0.00f) - (0.43f * viewPort.getVertical()/2);

                offsetX = 0;
                offsetY = -(mapHeight - (20.00f) - (0.43f * viewPort.getVertical()));
            }
            else if (segmentIndex == 4)
            {
                cameraX = (70.00f) + (0.43f * viewPort.getHorizontalSize()/2);
                cameraY = (20.00f) + (0.43f * viewPort.getVertical()/2);

                // Move to the anchor point
                offsetX = anchorPoints[0][0] - cameraX;
                offsetY = anchorPoints[0][1] - cameraY;
            }
            else if (segmentIndex == 5)
            {
                // Start from the anchor point
                cameraX = anchorPoints[0][0];
                cameraY = anchorPoints[0][1];

                offsetX = (70.00f) + (0.43f * viewPort.getHorizontalSize()/2) - cameraX;
                offsetY = mapHeight - (0.00f) - (0.43f * viewPort.getVertical()/2) - cameraY;
            }
            else if (segmentIndex == 6)
            {
                cameraX = (70.00f) + (0.43f * viewPort.getHorizontalSize()/2);
                cameraY = mapHeight - (0.00f) - (0.43f * viewPort.getVertical()/2);

                offsetX = mapWidth - (70.00f) - (0.43f * viewPort.getHorizontalSize());
                offsetY = 0;
            }
            else if (segmentIndex == 7)
            {
                cameraX = mapWidth - (0.00f) - (0.43f * viewPort.getHorizontalSize()/2);
                cameraY = mapHeight - (0.00f) - (0.43f * viewPort.getVertical()/2);

                // Move back to the start position
                offsetX = startX - cameraX;
                offsetY = startY - cameraY;
            }

            // Update camera position
            mapVisualizer.setLocation (cameraX + offsetX * segmentProgress - (viewRate * viewPort.getHorizontalSize()/2),
                                       cameraY + offsetY * segmentProgress - (viewRate * viewPort.getVertical()/2));

            // Update camera zoom factor
            mapVisualizer.setViewRate (viewRate);

        }

        // When segment 7 ends, the index becomes 8 and no branch above matches. This wraps it to
        // 0, so the reset below restarts segment 1 and overrides the location just set.
        segmentIndex = segmentIndex % 8;

        if (segmentIndex == 0)
        {
            segmentIndex = 1;
            segmentStartTime = System.currentTimeMillis ();

            // Restart the first segment from the start position
            float scaleFactor = 0.43f;

            // Same view as segment 1 at progress 0: the start point less half a 0.43 view, with
            // rate 0.43.
            mapVisualizer.setLocation (startX - scaleFactor * viewPort.getHorizontalSize()/2,
                                       startY - scaleFactor * viewPort.getVertical()/2);

            // Update camera zoom factor
            mapVisualizer.setViewRate (scaleFactor);
        }
    }

    /**
     * calculates point coordinates along route line, using parameter in range [0, 1]
     */
    private float[] interpolateRoute (float routeProgress)
    {
        // Stays null when there is no route. For a single-point route the loop never runs and (0,
        // 0) is returned.
        float[] pointCoords = null;

        if (route != null)
        {
            // distance along the route to reach
            float pointsTotalLength = routeLength * routeProgress;
            // local route length
            float pointsCurrentLength = 0;
            // result coordinates
            pointCoords = new float[2];

            // loop through all points
            for (int i = 1, pointsSize = route.getPointsSize(); i < pointsSize; i++)
            {
                // length on vector between points P(i) and P(i-1)
                float[] pointVector = new float[2];
                pointVector[0] = route.getPointX(i) - route.getPointX(i-1);
                pointVector[1] = route.getPointY(i) - route.getPointY(i-1);
                // Take edges of length 3 and 4 at progress 0.5, so the target is 3.5. The first
                // edge falls short, so 3 is carried. The second overshoots, and canFit = (3.5 - 3)
                // / 4 = 0.125 of the way along it.
                float singleLength = (float)Math.sqrt(pointVector[0] * pointVector[0] + pointVector[1] * pointVector[1]);

                // we passed just(!) to this point
                if (pointsCurrentLength + singleLength == pointsTotalLength)
                {
                    pointCoords[0] = route.getPointX(i);
                    pointCoords[1] = route.getPointY(i);
                    break;
                }
                // had passed this point
                else if (pointsCurrentLength + singleLength > pointsTotalLength)
                {
                    // partition of line length (between points) that we passed
                    float canFit = (pointsTotalLength - pointsCurrentLength) / singleLength;
                    // At progress 0 this gives the first route point, because canFit is 0.
                    pointCoords[0] = route.getPointX(i-1) + canFit * (route.getPointX(i) - route.getPointX(i-1));
                    pointCoords[1] = route.getPointY(i-1) + canFit * (route.getPointY(i) - route.getPointY(i-1));
                    break;
                }
                else if (pointsCurrentLength + singleLength < pointsTotalLength)
                {
                    pointsCurrentLength += singleLength;
                }
            }
        }
        
        return pointCoords;
    }

    /**
     * Main paint method
     */
    public void paint (Graphics g)
    {
        try
        {
            g.setColor (0xE4E4CB);
            g.fillRect (0, 0, width, height);

            // The route is passed for drawing and is null in segment mode.
            mapVisualizer.drawMap (g, route);
        }
        catch(IllegalStateException e)
        {
            errorNumber++;
            errorString += "\n" + errorNumber + "th error: Menu button was pressed: " + e.toString ();
        }
    }

    public long getIterations ()
    {
        return iterations;
    }

    /**
     * Warnings are not recorded in this class, so the count is fixed at 0.
     */
    public int getWarningNumber ()
    {
        return 0;
    }

    public int getErrorNumber ()
    {
        return errorNumber;
    }

    public String getErrorString ()
    {
        return errorString;
    }

    public String getWarningString()
    {
        return "";
    }

    public long getRealRunLength()
    {
        // Overrides the base endTime - startTime with 0.
        return 0;
    }
    
    public long getAdditionalStartupTime()
    {
        return 0;
    }

    public void setMidlet (MIDlet midlet) {}
    public String getDetails() { return null; }

    /**
     * Releases the resources allocated by this test.
     */
    public void cleanup ()
    {
        // The base cleanup is not called. Canvas and graphics are cleared here along with route
        // data, stops and anchors.
        canvas = null;
        graphics = null;
        errorString = null;
        graph = null;
        
        if (mapVisualizer != null)
        {
            // The visualizer releases its own resources before the reference is dropped.
            mapVisualizer.cleanup();
        }
        mapVisualizer = null;
        
        route = null;
        
        mapStorager = null;
        
        routeStops = null;
        viewPort = null;
        anchorPoints = null;
        
        System.gc();
    }
    
}
