package maps.storage;

import java.io.IOException;
import java.util.Vector;

import map.svg.IntVector;

import maps.rtree.MobilePageFile;
import maps.rtree.RTree;
import maps.visual.SpatialEntity;

/** A map reading tool
**/
public class MapStorager
{
	private RTree rtree = null;
	private TupleManager tuples = null;


	public static final int MIDP2_DRAW = 1;
	public static final int SVG_DRAW = 2;

	private int drawMode = 0;

	/** Holds id's of result of the spatial search **/
	public IntVector hits = new IntVector ();

	public Vector entities = new Vector();

	public MapStorager(String rtreeResource, String tupleResource, int drawMode) throws IOException
	{
		this.drawMode = drawMode;
		MobilePageFile file = new MobilePageFile(rtreeResource);
		rtree = new RTree(file);
		tuples = new TupleManager(this, tupleResource);
		regionQuery(0.0f,0.0f,Float.MAX_VALUE,Float.MAX_VALUE);

	}

	public Vector regionQuery(float xMin, float yMin, float xMax, float yMax)
	{
		hits = rtree.regionQuery(xMin,yMin, xMax, yMax);
		entities.removeAllElements();
		SpatialEntity temp = null;
		for(int i = 0; i < hits.size(); i ++)
		{
			temp = tuples. read(hits.elementAt(i));
			temp.setId(hits.elementAt(i));
			entities .addElement( temp );
		}
		return entities;
	}//end Method

	/** Returns all Entities loaded **/
	public Vector getEntities()
	{
		return tuples.entityMap.getValues();
	}//end Method

	/** For internal use only **/
	public static int getDrawMode(MapStorager storage)
	{
		return storage.drawMode;
	}//end Method

}//end MapStorage class
