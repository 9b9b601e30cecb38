package map.svg;

import javax.microedition.lcdui.Graphics;
import javax.microedition.m2g.SVGImage;

import maps.visual.SpatialEntity;
import maps.visual.ViewPort;

import org.w3c.dom.svg.SVGElement;
import org.w3c.dom.svg.SVGRGBColor;
import org.w3c.dom.svg.SVGSVGElement;

/**
 * Polyline drawn as one SVG line element per segment, with an optional black-edged border copy,
 * and a label placed on its longest visible segment.
 */
public class SVGPolyLine extends SpatialEntity
{
    
    //Draw the polyline in different colors
    public SVGElement group = null;
    /**
     * Holds the border copies of the segments. It is only filled when hasBorder is true at the
     * time createSvgElement runs.
     */
    public SVGElement borderGroup = null;
    public boolean hasBorder = true;
    
	//Longest visible line segment, used to position the label
	public float[] segment = new float[4];
	/**
	 * Squared screen length of the segment stored in segment. Zero means no visible segment was
	 * long enough for a label.
	 */
	public float bestLengthSq = 0;
       
	/**
	 * The polyline should be used for all line draw operations 
	 * X and Y must have the same length
	 * @param x X coordinates array
	 * @param y Y coordinates array
	 * @param thisType type of the entity
	 */
	public SVGPolyLine(float[] x, float[] y, int thisType)
	{
		this (x, y, thisType, null);
	}

	public SVGPolyLine( float[] x, float[] y, int thisType, String thisName)
	{
		super(x, y, thisType, thisName);
	}
	
        public boolean visible = true;

	/**
	 * Shows the line segments inside the viewport, hides the others and updates the label layout
	 */
	public void draw(Graphics g, ViewPort v, int color) {
            
            // Nothing to show or hide until createSvgElement has built the line elements.
            if(group==null)
                return;
            
            if (visible) {
		//reset the label position for each drawing cycle
		labelLayout[0] = Integer.MAX_VALUE;
		// MAX_VALUE lets every visible segment pass the labelLayout[1] test in clipSegment during
		// this cycle.
		labelLayout[1] = Integer.MAX_VALUE;

		//sets the line-color
		g.setColor(color);

		float x1 = xCoords[0];
		float y1 = yCoords[0];

		// Cleared so the label goes on the longest segment of this cycle, not a remembered one.
		bestLengthSq = 0;
                
		// Segment i runs from point i to point i+1 and matches lines[i] and borderLines[i].
		for (int i = 0; i < xCoords.length - 1; i++)
		{
			float x2 = xCoords[i + 1];
			float y2 = yCoords[i + 1];

			// Sets inViewport and may replace segment and bestLengthSq.
			clipSegment(x1, y1, x2, y2, v);

			//Do not draw outside the visible area
			if (inViewport)
			{
                            lines[i].setTrait("display","inline");
                            if(hasBorder)
                                this.borderLines[i].setTrait("display","inline");
                        }
                    else 
                    {
                        lines[i].setTrait("display","none");
                        if(hasBorder)
                            this.borderLines[i].setTrait("display","none");
                    }

			// The end of this segment becomes the start of the next one.
			x1 = x2;
			y1 = y2;
		}
            }

		//Draw the label
		updateLabelLayout();
                
	}
	
	/**
	 * This method uses the segment field and updates the position and angle of the label
	 */
	public final void updateLabelLayout() {

		// No segment longer than the minimum was seen, so the label layout is left as it is.
		if (bestLengthSq == 0)
			return;

		//calculates the angle of the label
		labelAngle = (float)Math.toDegrees(Vector3D.atan2(segment[2] - segment[0], segment[3] - segment[1]));

		// Integer midpoint of the chosen segment, e.g. (10,20)-(41,60) gives (25,40).
		labelLayout[0] = (int)((this.segment[0] + this.segment[2]) / 2);
		labelLayout[1] = (int)((this.segment[1] + this.segment[3]) / 2);
                                    
		//keep the label angle within -90..90 degrees
		if (labelAngle > 90)
		{
			// Flipping by 180 degrees keeps the same line direction but keeps the text from being
			// drawn upside down.
			labelAngle -= 180;
		}
		else if (labelAngle < -90)
		{
			labelAngle += 180;
		}
	}
        
    public boolean inViewport = false;
    
    /**
	 * Clips the line segment and writes the best visible part to segment variable
	 * @param xIn1 segment X1 coordinate
	 * @param yIn1 segment Y1 coordinate
	 * @param xIn2 segment X2 coordinate
	 * @param yIn2 segment Y2 coordinate
	 * @param theViewport The viewport used to clip the line
	 */
    public final void clipSegment(float xIn1, float yIn1, float xIn2, float yIn2, ViewPort theViewport)
    {
        // Cohen-Sutherland clipping. End points are moved onto the viewport edges until both are
        // inside or both lie outside on a shared side.
        inViewport = false;

        float clipX = 0;
        float clipY = 0;
        
        float scale = theViewport.getScale();

        //The coordinates of the original line must be translated into viewport coordinates
        float xLast1 = ((xIn1 - theViewport.getLocationX()) * scale);
        // Example: with locationY 100 and scale 2, y 150 maps to 100.
        float yLast1 = ((yIn1 - theViewport.getLocationY()) * scale);

        float xLast2 = ((xIn2 - theViewport.getLocationX()) * scale);
        float yLast2 = ((yIn2 - theViewport.getLocationY()) * scale);

        int outcode0 = computeOutcode(xLast1, yLast1, theViewport.getHorizontalSize(), theViewport.getVertical());
        int outcode1 = computeOutcode(xLast2, yLast2, theViewport.getHorizontalSize(), theViewport.getVertical());

        while (true)
        {
            //Both inside, no worries
            if ((outcode0 | outcode1) == 0)
            {
                inViewport = true;
                break;
            }

            //Both outside on the same side, doesn't matter
            if ((outcode0 & outcode1) > 0)
            {
                break;
            }

            //Line shall be clipped further, some inside, some outside
            //Find out the slope
            float k = (yLast2 - yLast1) / (xLast2 - xLast1);

            // Outcodes use only the low four bits, so this picks end 0 when it is outside and end
            // 1 otherwise.
            int outcodeOut = (outcode0 & 255);
            outcodeOut = outcodeOut > 0 ? (outcode0) : (outcode1);

            // Top and bottom are tested before left and right. Each pass moves one end onto one
            // edge, and the outcode is then computed again.
            if ((outcodeOut & 8) == 0x8)
            {
                //Clip 3 top screen border
                clipX = xLast1 + (0 - yLast1) / k;
                // For a vertical segment k is infinite, and dividing by it gives 0, so the clipped
                // x stays xLast1.
                clipY = 0;
            }
            else if ((outcodeOut & 4) == 0x4)
            {
                //Clip 2 bottom screen border
                clipX = xLast1 + (theViewport.getVertical() - yLast1) / k;
                clipY = theViewport.getVertical();
            }
            else if ((outcodeOut & 1) == 0x1)
            {
                //Clip 0 left screen border
                clipY = yLast1 + (0 - xLast1) * k;
                clipX = 0;
            }
            else if ((outcodeOut & 2) == 0x2)
            {
                //Clip 1 right screen border
                clipY = yLast1 + (theViewport.getHorizontalSize() - xLast1) * k;
                clipX = theViewport.getHorizontalSize();
            }

            //Move the clipped end point
            if (outcodeOut == outcode0)
            {
                xLast1 = clipX;
                yLast1 = clipY;
                outcode0 = computeOutcode(xLast1, yLast1, theViewport.getHorizontalSize(), theViewport.getVertical());
            }
            else
            {
                xLast2 = clipX;
                yLast2 = clipY;
                outcode1 = computeOutcode(xLast2, yLast2, theViewport.getHorizontalSize(), theViewport.getVertical());
            }
        }
        
        if(inViewport) 
        {   
            //Remember the longest visible segment for label positioning
            float bestX1 = xLast1 + theViewport.getViewPointX();
            float bestY1 = yLast1 + theViewport.getViewPointY();
            float bestX2 = xLast2 + theViewport.getViewPointX();
            float bestY2 = yLast2 + theViewport.getViewPointY();
            
            if((int)bestY1 < labelLayout[1])
            {
                //segments shorter than the minimum length are ignored
                float currentBestLength = Math.abs(bestX2 - bestX1)*Math.abs(bestX2 - bestX1) + Math.abs(bestY2 - bestY1)*Math.abs(bestY2 - bestY1);
                // The minimum is a squared length: a 30 by 10 segment gives exactly 1000 and is
                // skipped.
                if(currentBestLength > 1000 && bestLengthSq < currentBestLength)
                {
                    bestLengthSq = currentBestLength;
                    segment[0] = bestX1;
                    segment[1] = bestY1;
                    segment[2] = bestX2;
                    segment[3] = bestY2;
                }
            }
           
        }
    }
		
    /**
     * Bits are 1 left, 2 right, 4 below the height, 8 above 0. Points exactly on an edge count as
     * inside.
     */
    private static int computeOutcode(float xIn, float yIn, float width, float height)
    {
        int result = 0;

        if (xIn < 0)
        {
            result = 1;
        }

        if (xIn > width)
        {
            result |= 2;
        }

        if (yIn < 0)
        {
            result |= 8;
        }

        if (yIn > height)
        {
            result |= 4;
        }

        return result;
    }
    
    public static SVGRGBColor colorRed = null;
    public static SVGRGBColor colorYellow = null;
    public static SVGRGBColor colorBeige = null;
    /**
     * These stay null until createColors runs, and createSvgElement reads them for the stroke
     * colors.
     */
    public static SVGRGBColor colorBlack = null;
    
    /**
     * Creates colors used for the lines
     * @param image SVG image
     */
    public static void createColors(SVGImage image)
    {
        colorRed = ((SVGSVGElement)image.getDocument().getDocumentElement()).createSVGRGBColor(239,100,99);
        colorYellow = ((SVGSVGElement)image.getDocument().getDocumentElement()).createSVGRGBColor(241,209,58);
        colorBeige = ((SVGSVGElement)image.getDocument().getDocumentElement()).createSVGRGBColor(232,225,194);
        colorBlack =  ((SVGSVGElement)image.getDocument().getDocumentElement()).createSVGRGBColor(0,0,0);
    }
    
    public SVGElement[] lines = null;
    public SVGElement[] borderLines = null;
    
    /**
     * Create the SVG Element containing the polyline
     * @param image SVG image
     */
    public void createSvgElement(SVGImage image)
    {
        // One element per segment. A single point gives empty arrays. An empty coordinate array
        // gives length -1, and the allocation throws.
        lines = new SVGElement[xCoords.length-1];
        if(hasBorder)
            borderLines = new SVGElement[xCoords.length-1];
        group = (SVGElement)image.getDocument().createElementNS("http://www.w3.org/2000/svg", "g");
        if(hasBorder)
        borderGroup = (SVGElement)image.getDocument().createElementNS("http://www.w3.org/2000/svg", "g");
        
        SVGElement groupBorder = (SVGElement)image.getDocument().createElementNS("http://www.w3.org/2000/svg", "g");
        SVGElement groupLine = (SVGElement)image.getDocument().createElementNS("http://www.w3.org/2000/svg", "g");

        for(int i=0;i<xCoords.length-1;i++)
        {
            if(hasBorder)
                borderLines[i] = (SVGElement)image.getDocument().createElementNS("http://www.w3.org/2000/svg", "line");
            lines[i] = (SVGElement)image.getDocument().createElementNS("http://www.w3.org/2000/svg", "line");
        }
        
        for(int i=0;i<xCoords.length-1;i++)
        {
            if(hasBorder)
            {
                borderLines[i].setFloatTrait("x1", xCoords[i]);
                borderLines[i].setFloatTrait("y1", yCoords[i]);
                borderLines[i].setFloatTrait("x2", xCoords[i+1]);
                borderLines[i].setFloatTrait("y2", yCoords[i+1]);
            }
            lines[i].setFloatTrait("x1", xCoords[i]);
            lines[i].setFloatTrait("y1", yCoords[i]);
            lines[i].setFloatTrait("x2", xCoords[i+1]);
            lines[i].setFloatTrait("y2", yCoords[i+1]);
        }
        
        for(int i=0;i<xCoords.length-1;i++)
        {
            if(hasBorder)
                borderLines[i].setTrait("display","inline");
            lines[i].setTrait("display","inline");
        }

        for(int i=0;i<xCoords.length-1;i++)
        {
            if(hasBorder)
                borderGroup.appendChild(borderLines[i]);
            group.appendChild(lines[i]);
        }
        
        // Round caps cover the joints between the separate line elements of one polyline.
        group.setTrait("stroke-linecap", "round");
        if(hasBorder)
            borderGroup.setTrait("stroke-linecap", "round");
        
        switch (this.entityType)
        {
            case MAJOR_ROAD:
                group.setRGBColorTrait("stroke", colorRed);
                group.setFloatTrait("stroke-width", 5.5f);
                
                if(hasBorder) {
                    // Each border stroke is 0.3 wider than its line, so 0.15 shows on each side
                    // when the border lies beneath it.
                    borderGroup.setFloatTrait("stroke-width", 5.8f);
                    borderGroup.setRGBColorTrait("stroke", colorBlack);
                }
                
                break;

            case MEDIUM_ROAD:
                group.setRGBColorTrait("stroke", colorYellow);
                group.setFloatTrait("stroke-width", 4f);
                
                if(hasBorder) {
                    borderGroup.setFloatTrait("stroke-width", 4.3f);
                    borderGroup.setRGBColorTrait("stroke", colorBlack);
                }
                
                break;

            case SIMPLE_ROAD:

                group.setRGBColorTrait("stroke", colorBeige);
                group.setFloatTrait("stroke-width", 3f);
                
                if(hasBorder) {
                    borderGroup.setFloatTrait("stroke-width", 3.3f);
                    borderGroup.setRGBColorTrait("stroke", colorBlack);
                }
                
                break;

            case RAIL_ROAD:
                
                // Rail roads reverse the scheme: a black line with a beige border.
                group.setRGBColorTrait("stroke", colorBlack);
                group.setFloatTrait("stroke-width", 2.5F);
                
                if(hasBorder) {
                    borderGroup.setFloatTrait("stroke-width", 2.8f);
                    borderGroup.setRGBColorTrait("stroke", colorBeige);
                }
                
                break;

            // Other types get no stroke color or width from this method.
            default:
                break;
        }
        
    }
    
    public SVGElement getElement()
    {
        // Null until createSvgElement has run.
        return group;
    }
    
    public SVGElement getBorderElement()
    {
        return borderGroup;
    }

    public void cleanup()
    {
        if(group!=null)
        {
            // lines is created together with group, so it is non-null here. A second cleanup skips
            // this loop because group is already null.
            for(int i=0;i<lines.length;i++)
            {
                if(borderLines != null && hasBorder)
                    borderLines[i] = null;
                lines[i] = null;
            }
        }
        
        xCoords = null;
        yCoords = null;
        group = null;
        borderGroup = null;
        lines = null;
        borderLines = null;
        
    }
    
}
