/*
 * Reloads all_ui.xml before each test with a fresh CustomSVGAnimator, builds the menu, list or
 * gallery component on it, and drives it with its navigation calls. Results are read back from the
 * DOM: translations and scales of transform matrices, and text contents of elements looked up by
 * id. List tests that need time to pass step the animator's clock by hand while the real clock
 * also advances.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.util.Vector;

import javax.microedition.m2g.SVGImage;

import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.svg.SVGElement;
import org.w3c.dom.svg.SVGMatrix;
import org.w3c.dom.svg.SVGSVGElement;

import svg.svgui.CustomSVGAnimator;
import svg.svgui.SVGAnimatedIcon;
import svg.svgui.SVGImageGallery;
import svg.svgui.SVGList;
import svg.svgui.SVGListItem;
import svg.svgui.SVGMenu;
import svg.util.ExternalHandlerImpl;

/**
 * The rules of the UI components on the UI test's document, in a 576x768 viewBox.
 */
public class SVGUIRulesTest {

	/**
	 * The viewBox size the components are given; the layout numbers in the assertions follow from
	 * it.
	 */
	private static final int W = 576, H = 768;

	private SVGImage image;
	private CustomSVGAnimator animator;

	@Before
	public void load() throws Exception {
		InputStream in = getClass().getResourceAsStream("/res/SVG/all_ui.xml");
		image = (SVGImage) SVGImage.createImage(in, new ExternalHandlerImpl());
		in.close();
		animator = new CustomSVGAnimator(image);
	}

	private SVGElement element(String id) {
		return (SVGElement) image.getDocument().getElementById(id);
	}

	private SVGMatrix transform(String id) {
		return element(id).getMatrixTrait("transform");
	}

	private SVGMenu menu() {
		// Builds a menu of the nine icons icon1 to icon9, three per row, each 128 by 128.
		// layoutIcons then writes each icon's transform.
		SVGMenu menu = new SVGMenu(image, animator, "mainMenu", W, H);
		menu.initialize();
		menu.setIconsPerRow(3);
		SVGSVGElement root = (SVGSVGElement) image.getDocument().getDocumentElement();
		for (int i = 1; i <= 9; i++) {
			SVGAnimatedIcon icon = new SVGAnimatedIcon(image, root, "icon" + i);
			icon.initComponent(image);
			icon.setPreferredSize(128, 128);
			menu.append(icon);
		}
		menu.layoutIcons();
		return menu;
	}

	@Test
	public void menuIconsFillAGridBetweenHeaderAndFooter() {
		menu();
		// cells of 576/3 = 192 by (768-55-55)/3 = 219, the 128x128 icons centred in them
		assertEquals(32, transform("icon1").getComponent(4), 0);
		// Matrix components 4 and 5 are the translation, x and y, as in an SVG matrix [a b c d e
		// f].
		assertEquals(55 + 45, transform("icon1").getComponent(5), 0);
		assertEquals(192 + 32, transform("icon5").getComponent(4), 0);
		assertEquals(55 + 219 + 45, transform("icon5").getComponent(5), 0);
		assertEquals(384 + 32, transform("icon9").getComponent(4), 0);
		assertEquals(55 + 438 + 45, transform("icon9").getComponent(5), 0);
	}

	@Test
	public void menuSelectionMovesByRowsAndIconsAndStaysAtTheEdges() {
		SVGMenu menu = menu();
		// Index 8 is the bottom-right icon. Up moves by a row of 3 (8, 5, 2) and does nothing on
		// the top row. Previous moves by one icon and stops at 0. Down goes 3, 6 and stops at the
		// bottom row. Setting index 9, past the last icon, leaves 6.
		menu.setSelectedItem(8);
		menu.up();
		assertEquals(5, menu.selectedIndex);
		menu.up();
		assertEquals(2, menu.selectedIndex);
		menu.up();
		assertEquals("top row", 2, menu.selectedIndex);
		menu.previous();
		assertEquals(1, menu.selectedIndex);
		menu.previous();
		menu.previous();
		assertEquals("first icon", 0, menu.selectedIndex);
		menu.down();
		assertEquals(3, menu.selectedIndex);
		menu.down();
		menu.down();
		assertEquals("bottom row", 6, menu.selectedIndex);
		menu.setSelectedItem(9);
		assertEquals("no such icon", 6, menu.selectedIndex);
	}

	@Test
	public void theSelectedIconIsEnlargedAboutItsCentre() {
		SVGMenu menu = menu();
		menu.setSelectedItem(4);
		SVGMatrix selected = transform("icon5");
		// Enlarging a 128-wide icon about its centre moves its left edge left by 128 × (scale − 1)
		// / 2. The test expects that to be 12.
		assertEquals(SVGMenu.SELECTED_SCALE, selected.getComponent(0), 0);
		assertEquals(192 + 32 - 12, selected.getComponent(4), 0);
		// Up from index 4 selects index 1. Icon5 must get back scale 1 and its plain position,
		// while icon2 takes the enlarged scale.
		menu.up();
		SVGMatrix left = transform("icon5");
		assertEquals(1, left.getComponent(0), 0);
		assertEquals(192 + 32, left.getComponent(4), 0);
		assertEquals(SVGMenu.SELECTED_SCALE, transform("icon2").getComponent(0), 0);
	}

	@Test
	public void aHideQueuedBehindAShowHides() {
		final Vector queue = new Vector();
		// invokeLater as JSR 226 has it: run later, on the animator's thread
		SVGMenu menu = new SVGMenu(image, new CustomSVGAnimator(image) {
			public void invokeLater(Runnable r) {
				queue.addElement(r);
			}
		}, "mainMenu", W, H);
		menu.setVisible(true);
		menu.setVisible(false);
		// The size is read on every pass, so runnables queued while the queue is being drained
		// also run, in order. The show runs before the hide.
		for (int i = 0; i < queue.size(); i++) {
			((Runnable) queue.elementAt(i)).run();
		}
		assertFalse(menu.isVisible());
	}

	/** Lets the animator's clock run on, for the list's countdown thread. */
	private void pass(float seconds) throws InterruptedException {
		// Each step moves the document clock by 0.1 s and sleeps 30 ms, so the list's countdown
		// thread sees the time move on.
		for (float t = 0; t < seconds; t += 0.1f) {
			animator.incrementTime(0.1f);
			Thread.sleep(30);
		}
		Thread.sleep(100);
	}

	/** The name in a row of the list, row 4 being the focused one. */
	private static String row(SVGList list, int row) {
		// The name is the second element child of the first SVG element of the item's group.
		SVGElement group = ((SVGListItem) list.children.elementAt(row)).getSvgElements()[0];
		SVGElement label = (SVGElement) ((SVGElement) group.getFirstElementChild()).getNextElementSibling();
		return label.getTextContent();
	}

	private SVGList list() {
		SVGList list = new SVGList(image, animator, "contactList", W, H);
		String[] names = { "Jennifer", "Pamela", "Sophie", "Ali", "Fiona", "Natalie", "Cameron", "Michelle",
				"Jessica", "Carmella" };
		for (int i = 0; i < names.length; i++) {
			list.append(names[i]);
		}
		// Ten names, with the first, Jennifer, selected; the rows around the focus row wrap past
		// both ends.
		list.setSelectedItem(0);
		return list;
	}

	@Test
	public void listKeepsTheSelectedNameInTheFocusRowAndScrollsAroundIt() {
		SVGList list = list();
		assertEquals("Jennifer", row(list, 4));
		assertEquals("the rows above wrap to the end of the list", "Carmella", row(list, 3));
		assertEquals("Pamela", row(list, 5));
		// Three downs from index 0 reach index 3, Ali, in the focus row, with Sophie above and
		// Fiona below.
		list.down();
		list.down();
		list.down();
		assertEquals(3, list.selectedIndex);
		assertEquals("Ali", row(list, 4));
		assertEquals("Sophie", row(list, 3));
		assertEquals("Fiona", row(list, 5));
		list.up();
		assertEquals(2, list.selectedIndex);
		assertEquals("Sophie", row(list, 4));
	}

	@Test
	public void listSelectionStopsAtBothEnds() {
		SVGList list = list();
		list.up();
		assertEquals(0, list.selectedIndex);
		// Twelve downs from index 0 end on index 9, the last name, instead of wrapping to the
		// first.
		for (int i = 0; i < 12; i++) {
			list.down();
		}
		assertEquals(9, list.selectedIndex);
		assertEquals("Carmella", row(list, 4));
		list.cleanup();
	}

	@Test
	public void listOpensTheDetailsOfTheNameItRestsOnForTwoSeconds() throws Exception {
		SVGList list = list();
		list.setVisible(true);
		list.down();
		list.down();
		list.down();
		long end = System.currentTimeMillis() + 5000;
		// Runs at least 25 ticks, 2.5 s of document time, and goes on while the list is still in
		// list mode. The wall-clock limit of 5 s ends the loop either way. The check at tick 15
		// comes before the two seconds are up.
		for (int i = 0; i < 25 || list.getMode() == list.MODE_LIST; i++) {
			animator.incrementTime(0.1f);
			Thread.sleep(30);
			if (i == 15) {
				assertEquals("not yet after 1.5 s", list.MODE_LIST, list.getMode());
			}
			if (System.currentTimeMillis() > end) {
				break;
			}
		}
		assertEquals(list.MODE_DETAILS, list.getMode());
		assertEquals("Ali", element("contactNameText").getTextContent());
		list.back();
	}

	@Test
	public void anEmptyListStaysWhenItsCountdownEnds() throws Exception {
		SVGList list = new SVGList(image, animator, "contactList", W, H);
		list.setVisible(true);
		// With no items, a down and a countdown of 3 s must leave the list visible.
		list.down();
		pass(3f);
		assertTrue(list.isVisible());
		list.back();
	}

	@Test
	public void detailsPastTheThirteenthNameCloseOnUp() throws Exception {
		// Four more names make 14, and index 12, the thirteenth, is selected. Once its details
		// open, up must return to list mode with index 12 still selected.
		SVGList list = list();
		for (int i = 0; i < 4; i++) {
			list.append("Name" + i);
		}
		list.setSelectedItem(12);
		list.setVisible(true);
		list.down();
		pass(3f);
		assertEquals(list.MODE_DETAILS, list.getMode());
		list.up();
		assertEquals(list.MODE_LIST, list.getMode());
		assertEquals(12, list.selectedIndex);
		list.back();
	}

	@Test
	public void galleryNextShowsTheNextPictureAndScrollsTheThumbnails() {
		SVGImageGallery gallery = new SVGImageGallery(image, animator, "gallery", W, H);
		// The gallery starts on its first picture. Each next shows the following picture's name
		// and size in the header and moves the thumbnail group up by 130.2, so four nexts move it
		// 520.8 and reach "flower".
		assertEquals("ballons", element("galleryLeftHeaderText").getTextContent());
		float scroll = transform("thumb_outer_group").getComponent(5);
		gallery.next();
		assertEquals("broccoflower", element("galleryLeftHeaderText").getTextContent());
		assertEquals("7.29 KB", element("galleryRightHeaderText").getTextContent());
		assertEquals(scroll - 130.2f, transform("thumb_outer_group").getComponent(5), 0.01);
		gallery.next();
		gallery.next();
		gallery.next();
		assertEquals("flower", element("galleryLeftHeaderText").getTextContent());
		assertEquals(scroll - 4 * 130.2f, transform("thumb_outer_group").getComponent(5), 0.01);
	}
}
