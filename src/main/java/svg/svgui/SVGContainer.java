/*
 * Base for a screen made of one SVG group. The constructor finds the group, the document root, and
 * optional show and hide animations named by the group id plus SetVisible or SetHidden. setVisible
 * runs each state change through the shared animator. cleanup empties and drops the child list and
 * nulls every reference, so the container cannot be reused afterwards.
 */
package svg.svgui;

import java.util.Vector;

import javax.microedition.m2g.SVGImage;

import org.w3c.dom.svg.SVGAnimationElement;
import org.w3c.dom.svg.SVGElement;
import org.w3c.dom.svg.SVGSVGElement;

/**
 * Defines a container (i.e. a group) to hold SVG elements.
 */
public abstract class SVGContainer extends SVGComponent {
	public SVGImage image = null;
	public Vector children = new Vector();
	public CustomSVGAnimator animator = null;
	public SVGSVGElement root = null;
	public SVGElement group = null;
	public SVGAnimationElement showAnimation = null, hideAnimation=null;
	
	
	public SVGContainer(SVGImage image, String group, CustomSVGAnimator animator, int w, int h) {
		super(w,h);
		this.image=image;
		this.animator=animator;
		this.group = (SVGElement)image.getDocument().getElementById(group);
		this.root = (SVGSVGElement)image.getDocument().getDocumentElement();
		showAnimation = (SVGAnimationElement)image.getDocument().getElementById(group + "SetVisible");
		hideAnimation = (SVGAnimationElement)image.getDocument().getElementById(group + "SetHidden");
	}
	
	public void setVisible(final boolean setVisible) {
		final boolean visib = setVisible;
		// The change acts only when the target differs from the current state, so repeated calls
		// with the same value start no animation. Showing begins its animation 0.7 seconds later;
		// hiding begins at once.
		animator.invokeLater(new Runnable() {
			private final boolean targetVisible = visib;
			
			public void run() {
				final boolean wasVisible = isVisible();
				if (targetVisible && !wasVisible) {
					if (showAnimation!=null)
						showAnimation.beginElementAt(0.7f);
					visible=true;
				} else if (!targetVisible && wasVisible){ 
					if (hideAnimation!=null)
						hideAnimation.beginElementAt(0);
					
					visible=false;
				}
			}
		});
	}
	
	public void applyLayout() {
		
	}

	public void append(SVGItem item) {
		children.addElement(item);
	}
	
	public void cleanup() {
		super.cleanup();
		animator=null;
		children.removeAllElements();
		children = null;
		group=null;
		image=null;
		hideAnimation=null;
		showAnimation=null;
		root=null;
	}
}
