/*
 * Lays out and drives a contact details screen held in an SVG document. The constructor fetches
 * its elements by id, then sizes and places the photo, icon bar, text box and menu labels from the
 * container's width and height, and shows the first detail entry. currentIndex, from 0 to 4,
 * selects a row of menuLabels and an entry of detailTexts. next and previous move it, slide the
 * selection rectangle by pageWidth and restart the related animations. cleanup drops the element
 * references and label tables.
 */
package svg.svgui;

import javax.microedition.m2g.SVGImage;

import org.w3c.dom.svg.SVGAnimationElement;
import org.w3c.dom.svg.SVGElement;
import org.w3c.dom.svg.SVGMatrix;

public class SVGContactListDetails extends SVGContainer { 
	public static final int HEADER_HEIGHT=55;
	public static final int FOOTER_HEIGHT=55;
	/**
	 * Index of the shown detail entry; next and previous keep it within 0 to 4, so it always
	 * addresses a valid row of menuLabels and detailTexts.
	 */
	private int currentIndex = 0; 
	
	public final static int PADDING=20;
	public static final int ICON_BAR_HEIGHT = 80;
	public static final int TEXT_BOX_HEIGHT=  120;
	
	private SVGElement imageGroup = null,
				iconGroup = null,
				textBoxGroup = null,
				textBoxRect = null,
				iconRect = null,
				iconRectGroup = null,
				selectionRect = null,
				selectionRectGroup = null,
				selectionRectOuterGroup = null;
	
	private SVGAnimationElement nextAnimation = null, 
							prevAnimation= null;
	private SVGElement 		detailsTextElement = null,
							detailImage = null;
	private SVGElement[] menuTexts = null;
	private SVGElement 		nameText = null;
	
	private SVGAnimationElement menuShowAnimation = null,
							  menuHideAnimation = null;
	
	private SVGAnimationElement scrollAnimation = null;
	
	
	/**
	 * One row per detail entry and one column per menu slot (left, centre, right); a null entry
	 * hides that slot in updateDetails.
	 */
	private String[][] menuLabels = new String[][] {
		{"Call","Edit","Back"},
		{"Call","Edit","Back"},
		{"Mail","Edit","Back"},
		{null,"Edit","Back"},
		{null,"Edit","Back"},
	 };

	private String[] detailTexts = new String[] {
		"+3600000001",
		"+360000002",
		"help@support.example",
		"Home Address",
   	"Company Name, Address"
	};
	
	/**
	 * Height left for the photo after 350 pixels of fixed content, set by computeContentOffset; a
	 * height of 450 gives 100.
	 */
	private int contentOffset=0;
	private float pageWidth = 115;
	/**
	 * Horizontal shift of the selection rectangle. It starts at 0 and changes by pageWidth on each
	 * next or previous, so it stays at currentIndex times pageWidth while pageWidth is unchanged.
	 */
	public float scrollOffset = 0;
	
	public SVGContactListDetails(SVGImage image, CustomSVGAnimator animator, String name, int w, int h) {
		super(image, name, animator, w, h);
		imageGroup = (SVGElement)image.getDocument().getElementById("contactListImageGroup");
		iconGroup = (SVGElement)image.getDocument().getElementById("contactListIconGroup");
		textBoxGroup = (SVGElement)image.getDocument().getElementById("contactListTextBoxGroup");
		textBoxRect = (SVGElement)image.getDocument().getElementById("contactListTextBoxRect");
		iconRect = (SVGElement)image.getDocument().getElementById("contactListIconRect");
		selectionRectGroup = (SVGElement)image.getDocument().getElementById("detailsIconSelectionRectGroup");
		selectionRectOuterGroup = (SVGElement)image.getDocument().getElementById("detailsIconSelectionRectOuterGroup");
		nextAnimation = (SVGAnimationElement)image.getDocument().getElementById("detailsIconNext");
		prevAnimation = (SVGAnimationElement)image.getDocument().getElementById("detailsIconPrev");
		detailsTextElement= (SVGElement)image.getDocument().getElementById("contactListDetailsText");
		detailImage = (SVGElement)image.getDocument().getElementById("detailImage");
		nameText = (SVGElement)image.getDocument().getElementById("contactNameText");
		menuTexts=new SVGElement[3];
		menuTexts[0]= (SVGElement)image.getDocument().getElementById("contactListDetailsLeftMenuText");
		menuTexts[1]= (SVGElement)image.getDocument().getElementById("contactListDetailsCenterMenuText");
		menuTexts[2]= (SVGElement)image.getDocument().getElementById("contactListDetailsRightMenuText");
		iconRectGroup=(SVGElement)image.getDocument().getElementById("iconRectGroup");
		menuShowAnimation = (SVGAnimationElement)image.getDocument().getElementById("contactListDetailsMenuGroupToVisibleAnim");
		menuHideAnimation = (SVGAnimationElement)image.getDocument().getElementById("contactListDetailsMenuGroupToHiddenAnim");
		scrollAnimation = (SVGAnimationElement)image.getDocument().getElementById("scrollTextAnim");
		
		
		// computeContentOffset must run first, because the image, icon bar and text box layouts
		// read contentOffset.
		computeContentOffset();
		layoutDetailImage();
		layoutIconBar();
		layoutContactIcons();
		layoutTextBox();
		drawDividers();
		layoutMenuText();
		
		updateDetails();
	}
	
	private void layoutContactIcons() {
		// With a width of 240, pageWidth is 48 and the five icons get tx values of 24, 72, 120,
		// 168 and 216, the centres of the five slots, before the 42 offset.
		pageWidth = getWidth()/5.0f;
		
		float step = 0, tx = 0;
		step=tx=getWidth()/10.0f;
		for (int i=1; i<6; i++) {
			SVGElement icon = (SVGElement)image.getDocument().getElementById("contactIcon_"+i);
			SVGMatrix mx = icon.getMatrixTrait("transform");
			// Multiplying by its own inverse resets the transform to identity, so the translation
			// and 0.6 scale below replace any transform set in the document instead of adding to
			// it.
			mx.mMultiply(mx.inverse());
			mx.mTranslate(tx-42, 0);
			mx.mScale(0.6f);
			icon.setMatrixTrait("transform", mx);
			tx+=2*step;
		}
	}

	private void drawDividers() {
		// Integer division, so a width of 242 still gives a step of 48 and dividers at x 0, 48,
		// 96, 144 and 192.
		int step = getWidth()/5;
		
		for (int i = 0; i<5; i++) {
			SVGElement line = (SVGElement) image.getDocument().createElementNS("http://www.w3.org/2000/svg","line");
			
			line.setFloatTrait("x1", i*step);
			line.setFloatTrait("x2", i*step);
			line.setFloatTrait("y1", 0); 
			line.setFloatTrait("y2", ICON_BAR_HEIGHT);
			line.setRGBColorTrait("stroke", root.createSVGRGBColor(0, 0, 0));
			line.setFloatTrait("stroke-width", 2);
			
			iconRectGroup.appendChild(line);
		}
		
		SVGElement top = (SVGElement) image.getDocument().createElementNS("http://www.w3.org/2000/svg","line");
		
		top.setFloatTrait("x1", 0);
		top.setFloatTrait("x2", getWidth());
		top.setFloatTrait("y1", 0); 
		top.setFloatTrait("y2", 0);
		top.setRGBColorTrait("stroke", root.createSVGRGBColor(0, 0, 0));
		top.setFloatTrait("stroke-width", 2);
		
		iconRectGroup.appendChild(top);
		
		SVGElement bottom = (SVGElement) image.getDocument().createElementNS("http://www.w3.org/2000/svg","line");
		
		bottom.setFloatTrait("x1", 0);
		bottom.setFloatTrait("x2", getWidth());
		bottom.setFloatTrait("y1", ICON_BAR_HEIGHT); 
		bottom.setFloatTrait("y2", ICON_BAR_HEIGHT);
		bottom.setFloatTrait("stroke-width", 2);
		bottom.setRGBColorTrait("stroke", root.createSVGRGBColor(0, 0, 0));
		
		iconRectGroup.appendChild(bottom);
		
	}

	public final void layoutMenuText() {
		SVGMatrix mxLeft = root.createSVGMatrixComponents(1, 0, 0, 1, 10, 42);
		menuTexts[0].setMatrixTrait("transform", mxLeft);
		// All three labels sit 12 pixels above the bottom edge, since HEADER_HEIGHT is 55 and 43
		// is added back: a height of 450 gives y 438.
		SVGMatrix mxLeftBottom = root.createSVGMatrixComponents(1, 0, 0, 1, 15, getHeight()-HEADER_HEIGHT+43);
		menuTexts[0].setMatrixTrait("transform", mxLeftBottom);
		SVGMatrix mxCenter = root.createSVGMatrixComponents(1, 0, 0, 1, getWidth()/2, getHeight()-HEADER_HEIGHT+43);
		menuTexts[1].setMatrixTrait("transform", mxCenter);
		SVGMatrix mxRight = root.createSVGMatrixComponents(1, 0, 0, 1, getWidth()-15, getHeight()-HEADER_HEIGHT+43);
		menuTexts[2].setMatrixTrait("transform", mxRight);
	}

	private void layoutDetailImage() {
		SVGMatrix mx =root.createSVGMatrixComponents(1, 0, 0, 1, 0, 0);
		// The photo is drawn at 200 by 200 units, scaled to contentOffset and centred horizontally
		// at y 75. With a width of 240 and contentOffset 100, scale is 0.5 and the group moves to
		// (70, 75).
		float scale = contentOffset/200.0f;
		float x = (getWidth()-contentOffset)/2.0f;
		float y = 75.0f;
		
		mx.mScale(scale);
		detailImage.setMatrixTrait("transform", mx);
		mx =root.createSVGMatrixComponents(1, 0, 0, 1, 0, 0);
		mx.mTranslate(x, y);
		imageGroup.setMatrixTrait("transform", mx);
		
		// A stroked, unfilled frame the size of the scaled photo; each call appends another one.
		SVGElement square = (SVGElement) image.getDocument().createElementNS("http://www.w3.org/2000/svg","rect");
		square.setFloatTrait("x", 0);
		square.setFloatTrait("y", 0);
		square.setFloatTrait("width", 200*scale);
		square.setFloatTrait("height", 200*scale);
		square.setRGBColorTrait("stroke", root.createSVGRGBColor(0, 0, 0));
		square.setFloatTrait("stroke-width", 2);
		square.setTrait("fill", "none");
		imageGroup.appendChild(square);
		
	}
	
	public void setContactName(String name) {
		nameText.setTrait("#text", name);
	}
	
	public final void updateDetails() {
		// Sets the detail line and each of the three menu labels for currentIndex. A slot whose
		// label is null is hidden with display none rather than keeping its old text.
		detailsTextElement.setTrait("#text", detailTexts[currentIndex]);
		for (int i = 0; i<3 ; i++) {
			if (menuLabels[currentIndex][i]!=null) {
				menuTexts[i].setTrait("#text", menuLabels[currentIndex][i]);
				menuTexts[i].setTrait("display", "inline");
			} else
				menuTexts[i].setTrait("display", "none");
		}
			
	}
	
	public void setVisible(boolean v) {
		// The container's show or hide runs through the animator, while the menu group animation
		// starts here straight away.
		super.setVisible(v);
		if (v) {
			menuShowAnimation.beginElementAt(0);
		} else {
			menuHideAnimation.beginElementAt(0);
		}
	}
	
	public void next() {
		if (currentIndex<4) {
			++currentIndex;
			
			// The text scroll animation starts 1.5 seconds after the current document time, while
			// the icon animation below starts at once.
			scrollAnimation.beginElementAt(1.5f);
			// position the selection box
      		SVGMatrix mx = root.createSVGMatrixComponents(1, 0, 0, 1, 0,0);
      		scrollOffset+=pageWidth;
      		mx.mTranslate(scrollOffset,  0);
      		selectionRectOuterGroup.setMatrixTrait("transform", mx);
      		
      		nextAnimation.beginElementAt(0);
      		
      		updateDetails();
		}
	}
	
	public void previous() {
		if (currentIndex>0) {
			--currentIndex;
			
			scrollAnimation.beginElementAt(1.5f);
			
			// position the selection box
      		SVGMatrix mx = root.createSVGMatrixComponents(1, 0, 0, 1, 0,0);
      		scrollOffset-=pageWidth;
      		mx.mTranslate(scrollOffset, 0);
      		selectionRectOuterGroup.setMatrixTrait("transform", mx);
      		
      		prevAnimation.beginElementAt(0);
      	
      		updateDetails();
		}
	}
	
	public final void layoutTextBox() {
		// The text box sits directly below the 80-pixel icon bar: with contentOffset 100 the bar
		// starts at y 195 and the box at 275, ending at 395.
		float ty = 95 + contentOffset + ICON_BAR_HEIGHT;
		
		SVGMatrix mx =root.createSVGMatrixComponents(1, 0, 0, 1, 0, ty);
		textBoxGroup.setMatrixTrait("transform", mx);
		
		// textbox
		textBoxRect.setFloatTrait("width", getWidth());
		textBoxRect.setFloatTrait("height", TEXT_BOX_HEIGHT);
	}

	public final void layoutIconBar() {
		int spacing = getWidth()/5;
		
		float ty = 95 + contentOffset;
		SVGMatrix mx =root.createSVGMatrixComponents(1, 0, 0, 1, 0, ty);
		iconGroup.setMatrixTrait("transform", mx);
		
		// rect
		iconRect.setFloatTrait("width", getWidth());
		iconRect.setFloatTrait("height", ICON_BAR_HEIGHT);
     
		// create the selection rect
		selectionRect = (SVGElement) image.getDocument().createElementNS("http://www.w3.org/2000/svg","rect");
		selectionRect.setRGBColorTrait("fill", root.createSVGRGBColor(0,0,0));
		selectionRect.setFloatTrait("width", spacing);
		selectionRect.setFloatTrait("height", ICON_BAR_HEIGHT);
		selectionRectGroup.appendChild(selectionRect);
	
	}

	
	public final void computeContentOffset() { 
		contentOffset=getHeight()-350;
	}
	
	public void cleanup() {
		// After this runs, next, previous, updateDetails and the layout methods would dereference
		// null fields.
		super.cleanup();
		menuHideAnimation=null; 
		menuShowAnimation=null;
		detailsTextElement = null;

		iconRect = null;
		textBoxRect = null;
		
		nameText = null;
		detailImage = null;
		
		nextAnimation = prevAnimation = null;
		selectionRect = selectionRectGroup = selectionRectOuterGroup = null;
		
		iconGroup = imageGroup = null;
		
		menuLabels = null;
		for (int i=0; i<menuTexts.length; i++)
			menuTexts[i]=null;
		menuTexts = null;
		
		scrollAnimation = null;
	
		detailTexts = null;
		textBoxGroup = null;
	}
}
