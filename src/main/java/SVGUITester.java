/*
 * Runs a scripted SVG user-interface benchmark. loadScene builds a menu of nine animated icons, a
 * contact list and an image gallery from one SVG document, and all of them share a single
 * CustomSVGAnimator. Each iterate call advances that animator by the time since the previous
 * frame, lets runAnimationScript fire at most one timed UI action, and repaints the whole image
 * through ScalableGraphics. The script walks step through fixed currentTime thresholds, switching
 * which component is visible and sending it navigation calls. Failures are added to errorNumber
 * and errorString instead of being thrown.
 */
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.m2g.SVGImage;
import javax.microedition.m2g.ScalableGraphics;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

import org.w3c.dom.svg.SVGSVGElement;

import svg.SVGInputStream;
import svg.svgui.CustomSVGAnimator;
import svg.svgui.SVGAnimatedIcon;
import svg.svgui.SVGImageGallery;
import svg.svgui.SVGList;
import svg.svgui.SVGMenu;
import svg.util.ExternalHandlerImpl;
import svg.util.ViewBoxManager;

public class SVGUITester extends SVGTester implements PlayerListener
{
    /**
     * Index of the next script action. It goes up by one each time an action fires.
     */
    public int step = 0;
    /**
     * Increased by 50000 on each script call once the final step passes 50000 ms.
     */
    public long extraTime = 0;
    
    private ScalableGraphics scalableGraphics = null;
    public CustomSVGAnimator animator = null;
    public SVGImage svgImage = null;
    public SVGMenu menu = null;
    public SVGAnimatedIcon[] icons = null;
    public SVGList contactList = null;
    public SVGImageGallery gallery = null;
    public ViewBoxManager viewBoxManager = null;

    /**
     * Time of the previous iterate call. 0 means no frame yet, which makes iterate skip the
     * animator step.
     */
    public long lastFrameTime = 0;
  
    public void _initMode(int mode, int canvasSize)
    {
        scalableGraphics = ScalableGraphics.createInstance();
        scalableGraphics.setRenderingQuality(
          ScalableGraphics.RENDERING_QUALITY_HIGH);
        
        this.mode = mode;
        loadScene();
    }
    
    public final void loadScene()
    {
        InputStream inputStream = null;
        try
        {
            inputStream = this.getClass().getResourceAsStream("/res/SVG/all_ui.xml");
            SVGInputStream svgInputStream = null;
          
            // The tester is the listener, so load progress drives the progress bar through
            // stateChanged.
            svgInputStream = new SVGInputStream(inputStream, 120*1024, this, 3922634695L);

            svgImage = (SVGImage) SVGImage.createImage(svgInputStream,
                    new ExternalHandlerImpl());
            
            // The check runs after createImage has read the stream. A failed file stops setup
            // before any component exists.
            if (!svgInputStream.isFileValid())
            {
                errorNumber++;
                errorString += " File is corrupted!";
                return;
            }
          
            animator = new CustomSVGAnimator(svgImage);
            viewBoxManager = new ViewBoxManager();
            
            // Landscape screens pass 576 to the height-fitting call, and portrait or square
            // screens pass it to the width-fitting call. The resulting view box size is then given
            // to every component.
            if (width > height)
            {
                viewBoxManager.setViewBoxToScreenHeight(svgImage, 
                        width, height, 576);
            }
            else
            {
                viewBoxManager.setViewBoxToScreenWidth(svgImage, 
                	width, height, 576);
			}
            
            // create menu
            menu = new SVGMenu (svgImage, animator, "mainMenu",
            		viewBoxManager.getViewBoxWidth(), 
            		viewBoxManager.getViewBoxHeight ());
            
            // The menu is initialized and given three icons per row before any icon is appended or
            // laid out.
            menu.initialize();
            menu.setIconsPerRow(3);
            // create icons
            SVGSVGElement document = (SVGSVGElement) svgImage.
               getDocument().getDocumentElement();
            
            // icon4 and icon5 are stored in slots 4 and 3, and icon6 and icon7 in slots 6 and 5.
            // The append order below follows the array, not the id numbers.
            icons = new SVGAnimatedIcon[9];
            icons[0] = new SVGAnimatedIcon(svgImage, document, "icon1");
            icons[1] = new SVGAnimatedIcon(svgImage, document, "icon2");
            icons[2] = new SVGAnimatedIcon(svgImage, document, "icon3");
            icons[4] = new SVGAnimatedIcon(svgImage, document, "icon4");
            icons[3] = new SVGAnimatedIcon(svgImage, document, "icon5");
            icons[6] = new SVGAnimatedIcon(svgImage, document, "icon6");
            icons[5] = new SVGAnimatedIcon(svgImage, document, "icon7");
            icons[7] = new SVGAnimatedIcon(svgImage, document, "icon8");
            icons[8] = new SVGAnimatedIcon(svgImage, document, "icon9");
            
            // Every slot must be filled before this loop, because each icon is initialized, sized
            // to 128 by 128 and appended in array order.
            for (int i = 0; i < icons.length; i++)
            {
                icons[i].initComponent(svgImage);
                icons[i].setPreferredSize(128, 128);
                menu.append(icons[i]);
            }
            
            menu.layoutIcons();

            // Index 8 is the last of the nine icons, so the menu starts on it.
            menu.setSelectedItem(8);
            menu.setVisible(true);

            // The contact list and gallery use the same image and animator as the menu but start
            // hidden. The script shows them later.
            contactList = new SVGList(svgImage, animator, "contactList",
            		viewBoxManager.getViewBoxWidth (),
            		viewBoxManager.getViewBoxHeight ());
            
            contactList.append("Jennifer");
            contactList.append("Pamela");
            contactList.append("Sophie");
            contactList.append("Ali");
            contactList.append("Fiona");
            contactList.append("Natalie");
            contactList.append("Cameron");
            contactList.append("Michelle");
            contactList.append("Jessica");
            contactList.append("Carmella");
            
            contactList.setSelectedItem(0);
            contactList.setVisible(false);
            
            gallery = new SVGImageGallery(svgImage,animator, "gallery", 
            		viewBoxManager.getViewBoxWidth(), 
            		viewBoxManager.getViewBoxHeight ());
            
            gallery.setVisible(false);
        }
        catch(Throwable t)
        {
            t.printStackTrace();
            errorNumber++;
            errorString += "\n" + errorNumber + "th. error, exception: " + t.toString();
        }
        finally
        {
            // Only the raw resource stream is closed here. This also runs after the early return
            // for a corrupted file.
            try
            {
                if (inputStream != null)
                {
                    inputStream.close();
                }
            }
            catch (IOException e)
            {}
        }
    }
    
    /**
     * Returns the number of iterations done in this test mode.
     * @return number of frames done in this test
     */
    public long getIterations()
    {
        return iterations;
    }

    public String getDetails()
    {
        return null;
    }

    /**
     * Advances the animation and the scripted UI steps, then paints the frame.
     */
    public void iterate(long currentTime)
    {
        try
        {
            this.currentTime = currentTime;

            // No delta is applied on the first frame while lastFrameTime is still 0. Frames at
            // 1000 and 1040 ms advance the animator by 0.04 s.
            if (lastFrameTime > 0)
            {
                // time delta in seconds
                float deltaTime = (currentTime - (float)lastFrameTime) / 1000f;
                animator.incrementTime (deltaTime);
            }

            runAnimationScript();
            iterations++;

            // Only modes 0 and 1 draw, and only after initGraphics has set state to 2. Other modes
            // still advance the animation and the script.
            if (((mode == 1) || (mode == 0)) &&
                (state == 2))
            {
                paint(graphics);
        if (canvas != null)
                    canvas.flushGraphics ();
            }

            // Stored after painting so the next delta covers the whole frame.
            lastFrameTime = currentTime;
        }
        catch(Throwable t)
        {
            t.printStackTrace();
            errorNumber++;
            errorString += "\n" + errorNumber + "th error: Unexpected error. exception: " + t.toString();
        }
    }

    /**
     * The switch checks only the current step, so at most one action fires per call. An action
     * fires on the first call whose currentTime exceeds its threshold. With slow frames, overdue
     * actions run late, one per frame, rather than being skipped.
     */
    public final void runAnimationScript()
    {
        boolean stepDone = false;
        long currentTime = this.currentTime;

        try
        {
            // At currentTime 3400 with step 2, menu.previous runs and step becomes 3. Step 3 then
            // waits for 6500.
            switch(step)
            {
                case 0:
                    if (currentTime > 1300)
                    {
                        menu.up();
                        stepDone = true;
                    }
                break;
                case 1:
                    if (currentTime > 2300)
                    {
                        menu.up();
                        stepDone = true;
                    }
                break;
                case 2:
                    if (currentTime > 3300)
                    {
                        menu.previous();
                        stepDone = true;
                    }
                break;
                // Swaps the menu for the gallery, which then gets four next calls two seconds
                // apart.
                case 3:
                    if (currentTime > 6500)
                    {
                        menu.setVisible(false);
                        gallery.setVisible(true);
                        stepDone = true;
                    }
                    break;
                case 4:
                    if (currentTime > 8500)
                    {
                        gallery.next();
                        stepDone = true;
                    }
                break;
                case 5:
                    if (currentTime > 10500)
                    {
                        gallery.next();
                        stepDone = true;
                    }
                break;
                case 6:
                    if (currentTime > 12500)
                    {
                        gallery.next();
                        stepDone = true;
                    }
                break;
                case 7:
                    if (currentTime > 14500)
                    {
                        gallery.next();
                        stepDone = true;
                    }
                break;
                // Leaves the gallery and shows the menu again.
                case 8:
                    if (currentTime > 17500)
                    {
                        gallery.back();
                        menu.setVisible(true);
                        stepDone = true;
                    }
                    break;
                case 9:
                    if(currentTime > 19750)
                    {
                        menu.down();
                        stepDone = true;
                    }
                    break;
                case 10:
                    if(currentTime > 20900)
                    {
                        menu.previous();
                        stepDone = true;
                    }
                    break;
                case 11:
                    if(currentTime > 22000)
                    {
                        menu.up();
                        stepDone = true;
                    }
                    break;
                // Hides the menu and opens the contact list for a run of down, right and up moves.
                case 12:
                    if (currentTime > 25000)
                    {
                        menu.setVisible(false);
                        contactList.setVisible(true);
                        stepDone = true;
                    }
                    break;
                case 13:
                    if (currentTime > 25700)
                    {
                        contactList.down();
                        stepDone = true;
                    }
                    break;
                case 14:
                    if (currentTime > 26400)
                    {
                        contactList.down();
                        stepDone = true;
                    }
                    break;
                case 15:
                    if (currentTime > 27400)
                    {
                        contactList.down();
                        stepDone = true;
                    }
                    break;
                case 16:
                    if (currentTime > 30600)
                    {
                        contactList.right();
                        stepDone = true;
                    }
                    break;
                case 17:
                    if (currentTime > 31600)
                    {
                        contactList.right();
                        stepDone = true;
                    }
                    break;
                case 18:
                    if (currentTime > 34000)
                    {
                        contactList.up();
                        stepDone = true;
                    }
                    break;
                case 19:
                    if (currentTime > 34800)
                    {
                        contactList.up();
                        stepDone = true;
                    }
                    break;
                // Leaves the contact list and shows the menu again.
                case 20:
                    if (currentTime > 36300)
                    {
                        contactList.back();
                        menu.setVisible(true);
                        stepDone = true;
                    }
                    break;
                case 21:
                    // last step: stays here and keeps adding extra time
                    if (currentTime > 50000)
                    {
                        // stepDone stays false here, so this addition repeats on every later call.
                        extraTime += 50000;
                    }
                break;
            }

            if (stepDone)
            {
                step++;
            }
        }
        catch(Throwable t)
        {
            t.printStackTrace();
            errorNumber++;
            errorString += "\n" + errorNumber + "th error: Unexpected error. exception: " + t.toString();
        }
    }

    /**
    * Main paint method
    */
    public void paint (Graphics g)
    {
        try
        {
            g.setColor(0xffffff);
            g.fillRect(0, 0, width, height);

            // Rendering happens between bindTarget and releaseTarget, so these calls keep this
            // order.
            scalableGraphics.bindTarget(g);
            scalableGraphics.render(0, 0, svgImage);
            scalableGraphics.releaseTarget();

            if (canvas != null)
            canvas.flushGraphics();
        }
        catch(IllegalStateException e)
        {
            errorNumber++;
            errorString += "\n" + errorNumber + "th error: Menu button was pressed: " + e.toString ();
        }
    }

    /**
     * Releases the UI components and stops the animator.
     */
    public void cleanup ()
    {
        // The base cleanup drops canvas and graphics. Each component is then cleaned up before its
        // reference is cleared.
        super.cleanup ();

        // remove components
        viewBoxManager = null;

        if (menu != null)
        {
            menu.cleanup();
        }

        if (gallery != null)
        {
            gallery.cleanup();
        }

        if (contactList != null)
        {
            contactList.cleanup();
        }

        menu = null;
        contactList = null;
        gallery = null;
        svgImage = null;

        icons = null;

        // An IllegalStateException from stop is swallowed so the reference below is still cleared.
        try
        {
            if (animator != null)
            {
                animator.stop();
            }
        }
        catch (IllegalStateException e)
        {}
        animator = null;

        System.gc();
    }

    /**
     * Player events are ignored.
     */
    public void playerUpdate(Player player, String event, Object data)
    {
        
    }
}
