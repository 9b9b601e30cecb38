package maps.visual;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import map.BaseMapVisualizer;

import maps.storage.MapStorager;

/** This map visualizer uses the simplest form of map, aka, Polylines and Polygons
* This visualizer is ment to be used with the Mobile MIDP 2.0
* @see map.BaseMapVisualizer**/
public class MapVisualizer extends BaseMapVisualizer
{
	/** A label font
	* Its for internal use only
	**/
	private static Font labelFont = null;

	/**
	* Use this constructor to initialize a mapVisualise with default
	* starting point to {0,0}
	* @param storager A ready and setup storager to retrieve the information from the Storage
	* @param viewPort A ready viewport
	**/
	public MapVisualizer(MapStorager storager, ViewPort viewPort){ this(storager,viewPort,0.0f,0.0f);	}

	/**
	* Creates a MapVisualizer and sets the starting coordinates at startingX, startingY
	* @param storager A ready and setup storager to retrieve the information from the Storage
	* @param viewPort A ready and set up viewPort
	* @param startingX The starting horizontal entry point in the map
	* @param startingY The starting vertical entry point in the map
	**/
	public MapVisualizer(MapStorager storager, ViewPort viewPort, float startingX, float startingY)
	{
		super(storager, viewPort, startingX, startingY);
		labelFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	}

	/**
	* Draws the Map on the Graphics g.
	* @param g the graphics to draw on
	* @param path an optional path drawn over the map, may be null
	* @see map.BaseMapVisualizer
	**/
	public void drawMap(Graphics g, PolyLine path)
	{
		// viewRate is world units per screen pixel. With a 240-pixel-wide port and viewRate 0.5,
		// the view spans 120 world units.
		float viewWidth = viewPort.getHorizontalSize()*viewRate;
		float viewHeight = viewPort.getVertical()*viewRate;
		// scale is pixels per world unit: 240 / 120 = 2. It must be set on viewPort before
		// drawing, because PolyLine reads viewPort.scale.
		float scale = viewPort.getHorizontalSize() /viewWidth;
		viewPort.scale = scale;
		// The query rectangle starts at the viewport location and covers exactly the visible world
		// area.
		Vector entities = storager.regionQuery(viewPort.getLocationX(),viewPort.getLocationY(), viewPort.getLocationX()+viewWidth,viewPort.getLocationY()+viewHeight);
		SpatialEntity entity = null;
		LabelLayout labels = new LabelLayout(5, labelFont);
		if(entities != null)
		for(int i = 0; i < entities.size(); i ++)
		{
			entity = (SpatialEntity)entities.elementAt(i);
			if(entity != null)
			{
				int color = 0;
				switch(entity.getType())
				{
					case SpatialEntity.SIMPLE_ROAD: color = 0x8C8D70; break;
					case SpatialEntity.MAJOR_ROAD: color = 0xAF1413; break;
					case SpatialEntity.RAIL_ROAD: color = 0x000000; break;
					case SpatialEntity.LAKE: color = 0xA6CAF0; break;
					case SpatialEntity.PARK: color = 0x009900; break;
					case SpatialEntity.PARK2: color = 0x00CC00; break;
					case SpatialEntity.BUILD: color = 0xCCCCCC; break;
					case SpatialEntity.SPORT: color = 0xFFCC00; break;
					default: color = 0x8C8D70;
				}
				entity.draw(g, viewPort, color);
				// labelLayout is static and filled by the draw call just above. PolyLine.draw
				// resets it to MAX_VALUE, so any other value means a label spot was found for this
				// entity.
				if(entity.label != null && SpatialEntity.labelLayout[0] != Integer.MAX_VALUE)
				{
					// Major roads are always labelled. Medium roads get labels only at viewRate
					// 0.7 or below, simple roads only at 0.3 or below.
					if(entity.entityType == SpatialEntity.MAJOR_ROAD)
					{
						labels.add(SpatialEntity.labelLayout, entity.label);
					}
					else if(entity.entityType == SpatialEntity.MEDIUM_ROAD && viewRate <= 0.7f)
					{
						labels.add(SpatialEntity.labelLayout, entity.label);
					}
					else if(entity.entityType == SpatialEntity.SIMPLE_ROAD && viewRate <= 0.3f)
					{
						labels.add(SpatialEntity.labelLayout, entity.label);
					}
				}
			}
		}//end loop
		if(path != null)
		{
			// The path is drawn after all entities so it lies on top of them.
			path.draw(g, viewPort, 0xFF);
			//Draw the starting and ending point
			g.setColor(0xFF0000);
			// This uses the same world-to-screen transform as drawClippedLine. The -3 offset with
			// a 7x7 box centres the start dot on the point, and the next line marks the last
			// point. The path needs at least one point.
			g.fillArc((int)((path.getPointX(0) - viewPort.getLocationX())*(viewPort.scale) + viewPort.getViewPointX())-3,(int)((path.getPointY(0) - viewPort.getLocationY())*(viewPort.scale) + viewPort.getViewPointY())-3, 7, 7, 0, 360);
			g.fillArc((int)((path.getPointX(path.getPointsSize()-1) - viewPort.getLocationX())*(viewPort.scale) + viewPort.getViewPointX())-3,(int)((path.getPointY(path.getPointsSize()-1) - viewPort.getLocationY())*(viewPort.scale) + viewPort.getViewPointY())-3, 7, 7, 0, 360);
		}//end if
		//Now draw the labels
		g.setFont(labelFont);
		// Labels are drawn last so that no map geometry covers them.
		for(int j = 0; j < labels.size(); j ++)
		{
			labels.drawLabel(j, g);
		}
	}//end Method

}//end class MapVisualizer
