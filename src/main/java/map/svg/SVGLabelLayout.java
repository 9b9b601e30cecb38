/*
 * Extends LabelLayout to store an id and an alpha value with each label. Its parallel arrays grow
 * together, and avoidOverlaps from the base class is called on each newly added label.
 */
package map.svg;

import javax.microedition.lcdui.Font;

import maps.visual.LabelLayout;

public class SVGLabelLayout extends LabelLayout {

	public int labelIds[] = null;

	public float labelAlphas[] = null;

	public SVGLabelLayout(int capacity, Font f) {
		super(capacity, f);
		labelIds = new int[capacity];
		labelAlphas = new float[capacity];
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
		if (pt.length != 2)
			throw new IllegalStateException("Illegal dimension!");
		// When full, all four arrays grow by five slots and the old entries are copied, so a label
		// keeps the same index for its position, text, alpha and id.
		if (count == capacity) {
			int oldCapacity = capacity;
			int oldPositions[][] = positions;
			int[] oldLabelIds = labelIds;
			float[] oldAlphas = labelAlphas;
			String oldTexts[] = texts;
			capacity += 5;
			positions = new int[capacity][4];
			texts = new String[capacity];
			labelAlphas = new float[capacity];
			labelIds = new int[capacity];
			for (int i = 0; i < oldCapacity; i++) {
				positions[i][0] = oldPositions[i][0];
				positions[i][1] = oldPositions[i][1];
				positions[i][2] = oldPositions[i][2];
				positions[i][3] = oldPositions[i][3];
				texts[i] = oldTexts[i];
				labelAlphas[i] = oldAlphas[i];
				labelIds[i] = oldLabelIds[i];
			}
		}
		positions[count][0] = pt[0];
		positions[count][1] = pt[1];
		// The second corner is set 10 to the right of and 10 above the anchor; an anchor of (50,
		// 80) stores (50, 80, 60, 70).
		positions[count][2] = pt[0] + 10;
		positions[count][3] = pt[1] - 10;
		texts[count] = labelText;
		labelAlphas[count] = alfa;
		labelIds[count] = labelId;
		avoidOverlaps(count);
		count++;
	}

	public int getLabelId(int index) {
		return labelIds[index];
	}

	public float getLabelAlfa(int index) {
		return labelAlphas[index];
	}
}
