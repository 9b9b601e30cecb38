/*
 * Growable list of primitive floats, backed by an array and a count of used slots. Appends grow
 * the array by ten slots when it is full. Removal shifts the later elements down into a fresh
 * array.
 */
package map.svg;

public class FloatVector {
	private float[] _v = null;

	private int _last_elem = 0;

	public FloatVector() {
		_v = new float[4];
	}

	public FloatVector(int size) {
		_v = new float[size];
	}

	public void addElement(float elem) {
		// Example: at the default capacity of 4, the fifth add copies the data into a 14-slot
		// array.
		if (_last_elem == _v.length) {
			float[] vv = new float[_v.length + 10];
			System.arraycopy(_v, 0, vv, 0, _v.length);
			_v = vv;
		}
		_v[_last_elem] = elem;
		_last_elem++;
	}

	/**
	 * Reads the backing array directly, so an index at or beyond size but below capacity returns a
	 * leftover or zero value instead of failing.
	 */
	public float get(int index) {
		return _v[index];
	}

	public float elementAt(int index) {
		return _v[index];
	}

	public float remove(int index) {
		float result = _v[index];
		float[] tempVec = new float[_v.length];
		if (index > 0) {
			System.arraycopy(_v, 0, tempVec, 0, index);
		}
		System.arraycopy(_v, index + 1, tempVec, index, _last_elem - index - 1);
		_v = tempVec;
		_last_elem--;
		return result;
	}

	public float[] getValues() {
		return _v;
	}

	public void setValues(float[] values) {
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

	public void removeAllElements() {
		_last_elem = 0;
	}
}
