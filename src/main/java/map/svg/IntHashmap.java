/*
 * Maps int keys to objects through a parallel int array and Vector, searched linearly. put appends
 * at lastIndex and grows both by ten slots when full. remove closes the gap so that entries stay
 * packed below lastIndex.
 */
package map.svg;

import java.util.Vector;

public class IntHashmap {
	public int[] _keys;

	public Vector _values;

	public int lastIndex = 0;

	public IntHashmap() {
		_keys = new int[4];
		_values = new Vector();
		_values.setSize(4);
	}

	public void put(int key, Object elem) {
		// The Vector is resized along with the key array so that setElementAt at lastIndex stays
		// in range.
		if (lastIndex == _keys.length) {
			int[] tKeys = new int[_keys.length + 10];
			System.arraycopy(_keys, 0, tKeys, 0, _keys.length);
			_keys = tKeys;
			_values.setSize(_keys.length);
		}
		// No check is made for an existing key: a repeated key adds a second entry, and get
		// returns the earliest one.
		_keys[lastIndex] = key;
		_values.setElementAt(elem, lastIndex);
		lastIndex++;
	}

	public Object get(int key) {
		for (int i = 0; i < lastIndex; i++) {
			if (_keys[i] == key) {
				return _values.elementAt(i);
			}
		}
		return null;
	}

	public Object remove(int key) {
		for (int i = 0; i < lastIndex; i++) {
			if (_keys[i] == key) {
				int[] temp = new int[_keys.length];
				if (i > 0) {
					System.arraycopy(_keys, 0, temp, 0, i);
				}
				System.arraycopy(_keys, i + 1, temp, i, lastIndex - i - 1);
				_keys = temp;
				lastIndex--;
				Object result = _values.elementAt(i);
				_values.removeElementAt(i);
				// keep the value slots parallel to the key array
				_values.setSize(_keys.length);
				return result;
			}
		}
		return null;
	}

	public int[] getKeys() {
		return _keys;
	}

	public Vector getValues() {
		return _values;
	}

	public void setKeys(int[] keys) {
		_keys = keys;
	}

	public void setValues(Vector values) {
		_values = values;
	}

	public void setLastIndex(int last_elem) {
		lastIndex = last_elem;
	}

	public int getLastIndex() {
		return lastIndex;
	}
}
