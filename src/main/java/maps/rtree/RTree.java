package maps.rtree;

import java.io.IOException;

import map.svg.IntVector;

public class RTree
{
	public MobilePageFile pageFile = null;
	public static final int NULL = -1;
	/** Holds id's of result of the spatial search **/
	public IntVector results = new IntVector();
	public HyperCube queryCube = new HyperCube(0.0f,0.0f,0.0f,0.0f);

	public RTree(MobilePageFile pageFile) throws IOException
	{
		this.pageFile = pageFile;
		pageFile.load();
	}

	public IntVector regionQuery(float xMin, float yMin, float xMax, float yMax)
	{
		results.removeAllElements();
		queryCube.setParams(xMin, yMin, xMax, yMax);
		search(queryCube, results, pageFile.getNode(0));
		return results;
	}

	/** A WINDOW QUERY search
	* @param cube The query cube
	* @param results The IntVector that holds the ids of the result
	* @param curNode The curNode in the page file
	**/
	private void search(HyperCube cube, IntVector results, Node curNode)
	{
		for(int i = 0; i < curNode.count; i ++)
		{
			if(curNode.isLeaf())
			{
				if(curNode.cubes[i].intersection(cube))
				{
						results.addElement(curNode.childIds[i]);
				}
			}
			else //Otherwise we get the next level and try again
			{
				search(cube, results, pageFile.getNode(curNode.childIds[i]));
			}
		}//end loop

	}//end Method

}//End class
