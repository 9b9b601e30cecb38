/*
 * Collects labels as parallel lists of position, text, alpha and id, all appended by add under one
 * shared index. Unlike SVGLabelLayout, it has no fixed-capacity arrays and makes no avoidOverlaps
 * call. reset empties every list for reuse.
 */
package map.svg;

import java.util.Vector;

public class SVGLabelLayout2 {

	public IntVector labelIds = new IntVector();

	public FloatVector alphas = new FloatVector();

	public int count = 0;

	public Vector positions = new Vector();

	public Vector labels = new Vector();

	/**
	 * capacity only sizes the initial storage; these assignments replace the objects created by
	 * the field initializers.
	 */
	public SVGLabelLayout2(int capacity) {
		positions = new Vector(capacity);
		labels = new Vector(capacity);
		count = 0;
		labelIds = new IntVector(capacity);
		alphas = new FloatVector(capacity);
	}

	/**
	 * Adds a label to the layout.
	 * 
	 * @param pt
	 *            the position of the label, must have exactly 2 elements
	 * @param labelText
	 *            the label to add
	 */
	public void add(int pt[], String labelText, int labelId, float alfa) {
		if (pt.length != 2) {
			throw new IllegalStateException("Illegal dimension!");
		}
		// The point is copied into a new array, so later changes to pt do not alter the stored
		// position.
		positions.addElement(new int[] { pt[0], pt[1] });
		labels.addElement(labelText);
		alphas.addElement(alfa);
		labelIds.addElement(labelId);
		count++;
	}


	public int getLabelId(int index) {
		return labelIds.elementAt(index);
	}

	public float getLabelAlfa(int index) {
		return alphas.elementAt(index);
	}
	
	public int size(){
		return count;
	}
	
	public void reset(){
		labelIds.removeAllElements();
		labels.removeAllElements();
		positions.removeAllElements();
		alphas.removeAllElements();
		count = 0;
	}

	public int[] getPosition(int index){
		return (int[])positions.elementAt(index);
	}
}
