/*
 * Checks Vector3D.atan2, which takes dx first, against known directions in degrees within 1e-4, in
 * all four quadrants and on the axes. It is also checked in radians against Math.atan2, which
 * takes dy first, all the way round the circle.
 */
import static org.junit.Assert.assertEquals;

import map.svg.Vector3D;

import org.junit.Test;

/**
 * Vector3D.atan2(dx, dy): the direction of (dx, dy) from the +x axis, as SVGPolyLine turns its labels.
 */
public class Vector3DTest {

	private static void direction(double degrees, float dx, float dy) {
		assertEquals(dx + ", " + dy, degrees, Math.toDegrees(Vector3D.atan2(dx, dy)), 1e-4);
	}

	@Test
	public void givesTheDirectionInAllFourQuadrants() {
		direction(30, (float) Math.sqrt(3), 1);
		direction(120, -1, (float) Math.sqrt(3));
		direction(-135, -2, -2);
		direction(-10, (float) Math.cos(Math.toRadians(10)), (float) -Math.sin(Math.toRadians(10)));
	}

	@Test
	public void givesTheDirectionOnTheAxes() {
		direction(0, 5, 0);
		direction(90, 0, 5);
		direction(180, -5, 0);
		direction(-90, 0, -5);
	}

	@Test
	public void followsMathAtan2() {
		// Every 7 degrees from −179 to 176, on a radius of 3, within 1e-6 radians.
		for (int a = -179; a < 180; a += 7) {
			float dx = (float) (3 * Math.cos(Math.toRadians(a)));
			float dy = (float) (3 * Math.sin(Math.toRadians(a)));
			assertEquals(Math.atan2(dy, dx), Vector3D.atan2(dx, dy), 1e-6);
		}
	}
}
