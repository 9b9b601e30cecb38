/*
 * Drives a contact list drawn inside an SVG document: a fixed pool of visibleCount row items forms
 * a window centred on selectedIndex, and applyLayout refills the rows' text from the items vector.
 * up and down move the selection, queue scroll and focus animations through animator.invokeLater,
 * and restart a TimerThread. If the selection rests long enough, openDetails hides the list and
 * shows the SVGContactListDetails view in MODE_DETAILS. In that mode left and right page the
 * details, and up or down return to the list.
 */
package svg.svgui;

import java.util.Vector;

import javax.microedition.m2g.SVGImage;

import org.w3c.dom.DOMException;
import org.w3c.dom.svg.SVGAnimationElement;
import org.w3c.dom.svg.SVGElement;
import org.w3c.dom.svg.SVGException;
import org.w3c.dom.svg.SVGMatrix;

public class SVGList extends SVGContainer 
{
	
	/**
	 * Instance constants for the mode field; updateLeftMenuText, up, down, left, right and
	 * setVisible branch on them.
	 */
	public final int MODE_LIST = 0;
	public final int MODE_DETAILS = 1;
	
	/**
	 * Starts in the list view; only the runnable queued by openDetails sets MODE_DETAILS, and only
	 * the runnables queued by up and down set it back.
	 */
	private int mode = MODE_LIST;
	/**
	 * Index into items of the focused contact; -1 means no selection yet, which startTimer
	 * rejects. up never lets it go below 0, and down never moves it past items.size()-1.
	 */
	public int selectedIndex = -1;
	
	/**
	 * Pending auto-open countdown; startTimer deactivates any live previous one before replacing
	 * it.
	 */
	private TimerThread timer = null;
	
	/**
	 * Contact names in display order; applyLayout treats an entry equal to "a" as a blank
	 * placeholder and hides its row.
	 */
	private Vector items = null;
	/**
	 * Number of rows built; applyLayout walks visibleCount/2 positions either side of the
	 * selection, 2*(visibleCount/2)+1 in all, so this must stay odd to match the number of
	 * children.
	 */
	private int visibleCount = 9;
	
	private SVGContactListDetails details = null;

	private SVGAnimationElement headerShowAnim = null;
	private SVGAnimationElement headerHideAnim = null;
	private SVGElement inactiveItems = null;
	private SVGElement focusInPlace = null;
	private SVGElement focusOutUpPlace = null;
	private SVGElement focusOutDownPlace = null;
	private SVGElement focusInGroup = null;
	private SVGElement focusOutUpGroup = null;
	private SVGElement focusOutDownGroup = null;
	private SVGAnimationElement focusInAnim = null;
	private SVGAnimationElement focusOutUpAnim = null;
	private SVGAnimationElement focusOutDownAnim = null;
	private SVGAnimationElement scrollDownAnim = null;
	private SVGAnimationElement scrollUpAnim = null;
	private SVGAnimationElement menuShowAnim = null;
	private SVGAnimationElement menuHideAnim = null;
	private SVGElement leftMenuText = null;
	private SVGElement rightMenuText = null;
	private SVGElement leftHeaderText = null;
	/**
	 * Detail pictures and their show and hide animations, indexed by contact position; an entry is
	 * null where the document has no matching id, and up and down null-check detailHideAnims
	 * before use.
	 */
	private SVGElement[] detailPictures = null;
	private SVGAnimationElement[] detailShowAnims = null;
	private SVGAnimationElement[] detailHideAnims = null;
	
	/**
	 * Every named element is looked up before layoutLabels and buildItems run, because both write
	 * straight into them; buildItems also needs the size passed to super. The details view is
	 * built and hidden, so the list starts in MODE_LIST with no selection.
	 */
	public SVGList(SVGImage image, CustomSVGAnimator animator , String id, int w, int h) 
	{		
		super(image, id, animator, w, h);
		// Binds group to the element carrying this list's id; the scroll animations below are
		// found under the same id with ScrollDown or ScrollUp appended.
		this.group = (SVGElement) image.getDocument().getElementById(id);
		
		this.leftHeaderText = (SVGElement) image.getDocument().getElementById("contactListLeftHeaderText");
		this.headerShowAnim = (SVGAnimationElement) image.getDocument().getElementById("contactListHeaderToVisibleAnim");
		this.headerHideAnim = (SVGAnimationElement) image.getDocument().getElementById("contactListHeaderToHiddenAnim");
		this.leftMenuText = (SVGElement) image.getDocument().getElementById("contactListLeftMenuText");
		this.rightMenuText = (SVGElement) image.getDocument().getElementById("contactListRightMenuText");
		this.menuHideAnim = (SVGAnimationElement) image.getDocument().getElementById("contactListMenuToHiddenAnim");
		this.menuShowAnim = (SVGAnimationElement) image.getDocument().getElementById("contactListMenuToVisibleAnim");
		this.focusInAnim = (SVGAnimationElement) image.getDocument().getElementById("itemFocusInAnim");
		this.focusOutUpAnim = (SVGAnimationElement) image.getDocument().getElementById("itemFocusOutUpAnim");
		this.focusOutDownAnim = (SVGAnimationElement) image.getDocument().getElementById("itemFocusOutDownAnim");
		this.focusInGroup = (SVGElement) image.getDocument().getElementById("itemFocusInMainGroup");
		this.focusOutUpGroup = (SVGElement) image.getDocument().getElementById("itemFocusOutUpMainGroup");
		this.focusOutDownGroup = (SVGElement) image.getDocument().getElementById("itemFocusOutDownMainGroup");
		this.inactiveItems = (SVGElement) image.getDocument().getElementById("inactiveStringItems");
		this.focusInPlace = (SVGElement) image.getDocument().getElementById("itemFocusInPlace");
		this.focusOutUpPlace = (SVGElement) image.getDocument().getElementById("itemFocusOutUpPlace");
		this.focusOutDownPlace = (SVGElement) image.getDocument().getElementById("itemFocusOutDownPlace");
		this.scrollDownAnim = (SVGAnimationElement) image.getDocument().getElementById(id+"ScrollDown");
		this.scrollUpAnim = (SVGAnimationElement) image.getDocument().getElementById(id+"ScrollUp");
		
		this.detailPictures = new SVGElement[13];
		this.detailShowAnims = new SVGAnimationElement[13];
		this.detailHideAnims = new SVGAnimationElement[13];
		for(int i=0;i<detailPictures.length;i++)
		{			
			this.detailPictures[i] = (SVGElement)image.getDocument().getElementById("detailPicture"+i);
			this.detailShowAnims[i] = (SVGAnimationElement)image.getDocument().getElementById("detailPicture"+i+"toVisible");
			this.detailHideAnims[i] = (SVGAnimationElement)image.getDocument().getElementById("detailPicture"+i+"toHidden");
		}
		
		this.items = new Vector();
		this.leftHeaderText.setTrait("#text", "Contact List");	
		layoutLabels();
		
		this.details = new SVGContactListDetails(image, animator ,"contactListDetails", w, h);
		this.details.setVisible(false);
		
		buildItems();
		updateLeftMenuText();
	}

	/**
	 * Creates visibleCount rows stacked downward and parks each one in the document. The rows just
	 * above, at and just below the centre go into the up, in and down focus places, and those
	 * places' groups are moved onto the row's position. Every other row goes under inactiveItems
	 * and positions itself. Worked for height 320: itemHeight = (320-110)/7 = 30, and row i sits
	 * at y = 30i+25, so rows 3, 4 and 5 become focus rows at y 115, 145 and 175.
	 */
	private void buildItems() throws SVGException, DOMException 
	{
		int preselectedindex = this.visibleCount / 2;		
		// Leaves 55 at top and bottom and divides the rest by visibleCount-2, so rows 1 to
		// visibleCount-2 exactly fill the space between, while the first and last rows lie beyond
		// it.
		int itemHeight = (this.getHeight() - 55 - 55) / (this.visibleCount-2);
		
		for(int i=0;i<this.visibleCount;i++)
		{	
			SVGListItem listitem = new SVGListItem("a", itemHeight, new int[]{120,120,120});
			listitem.build(image);
			listitem.setPosition(15, i*itemHeight+55-itemHeight);
			listitem.setPreferredSize(this.getWidth()-30, itemHeight-15);
			listitem.setVisible(false);
			this.children.addElement(listitem);
			
			if(i == preselectedindex-1)
			{		
				this.focusOutUpPlace.appendChild(listitem.getSvgElements()[0]);
				SVGMatrix matrix = this.focusOutUpGroup.getMatrixTrait("transform");
				// mMultiply changes the matrix in place, so multiplying by its own inverse resets
				// it to identity; the group transform then becomes a pure translation to the row's
				// position instead of adding to what it held.
				matrix.mMultiply(matrix.inverse());
				matrix.mTranslate(listitem.getPosition()[0], listitem.getPosition()[1]);
				this.focusOutUpGroup.setMatrixTrait("transform", matrix);
				// Focus rows are marked active, so SVGListItem.layout does not translate them
				// itself; the enclosing group carries their offset.
				listitem.inactive = false;
			}
			else if(i == preselectedindex)
			{		
				this.focusInPlace.appendChild(listitem.getSvgElements()[0]);
				SVGMatrix matrix = this.focusInGroup.getMatrixTrait("transform");
				matrix.mMultiply(matrix.inverse());
				matrix.mTranslate(listitem.getPosition()[0], listitem.getPosition()[1]);
				this.focusInGroup.setMatrixTrait("transform", matrix);
				listitem.inactive = false;
			}
			else if(i == preselectedindex+1)
			{		
				this.focusOutDownPlace.appendChild(listitem.getSvgElements()[0]);
				SVGMatrix matrix = this.focusOutDownGroup.getMatrixTrait("transform");
				matrix.mMultiply(matrix.inverse());
				matrix.mTranslate(listitem.getPosition()[0], listitem.getPosition()[1]);
				this.focusOutDownGroup.setMatrixTrait("transform", matrix);
				listitem.inactive = false;
			}
			else
			{
				this.inactiveItems.appendChild(listitem.getSvgElements()[0]);
				// Inactive rows translate their own group to their position each time their layout
				// is reapplied, for example by setText.
				listitem.inactive = true;
			}
			
		}
		
	}

	/**
	 * Places the header and menu labels by absolute translation; both menu labels sit at
	 * height-12, e.g. y 308 for height 320, and the right one is end-anchored 15 in from the right
	 * edge.
	 */
	private void layoutLabels() 
	{
		SVGMatrix matrix = this.root.createSVGMatrixComponents(1, 0, 0, 1, 10, 42);
		this.leftHeaderText.setMatrixTrait("transform", matrix);

		SVGMatrix matrix2 = this.root.createSVGMatrixComponents(1, 0, 0, 1, this.getWidth()-15, this.getHeight()-55+43);
		this.rightMenuText.setTrait("text-anchor","end");
		this.rightMenuText.setMatrixTrait("transform", matrix2);
		
		SVGMatrix matrix3 = this.root.createSVGMatrixComponents(1, 0, 0, 1, 15, this.getHeight()-55+43);
		this.leftMenuText.setMatrixTrait("transform", matrix3);
	}

	/**
	 * Row k shows position firstpos+k, and index2 advances once per position, including hidden
	 * ones, so each row keeps its fixed slot. Worked with 5 items and selectedIndex 0: positions
	 * -4..4 map to items 1,2,3,4,0,1,2,3,4, so entries can appear twice when the list is shorter
	 * than the window.
	 */
	public final void applyLayout() 
	{	
		super.applyLayout();

		//Display the selected list item at the same position as when the user selected it
		int preselectedindex = this.visibleCount / 2; 
		//first visible item in the list of contacts at any time
		int firstpos = this.selectedIndex - preselectedindex;
		int index2 = 0; //index of current item in the children vector (only contains the visible list items) 
		for(int index = firstpos;index <= this.selectedIndex+preselectedindex;index++)// index of current item in the items vector
		{
			// Needs at least 2*(visibleCount/2)+1 children, which buildItems provides while
			// visibleCount is odd.
			SVGListItem rectitem = (SVGListItem) this.children.elementAt(index2);

			if(index >= this.items.size())
			{//If there are fewer items than this.visibleCount, then there may be some vacant positions 
				//in the bottom of the list. These positions should be invisible
				rectitem.setVisible(false);
				index2++;
				continue;
			}

			//If the users wants to scroll down past the end of the list, then display the 
			//missing positins in the beginning. 
			int actualindex=index;
			if(index<0)
			{
				actualindex = this.items.size() + index;
			}

			if(actualindex<0)
			{//If this.visibleCount/2 is greater than this.items.size(),  temporaily blank out some positions
				rectitem.setVisible(false);
			}
			else
			{
				String str = (String) this.items.elementAt(actualindex);
				// A placeholder keeps its slot but renders blank.
				if(str.equals("a"))
				{
					rectitem.setVisible(false);
				}
				else
				{
					rectitem.setText(str);
					rectitem.setVisible(true);
				}
			}
			
			index2++;
		}

	}

	/**
	 * Relays out at once on the caller's thread rather than through the animator; selectedIndex is
	 * left unchanged.
	 */
	public void append(String text) 
	{
		items.addElement(text);
		applyLayout();
	}

	/**
	 * Reflects mode as it stands at the moment of the call.
	 */
	public final void updateLeftMenuText()
	{
		if(mode == MODE_LIST)
		{
			this.leftMenuText.setTrait("#text","Details");
		}
		else
		{
			this.leftMenuText.setTrait("#text", "Call");
		}
	}

	/**
	 * Moves the selection one row up and restarts the countdown. In details mode it first queues a
	 * return to the list: stop the countdown, hide the open contact's picture, hide the details
	 * and show the list. At index 0 the index stays 0, but the scroll-up animation is still
	 * queued.
	 */
	public void up()
	{
		// Captured before the index changes, so the queued runnable hides the picture of the
		// contact that was open, not the one newly selected.
		final int selected = this.selectedIndex;
		if(this.mode == MODE_DETAILS)
		{
			animator.invokeLater(new Runnable(){
				public void run() 
				{
					if(timer!=null && timer.isAlive())
					{
						timer.setInactive();
					}
					if(selected < detailHideAnims.length && detailHideAnims[selected] != null)
					{
						detailHideAnims[selected].beginElementAt(0.0F);
					}
					details.setVisible(false);
					setVisible(true);
					mode = MODE_LIST;
					updateLeftMenuText();
				}
			});
		}
		int tempindex = this.selectedIndex;
		tempindex--;
		if(tempindex < 0) 
		{
			tempindex = 0;
		}
		this.selectedIndex = tempindex;
		animateToIndex(this.selectedIndex, 1);
		
		startTimer();
	}

	/**
	 * Mirrors up, except that the countdown is stopped at once and the return to the list also
	 * runs headerHideAnim. At the last item nothing moves or animates, yet the countdown still
	 * restarts.
	 */
	public void down()
	{
		final int selected = this.selectedIndex;
		if(this.timer !=null && this.timer.isAlive())
		{
			this.timer.setInactive();
		}
		if(this.mode == MODE_DETAILS)
		{
			animator.invokeLater(new Runnable(){
				public void run() 
				{
					if(selected < detailHideAnims.length && detailHideAnims[selected] != null)
					{
						detailHideAnims[selected].beginElementAt(0.0F);
					}
					details.setVisible(false);
					setVisible(true);
					headerHideAnim.beginElementAt(0.0F);
					mode = MODE_LIST;
					updateLeftMenuText();
				}
			});
		}
		int tempindex = this.selectedIndex;
		tempindex++;
		if(tempindex < this.items.size())
		{
			this.selectedIndex = tempindex;
			animateToIndex(this.selectedIndex, 2);
		}
		startTimer();
	}

	/**
	 * Counts down only while the list is visible and selectedIndex addresses an item, so
	 * openDetails starts with an index that was valid here. An older timer is deactivated rather
	 * than interrupted, and its thread ends at its next poll.
	 */
	public final void startTimer() 
	{
		if(isVisible() && this.selectedIndex >= 0 && this.selectedIndex < this.items.size())
		{
			// if there already is a timer, stop it from going off
			if(this.timer != null && this.timer.isAlive())
			{
				this.timer.setInactive();
			}
			// start a countdown. When it expires, open details for the selected contact
			this.timer = new TimerThread(); 
			this.timer.start();
		}
	}
	
	/**
	 * Polls every sleepMillis milliseconds until animator.getTimeIncrement() has grown by 2.0
	 * since the thread began. It then calls openDetails on this thread, unless setInactive was
	 * called in the meantime.
	 */
	private class TimerThread extends Thread
	{
		public int sleepMillis = 20;
		/**
		 * Volatile, so a setInactive call from another thread is seen by the polling loop.
		 */
		public volatile boolean active = false;
		public void run()
		{
			float startTime = animator.getTimeIncrement();

			active = true;
			try 
			{
				while(active && animator.getTimeIncrement() - startTime < 2.0f)
				{
					this.sleep(sleepMillis);
				}
				if(active)
				{
					openDetails();
				}
			} 
			catch (InterruptedException e) 
			{
				e.printStackTrace();
			}
		}

		public void setInactive() {
			active = false;
		}
	}

	/**
	 * Jumps straight to index with only the focus-in animation and no scroll, and does not start
	 * the countdown.
	 */
	public void setSelectedItem(int index) {
		animateToIndex(index,0);
	}

	/**
	 * Goes through setVisible, so it also cancels any countdown and queues the menu and header
	 * hide animations.
	 */
	public void back() {
		this.setVisible(false);
	}

	/**
	 * The mode parameter shadows the list/details field and picks the animation: 1 after a move up
	 * (scroll up, focus leaves downward), 2 after a move down (scroll down, focus leaves upward),
	 * 0 for a direct jump. For 1 and 2, itemindex is ignored and selectedIndex must already hold
	 * the new value; only 0 assigns it. The relayout runs inside the queued runnable, between the
	 * scroll and focus animations.
	 */
	public final void animateToIndex(final int itemindex, int mode)
	{
		if(mode==1)
		{
			animator.invokeLater(new Runnable(){
				public void run()
				{
					scrollUpAnim.beginElementAt(0.0F);
					applyLayout();
					focusOutDownAnim.beginElementAt(0.0F);
					focusInAnim.beginElementAt(0.0F);
				}
			});
		}
		else if(mode==2)
		{
			animator.invokeLater(new Runnable(){
				public void run()
				{
					scrollDownAnim.beginElementAt(0.0F);
					applyLayout();
					focusOutUpAnim.beginElementAt(0.0F);
					focusInAnim.beginElementAt(0.0F);
				}
			});
		}
		else if(mode == 0)
		{
			this.selectedIndex = itemindex;
			animator.invokeLater(new Runnable()
			{
				public void run()
				{
					applyLayout();
					focusInAnim.beginElementAt(0.0F);
				}
			});
		}
	}
	
	//startTimer invokes this method after an ECMAScript-like timeout
	public final void openDetails() 
	{
		// Hides the list first, which deactivates the timer that may be calling this method. The
		// name is read now on the calling thread, and elementAt throws if selected is out of
		// range. Showing the details and entering MODE_DETAILS is queued after the hide that
		// setVisible queues.
		final int selected = this.selectedIndex;
		setVisible(false);
			
		String selectedName = (String) this.items.elementAt(selected);
		details.setContactName(selectedName);
		
		animator.invokeLater(new Runnable(){
			public void run ()
			{ 
				updateLeftMenuText();
				headerShowAnim.beginElementAt(0.0F);
				details.setVisible(true);
				mode = MODE_DETAILS;
			}
		});		
		
	}
	
	/**
	 * Every visibility change cancels a pending countdown. Showing queues the header and menu show
	 * animations; hiding queues their hide animations and, when details are open, also hides the
	 * details view.
	 */
	public void setVisible(boolean shown)
	{
		super.setVisible(shown);
		if(timer != null && timer.isAlive())
		{
			timer.setInactive();
		}
		final boolean _shown = shown;
		animator.invokeLater(new Runnable(){
			public void run() 
			{
				if(_shown)
				{
					headerShowAnim.beginElementAt(0.0F);
					menuShowAnim.beginElementAt(0.0F);
				}
				else
				{
					if(mode == MODE_DETAILS)
					{
						details.setVisible(false);
					}
					menuHideAnim.beginElementAt(0.0F);
					headerHideAnim.beginElementAt(0.0F);
				}
			}
		});
	}

	/**
	 * Stops any countdown, cleans up the details view, empties items and drops the element
	 * references; the list is unusable afterwards, because most methods dereference these fields.
	 */
	public void cleanup() 
	{
		if(this.timer != null)
		{
			this.timer.setInactive();
		}
		super.cleanup();		
		this.headerHideAnim = null;
		this.headerShowAnim = null;
		this.leftHeaderText = null;
		this.leftMenuText = null;
		this.menuHideAnim = null;
		this.menuShowAnim = null;
		this.rightMenuText = null;
				
		this.details.cleanup();
		this.details = null;
		
		for(int i=0;i<this.detailPictures.length;i++)
		{
			this.detailPictures[i] = null;
		}
		this.detailPictures = null;
		this.focusInAnim = null;
		this.focusInGroup = null;
		this.focusInPlace = null;
		this.focusOutDownAnim = null;
		this.focusOutDownGroup = null;
		this.focusOutDownPlace = null;
		this.focusOutUpAnim = null;
		this.focusOutUpGroup = null;
		this.focusOutUpPlace = null;
		this.inactiveItems = null;
		if(this.items != null){this.items.removeAllElements();}
		this.items = null;
		this.scrollDownAnim = null;
		this.scrollUpAnim = null;
		this.timer = null;
	}

	/**
	 * Pages the details view forward; ignored in list mode.
	 */
	public void right()
	{
		if(this.mode == MODE_DETAILS)
		{
			this.details.next();
		}
	}
	
	/**
	 * Pages the details view backward; ignored in list mode.
	 */
	public void left()
	{
		if(this.mode == MODE_DETAILS)
		{
			this.details.previous();
		}
	}

	public int getMode() {
		return this.mode;
	}
}
