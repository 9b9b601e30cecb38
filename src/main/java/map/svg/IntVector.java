/*
 * Growable list of primitive ints, the int counterpart of FloatVector: an array plus a used count,
 * growing by ten slots when full.
 */
package map.svg;

public class IntVector {
	private int[] _v = null;

	private int _last_elem = 0;

	public IntVector() {
		_v = new int[4];
	}

	public IntVector(int size) {
		_v = new int[size];
	}

	public void addElement(int elem) {
		if (_last_elem == _v.length) {
			int[] vv = new int[_v.length + 10];
			System.arraycopy(_v, 0, vv, 0, _v.length);
			_v = vv;
		}
		_v[_last_elem] = elem;
		_last_elem++;
	}

	public int get(int index) {
		return _v[index];
	}

	public int elementAt(int index) {
		return _v[index];
	}

	public int remove(int index) {
		int result = _v[index];
		int[] tempVec = new int[_v.length];
		if (index > 0) {
			System.arraycopy(_v, 0, tempVec, 0, index);
		}
		// Copies the elements after index one slot to the left; for index 2 with size 5, the
		// elements at 3 and 4 move to 2 and 3.
		System.arraycopy(_v, index + 1, tempVec, index, _last_elem - index - 1);
		_v = tempVec;
		_last_elem--;
		return result;
	}

	public int[] getValues() {
		return _v;
	}

	public void setValues(int[] values) {
		_v = values;
	}

	public void setLastIndex(int last_elem) {
		_last_elem = last_elem;
	}

	public int getLastIndex() {
		return _last_elem;
	}

	public int size() {
		return _last_elem;
	}

	/**
	 * Only resets the count; the array keeps its length and its old values.
	 */
	public void removeAllElements() {
		_last_elem = 0;
	}
}
