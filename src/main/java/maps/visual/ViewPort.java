/*
 * Describes the visible map window as a corner point plus a size, a separate location offset from
 * the zero axis, and a scale factor.
 */
package maps.visual;

public class ViewPort {
	public float scale = 1.0f;

	private float[] viewPoint = new float[2];
	private float[] viewSize = new float[2];

	// Offset from zero axis
	private float[] location = new float[2];
	
	public ViewPort(float x1, float y1, float x2, float y2) {
		setView(x1, y1, x2, y2);
		setLocation(0, 0);
	}
	
	public void setLocation(float x, float y) {
		location[0] = x;
		location[1] = y;
	}
	
	public float getScale() {
		return scale;
	}
	
	public float getLocationX() {
		return location[0];
	}
	
	public float getLocationY() {
		return location[1];
	}
	
	/**
	 * Adds to the current offset, whereas setLocation replaces it.
	 */
	public void locationMove(float dx, float dy) {
		location[0] += dx;
		location[1] += dy;
	}
	
	public void setView(float x1, float y1, float x2, float y2) {
		viewPoint[0] = x1;
		viewPoint[1] = y1;
		
		// Stores width and height rather than the second corner, e.g. (10, 20, 110, 70) gives 100
		// by 50; corners given in reverse order give negative sizes.
		viewSize[0] = x2 - x1;
		viewSize[1] = y2 - y1;
	}
	
	public float getViewPointX() {
		return viewPoint[0];
	}
	
	public float getViewPointY() {
		return viewPoint[1];
	}

	public float getVertical() {
		return viewSize[1];
	}	

	public float getHorizontalSize() {
		return viewSize[0];
	}
	
	public void setScale(float scale) {
		this.scale = scale;
	}
}
