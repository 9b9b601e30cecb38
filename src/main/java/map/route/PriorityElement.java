package map.route;

/**
 * Element of the priority queue: a vertex, its priority (cost so far) and the
 * vertex it was reached from
 */
public class PriorityElement {

	// vertex id
	int vertex;

	// priority of the vertex; lowered by PriorityQueue.enqueue
	int priority;

	// previous vertex of the route, -1 at the start; rewritten with the priority
	int cameFrom;

	public PriorityElement(int vertex, int priority, int cameFrom) {
		this.vertex = vertex;
		this.priority = priority;
		this.cameFrom = cameFrom;
	}
}
