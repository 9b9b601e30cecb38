package map.route;

/**
 * Kapcsolt (linkelt) lista implementáció
 */
public class RouteList {

	// lista feje
	private ListElement head = null;

	// lista mérete
	private int size = 0;

	// -------------------------- operációk

	// a lista elejére beteszi az x értéket
	public void addFirst(int x) {
		if (head == null) {
			head = new ListElement(x, null);
		} else {
			head = new ListElement(x, head);
		}
		size++;
	}

	// a listát tömbössé alakítja
	public int[] intoArray() {
		int[] route = new int[size];
		int i = 0;
		for (ListElement m = head; m != null; m = m.next) {
			route[i++] = m.value;
		}
		return route;
	}

	// belsõ class a listaelemekhez
	public class ListElement {

		// a listaelem értéke
		private int value;

		// a következõ listaelemre mutat
		private ListElement next = null;

		// konstruktor; a "next" a következõ listaelem
		public ListElement(int x, ListElement next) {
			value = x;
			this.next = next;
		}

	}

}
