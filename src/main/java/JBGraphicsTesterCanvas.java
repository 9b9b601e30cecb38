/**
 * A graphics test as the benchmark's run loop drives it: one call of
 * iterate per frame, with the time elapsed since the run started.
 */
public abstract class JBGraphicsTesterCanvas {

	public abstract void iterate(long time);

	public abstract long getIterations();
}
