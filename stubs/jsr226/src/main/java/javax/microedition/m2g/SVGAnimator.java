/*
 * Stands in for the phone's JSR 226 engine (javax.microedition.m2g / org.w3c.dom.svg)
 * for running the MIDlet in MicroEmulator.
 */

package javax.microedition.m2g;

/**
 * Lacks the static createAnimator factories that JSR 226 offers.
 */
public abstract class SVGAnimator {
    public abstract void setSVGEventListener(SVGEventListener listener);

    public abstract void setTimeIncrement(float timeIncrement);

    public abstract float getTimeIncrement();

    public abstract void play();

    public abstract void pause();

    public abstract void stop();

    public abstract Object getTargetComponent();

    public abstract void invokeAndWait(Runnable runnable) throws InterruptedException;

    public abstract void invokeLater(Runnable runnable);
}
