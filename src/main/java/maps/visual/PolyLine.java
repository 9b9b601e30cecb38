package maps.visual;

import javax.microedition.lcdui.Graphics;

public class PolyLine extends SpatialEntity
{

	public PolyLine(float[] xCoords, float[] yCoords, int type)
	{
		this(xCoords, yCoords, type, null);
	}

	public PolyLine(float[] xCoords, float[] yCoords, int type, String label)
	{
		super(xCoords, yCoords, type, label);
	}

	public void draw(Graphics g, ViewPort viewPort, int color)
	{
		float x1 = 0;
		float y1 = 0;
		float x2 = 0;
		float y2 = 0;
		// This resets the shared label anchor, where MAX_VALUE means none yet. Later segments
		// replace it only when they start higher on screen.
		labelLayout[0] = Integer.MAX_VALUE;
		labelLayout[1] = Integer.MAX_VALUE;
		g.setColor(color);
		x1 = xCoords[0];
		y1 = yCoords[0];
		// Needs at least one point; a single point draws nothing.
		for(int i = 0; i < xCoords.length-1;i++)
		{
			x2 = xCoords[i+1];
			y2 = yCoords[i+1];
			drawClippedLine(g,x1,y1,x2,y2,viewPort);
			x1 = x2;
			y1 = y2;
		}//end loop
	}//end Method


	public void drawClippedLine(Graphics g, float x1, float y1, float x2, float y2, ViewPort viewPort)
	{
		boolean accept = false;
		float m,x = 0,y = 0;
		// Points become pixels relative to the viewport so clipping can test against 0..width and
		// 0..height. The view point offset is added only after clipping.
		x1 = (x1-viewPort.getLocationX())*viewPort.scale;
		y1 = (y1-viewPort.getLocationY())*viewPort.scale;
		x2 = (x2-viewPort.getLocationX())*viewPort.scale;
		y2 = (y2-viewPort.getLocationY())*viewPort.scale;

		// compute outcodes for P0, P1, and whatever point lies outside the clip rectangle
		int outcode0 = computeOutcode (x1, y1, viewPort.getHorizontalSize(), viewPort.getVertical());
		int outcode1 = computeOutcode (x2, y2, viewPort.getHorizontalSize(), viewPort.getVertical());
		while(true)
		{
			//if both outcodes are 0. The line is falling within the screen
			if((outcode0 | outcode1) == 0) {
				accept = true;
				break;
			}
			//If one of the bits match, the line defined by the points cannot be drawn inside the viewport
			else if((outcode0 & outcode1) > 0) break;

			// This is float division, so a vertical segment gives an infinite slope. The top and
			// bottom cases below then yield x = x1 with no exception.
			m = (y2 - y1)/(x2 - x1);

			//Determine which point lies oustide the viewport
			int outcodeOut = (0xFF & outcode0) > 0 ? outcode0 : outcode1;

			// Each pass moves one outside point onto a border and recomputes its outcode. The loop
			// ends when both points are inside or share an outside bit.
			if((outcodeOut & 8) == 8){
				//Clip on TOP
				y = 0;
				x = x1 + (y - y1)/m;
			}
			else if((outcodeOut & 4) == 4)
			{
				//Clip on Bottom
				y = viewPort.getVertical();
				x = x1 + (y - y1)/m;
			}
			else if((outcodeOut & 1) == 1)
			{
				//Clip on Left
				x = 0;
				y = y1+ (x - x1)*m;
			}
			else if((outcodeOut & 2) == 2)
			{
				//Clip on Right
				x = viewPort.getHorizontalSize();
				y = y1+ (x - x1)*m;
			}

			if(outcodeOut == outcode0)
			{
				x1 = x;
				y1 = y;
				outcode0 = computeOutcode (x1, y1, viewPort.getHorizontalSize(), viewPort.getVertical());
			}else
			{
				x2 = x;
				y2 = y;
				outcode1 = computeOutcode (x2, y2, viewPort.getHorizontalSize(),viewPort.getVertical());
			}
		}//end while

		if(accept)
		{
			float x1t,x2t,y1t,y2t;
			x1t = x1 + viewPort.getViewPointX();
			y1t = y1 + viewPort.getViewPointY();
			x2t = x2 + viewPort.getViewPointX();
			y2t = y2 + viewPort.getViewPointY();
			g.drawLine((int)x1t,(int)y1t,(int)x2t,(int)y2t);
			//Draw entities other than type 3 three pixels wide
			if(entityType != SIMPLE_ROAD)
			{
				int[] offset = new int[] {0,0};
				// Mostly horizontal lines are widened vertically and the rest horizontally, giving
				// three-pixel lines.
				if(Math.abs(x2t-x1t) >= Math.abs(y2t-y1t)) {offset[1] = 1;}else{offset[0] = 1;}
				g.drawLine((int)x1t-offset[0],(int)y1t-offset[1],(int)x2t-offset[0],(int)y2t-offset[1]);
				g.drawLine((int)x1t+offset[0],(int)y1t+offset[1],(int)x2t+offset[0],(int)y2t+offset[1]);
			}
			//Compute label Layout
			if((int)y1t < labelLayout[1] && ((Math.abs(x2t-x1t)*Math.abs(x2t-x1t))  + (Math.abs(y2t-y1t)*Math.abs(y2t-y1t)) > 100.f)){
				labelLayout[0]=(int)((x1t+x2t)/2);
				labelLayout[1]=(int)((y1t+y2t)/2);
			}
		}//end if
	}//end Method

	/* Helping method For Clipping Algorithm.
	* Bits: 1 left, 2 right, 8 top, 4 bottom
	*/
	private static int computeOutcode (float x, float y, float winWidth, float winHeight) {
		int code = 0;
	   if (x < 0) code |= 1;
	   if (x > winWidth) code |= 2;
	   if (y < 0) code |= 8;
	   if (y > winHeight) code |= 4;
	   return code;
	}


}//end PolyLine class
