/**
 * Constants of the benchmark: the tests' requirements, the profile and suite names.
 */
public class JBConst {

	public static SystemInfo systemInfo = null;

	/**
	 * One row per test: test id, run length in ms, action (test mode),
	 * requirement bits of profiles 0 to 3, suite index, 1 to show the profile label.
	 * Bits: 8 = SVG (JSR 226), 32 = floating point (CLDC 1.1).
	 */
	public static int[][] testRequirements = {
		{ 0, 20000, 0, 40, 40, 40, 40, 0, 0 }, // Cartoon player
		{ 1, 80000, 1, 40, 40, 40, 40, 0, 0 }, // Map route
		{ 2, 35000, 2, 40, 40, 40, 40, 0, 0 }, // Map flight
		{ 3, 38000, 0, 40, 40, 40, 40, 0, 0 }, // UI
		{ 4, 20000, 0, 40, 40, 40, 40, 0, 0 }, // Sprites
		{ 5, 20000, 0, 32, 32, 32, 32, 1, 0 }, // 2D map
	};

	public static String[] profileNames = { "Profile 1", "Profile 2", "Profile 3", "Profile 4" };

	public static String[] profileShortNames = { "P1", "P2", "P3", "P4" };

	public static String[] suiteNames = { "SVG", "MIDP 2D" };
}
