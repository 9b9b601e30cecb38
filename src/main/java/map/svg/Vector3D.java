package map.svg;

/**
 * Vector helper for CLDC 1.1, which has no Math.atan2
 */
public class Vector3D {

	private static final double SQRT3 = 1.7320508075688772;

	/**
	 * Direction of the vector (x, y) from the +x axis
	 * 
	 * @param x X component
	 * @param y Y component
	 * @return angle in radians, -PI..PI, whose tangent is y/x
	 */
	public static double atan2(float x, float y) {
		if (x == 0) {
			if (y > 0)
				return Math.PI / 2;
			if (y < 0)
				return -Math.PI / 2;
			return 0;
		}
		double angle = atan((double) y / x);
		if (x < 0) {
			angle += (y >= 0) ? Math.PI : -Math.PI;
		}
		return angle;
	}

	// arc tangent: range reduction to |t| <= tan(15 deg), then its series
	private static double atan(double t) {
		if (t < 0)
			return -atan(-t);
		if (t > 1)
			return Math.PI / 2 - atan(1 / t);
		if (t > 2 - SQRT3)
			return Math.PI / 6 + atan((t * SQRT3 - 1) / (SQRT3 + t));
		double t2 = t * t;
		return t * (1 - t2 * (1.0 / 3 - t2 * (1.0 / 5 - t2 * (1.0 / 7 - t2 * (1.0 / 9 - t2 / 11)))));
	}
}
