/*
 * Starts SVGDynamicTester through the emulator and steps it frame by frame. After every frame it
 * checks that each sprite's group element holds exactly the paths of the frame it should show.
 * Cleanup must empty SVGHeroSprite's shared path sets, and a second run must build them again. A
 * second test puts a hero sprite on a one-group document and reads the group's transform after
 * scale and orientation changes.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.util.Vector;

import javax.microedition.lcdui.game.Sprite;
import javax.microedition.m2g.SVGImage;

import org.junit.Test;
import org.w3c.dom.svg.SVGElement;
import org.w3c.dom.svg.SVGMatrix;
import org.w3c.dom.svg.SVGPath;

import svg.SVGSprite;
import svg.dynamic.SVGHeroSprite;

/**
 * The sprite test (svg.dynamic sprites on svg.SVGSprite), as the MIDlet runs it.
 */
public class SpriteTest {

	/**
	 * Turns a path into its segment letters and parameters, for example "M 0.0 0.0 L 10.0 5.0 Z".
	 * C takes 6 numbers, Q 4, Z none, and any other letter 2.
	 */
	private static String d(SVGPath p) {
		StringBuffer b = new StringBuffer();
		for (int i = 0; i < p.getNumberOfSegments(); i++) {
			short s = p.getSegment(i);
			b.append((char) s);
			int n = s == 'C' ? 6 : s == 'Q' ? 4 : s == 'Z' ? 0 : 2;
			for (int j = 0; j < n; j++) {
				b.append(" ").append(p.getSegmentParam(i, j) + 0.0f); // -0 reads back as 0
			}
		}
		return b.toString();
	}

	/** The group's path elements hold the paths of the frame. */
	private static void assertShows(SVGSprite sprite, Vector frames, int frame) {
		SVGPath[] paths = (SVGPath[]) frames.elementAt(frame);
		// Walks the group's child elements alongside the frame's paths. The final null check means
		// the group holds no extra children.
		SVGElement e = (SVGElement) sprite.groupElement.getFirstElementChild();
		for (int i = 0; i < paths.length; i++) {
			assertEquals(sprite.getClass().getName() + " frame " + frame + " path " + i, d(paths[i]),
					d(e.getPathTrait("d")));
			e = (SVGElement) e.getNextElementSibling();
		}
		assertNull(e);
	}

	private static SVGDynamicTester run(Emulator e, TestGameCanvas gc, long frames) throws Exception {
		JBGraphicsTesterGameCanvas test = e.startTest("SVGDynamicTester", 0, gc.getGraphics(), gc, gc.getWidth(), gc.getHeight());
		SVGDynamicTester sprites = (SVGDynamicTester) test;
		for (long t = 0; t < frames; t++) {
			// The elapsed time passed in is 40 ms per frame.
			test.iterate(t * 40);
			for (int i = 0; i < sprites.sprites.length; i++) {
				Vector f = sprites.sprites[i].getPaths();
				// The frame to show is t modulo the sprite's frame count. At t = 8 an 8-frame
				// sprite is back on frame 0, and a 4-frame sprite has wrapped twice.
				assertShows(sprites.sprites[i], f, (int) (t % f.size()));
			}
			for (int i = 0; i < sprites.sprites2.length; i++) {
				Vector f = sprites.sprites2[i].getPaths();
				assertShows(sprites.sprites2[i], f, (int) (t % f.size()));
			}
		}
		assertEquals(frames, test.getIterations());
		assertEquals(test.getErrorString(), 0, test.getErrorNumber());
		return sprites;
	}

	@Test
	public void stepsEverySpriteThroughItsFramesAndBuildsThemAfreshAfterCleanup() throws Exception {
		Emulator e = new Emulator(null);
		e.waitFor("JBenchmark SVG", 5000);
		TestGameCanvas gc = new TestGameCanvas();

		SVGDynamicTester first = run(e, gc, 9); // the hero has 8 frames, the dino and treasure 4
		assertEquals(7, first.sprites.length + first.sprites2.length);
		first.cleanup();
		// The path sets are static. After cleanup none may remain, so the run of 2 frames checks
		// that they are built afresh.
		assertEquals(0, SVGHeroSprite.pathSets.size());

		run(e, gc, 2).cleanup();
	}

	@Test
	public void setScaleAndSetTransformWriteTheGroupsTransform() throws Exception {
		SVGImage image = (SVGImage) SVGImage.createImage(new ByteArrayInputStream(
				"<svg xmlns='http://www.w3.org/2000/svg'><g id='scene'/></svg>".getBytes("ISO-8859-1")), null);
		SVGHeroSprite hero = new SVGHeroSprite(image, "scene", 2);
		try {
			hero.init(); // setScale(0.36 * 2), setTransform(0)
			assertSame(hero.parentElement, hero.groupElement.getParentNode());
			assertMatrix(hero, 0.72f, 0, 0, 0.72f);

			hero.setScale(0.5f);
			assertMatrix(hero, 0.5f, 0, 0, 0.5f);
			hero.setTransform(Sprite.TRANS_ROT90); // (x, y) -> (-y, x), keeps the scale
			// With scale 0.5, x' = a·x + c·y = −0.5·y and y' = b·x + d·y = 0.5·x, so the point (2,
			// 0) goes to (0, 1).
			assertMatrix(hero, 0, 0.5f, -0.5f, 0);
			hero.setTransform(Sprite.TRANS_MIRROR); // (x, y) -> (-x, y)
			assertMatrix(hero, -0.5f, 0, 0, 0.5f);
			// A new scale keeps the mirror, and TRANS_NONE keeps the scale of 1, so scale and
			// orientation are set independently.
			hero.setScale(1);
			assertMatrix(hero, -1, 0, 0, 1);
			hero.setTransform(Sprite.TRANS_NONE);
			assertMatrix(hero, 1, 0, 0, 1);
		} finally {
			SVGHeroSprite.cleanup();
		}
	}

	/**
	 * Compares the linear part a, b, c, d of the group's matrix within 1e-5 and expects the
	 * translation e, f to be 0.
	 */
	private static void assertMatrix(SVGSprite sprite, float a, float b, float c, float d) {
		SVGMatrix m = sprite.groupElement.getMatrixTrait("transform");
		float[] want = { a, b, c, d, 0, 0 };
		for (int i = 0; i < 6; i++) {
			assertEquals("component " + i, want[i], m.getComponent(i), 1e-5f);
		}
	}
}
