package maps.rtree;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import map.svg.IntHashmap;

/** A MobilePageFile Class
* Supports only loading
*/
public class MobilePageFile
{

	public int  dimensions = -1;
	public int  recordSize = -1;
	private IntHashmap nodes = new IntHashmap();
	/**
	 * Five 4-byte fields (int, float, int, int, int) make up the 20-byte header. Only dimensions
	 * and recordSize are kept.
	 */
	private int headerSize = 20;
	private String resourceName = null;

	/**
	 * Constructor
	 *
	 * @param resourceName String - name of the resource holding the page file
	 */
	public MobilePageFile(String resourceName)
	{
		this.resourceName = resourceName;
	}//end constructor

	/** Read metadata **/
	public void load() throws IOException {
		InputStream fileStream = null;
		if((fileStream = this.getClass().getResourceAsStream(resourceName) ) == null)
		{
			 throw new IOException("Map file not found!");
		}
		DataInputStream fileIn = new DataInputStream(fileStream);
		try {
			byte[] headerBuffer = new byte[headerSize];

			fileIn.readFully(headerBuffer); //a stream may give fewer bytes a read
			//Read the header, skipping the values that are not used
			DataInputStream header = new DataInputStream(new ByteArrayInputStream(headerBuffer));
			// The field order is fixed: dimensions, an unused float, an unused int, the record
			// size, then an unused int.
			dimensions = header.readInt();
			header.readFloat();
			header.readInt();
			recordSize = header.readInt();
			header.readInt();
			int currentIndex = 0;
			// Every node occupies exactly recordSize bytes, so any bytes left after the count
			// children of a record are skipped.
			while(fileStream.available() > 0)
			{
				byte[] buffer = new byte[recordSize];
				fileIn.readFully(buffer); //Read a Node record from the stream
				DataInputStream in = new DataInputStream(new ByteArrayInputStream(buffer));
				int parent = in.readInt(); //Parent index
				int level =  in.readInt(); //level of the node
				int count = in.readInt();  //total number of children (and hypercubes) it has
				// A node's id is its position in the file, starting at 0. getNode takes the same
				// ids.
				Node node = new Node(parent, currentIndex,level, count);
				node.count = count;
				float[] minCorner = new float[dimensions];
				float[] maxCorner = new float[dimensions];
				//Read the children spatial data
				for(int i = 0; i < count ; i ++)
				{
					for(int j = 0; j < dimensions; j++)
					{
						// Min and max alternate per dimension, so a child takes dimensions*8 + 4
						// bytes. With 2 dimensions that is 20 bytes, after the 12-byte
						// parent/level/count prefix.
						minCorner[j] = in.readFloat();
						maxCorner[j] = in.readFloat();
					}
					node.cubes[i] = new HyperCube(minCorner, maxCorner);
					node.childIds[i] = in.readInt();
				}
				nodes.put(currentIndex,node);
				currentIndex++;
			}//end while
		} finally {
			fileStream.close();
		}


	}//end Method

	public final Node getNode(int id)
	{
		return (Node) nodes.get(id);
	}//end Method

}//end MobilePageFile
