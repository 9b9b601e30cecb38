package maps.rtree;

/** A HyperCube is an indexable object that can be decomposed to Nodes in an RTree.
* A HyperCube should not be used as a lightweight object, but rather as a compartment of
* an R-Tree
**/
public class HyperCube
{
	private float[] minCorner = new float [2];
	private float[] maxCorner = new float [2];

	/** Creates a two-dimensional HyperCube.
	* @param xMin x-axis minimum value
	* @param yMin y-axis minimum value
	* @param xMax x-axis maximum value
	* @param yMax y-axis maximum value
	**/
	public HyperCube(float xMin, float yMin, float xMax, float yMax)
	{
		this(new float []{xMin, yMin}, new float []{xMax, yMax});
	}

	/** Creates a two-dimensional HyperCube.
	* @param start starting coordinates of the HyperCube
	* @param end ending coordinates of the HyperCube
	**/
	public HyperCube (float[] start, float[] end)
	{
		minCorner[0] = start[0];
		minCorner[1] = start[1];
		maxCorner[0] = end[0];
		maxCorner[1] = end[1];
	}

	/**
	* Sets hypercube corner parameters
	* @param xMin float x-axis minimum value
	* @param yMin float y-axis minimum value
	* @param xMax float x-axis maximum value
	* @param yMax float y-axis maximum value
	*/
	public void  setParams(float xMin, float yMin, float xMax, float yMax)
	{
		minCorner[0]=xMin;
		minCorner[1]=yMin;
		maxCorner[0]=xMax;
		maxCorner[1]=yMax;
	}

	/**
	* Checks whether the HyperCube intersects with another HyperCube
	* @param cube the object hypercube
	**/
	public boolean intersection(HyperCube cube)
	{
		if(cube == null) throw new IllegalArgumentException("HyperCube cannot be null.");
		if((minCorner[0]>cube.maxCorner[0])||(maxCorner[0]<cube.minCorner[0])){
			return false;
		}else if((minCorner[1]>cube.maxCorner[1])||(maxCorner[1]<cube.minCorner[1])){
			return false;
		}
		else{
			return true;
		}
	}//end Method

}//End HyperCube
