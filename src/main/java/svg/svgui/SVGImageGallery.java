/*
 * Builds and drives a 21-slot SVG image gallery inside an already loaded SVG document. The
 * constructor looks up the gallery's elements by id, rotates the container group when the screen
 * is wider than tall, and then calls applyLayout. applyLayout computes the image and thumbnail
 * geometry, adds frame and thumbnail paths, and places the header, footer and menus. next and
 * previous move currentIndex by one slot, start the scale animations on the outgoing and incoming
 * images, refresh the header text, and shift the thumbnail strip by 130.2 through the animator.
 * The anonymous runnables reach private state through the static accessors at the end.
 */
package svg.svgui;

import javax.microedition.m2g.SVGImage;

import org.w3c.dom.DOMException;
import org.w3c.dom.svg.SVGAnimationElement;
import org.w3c.dom.svg.SVGElement;
import org.w3c.dom.svg.SVGMatrix;
import org.w3c.dom.svg.SVGPath;
import org.w3c.dom.svg.SVGRGBColor;

/**
 * SVGImageGallery driven by a CustomSVGAnimator
 */
public class SVGImageGallery extends SVGContainer {

	/**
	 * Both bars are 55 tall; HEADER_HEIGHT is also used to place the footer and the bottom menus,
	 * at getHeight() - 55.
	 */
	public final int HEADER_HEIGHT = 55, FOOTER_HEIGHT = 55;

	/**
	 * Per-slot element arrays, each sized 21 by the constructor and indexed by slot number,
	 * matching ids such as "use_image_" + i; buildThumbnailStrip replaces every thumbRects entry
	 * with a newly created path.
	 */
	private SVGElement
	          imageUses[] = null,
	          thumbUses[] = null,
	          thumbImages[] = null,
	          thumbRects[] = null,
	          imageGroups[] = null,
	          imageScaleGroups[] = null;

	/**
	 * Per-slot animations: next and previous start the scale-down on the outgoing slot and the
	 * scale-up on the incoming one.
	 */
	private SVGAnimationElement scaleUpAnims[] = null;
	private SVGAnimationElement scaleDownAnims[] = null;
	private SVGAnimationElement nextAnim = null;
	private SVGAnimationElement prevAnim = null;

	private SVGElement thumbGroup = null;
	private SVGElement thumbOuterGroup = null;

	private SVGElement imageGroup = null;
	private SVGElement picThumbnailRect = null;
	private SVGElement header = null;
	private SVGElement footer = null;

	/**
	 * Half of the screen dimension that the thumbnail column's local y axis runs along;
	 * applyLayout sets it before buildThumbnailStrip reads it.
	 */
	private int midpoint = 0;
	/**
	 * Selected slot, starting at 10; next stops at 20 and previous stops at 3, and
	 * updateHeaderText has text only for 10 to 14.
	 */
	private int currentIndex = 10;

	/**
	 * Each bounds array holds x, y, width, height; imageBounds is narrowed in applyLayout to the
	 * fitted image, and drawFrame copies it into frameBounds.
	 */
	private int imageBounds[] = null;
	private int frameBounds[] = null;
	private int thumbnailBounds[] = null;

	private SVGElement leftMenuOffset = null;
	private SVGElement centerMenuOffset = null;
	private SVGElement rightMenuOffset = null;
	private SVGAnimationElement menuToHiddenAnim = null;
	private SVGAnimationElement menuToVisibleAnim = null;
	private SVGAnimationElement headerToHiddenAnim = null;
	private SVGAnimationElement headerToVisibleAnim = null;
	private SVGElement leftHeaderText = null;
	private SVGElement centerHeaderText = null;
	private SVGElement rightHeaderText = null;

	private float leftMenuPosition[] = null;
	private float centerMenuPosition[] = null;
	private float rightMenuPosition[] = null;
	private float imageSize[] = null;
	private boolean rotated = false;
	/**
	 * Vertical translation of thumbOuterGroup, set in buildThumbnailStrip and then moved by 130.2
	 * per step in next and previous.
	 */
	private float scrollOffset = 00f;

	public SVGImageGallery(SVGImage image, CustomSVGAnimator animator, String id, int width, int height) {
		super(image, id, animator, width, height);

		// In landscape the whole group is rotated so the layout code can keep working in portrait
		// terms; the rotated flag switches the formulas in applyLayout and computeImageBounds.
		if (getWidth() > getHeight()) {

			//----- rotate images
			SVGMatrix matrix = this.root.createSVGMatrixComponents(1, 0, 0, 1, 0, 0);
			matrix.mRotate(-90);
			// mTranslate post-multiplies, so the shift is applied before the rotation: a local
			// point (x, y) lands at (y, getHeight() - 55 - x). With height 240, local (0, 50)
			// appears at (50, 185).
			matrix.mTranslate(-getHeight() + HEADER_HEIGHT, 0);

			group.setMatrixTrait("transform", matrix);
			rotated = true;
		}

		footer = (SVGElement) (image.getDocument().getElementById("galleryFooter"));
		header = (SVGElement) (image.getDocument().getElementById("galleryHeader"));

		// All eight per-slot arrays get 21 entries; positionThumbnails hard-codes the same count.
		imageUses = new SVGElement[21];
		imageGroups = new SVGElement[21];
		thumbUses = new SVGElement[21];
		thumbImages = new SVGElement[21];
		thumbRects = new SVGElement[21];
		scaleUpAnims = new SVGAnimationElement[21];
		scaleDownAnims = new SVGAnimationElement[21];
		imageScaleGroups = new SVGElement[21];

		thumbGroup = (SVGElement) (image.getDocument().getElementById("thumb_group"));
		thumbOuterGroup = (SVGElement) (image.getDocument().getElementById("thumb_outer_group"));

		leftHeaderText = (SVGElement) (image.getDocument().getElementById("galleryLeftHeaderText"));
		centerHeaderText = (SVGElement) (image.getDocument().getElementById("galleryCenterHeaderText"));
		rightHeaderText = (SVGElement) (image.getDocument().getElementById("galleryRightHeaderText"));

		menuToVisibleAnim = (SVGAnimationElement) (image.getDocument().getElementById("galleryMenuToVisibleAnim"));
		menuToHiddenAnim = (SVGAnimationElement) (image.getDocument().getElementById("galleryMenuToHiddenAnim"));
		headerToHiddenAnim = (SVGAnimationElement) (image.getDocument().getElementById("galleryHeaderToHiddenAnim"));
		headerToVisibleAnim = (SVGAnimationElement) (image.getDocument().getElementById("galleryHeaderToVisibleAnim"));
		nextAnim = (SVGAnimationElement) (image.getDocument().getElementById("next"));
		prevAnim = (SVGAnimationElement) (image.getDocument().getElementById("prev"));

		leftMenuOffset = (SVGElement) (image.getDocument().getElementById("galleryLeftMenuOffset"));
		centerMenuOffset = (SVGElement) (image.getDocument().getElementById("galleryCenterMenuOffset"));
		rightMenuOffset = (SVGElement) (image.getDocument().getElementById("galleryRightMenuOffset"));

		// getElementById gives null for a missing id. updateImageScales checks imageScaleGroups
		// and imageUses for null, but next, previous and positionThumbnails dereference their
		// entries directly, so the document needs those ids for every slot they reach.
		for (int i = 0; i < imageUses.length; ++i) {
			imageUses[i] = (SVGElement) (image.getDocument().getElementById("use_image_" + i));
			imageGroups[i] = (SVGElement) (image.getDocument().getElementById("use_image_group_" + i));
			imageScaleGroups[i] = (SVGElement) (image.getDocument().getElementById("use_image_scalegroup_" + i));
			thumbUses[i] = (SVGElement) (image.getDocument().getElementById("use_thumb_" + i));
			thumbImages[i] = (SVGElement) (image.getDocument().getElementById("use_thumb_img_" + i));
			thumbRects[i] = (SVGElement) (image.getDocument().getElementById("use_thumb_rect_" + i));
			scaleUpAnims[i] = (SVGAnimationElement) (image.getDocument().getElementById("image_" + i + "_ScaleUp"));
			scaleDownAnims[i] = (SVGAnimationElement) (image.getDocument().getElementById("image_" + i + "_ScaleDown"));
		}
		// Layout runs last because it dereferences every element looked up above.
		applyLayout();
	}

	/**
	 * The menu offsets sit in the bottom bar: left at x 18.6, centre at half the width, right at
	 * width - 50.6. For a 240x320 screen they land at (18.6, 275), (120, 308) and (189.4, 275);
	 * getWidth() / 2 is integer division, so odd widths are truncated.
	 */
	private void layoutMenus() {
		leftMenuPosition = new float[2];
		leftMenuPosition[0] = 18.6f;
		leftMenuPosition[1] = getHeight() - HEADER_HEIGHT + 10;
		centerMenuPosition = new float[2];
		centerMenuPosition[0] = getWidth() / 2;
		centerMenuPosition[1] = getHeight() - HEADER_HEIGHT + 43;
		rightMenuPosition = new float[2];
		rightMenuPosition[0] = getWidth() - 18.6f - 32.0f;
		rightMenuPosition[1] = getHeight() - HEADER_HEIGHT + 10;

		SVGMatrix matrix = root.createSVGMatrixComponents(1, 0, 0, 1, leftMenuPosition[0], leftMenuPosition[1]);
		leftMenuOffset.setMatrixTrait("transform", matrix);

		SVGMatrix matrix1 = root.createSVGMatrixComponents(1, 0, 0, 1, centerMenuPosition[0], centerMenuPosition[1]);
		centerMenuOffset.setMatrixTrait("transform", matrix1);

		SVGMatrix matrix2 = root.createSVGMatrixComponents(1, 0, 0, 1, rightMenuPosition[0], rightMenuPosition[1]);
		rightMenuOffset.setMatrixTrait("transform", matrix2);
	}

	/**
	 * positionThumbnails puts slot i at y = i * 130.2, so this scrollOffset brings the current
	 * slot's thumbnail to midpoint - 46.5. With midpoint 160 and index 10, the offset is 160 -
	 * 46.5 - 1302 = -1188.5.
	 */
	private void buildThumbnailStrip(int width) throws DOMException {
		int HEIGHT = 130;
		int WIDTH = 106;

		float index = currentIndex;
		float top = (float) midpoint - 46.5f - 18.6f;
		scrollOffset = (float) midpoint - 46.5f - index * 130.2f;

		thumbnailBounds = new int[4];
		thumbnailBounds[0] = 0;
		thumbnailBounds[1] = (int) top;
		thumbnailBounds[2] = WIDTH;
		thumbnailBounds[3] = HEIGHT;

		picThumbnailRect = (SVGElement) (image.getDocument().getElementById("pic_thumbnail_rect"));

		// draw the thumbnail background rect
		SVGPath path1 = root.createSVGPath();
		path1.moveTo(thumbnailBounds[0], thumbnailBounds[1]);
		path1.lineTo(thumbnailBounds[0] + thumbnailBounds[2], thumbnailBounds[1]);
		path1.lineTo(thumbnailBounds[0] + thumbnailBounds[2], thumbnailBounds[1] + thumbnailBounds[3]);
		path1.lineTo(thumbnailBounds[0], thumbnailBounds[1] + thumbnailBounds[3]);
		path1.close();

		// add border
		float xIndentF = 18.6f;
		float yIndentF = 18.6f;
		int xIndent = 2;
		int yIndent = 2;

		// The inner subpath is inset 20.6 on the left and top and 22.6 on the right and bottom. It
		// is traced in the opposite direction to the outer one, so under the default nonzero fill
		// rule it is left unfilled and the shape becomes a frame.
		path1.moveTo(thumbnailBounds[0] + xIndentF + xIndent, thumbnailBounds[1] + yIndentF + yIndent);
		path1.lineTo(thumbnailBounds[0] + xIndentF + xIndent,
				thumbnailBounds[1] + thumbnailBounds[3] - yIndentF - yIndent * 2);
		path1.lineTo(thumbnailBounds[0] + thumbnailBounds[2] - xIndentF - yIndent * 2,
				thumbnailBounds[1] + thumbnailBounds[3] - yIndentF - yIndent * 2);
		path1.lineTo(thumbnailBounds[0] + thumbnailBounds[2] - xIndentF - yIndent * 2,
				thumbnailBounds[1] + yIndentF + yIndent);
		path1.close();

		SVGElement e1 = (SVGElement) image.getDocument().createElementNS("http://www.w3.org/2000/svg", "path");
		e1.setPathTrait("d", path1);

		picThumbnailRect.appendChild(e1);

		// The inner thumb group stays at identity; scrolling is applied only to thumbOuterGroup.
		SVGMatrix matrix = root.createSVGMatrixComponents(1, 0, 0, 1, 0, 0);
		thumbGroup.setMatrixTrait("transform", matrix);

		SVGElement thumbBackgroundRect = (SVGElement) (image.getDocument().getElementById("thumbBackGroup"));

		SVGRGBColor black = root.createSVGRGBColor(0, 0, 0);
		SVGRGBColor white = root.createSVGRGBColor(255, 255, 255);

		// Each slot gets a white frame path with a black 2-wide stroke, appended to its thumb use
		// element and given the same id the constructor looked up. The frame runs from (0, -18.6)
		// to (106.95, 111.6), with a hole from (20.6, 2) to (84.35, 89).
		for (int i = 0; i < thumbUses.length; ++i) {
			SVGElement element = (SVGElement) image.getDocument().createElementNS("http://www.w3.org/2000/svg", "line");
			thumbRects[i] = (SVGElement) image.getDocument().createElementNS("http://www.w3.org/2000/svg", "path");
			// thumbnail frame: outer rect with an inner cut-out
			float xInd = 0.0f;
			float yInd = -yIndentF;
			float x = 106.95f;
			float y = 111.600006f;

			SVGPath path = root.createSVGPath();
			path.moveTo(xInd, yInd);
			path.lineTo(x, yInd);
			path.lineTo(x, y);
			path.lineTo(xInd, y);
			path.close();

			path.moveTo(xInd + xIndentF + xIndent, yIndent);
			path.lineTo(xInd + xIndentF + xIndent, y - yIndentF - yIndent * 2);
			path.lineTo(x - xIndentF - yIndent * 2, y - yIndentF - yIndent * 2);
			path.lineTo(x - xIndentF - yIndent * 2, yIndent);
			path.close();

			thumbRects[i].setPathTrait("d", path);
			thumbRects[i].setRGBColorTrait("fill", white);
			thumbRects[i].setRGBColorTrait("stroke", black);
			thumbRects[i].setFloatTrait("stroke-width", 2.0f);
			thumbRects[i].setId("use_thumb_rect_" + i);
			thumbUses[i].appendChild(thumbRects[i]);
		}

		// This must come after the loop above, because positionThumbnails then transforms the
		// newly created thumbRects.
		SVGMatrix m = root.createSVGMatrixComponents(1, 0, 0, 1, 0, 0);
		m.mTranslate(0, scrollOffset);
		thumbOuterGroup.setMatrixTrait("transform", m);

		positionThumbnails();
	}

	/**
	 * The order matters: bounds and strip first, then the bars, menus and text, and finally the
	 * fit step below, which reads and narrows imageBounds. Each call also appends new frame paths
	 * through buildThumbnailStrip and drawFrame.
	 */
	public final void applyLayout() {
		super.applyLayout();

		if (rotated) {
			midpoint = getWidth() / 2;
			computeImageBounds(getWidth(), getHeight());
			buildThumbnailStrip(getWidth());
		} else {
			midpoint = getHeight() / 2;
			computeImageBounds(getWidth(), getHeight());
			buildThumbnailStrip(getHeight());
		}
		layoutHeader();
		layoutFooter();
		layoutMenus();
		updateHeaderText();

		// reposition footer
		footer.setFloatTrait("x", 0);
		footer.setFloatTrait("y", getHeight() - HEADER_HEIGHT);

		// The area's height/width is compared with 4/3. If it is smaller, scaling follows the
		// height (hscale); otherwise it follows the width (wscale). The fitted image is then
		// centred across the spare space.
		float ratio = 160f / 120f;

		imageSize = new float[2];
		if ( ( (float) imageBounds[3] / (float) imageBounds[2]) < ratio) {
			float width = (float) imageBounds[3];
			float hscale = (float) (imageBounds[3]) / 320f;
			float height = 240f * hscale;
			imageSize[0] = width;
			imageSize[1] = height;
			if (rotated) {
				// When rotated, the centring goes into y, because local y runs along the screen's
				// x axis after the rotation.
				imageBounds[1] += (float) (imageBounds[2] - (int) imageSize[1]) / 2;
			} else {
				imageBounds[0] += (float) (imageBounds[2] - (int) imageSize[1]) / 2;
			}
			imageBounds[2] = (int) imageSize[1];
			imageGroup = (SVGElement) image.getDocument().getElementById("image_group");
			SVGElement imageScaleGroup = (SVGElement) image.getDocument().getElementById("image_scale_group");

			updateImageScales();

			SVGMatrix groupMatrix = root.createSVGMatrixComponents(1, 0, 0, 1, imageBounds[0], imageBounds[1]);
			imageGroup.setMatrixTrait("transform", groupMatrix);
			drawFrame(image);

			SVGMatrix scaleGroupMatrix = root.createSVGMatrixComponents(hscale, 0, 0, hscale, 0, 0);
			imageScaleGroup.setMatrixTrait("transform", scaleGroupMatrix);

			return;
		} else {
			// Example for a 240x320 portrait screen: the bounds are (117, 73, 114, 172) and
			// 172/114 is above 4/3. That gives wscale 0.475 and height 152, so y moves down by
			// (172 - 152) / 2 = 10 to 83.
			float width = (float) imageBounds[3];
			float wscale = imageBounds[2] / 240f;
			float height = 320f * wscale;
			imageSize[0] = width;
			imageSize[1] = height;
			imageBounds[1] += (float) (imageBounds[3] - (int) height) / 2;
			imageBounds[3] = (int) height;
			// now size the images
			//----- move group that holds the image
			imageGroup = (SVGElement) image.getDocument().getElementById("image_group");
			SVGElement imageScaleGroup = (SVGElement) image.getDocument().getElementById("image_scale_group");
			updateImageScales();

			SVGMatrix groupMatrix = root.createSVGMatrixComponents(1, 0, 0, 1, imageBounds[0], imageBounds[1]);
			imageGroup.setMatrixTrait("transform", groupMatrix);

			drawFrame(image);

			SVGMatrix scaleGroupMatrix = root.createSVGMatrixComponents(wscale, 0, 0, wscale, 0, 0);
			imageScaleGroup.setMatrixTrait("transform", scaleGroupMatrix);
		}
	}

	/**
	 * Both branches squash every slot except currentIndex to 1% of its height; the current slot's
	 * scale group is left untouched. Only slots at or after currentIndex get the paired +320/-320
	 * translations on their group and use, the same pair previous sets on its outgoing slot.
	 * imageGroups[i] is used only after imageUses[i] has been checked for null.
	 */
	private void updateImageScales() {
		for (int i = 0; i < imageUses.length; ++i) {
			if (i < currentIndex) {
				if (i != currentIndex) {
					if (imageScaleGroups[i] != null) {
						SVGMatrix imageScaleMatrix = root.createSVGMatrixComponents(1, 0, 0,
								.01f, 0, 0);
						imageScaleGroups[i].setMatrixTrait("transform", imageScaleMatrix);
					}
				}
			} else {
				if (i != currentIndex) {
					if (imageScaleGroups[i] != null) {
						SVGMatrix imageScaleMatrix = root.createSVGMatrixComponents(1, 0, 0,
								.01f, 0, 0);
						imageScaleGroups[i].setMatrixTrait("transform", imageScaleMatrix);
					}
				}
				if (imageUses[i] != null) {
					SVGMatrix imgymatrix = root.createSVGMatrixComponents(1, 0, 0, 1, 0, 320);
					imageGroups[i].setMatrixTrait("transform", imgymatrix);

					SVGMatrix imageMatrix = root.createSVGMatrixComponents(1, 0, 0, 1, 0, -320);
					imageUses[i].setMatrixTrait("transform", imageMatrix);
				}
			}
		}
	}

	/**
	 * Thumbnail images sit at x 18.6, and slot i's image and frame sit at y = i * 130.2, so slot
	 * 10 is at 1302. thumbImages and thumbRects must be filled for all 21 slots.
	 */
	public final void positionThumbnails() {
		float top = 0;

		// thumbnails are stacked 130.2 apart
		for (int i = 0; i < 21; ++i) {
			SVGMatrix matrix = root.createSVGMatrixComponents(1, 0, 0, 1, 0, top);
			thumbImages[i].setFloatTrait("x", 18.6f);
			thumbImages[i].setFloatTrait("y", top);
			thumbRects[i].setMatrixTrait("transform", matrix);
			top += 130.2f;
		}
	}

	/**
	 * Portrait bounds are (117, 73, width - 125.55, height - 147.2). Rotated bounds are (124, 18,
	 * width - 179.75, height - 37.2), taking the bars' 110 from the width. Results are truncated
	 * to int.
	 */
	private void computeImageBounds(int width, int height) throws DOMException {
		imageBounds = new int[4];
		if (rotated) {
			imageBounds[0] = 116 + 8;
			imageBounds[1] = 73 - 55;
			imageBounds[2] = (int) ( (float) width - FOOTER_HEIGHT - HEADER_HEIGHT - 69.75f);
			imageBounds[3] = (int) ( (float) height - 37.2f);
		} else {
			imageBounds[0] = 117;
			imageBounds[1] = 73;
			imageBounds[2] = (int) ( (float) width - 69.75f - 55.800003f);
			imageBounds[3] = (int) ( (float) height - FOOTER_HEIGHT - HEADER_HEIGHT - 37.2f);
		}
	}

	/**
	 * Draws a filled ring from 9 outside to 9 inside the image bounds, using opposite windings for
	 * the hole. For bounds (117, 83, 114, 152) the outer edge runs from (108, 74) to (240, 244)
	 * and the inner from (126, 92) to (222, 226).
	 */
	private void drawFrame(SVGImage image) throws DOMException {
		frameBounds = new int[4];
		frameBounds[0] = imageBounds[0];
		frameBounds[1] = imageBounds[1];
		frameBounds[2] = imageBounds[2];
		frameBounds[3] = imageBounds[3];

		SVGPath path = root.createSVGPath();
		path.moveTo(frameBounds[0] - 9, frameBounds[1] - 9);
		path.lineTo(frameBounds[0] + frameBounds[2] + 9, frameBounds[1] - 9);
		path.lineTo(frameBounds[0] + frameBounds[2] + 9, frameBounds[1] + frameBounds[3] + 9);
		path.lineTo(frameBounds[0] - 9, frameBounds[1] + frameBounds[3] + 9);
		path.close();

		path.moveTo(frameBounds[0] + 9, frameBounds[1] + 9);
		path.lineTo(frameBounds[0] + 9, frameBounds[1] + frameBounds[3] - 9);
		path.lineTo(frameBounds[0] + frameBounds[2] - 9, frameBounds[1] + frameBounds[3] - 9);
		path.lineTo(frameBounds[0] + frameBounds[2] - 9, frameBounds[1] + 9);
		path.close();

		SVGRGBColor color1 = root.createSVGRGBColor(86, 86, 116);

		SVGElement e1 = (SVGElement) image.getDocument().createElementNS("http://www.w3.org/2000/svg", "path");
		e1.setPathTrait("d", path);
		e1.setRGBColorTrait("fill", color1);

		SVGElement galleryBackgroundRect = (SVGElement) image.getDocument().getElementById("galleryBackGroup");
		galleryBackgroundRect.appendChild(e1);

		// path2 is left open, so its 2-wide black stroke follows three edges of the inner
		// rectangle.
		SVGPath path2 = root.createSVGPath();
		path2.moveTo(frameBounds[0] + 9, frameBounds[1] + 9);
		path2.lineTo(frameBounds[0] + 9, frameBounds[1] + frameBounds[3] - 9);
		path2.lineTo(frameBounds[0] + frameBounds[2] - 9, frameBounds[1] + frameBounds[3] - 9);
		path2.lineTo(frameBounds[0] + frameBounds[2] - 9, frameBounds[1] + 9);

		SVGElement e2 = (SVGElement) image.getDocument().createElementNS("http://www.w3.org/2000/svg", "path");
		e2.setPathTrait("d", path2);

		SVGRGBColor color2 = root.createSVGRGBColor(0, 0, 0);
		e2.setRGBColorTrait("stroke", color2);
		e2.setFloatTrait("stroke-width", 2.0f);
		e2.setTrait("fill", "none");
		galleryBackgroundRect.appendChild(e2);
	}

	/**
	 * Only indexes 10 to 14 have a case; any other index leaves the header text as it was.
	 */
	public final void updateHeaderText() {
		switch (currentIndex) {
			case 10:
				leftHeaderText.setTrait("#text", "ballons");
				centerHeaderText.setTrait("#text", "160x120");
				rightHeaderText.setTrait("#text", "5.82 KB");
				break;
			case 11:
				//Broccoflower 160x120, 7.29 KB
				leftHeaderText.setTrait("#text", "broccoflower");
				centerHeaderText.setTrait("#text", "160x120");
				rightHeaderText.setTrait("#text", "7.29 KB");
				break;
			case 12:
				//monument 160x120 5.735KB
				leftHeaderText.setTrait("#text", "monument");
				centerHeaderText.setTrait("#text", "160x120");
				rightHeaderText.setTrait("#text", "5.735 KB");
				break;
			case 13:
				// yosemite 160x120 5.82KB
				leftHeaderText.setTrait("#text", "yosemite");
				centerHeaderText.setTrait("#text", "160x120");
				rightHeaderText.setTrait("#text", "5.82 KB");
				break;
			case 14:
				// flower 160x120, 2.92KB
				leftHeaderText.setTrait("#text", "flower");
				centerHeaderText.setTrait("#text", "160x120");
				rightHeaderText.setTrait("#text", "2.92 KB");
				break;
		}
	}

	/**
	 * The guard keeps the incremented index at most 20. The outgoing slot is reset to identity
	 * before its scale-down starts, and the index is advanced before the scale-up so that the
	 * animation starts on the new slot.
	 */
	public void next() {
		if (currentIndex < 20) {
			// reset current image position
			SVGMatrix matrix = root.createSVGMatrixComponents(1, 0, 0, 1, 0, 0);
			imageUses[currentIndex].setMatrixTrait("transform", matrix);
			imageGroups[currentIndex].setMatrixTrait("transform", matrix);

			scaleDownAnims[currentIndex].beginElementAt(0);

			++currentIndex;
			scaleUpAnims[currentIndex].beginElementAt(0);
			updateHeaderText();

			// position thumbnails properly
			// scroll up to current position
			try {
				// The scroll update goes through the animator's invokeAndWait. Lowering the offset
				// by 130.2 moves the strip up one slot, keeping the new current thumbnail at
				// midpoint - 46.5.
				animator.invokeAndWait(new Thread() {
					public void run() {

						SVGMatrix m = root.createSVGMatrixComponents(1, 0, 0, 1, 0, 0);
						subtractScroll(SVGImageGallery.this, 130.2f);
						m.mTranslate(0, getScrollOffset(SVGImageGallery.this));
						getThumbOuterGroup(SVGImageGallery.this).setMatrixTrait("transform", m);

						getNextAnim(SVGImageGallery.this).beginElementAt(0);
					}
				}
				); // end of invoke
			} catch (InterruptedException ex) {
				// If this wait is interrupted, the index and animations above have already
				// changed; only the scroll may be left behind.
				ex.printStackTrace();
			}
		}
	}

	/**
	 * The lowest index previous reaches is 3. The outgoing slot gets the same +320/-320
	 * translations that updateImageScales gives slots after the current one.
	 */
	public void previous() {
		if (currentIndex > 3) {
			SVGMatrix imgymatrix = root.createSVGMatrixComponents(1, 0, 0, 1, 0, 320);
			imageGroups[currentIndex].setMatrixTrait("transform", imgymatrix);

			SVGMatrix matrix = root.createSVGMatrixComponents(1, 0, 0, 1, 0, -320);
			imageUses[currentIndex].setMatrixTrait("transform", matrix);

			scaleDownAnims[currentIndex].beginElementAt(0);

			--currentIndex;
			scaleUpAnims[currentIndex].beginElementAt(0);
			updateHeaderText();

			// position thumbnails properly
			try {
				animator.invokeAndWait(new Thread() {
					public void run() {

						SVGMatrix m = root.createSVGMatrixComponents(1, 0, 0, 1, 0, 0);
						// Raising the offset by 130.2 moves the strip down one slot, the mirror of
						// next.
						addScroll(SVGImageGallery.this, 130.2f);
						m.mTranslate(0, getScrollOffset(SVGImageGallery.this));
						getThumbOuterGroup(SVGImageGallery.this).setMatrixTrait("transform", m);

						getPrevAnim(SVGImageGallery.this).beginElementAt(0);
					}
				}
				); // end of invoke
			} catch (InterruptedException ex) {
				ex.printStackTrace();
			}

		}
	}

	/**
	 * Hiding goes through setVisible, so the bars also run their hide animations.
	 */
	public void back() {
		setVisible(false);
	}

	/**
	 * The footer bar spans the full width, 55 tall, starting at getHeight() - 55.
	 */
	public final void layoutFooter()
	{
		// footer nav bar rect
		footer.setFloatTrait("x", 0);
		footer.setFloatTrait("y", getHeight() - HEADER_HEIGHT);
		footer.setFloatTrait("width", getWidth());
		footer.setFloatTrait("height", HEADER_HEIGHT);

	}

	public final void layoutHeader()
	{
		header.setFloatTrait("x", 0);
		header.setFloatTrait("y", 0);
		header.setFloatTrait("width", getWidth());
		header.setFloatTrait("height", HEADER_HEIGHT);

		// leftHeaderText, centerHeaderText, rightHeaderText
		SVGMatrix matrix = root.createSVGMatrixComponents(1, 0, 0, 1, 10, 42);
		leftHeaderText.setMatrixTrait("transform", matrix);

		SVGMatrix matrix1 = root.createSVGMatrixComponents(1, 0, 0, 1, getWidth() / 2, 40);
		centerHeaderText.setMatrixTrait("transform", matrix1);

		SVGMatrix matrix2 = root.createSVGMatrixComponents(1, 0, 0, 1, getWidth() - 10, 40);
		// With an end anchor, the right text ends 10 units from the right edge however long it is.
		rightHeaderText.setTrait("text-anchor", "end");
		rightHeaderText.setMatrixTrait("transform", matrix2);
	}

	/**
	 * The visibility flag is copied into a final local so the anonymous runnable can read it. The
	 * animations and display changes are handed to the animator's invokeLater.
	 */
	public void setVisible(boolean visible) {
		super.setVisible(visible);

		final boolean show = visible;
		animator.invokeLater(new Runnable(){
			public void run() {
				if (show) {
					getMenuToVisibleAnim(SVGImageGallery.this).beginElementAt(0);
					getHeaderToVisibleAnim(SVGImageGallery.this).beginElementAt(0);
					getFooter(SVGImageGallery.this).setTrait("display", "inline");
					getHeader(SVGImageGallery.this).setTrait("display", "inline");
				} else {
					getMenuToHiddenAnim(SVGImageGallery.this).beginElementAt(0);
					getHeaderToHiddenAnim(SVGImageGallery.this).beginElementAt(0);
					getFooter(SVGImageGallery.this).setTrait("display", "none");
					getHeader(SVGImageGallery.this).setTrait("display", "none");
				}
			}});
	}

	/**
	 * Drops the element and geometry references after the superclass cleanup; per-slot arrays are
	 * cleared entry by entry before being nulled. The other methods dereference these fields, so
	 * none of them may be called afterwards.
	 */
	public void cleanup() {
		super.cleanup();

		frameBounds = null;
		centerMenuPosition = null;
		centerMenuOffset = null;
		centerHeaderText = null;

		footer = null;
		header = null;

		headerToHiddenAnim = null;
		headerToVisibleAnim = null;

		leftHeaderText = null;

		menuToHiddenAnim = null;
		menuToVisibleAnim = null;
		rightHeaderText = null;
		imageGroup = null;

		if (imageGroups != null) {
			for (int i = 0; i < imageGroups.length; ++i) {
				imageGroups[i] = null;
			}
		}

		if (imageScaleGroups != null) {
			for (int i = 0; i < imageScaleGroups.length; ++i) {
				imageScaleGroups[i] = null;
			}
		}

		if (imageUses != null) {
			for (int i = 0; i < imageUses.length; ++i) {
				imageUses[i] = null;
			}
		}

		imageGroups = null;
		imageScaleGroups = null;
		imageUses = null;
		imageSize = null;
		imageBounds = null;
		leftMenuPosition = null;
		leftMenuOffset = null;
		nextAnim = null;
		picThumbnailRect = null;
		prevAnim = null;
		rightMenuPosition = null;
		rightMenuOffset = null;

		if (scaleDownAnims != null) {
			for (int i = 0; i < scaleDownAnims.length; ++i) {
				scaleDownAnims[i] = null;
			}
		}

		if (scaleUpAnims != null) {
			for (int i = 0; i < scaleUpAnims.length; ++i) {
				scaleUpAnims[i] = null;
			}
		}

		scaleDownAnims = null;
		scaleUpAnims = null;
		thumbGroup = null;
		thumbOuterGroup = null;
		thumbnailBounds = null;

		if (thumbUses != null) {
			for (int i = 0; i < thumbUses.length; ++i) {
				thumbUses[i] = null;
			}
		}

		thumbUses = null;
	}

	/**
	 * Returns the offset after lowering it by amount; next calls it from its runnable.
	 */
	public static float subtractScroll(SVGImageGallery gallery, float amount) {
		return gallery.scrollOffset -= amount;
	}

	public static float getScrollOffset(SVGImageGallery gallery) {
		return gallery.scrollOffset;
	}

	public static SVGElement getThumbOuterGroup(SVGImageGallery gallery) {
		return gallery.thumbOuterGroup;
	}

	public static SVGAnimationElement getNextAnim(SVGImageGallery gallery) {
		return gallery.nextAnim;
	}

	/**
	 * Returns the offset after raising it by amount; previous calls it from its runnable.
	 */
	public static float addScroll(SVGImageGallery gallery, float amount) {
		return gallery.scrollOffset += amount;
	}

	public static SVGAnimationElement getPrevAnim(SVGImageGallery gallery) {
		return gallery.prevAnim;
	}

	public static SVGAnimationElement getMenuToVisibleAnim(SVGImageGallery gallery) {
		return gallery.menuToVisibleAnim;
	}

	public static SVGAnimationElement getHeaderToVisibleAnim(SVGImageGallery gallery) {
		return gallery.headerToVisibleAnim;
	}

	public static SVGElement getFooter(SVGImageGallery gallery) {
		return gallery.footer;
	}

	public static SVGElement getHeader(SVGImageGallery gallery) {
		return gallery.header;
	}

	public static SVGAnimationElement getMenuToHiddenAnim(SVGImageGallery gallery) {
		return gallery.menuToHiddenAnim;
	}

	public static SVGAnimationElement getHeaderToHiddenAnim(SVGImageGallery gallery) {
		return gallery.headerToHiddenAnim;
	}
}
