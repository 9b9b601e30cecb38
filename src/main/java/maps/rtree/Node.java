/*
 * Holds one R-tree node as parallel arrays of hypercubes and child ids, linked to its parent by
 * index; level 0 marks a leaf and a parent of -1 marks the root.
 */
package maps.rtree;

public class Node
{

	public int level; //Leaf nodes are at level 0
	public int parent;
	public int index;
	public HyperCube cubes [];
	public int childIds[];
	public int count;

	/**
	 * Both arrays get nCubes slots, fixing the node's capacity.
	 */
	public Node(int parent, int index, int level, int nCubes)
	{
		this.parent=parent;
		this.index=index;
		this.level=level;
		cubes= new HyperCube[nCubes];
		childIds = new int[nCubes];
		this.count=0;
	}

	public int getLevel()
	{
		return level;
	}

	public boolean isRoot()
	{
		if(parent == -1){return true;}
		return false;
	}

	public boolean isIndex()
	{
		if(level != 0){ return true; }
		return false;
	}

	public boolean isLeaf()
	{
		if(level == 0){ return true; }
		return false;
	}

	public String getUniqueId()
	{
		// The index as decimal text, so index 42 gives "42".
		return Integer.toString(index);
	}

	public HyperCube[] getHyperCubes()
	{
		return cubes;
	}


}//end Node class
