import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import map.route.Graph;

import org.junit.Test;

/**
 * Graph.shortestPath (Dijkstra on map.route.PriorityQueue) on small graphs whose shortest routes are known,
 * and on the map's road graph.
 */
public class GraphTest {

	/** Writes an undirected graph in map.net's layout as a test resource and loads it. */
	static Graph graph(String name, int n, int[][] edges) throws Exception {
		File file = new File("target/test-classes/" + name);
		DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
		// Layout: vertex count, then for each vertex x and y floats, its degree, and degree pairs
		// of (cost, neighbour).
		out.writeInt(n);
		for (int v = 0; v < n; v++) {
			// Vertex v lies at (v, 0).
			out.writeFloat(v);
			out.writeFloat(0);
			int degree = 0;
			for (int[] e : edges) {
				degree += (e[0] == v ? 1 : 0) + (e[1] == v ? 1 : 0);
			}
			out.writeInt(degree);
			// Each edge is written under both of its ends, so the graph is undirected.
			for (int[] e : edges) {
				if (e[0] == v || e[1] == v) {
					out.writeInt(e[2]);
					out.writeInt(e[0] == v ? e[1] : e[0]);
				}
			}
		}
		out.close();
		// The leading slash loads the file as a class-path resource from target/test-classes.
		return new Graph("/" + name);
	}

	/**
	 * 0 reaches 1..7 directly; the detour 0-1-7 lowers 7's priority while 6 sits below 7's heap slot.
	 * Moving the last heap element into the hole without sifting it up left 6 (cost 2) under 2 (cost 5),
	 * so 8 was dequeued at cost 4 via 3 before 6, and the route 0-3-8 returned instead of 0-6-8 (cost 3).
	 */
	@Test
	public void decreasedKeysKeepTheRoutesShortest() throws Exception {
		Graph g = graph("decrease-key.net", 9, new int[][] {
				{ 0, 1, 1 }, { 0, 2, 5 }, { 0, 3, 2 }, { 0, 4, 1 }, { 0, 5, 8 }, { 0, 6, 2 }, { 0, 7, 7 },
				{ 1, 7, 3 }, { 6, 8, 1 }, { 3, 8, 2 } });
		// 0-6-8 costs 2 + 1 = 3, against 4 for 0-3-8.
		assertArrayEquals(new int[] { 0, 6, 8 }, g.shortestPath(0, 8));
		assertArrayEquals(new int[] { 0, 1, 7 }, g.shortestPath(0, 7));
		// 8-6-0-5 costs 1 + 2 + 8 = 11, against 12 via 3.
		assertArrayEquals(new int[] { 8, 6, 0, 5 }, g.shortestPath(8, 5));
	}

	@Test
	public void unreachableVertexHasNoRoute() throws Exception {
		Graph g = graph("two-parts.net", 4, new int[][] { { 0, 1, 1 }, { 2, 3, 1 } });
		assertArrayEquals(new int[] { 0, 1 }, g.shortestPath(0, 1));
		// A vertex with no route gives null.
		assertNull(g.shortestPath(0, 3));
	}

	/** The tester routes its stops cyclically and loops for ever if a pair has no route. */
	@Test
	public void mapJoinsEveryPairOfRouteStops() throws Exception {
		Graph g = new Graph("/res/Map/map.net");
		int[] stops = { 1175, 1254, 1203, 877, 883, 747, 231, 363, 246, 419, 329, 1235, 1167, 1157, 906, 1202 };
		for (int i = 0; i < stops.length; i++) {
			// The last stop is joined back to the first.
			int[] route = g.shortestPath(stops[i], stops[(i + 1) % stops.length]);
			assertNotNull(stops[i] + " to " + stops[(i + 1) % stops.length], route);
		}
	}
}
