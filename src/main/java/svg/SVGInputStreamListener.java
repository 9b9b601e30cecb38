package svg;

/**
 * Is told how far an SVGInputStream has been read.
 */
public interface SVGInputStreamListener {

	/**
	 * @param value the part read so far, 0..1
	 */
	public void stateChanged(float value);
}
