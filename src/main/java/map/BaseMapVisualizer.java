/*
 * Base for map renderers: holds a view rate, a viewport and a map storage, and forwards location
 * reads, absolute sets and relative moves to the viewport. Subclasses supply drawMap to render the
 * map and a user position line onto a Graphics. The constructor dereferences vPort, so it must be
 * non-null.
 */
package map;

import javax.microedition.lcdui.Graphics;

import maps.storage.MapStorager;
import maps.visual.PolyLine;
import maps.visual.ViewPort;

public abstract class BaseMapVisualizer {

	public float viewRate = 1.0f;

	public ViewPort viewPort = null;

	public MapStorager storager = null;

	public BaseMapVisualizer(MapStorager storager, ViewPort vPort, float locationX, float locationY) {
		this.storager = storager;
		this.viewPort = vPort;
		vPort.setLocation(locationX, locationY);
	}

	public abstract void drawMap(Graphics g, PolyLine userPositionLine);

	public void setLocation(float aX, float aY) {
		viewPort.setLocation(aX, aY);
	}

	public void setViewRate(float aRate) {
		viewRate = aRate;
	}

	public float getViewRate() {
		return viewRate;
	}

	public float getLocationX() {
		return viewPort.getLocationX();
	}

	public float getLocationY() {
		return viewPort.getLocationY();
	}

	public void translation(float aX, float aY) {
		viewPort.locationMove(aX, aY);
	}

	public void cleanup() {
	}
}
