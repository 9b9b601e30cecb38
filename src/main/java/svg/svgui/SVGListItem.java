/*
 * Represents one list row as an SVG g element holding a rounded rect frame and a text label; build
 * creates them, and getSvgElements hands the group to the owner to attach. applyLayout resizes the
 * frame to preferredSize less a margin, writes the text and derives the font size from the height.
 * A row marked inactive also translates its own group to position, while active rows rely on an
 * enclosing group. setVisible toggles the display trait, so hidden rows drop out of rendering.
 */
package svg.svgui;

import javax.microedition.m2g.SVGImage;

import org.w3c.dom.svg.SVGElement;
import org.w3c.dom.svg.SVGMatrix;
import org.w3c.dom.svg.SVGRGBColor;
import org.w3c.dom.svg.SVGSVGElement;

public class SVGListItem extends SVGItem 
{

	private SVGElement group = null;
	private SVGElement frame = null;
	private SVGElement label = null;
	private String text = "";
	private SVGRGBColor fillColor = null;
	private SVGRGBColor strokeColor = null;
	private int[] frameColor = null;
	private String displayTraitName = "display";
	private String displayValue = "inline";
	public boolean inactive = false;

	/**
	 * height sets the preferred height that build uses for the label baseline, and framecolor
	 * gives the three RGB components of the frame stroke; the width starts at 40 until the owner
	 * sets it.
	 */
	public SVGListItem(String text, int height, int[] framecolor) 
	{
		this.text = text;
		this.frameColor = framecolor;
		this.preferredSize[1] = height;
		this.preferredSize[0] = 40;
	}

	/**
	 * Must run before any other method, since layout and setVisible dereference the elements it
	 * creates. The label baseline is fixed here at height-28, e.g. 22 for height 50, and layout
	 * does not recompute it.
	 */
	public final void build(SVGImage image) 
	{
		
		this.strokeColor = ((SVGSVGElement) image.getDocument().getDocumentElement()).createSVGRGBColor(frameColor[0], frameColor[1], frameColor[2]);
		this.label = (SVGElement) image.getDocument().createElementNS("http://www.w3.org/2000/svg", "text");
		label.setFloatTrait("y",this.preferredSize[1]-28);
		label.setFloatTrait("x",20);
		label.setTrait("#text","a");
		this.group = (SVGElement) image.getDocument().createElementNS("http://www.w3.org/2000/svg", "g");
		this.frame = (SVGElement) image.getDocument().createElementNS("http://www.w3.org/2000/svg", "rect");
		this.frame.setFloatTrait("x", 2);
		this.frame.setFloatTrait("y", 2);
		this.frame.setFloatTrait("width", 20f);
		this.frame.setFloatTrait("height", 20f);
		this.frame.setFloatTrait("rx", 8f);
		this.frame.setFloatTrait("ry", 8f);
		this.frame.setRGBColorTrait("stroke",strokeColor);
		this.frame.setFloatTrait("stroke-width", 2.0f);
		this.group.appendChild(frame);
		this.group.appendChild(label);
		this.fillColor = ((SVGSVGElement) image.getDocument().getDocumentElement()).createSVGRGBColor(0, 0, 0);
		this.group.setTrait(this.displayTraitName, this.displayValue);

		applyLayout();
	}

	public SVGElement[] getSvgElements()
	{
		return new SVGElement[] {group};
	}

	private void layout(SVGElement e)
	{
		frame.setFloatTrait("x", 2f);
		frame.setFloatTrait("y", 2f);
		frame.setFloatTrait("width", preferredSize[0]-4);
		frame.setFloatTrait("height", preferredSize[1]-4);
		
		if(inactive)
		{
			SVGMatrix matrix = this.group.getMatrixTrait("transform");
			matrix.mMultiply(matrix.inverse());
			matrix.mTranslate(position[0], position[1]);
			this.group.setMatrixTrait("transform", matrix);
		}
		
		e.setRGBColorTrait("fill",fillColor);
		e.setTrait("#text",text);
		
		// Font size tracks the current preferred height, e.g. 30 for height 50.
		e.setFloatTrait("font-size", preferredSize[1]-20);
		
	}

	public final void applyLayout() 
	{
		layout(label);
	}

	public void setSelected(boolean selected)
	{
		applyLayout();
	}

	public void setVisible(boolean b) 
	{
		this.visible = b;		
		this.group.setTrait("display", b?"inline":"none");
	}

	public void setText(String text) 
	{
		this.text = text;
		this.applyLayout();
	}
}
