package map.route;

import java.util.Hashtable;
import java.util.Vector;

/**
 * A klasszikus minheap (min piramis / fa kupac) prioritási sor.
 */
public class PriorityQueue {

	// kupac mérete
	private int size = 0;

	// a kupac (heap), egyszerû Vector, benne Integer objektumokkal, melyek
	// ID-khoz kapcsolják a prioritásokat
	private Vector heap;

	// asszociatív tábla
	// ebben PriorityElement objektumok vannak, kulcsuk az elem azonosítója
	// (Integer)
	private Hashtable assoc;

	// ---------------------------------- konstruktorok

	// egyszerû konstruktor: üres tárolókra mutató referenciákat hoz létre
	public PriorityQueue() {
		heap = new Vector(5, 1);
		assoc = new Hashtable();
		size = 0;
		heap.setSize(heap.capacity());
	}

	// konstruktor: létrehoz "p" hosszúságú kezdeti prioritási sort, a
	// megadottak szerint
	public PriorityQueue(int p[]) {
		heap = new Vector(5, 1);
		assoc = new Hashtable();
		size = 0;
		heap.setSize(heap.capacity());
		for (int i = 0; i < p.length; i++) {
			assoc.put(new Integer(i), new PriorityElement(i, p[i], -1));
			addToHeap(i);
		}
		for (int i = size / 2; i > 0; i--) {
			heapify(i);
		}
	}

	// ------------------------ operáció elemek bekényszerítésére / befûzésére

	// Egyszerûen felveszünk egy prioritás elemet a prioritási sorba.
	// Ha már volt beállítva és az új prioritás kisebb, akkor azt módositjuk
	// és átrendezzük a sort.
	public void enqueue(int vertex, int priority, int cameFrom) {
		PriorityElement tmp = null;

		// ha még nincs felvéve az elem
		if (!assoc.containsKey(new Integer(vertex))) {
			tmp = new PriorityElement(vertex, priority, cameFrom);
			assoc.put(new Integer(vertex), tmp);
			siftUp(addToHeap(vertex));
		} else {
			// ha felvan véve, és a "priority" értéke kisebb a tárolthoz képest,
			// akkor módosítjuk
			tmp = (PriorityElement) assoc.get(new Integer(vertex));
			if (tmp.priority > priority) {
				tmp.priority = priority;
				tmp.cameFrom = cameFrom;
				remove(heap.indexOf(new Integer(vertex)) + 1, false);
				siftUp(addToHeap(vertex));
			}
		}
	}

	// Hozzáadja az érékét az értékkészlethez, és visszaadja az index+1
	// helyet
	private int addToHeap(int i) {
		if (heap.capacity() == size) {
			heap.setSize(heap.capacity() + 5);
		}
		heap.setElementAt(new Integer(i), size++);
		return size;
	}

	// felfelé mozgatja az i. elemet, amíg a prioritása kisebb a szülőjénél
	private void siftUp(int i) {
		while (i > 1 && isLess(i, i / 2)) {
			swap(i, i / 2);
			i = i / 2;
		}
	}

	// az i. elem prioritása kissebb-e mint a j. elemé
	private boolean isLess(int i, int j) {
		PriorityElement elemI = (PriorityElement) assoc.get(heap.elementAt(i - 1));
		PriorityElement elemJ = (PriorityElement) assoc.get(heap.elementAt(j - 1));

		if (elemI.priority < elemJ.priority) {
			return true;
		}

		return false;
	}

	// kicseréli a két elemet egymás helyén a prioritási sorban
	private void swap(int i, int j) {
		Object o = heap.elementAt(i - 1);
		heap.setElementAt(heap.elementAt(j - 1), i - 1);
		heap.setElementAt(o, j - 1);
	}

	// kitöröli a kért indexû elemet; ha az "elemis" igaz, akkor az assoc-ból
	// is
	public void remove(int id, boolean elemis) {
		if (size > 0) {
			if (size > 1)
				swap(id, size);
			if (elemis)
				assoc.remove(heap.elementAt(size - 1));
			heap.setElementAt(null, --size);
			heapify(id);
			if (id <= size)
				siftUp(id);
		}
	}

	// az id. elem után levõ elemeket viszi rendesen
	public void heapify(int id) {
		int l, r, smallest;

		l = id << 1;
		r = l + 1;

		if (l <= size && isLess(l, id)) {
			smallest = l;
		} else {
			smallest = id;
		}
		if (r <= size && isLess(r, smallest)) {
			smallest = r;
		}
		if (id != smallest) {
			swap(smallest, id);
			heapify(smallest);
		}
	}

	// az elsõ, legkisebb prioritású elemet kiveszi a prioritási sorból
	// és visszaadja
	public PriorityElement dequeue() {
		PriorityElement tmp = null;

		if (size > 0) {
			tmp = (PriorityElement) assoc.get(heap.elementAt(0));
			remove(1, true);
		}

		return tmp;
	}

	// kupac mérete
	public int heapSize() {
		return size;
	}

	// asszociatív tábla (sor) mérete
	public int assocSize() {
		return assoc.size();
	}

	// üres-e a sor?
	public boolean isEmpty() {
		return (size == 0);
	}

}
