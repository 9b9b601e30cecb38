/*
 * Represents one map feature as a shape of points held in two parallel coordinate arrays, with a
 * type code, an optional label and label angle, and an id. The constructors copy the caller's
 * arrays. Subclasses supply draw, which renders the shape through a ViewPort in a given color.
 */
package maps.visual;

import javax.microedition.lcdui.Graphics;

public abstract class SpatialEntity {
	/**
	 * Stays -1 until setId is called.
	 */
	public int id = -1;
	
	public static final int STREET_OBJECT = 1;

	public static final int NORMAL = 3;
	
	public static final int SIMPLE_ROAD =  3;
	public static final int MEDIUM_ROAD =  4;
	public static final int MAJOR_ROAD =  5;

	public static final int RAIL_ROAD =  8;
	
	public static final int LAKE =  16;
	public static final int PARK =  17;
	public static final int PARK2 =  18;
	public static final int BUILD =  19;
	public static final int SPORT =  20;
	
	public static final int POLYGON =  2;
	
	public static final int HIGHLIGHT_ROUTE = 0xff;
	
	public int entityType = 0;
	
	public float[] xCoords = null;
	public float[] yCoords = null;
	
	public String label = null;
	
	/**
	 * Static, so every entity shares this one array, and getLabelLayout hands it out directly; a
	 * change made through any entity is seen by all.
	 */
	public static int[] labelLayout = {Integer.MAX_VALUE, Integer.MAX_VALUE};
	
	public float labelAngle = 0;
	
	public SpatialEntity(float[] xCoords, float[] yCoords, int entityType) {
		this(xCoords, yCoords, entityType, null);
	}
	
	public SpatialEntity(float[] xCoords, float[] yCoords, int entityType, String label) {
		// Rejects mismatched input before anything is stored, e.g. three x values with two y
		// values throws.
		if (xCoords.length != yCoords.length) throw new IllegalStateException("Illegal dimension!");
		// Copies into fresh arrays, so later edits to the caller's arrays do not move this entity.
		this.xCoords = new float[xCoords.length];
		this.yCoords = new float[yCoords.length];
		
		System.arraycopy(xCoords, 0, this.xCoords, 0, xCoords.length);
		System.arraycopy(yCoords, 0, this.yCoords, 0, yCoords.length);
	
		this.entityType = entityType;
		this.label = label;
	}
	
	public abstract void draw(Graphics g, ViewPort viewPort, int color);
	
	public int getType() {
		return entityType;
	}
 	
	public int[] getLabelLayout() {
		return labelLayout;
	}
	
	public int getPointsSize() {
		// The constructor forces equal lengths, so this equals either length, e.g. 4 and 4 give 4
		// points.
		return (xCoords.length + yCoords.length) / 2;
	}
	
	public float getPointX(int index) {
		return xCoords[index];
	}
	
	public float getPointY(int index) {
		return yCoords[index];
	}
	
	public String getLabel() {
		return label;
	}
	
	public void setId(int id) {
		this.id = id;
	}
	
	public int getId() {
		return id;
	}
	
	public float getLabelAngle() {
		return labelAngle;
	}
	
	public void setLabelAngle(float labelAngle) {
		this.labelAngle = labelAngle;
	}
}
