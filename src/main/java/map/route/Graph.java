package map.route;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

/**
 * Gráf osztály
 */
public class Graph {
	// pontok száma
	public int vertexCount = 0;
	
	// pontok koordinátaadatai
	public float[][] vertices = null;
	
	// adjazencialisták tömbje
	public ListEntry[][] adjList = null;
	
	// belső egyed a szomszédsági listák definiálására
	public static class ListEntry {
		public int cost = 0; // az él költsége
		public int vertex = 0; // az él másik csúcspontjának azonosítója
		
		public ListEntry(int cost, int vertex) {
			this.cost = cost;
			this.vertex = vertex;
		}
	}
	
	/**
	 * Konstruktor megadott resource-ból tölti be az adatokat
	 * 
	 * @param filename lelőhely a resource-ban
	 * @throws IOException
	 */
	public Graph(String filename) throws IOException {
		// A missing resource is reported as an IOException, the same type the caller already
		// handles for load failures.
		InputStream is = getClass().getResourceAsStream(filename);
		if (is == null) throw new IOException("No such file!");
		DataInputStream dis = null;
		try {
			dis = new DataInputStream(is);
			vertexCount = dis.readInt();
			adjList = new ListEntry[vertexCount][];
			vertices = new float[vertexCount][2];
			
			int i = 0;
			// Stream layout: an int vertex count, then for each vertex x, y, an edge count n, and
			// n (cost, target) int pairs.
			while (dis.available() > 0) {
				vertices[i][0] = dis.readFloat();
				vertices[i][1] = dis.readFloat();
				adjList[i] = new ListEntry[dis.readInt()];
				for (int j = 0; j < adjList[i].length; j++) {
					adjList[i][j] = new ListEntry(dis.readInt(), dis.readInt());
				}
				i++;
			}
		} catch (Throwable th) {
			th.printStackTrace();
			throw new IOException("Loading error: " + th.getMessage());
		} finally {
			if (is != null) {
				is.close();
			}
		}
	}
	
	public float[] getVertex(int id) {
		return vertices[id];
	}
	
	public int vertexSize() {
		return vertexCount;
	}

	public int getAdjListLength(int vertex) {
		return adjList[vertex].length;
	}
	
	public ListEntry[] getAdjList(int vertex) {
		return adjList[vertex];
	}
	
	/**
	 * Legrövidebb út keresése prioritási sorral (Dijkstra)
	 * 
	 * @param from kezdő vertex
	 * @param to végpont vertex
	 * @return az út csúcsai a kezdőponttól a végpontig, vagy null, ha nincs út
	 */
	public int[] shortestPath(int from, int to) {
		Hashtable visited = new Hashtable();
		PriorityElement tmp;
		PriorityQueue queue = new PriorityQueue();
		// The start entry gets predecessor -1, which is what ends the path walk-back below.
		queue.enqueue(from, 0, -1);
		
		while (!queue.isEmpty()) {
			tmp = queue.dequeue();
			if (tmp.vertex == to) {
				RouteList routeList = new RouteList();
				int id = tmp.vertex;
				while (id != -1) {
					routeList.addFirst(id);
					// The predecessor id must be taken before tmp is replaced, since the lookup
					// overwrites it.
					id = tmp.cameFrom;
					tmp = (PriorityElement) visited.get(new Integer(tmp.cameFrom));
				}
				return routeList.intoArray();
			} else {
				visited.put(new Integer(tmp.vertex), tmp);
				for (int i = 0; i < adjList[tmp.vertex].length; i++) {
					if (!visited.containsKey(new Integer(adjList[tmp.vertex][i].vertex))) {
						// Priority is the cost accumulated from the start, so a path costing 3
						// plus an edge of 4 is queued at 7.
						queue.enqueue(adjList[tmp.vertex][i].vertex, tmp.priority + adjList[tmp.vertex][i].cost, tmp.vertex);
					}
				}
			}
		}
		
		// The queue ran dry without reaching the target, so no route exists.
		return null;
	}
}
