/*
 * Base for positioned, sized UI elements that keeps x/y and width/height in two-element arrays;
 * each position or size setter stores the values first, then calls the subclass's applyLayout so
 * it sees them.
 */
package svg.svgui;

public abstract class SVGComponent {
	public int[] position = new int[2]; 
	public int[] preferredSize = new int[2];
	public boolean visible=false;
	
	public SVGComponent() {
		
	}
	
	public SVGComponent(int width, int height) {
		preferredSize[0]=width;
		preferredSize[1]=height;
	}
	
	public void setPosition(int x, int y) {
		this.position[0] = x;
		this.position[1] = y;
		applyLayout();
	}
	
	/**
	 * Returns the live array, so writing into it moves the component without triggering
	 * applyLayout.
	 */
	public int[] getPosition() {
		return this.position;
	}
	
	public void setPreferredSize(int w, int h) {
		preferredSize[0] = w;
		preferredSize[1] = h;
		applyLayout();
	}
	
	public abstract void applyLayout();

	public int getWidth() {
		return preferredSize[0];
	}
	
	public int getHeight() {
		return preferredSize[1];
	}

	
	/**
	 * After this, the setters and size getters throw NullPointerException.
	 */
	public void cleanup() {
		position=null;
		preferredSize=null;
	} 

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

}
