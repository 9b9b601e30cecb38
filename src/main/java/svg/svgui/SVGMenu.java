package svg.svgui;

import javax.microedition.m2g.SVGImage;

import org.w3c.dom.svg.SVGElement;

/**
 * A menu of SVGAnimatedIcons laid out in a grid of iconsPerRow columns,
 * between a header and a footer bar. The selected icon is shown enlarged.
 */
public class SVGMenu extends SVGContainer {

	public static final int HEADER_HEIGHT = 55, FOOTER_HEIGHT = 55;
	public static final float SELECTED_SCALE = 1.2f;

	/**
	 * -1 means no icon is selected.
	 */
	public int selectedIndex = -1;

	private int iconsPerRow = 1;
	private int[][] iconPositions = null;

	private SVGElement header = null;
	private SVGElement footer = null;
	private SVGElement headerText = null;
	private SVGElement leftMenuText = null;
	private SVGElement rightMenuText = null;

	public SVGMenu(SVGImage image, CustomSVGAnimator animator, String id, int w, int h) {
		super(image, id, animator, w, h);
	}

	/**
	 * Looks up the menu's bars and labels (all optional) and lays them out
	 * to the menu's size; no icon is selected yet.
	 */
	public void initialize() {
		selectedIndex = -1;
		header = (SVGElement) image.getDocument().getElementById("mainMenuHeader");
		footer = (SVGElement) image.getDocument().getElementById("mainMenuFooter");
		headerText = (SVGElement) image.getDocument().getElementById("mainMenuHeaderText");
		leftMenuText = (SVGElement) image.getDocument().getElementById("mainMenuLeftMenuText");
		rightMenuText = (SVGElement) image.getDocument().getElementById("mainMenuRightMenuText");

		if (header != null) {
			header.setFloatTrait("x", 0);
			header.setFloatTrait("y", 0);
			header.setFloatTrait("width", getWidth());
			header.setFloatTrait("height", HEADER_HEIGHT);
		}
		if (footer != null) {
			footer.setFloatTrait("x", 0);
			footer.setFloatTrait("y", getHeight() - FOOTER_HEIGHT);
			footer.setFloatTrait("width", getWidth());
			footer.setFloatTrait("height", FOOTER_HEIGHT);
		}
		if (headerText != null) {
			// Puts the header text at (10, 42), inside the 55-pixel header.
			headerText.setMatrixTrait("transform", root.createSVGMatrixComponents(1, 0, 0, 1, 10, 42));
		}
		if (leftMenuText != null) {
			// The labels sit 43 pixels below the footer's top edge.
			leftMenuText.setMatrixTrait("transform",
					root.createSVGMatrixComponents(1, 0, 0, 1, 15, getHeight() - FOOTER_HEIGHT + 43));
		}
		if (rightMenuText != null) {
			// Anchored at its end, so the right label ends 15 pixels from the right edge whatever
			// its length.
			rightMenuText.setTrait("text-anchor", "end");
			rightMenuText.setMatrixTrait("transform",
					root.createSVGMatrixComponents(1, 0, 0, 1, getWidth() - 15, getHeight() - FOOTER_HEIGHT + 43));
		}
	}

	public void setIconsPerRow(int count) {
		// A count of 0 or less is ignored, so iconsPerRow stays at least 1 and the divisions below
		// are safe.
		if (count > 0) {
			iconsPerRow = count;
		}
	}

	/**
	 * Places the icons in a grid: icon i in column i % iconsPerRow and row i / iconsPerRow,
	 * each centred in its cell of the area between the header and the footer.
	 */
	public void layoutIcons() {
		final int count = children.size();
		// Rounds up: 7 icons at 3 per row take 3 rows. rows is 0 only when there are no icons.
		final int rows = (count + iconsPerRow - 1) / iconsPerRow;
		if (rows == 0) {
			return;
		}
		final int cellWidth = getWidth() / iconsPerRow;
		// On 176x220 with 7 icons, 3 per row, each cell is 58 by (220 - 55 - 55) / 3 = 36.
		final int cellHeight = (getHeight() - HEADER_HEIGHT - FOOTER_HEIGHT) / rows;
		// Allocated now but filled when the animator runs the task; select and deselect skip
		// positions while it is null.
		iconPositions = new int[count][2];

		animator.invokeLater(new Runnable() {
			public void run() {
				for (int i = 0; i < count; i++) {
					SVGAnimatedIcon icon = (SVGAnimatedIcon) children.elementAt(i);
					int column = i % iconsPerRow;
					int row = i / iconsPerRow;
					// Centres the icon in its cell: a 40-wide icon in a 58-wide cell sits 9 pixels
					// in.
					iconPositions[i][0] = column * cellWidth + (cellWidth - icon.getWidth()) / 2;
					iconPositions[i][1] = HEADER_HEIGHT + row * cellHeight + (cellHeight - icon.getHeight()) / 2;
					// The selected icon is placed through select so it keeps its enlarged offset.
					if (i == selectedIndex) {
						select(icon, i);
					} else {
						icon.setPosition(iconPositions[i][0], iconPositions[i][1]);
					}
				}
			}
		});
	}

	/**
	 * Selects the icon at the index; an index outside the menu keeps the selection.
	 */
	public void setSelectedItem(int index) {
		// Out-of-range indices are ignored, so moves past an edge keep the selection. With nothing
		// selected (-1), down() selects iconsPerRow - 1, while up() and previous() do nothing.
		if (index < 0 || index >= children.size()) {
			return;
		}
		// Copied now, because selectedIndex can change again before the task runs.
		final int previous = selectedIndex;
		final int next = index;
		selectedIndex = index;
		animator.invokeLater(new Runnable() {
			public void run() {
				// Selecting the same icon again skips the deselect and only plays its animation
				// again.
				if (previous >= 0 && previous != next) {
					deselect((SVGAnimatedIcon) children.elementAt(previous), previous);
				}
				select((SVGAnimatedIcon) children.elementAt(next), next);
			}
		});
	}

	/** Moves the selection one row up; in the top row it stays. */
	public void up() {
		setSelectedItem(selectedIndex - iconsPerRow);
	}

	/** Moves the selection one row down; in the bottom row it stays. */
	public void down() {
		setSelectedItem(selectedIndex + iconsPerRow);
	}

	/** Moves the selection to the icon before; on the first icon it stays. */
	public void previous() {
		setSelectedItem(selectedIndex - 1);
	}

	/**
	 * Shows or hides the menu and lets each icon play its in or out animation.
	 */
	public void setVisible(boolean setVisible) {
		super.setVisible(setVisible);
		final boolean show = setVisible;
		animator.invokeLater(new Runnable() {
			public void run() {
				// children.size() is read when the task runs, not when setVisible is called.
				for (int i = 0; i < children.size(); i++) {
					((SVGAnimatedIcon) children.elementAt(i)).setVisible(show);
				}
			}
		});
	}

	private void select(SVGAnimatedIcon icon, int index) {
		if (iconPositions != null) {
			// keep the enlarged icon centred on its cell
			int grow = (int) (icon.getWidth() * (SELECTED_SCALE - 1) / 2);
			int growY = (int) (icon.getHeight() * (SELECTED_SCALE - 1) / 2);
			icon.setPosition(iconPositions[index][0] - grow, iconPositions[index][1] - growY);
		}
		icon.setScale(SELECTED_SCALE);
		icon.setSelected(true);
		icon.animate();
	}

	private void deselect(SVGAnimatedIcon icon, int index) {
		if (iconPositions != null) {
			icon.setPosition(iconPositions[index][0], iconPositions[index][1]);
		}
		icon.setScale(1.0f);
		icon.setSelected(false);
	}

	public void cleanup() {
		super.cleanup();
		iconPositions = null;
		header = null;
		footer = null;
		headerText = null;
		leftMenuText = null;
		rightMenuText = null;
	}
}
