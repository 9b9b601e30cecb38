/*
 * Wraps one named element of an SVG document as an icon that can be placed, scaled and animated.
 * initComponent looks up the icon and its optional animations by the name plus the suffixes
 * AnimIn, AnimOut and Animate. It, or setIcon, must run before applyLayout, setScale or
 * setSelected, because those write the icon's transform. setVisible and animate start the matching
 * animation at once, and do nothing when that element is absent.
 */
package svg.svgui;

import javax.microedition.m2g.SVGImage;

import org.w3c.dom.svg.SVGAnimationElement;
import org.w3c.dom.svg.SVGElement;
import org.w3c.dom.svg.SVGMatrix;
import org.w3c.dom.svg.SVGSVGElement;

/**
 * This class is used to deal with icons that get animated on interaction.
 */
public class SVGAnimatedIcon extends SVGItem {
	private String iconName = null;
	private SVGElement icon = null;
	private SVGAnimationElement animateInElement = null;
	private SVGAnimationElement animateOutElement = null;
	private SVGSVGElement root = null;
	private SVGAnimationElement animateElement = null;
	private boolean selected = false;
	private float scale = 1.0F;
	
	public SVGAnimatedIcon(SVGImage image, SVGSVGElement root, String name) {
		this.iconName = name;
		this.root = root;
	}
	
	public void setIcon(SVGElement icon) {
		this.icon = icon;
	}
	
	public String getIconName() {
		return this.iconName;
	}
	
	public SVGElement getIcon() {
		return this.icon;
	}

	/**
	 * getElementById returns null for an id that is not in the document, so a missing icon id
	 * leaves icon null; missing animation ids are tolerated by the null checks in setVisible and
	 * animate.
	 */
	public void initComponent(SVGImage image) {
		icon = (SVGElement)image.getDocument().getElementById(iconName);
		animateInElement = (SVGAnimationElement)image.getDocument().getElementById(iconName + "AnimIn");
		animateOutElement= (SVGAnimationElement)image.getDocument().getElementById(iconName + "AnimOut");
		animateElement= (SVGAnimationElement)image.getDocument().getElementById(iconName + "Animate");
	}
	
	public final void applyLayout() {
		SVGMatrix mx = root.createSVGMatrixComponents(scale, 0, 0, scale, position[0], position[1]);
		icon.setMatrixTrait("transform", mx);
	}
	
	public void click() {
		
	}
	
	public void setVisible(boolean v) {
		if (v) {
			if (animateInElement!=null)
				animateInElement.beginElementAt(0);
		} else {
			if (animateOutElement!=null)
				animateOutElement.beginElementAt(0);
		}
	}

	public void animate() {
		if (animateElement!=null)
			animateElement.beginElementAt(0);			
	}
	
	public void setScale(float s) {
		this.scale=s;
		applyLayout();
	}
	
	public void setSelected(boolean s) {
		if (s) {
			selected=true;			
		} else {
			selected=false;
		}
		applyLayout();
	}
}
