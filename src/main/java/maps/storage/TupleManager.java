/*
 * Reads every record of the tuple resource at construction into a map of drawable entities keyed
 * by id, then serves lookups by id. Each record holds an id, a polygon flag, a type, a point
 * count, that many x/y float pairs, then a label length and two bytes per label character. The
 * owning storager's draw mode picks between the plain and SVG shape classes.
 */
package maps.storage;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import map.svg.IntHashmap;
import map.svg.SVGPolyLine;
import map.svg.SVGPolygon;

import maps.visual.PolyLine;
import maps.visual.Polygon;
import maps.visual.SpatialEntity;

class TupleManager
{
	public IntHashmap entityMap = new IntHashmap();

	TupleManager(MapStorager storager, String tupleResource) throws IOException
	{
		String name = null;
		InputStream in = this.getClass().getResourceAsStream(tupleResource);
		DataInputStream dataIn = new DataInputStream(in);
		while(dataIn.available() > 0)
		{
			int id = dataIn.readInt();
			int isPolygon = dataIn.readInt();	  /** Is polygon variable **/
			int type = dataIn.readInt();
			int dimensions = dataIn.readInt();
			float[] xCoords = new float[dimensions];
			float[] yCoords = new float[dimensions];
			//Read data
			for(int j =0; j < dimensions; j++)
			{
				xCoords[j] = dataIn.readFloat();
				yCoords[j] = dataIn.readFloat();
			}//end for
			// The dimensions variable is reused here as the label's character count.
			dimensions = dataIn.readInt(); //Get the number of characters of the label
			StringBuffer tempBuffer = null;
			if(dimensions != 0)
			{
				tempBuffer = new StringBuffer(dimensions);
				byte[] temp = new byte[dimensions*2];
				dataIn.readFully(temp);
				for(int i = 0; i < dimensions; i++)
				{
					// Each char is rebuilt big-endian from two bytes, so bytes 0x00 and 0x41 give
					// 0x0041.
					tempBuffer.append((char)((0xFF & temp[i*2])<<8 | (0xFF & temp[(i*2)+1])));
				}
				name = tempBuffer.toString();
			}
			else
				{ name = null; }
			// A zero flag makes a polyline and any other value a polygon; a draw mode other than
			// the two constants stores nothing for that id.
			if(isPolygon==0)
			{
				switch(MapStorager.getDrawMode(storager))
				{
					case MapStorager.MIDP2_DRAW:   	entityMap.put(id, new PolyLine(xCoords, yCoords, type, name)); break;
					case MapStorager.SVG_DRAW: 	entityMap.put(id, new SVGPolyLine(xCoords, yCoords, type, name)); break;
				}
			}
			else
			{
				switch(MapStorager.getDrawMode(storager))
				{
					case MapStorager.MIDP2_DRAW:		entityMap.put(id, new Polygon(xCoords, yCoords, type, name)); break;
					case MapStorager.SVG_DRAW:		entityMap.put(id, new SVGPolygon(xCoords, yCoords, type, name)); break;
				}
			}
		}//end loop
		in.close();
	}//end Constructor

	public SpatialEntity read(int id)
	{
		return (SpatialEntity)entityMap.get(id);
	}

}//end class
