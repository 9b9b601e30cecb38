/*
 * Advances an SVGImage's timeline by hand: incrementTime adds the seconds to elapsedTime and moves
 * the image forward by the same amount, so the two stay in step.
 */
package svg.svgui;

import javax.microedition.m2g.SVGAnimator;
import javax.microedition.m2g.SVGEventListener;
import javax.microedition.m2g.SVGImage;

public class CustomSVGAnimator extends SVGAnimator {
	public float elapsedTime = 0;
	public SVGImage image = null;

	public CustomSVGAnimator(SVGImage image) {
		this.image=image;
	}
	
	public void incrementTime(float seconds) {
		elapsedTime += seconds; 
		image.incrementTime(seconds);
	}

	public void setSVGEventListener(SVGEventListener listener) {
	}

	public void setTimeIncrement(float increment) {
	}

	public float getTimeIncrement() {
		return elapsedTime;
	}
	
	public void play() {
		
	}
	
	public void pause() {
		
	}

	public void stop() {
		
	}

	public Object getTargetComponent() {
		return null;
	}

	/**
	 * Runs the task on a new thread and blocks the caller until it finishes, whereas invokeLater
	 * runs it directly on the calling thread.
	 */
	public void invokeAndWait(Runnable runnable) throws InterruptedException {
		Thread t = new Thread(runnable);
		t.start();
		t.join();
	}

	public void invokeLater(Runnable runnable) {
		runnable.run();		
	}

}
