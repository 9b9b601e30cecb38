/*
 * Draws a polyline as a highlighted route inside an SVG document. createHighlight builds a group
 * holding a thick stroked path through every point, plus circles at the first and last points.
 * draw later recomputes those positions for the current viewport. Each point maps to screen
 * coordinates by subtracting the viewport location and multiplying by its scale. The created
 * elements are kept in fields, so draw does nothing until createHighlight has run. Inserting the
 * returned group into the document is left to the caller.
 */
package map.svg;

import javax.microedition.m2g.SVGImage;

import maps.visual.PolyLine;
import maps.visual.ViewPort;

import org.w3c.dom.svg.SVGElement;
import org.w3c.dom.svg.SVGPath;
import org.w3c.dom.svg.SVGRGBColor;
import org.w3c.dom.svg.SVGSVGElement;

public class SVGHighLight {

	public PolyLine line = null;

	public ViewPort viewPort = null;

	public SVGElement pathElement = null;

	public SVGElement startCircle = null;

	public SVGElement endCircle = null;

	public SVGRGBColor fillColor = null;

	public SVGRGBColor strokeColor = null;

	public SVGHighLight(PolyLine hLine, ViewPort vp) {
		line = hLine;
		viewPort = vp;
	}

	public SVGElement createHighlight(SVGImage svgImg) {
		// Both colors come from the root svg element; the lighter one fills the circles and
		// strokes the path, and the darker one outlines the circles.
		fillColor = ((SVGSVGElement) svgImg.getDocument().getDocumentElement()).createSVGRGBColor(140, 140, 230);
		strokeColor = ((SVGSVGElement) svgImg.getDocument().getDocumentElement()).createSVGRGBColor(100, 100, 200);
		SVGElement result = (SVGElement)svgImg.getDocument().createElementNS("http://www.w3.org/2000/svg", "g");
		startCircle = (SVGElement)svgImg.getDocument().createElementNS("http://www.w3.org/2000/svg", "circle");
		endCircle = (SVGElement)svgImg.getDocument().createElementNS("http://www.w3.org/2000/svg", "circle");
		startCircle.setFloatTrait("r", 10);
		endCircle.setFloatTrait("r", 10);
		startCircle.setRGBColorTrait("fill", fillColor);
		endCircle.setRGBColorTrait("fill", fillColor);
		startCircle.setRGBColorTrait("stroke", strokeColor);
		endCircle.setRGBColorTrait("stroke", strokeColor);
		startCircle.setFloatTrait("stroke-width", 2);
		endCircle.setFloatTrait("stroke-width", 2);
		// Example: point x 150, viewport x 100 and scale 2 give cx 100.
		startCircle.setFloatTrait("cx", (line.getPointX(0) - viewPort.getLocationX()) * viewPort.getScale());
		startCircle.setFloatTrait("cy", (line.getPointY(0) - viewPort.getLocationY()) * viewPort.getScale());
		endCircle.setFloatTrait("cx",
				(line.getPointX(line.getPointsSize() - 1) - viewPort.getLocationX()) * viewPort.getScale());
		endCircle.setFloatTrait("cy",
				(line.getPointY(line.getPointsSize() - 1) - viewPort.getLocationY()) * viewPort.getScale());
		pathElement = (SVGElement)svgImg.getDocument().createElementNS("http://www.w3.org/2000/svg", "path");
		SVGPath pt = ((SVGSVGElement) svgImg.getDocument().getDocumentElement()).createSVGPath();
		int intCount = line.getPointsSize();
		// The first point starts the path with moveTo, and each later point adds a straight
		// segment with lineTo.
		for (int i = 0; i < intCount; i++) {
			if (i == 0){
				pt.moveTo((line.getPointX(i) - viewPort.getLocationX()) * viewPort.getScale(), 
						(line.getPointY(i) - viewPort.getLocationY()) * viewPort.getScale());
			} else {
				pt.lineTo((line.getPointX(i) - viewPort.getLocationX()) * viewPort.getScale(), 
						(line.getPointY(i) - viewPort.getLocationY()) * viewPort.getScale());
			}
		}
		pathElement.setPathTrait("d", pt);
		pathElement.setFloatTrait("stroke-width", 6);
		pathElement.setRGBColorTrait("stroke", fillColor);
		// A fill of none keeps the open polyline from being filled as a closed shape.
		pathElement.setTrait("fill", "none");
		result.appendChild(pathElement);
		result.appendChild(startCircle);
		result.appendChild(endCircle);
		return result;
	}
	
	public void draw(SVGImage svgImg){
		// Only coordinates are refreshed; the colors, radii and stroke widths set in
		// createHighlight stay unchanged.
		if (pathElement != null) {
			startCircle.setFloatTrait("cx", (line.getPointX(0) - viewPort.getLocationX()) * viewPort.getScale());
			startCircle.setFloatTrait("cy", (line.getPointY(0) - viewPort.getLocationY()) * viewPort.getScale());
			endCircle.setFloatTrait("cx",
					(line.getPointX(line.getPointsSize() - 1) - viewPort.getLocationX()) * viewPort.getScale());
			endCircle.setFloatTrait("cy",
					(line.getPointY(line.getPointsSize() - 1) - viewPort.getLocationY()) * viewPort.getScale());
			// A new path object is built on each call and replaces the d trait, because the
			// viewport location or scale may have changed since the last draw.
			SVGPath pt = ((SVGSVGElement) svgImg.getDocument().getDocumentElement()).createSVGPath();
			int intCount = line.getPointsSize();
			for (int i = 0; i < intCount; i++) {
				if (i == 0){
					pt.moveTo((line.getPointX(i) - viewPort.getLocationX()) * viewPort.getScale(), 
							(line.getPointY(i) - viewPort.getLocationY()) * viewPort.getScale());
				} else {
					pt.lineTo((line.getPointX(i) - viewPort.getLocationX()) * viewPort.getScale(), 
							(line.getPointY(i) - viewPort.getLocationY()) * viewPort.getScale());
				}
			}
			pathElement.setPathTrait("d", pt);
		}
	}
}
