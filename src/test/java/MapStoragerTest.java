/*
 * Builds a small R-tree page file and tuple file in the readers' layouts, writes them as test
 * resources, and checks that MapStorager.regionQuery returns the entities whose boxes meet a
 * window, in tree order, with their types, points and labels. One test loads the maps.rtree
 * classes through a class loader whose resource streams return at most 7 bytes per read, so the
 * page file has to be read from short reads. The last test opens the map's own files and checks
 * three things: a whole-map query returns as many entities as there are non-null ones, every point
 * lies in 0..450, and each label matches map.xml.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Vector;

import map.svg.IntVector;
import maps.storage.MapStorager;
import maps.visual.PolyLine;
import maps.visual.Polygon;
import maps.visual.SpatialEntity;

import org.junit.Test;

/**
 * The map readers: the R-tree page file (map.idx), the tuple file (map.tup) and MapStorager.regionQuery over
 * them, on a small index, and the map's own files.
 */
public class MapStoragerTest {

	private static DataOutputStream create(String name) throws Exception {
		return new DataOutputStream(new FileOutputStream(new File("target/test-classes/" + name)));
	}

	/** A node record: parent, level, count, then per child x min, x max, y min, y max and its id. */
	private static void node(DataOutputStream out, int recordSize, int parent, int level, float[][] boxes, int[] ids)
			throws Exception {
		out.writeInt(parent);
		out.writeInt(level);
		out.writeInt(ids.length);
		for (int i = 0; i < ids.length; i++) {
			for (int j = 0; j < 4; j++) {
				out.writeFloat(boxes[i][j]);
			}
			out.writeInt(ids[i]);
		}
		// Pads each record to recordSize. The header is 3 ints (12 bytes) and each child is 4
		// floats plus an int (20 bytes), so with recordSize 52 a one-child leaf gets 20 zero
		// bytes.
		for (int i = 12 + ids.length * 20; i < recordSize; i++) {
			out.writeByte(0);
		}
	}

	private static void tuple(DataOutputStream out, int id, int polygon, int type, float[] xy, String label)
			throws Exception {
		out.writeInt(id);
		out.writeInt(polygon);
		out.writeInt(type);
		// The point count is written, so xy holds x,y pairs. writeChars emits each char as two
		// bytes, after the label's length in chars.
		out.writeInt(xy.length / 2);
		for (int i = 0; i < xy.length; i++) {
			out.writeFloat(xy[i]);
		}
		out.writeInt(label.length());
		out.writeChars(label);
	}

	/**
	 * Root over two leaves: west {road 7 along y = 10, x 0..40; lake 9}, east {rail 8, x 60..100 at y 50}.
	 */
	private static MapStorager small() throws Exception {
		DataOutputStream idx = create("small.idx");
		// Room for two children per record: 12 + 2 * 20 = 52 bytes.
		int record = 12 + 2 * 20;
		idx.writeInt(2);
		idx.writeFloat(0.7f);
		idx.writeInt(2);
		// The record size written here must match the size node pads each record to.
		idx.writeInt(record);
		idx.writeInt(3);
		// Each root child box spans its leaf's entries, and ids 1 and 2 point at the two leaf
		// records written next.
		node(idx, record, -1, 1, new float[][] { { 0, 40, 0, 30 }, { 60, 100, 50, 50 } }, new int[] { 1, 2 });
		node(idx, record, 0, 0, new float[][] { { 0, 40, 10, 10 }, { 20, 30, 20, 30 } }, new int[] { 7, 9 });
		node(idx, record, 0, 0, new float[][] { { 60, 100, 50, 50 } }, new int[] { 8 });
		idx.close();
		DataOutputStream tup = create("small.tup");
		tuple(tup, 7, 0, 5, new float[] { 0, 10, 40, 10 }, "High St");
		tuple(tup, 8, 0, 8, new float[] { 60, 50, 80, 50, 100, 50 }, "");
		tuple(tup, 9, 1, 16, new float[] { 20, 20, 30, 20, 30, 30, 20, 30 }, "");
		// A second tuple with id 7; readsTheTuples expects the first one to be the one read.
		tuple(tup, 7, 0, 3, new float[] { 1, 1, 2, 2 }, "second 7");
		tup.close();
		return new MapStorager("/small.idx", "/small.tup", MapStorager.MIDP2_DRAW);
	}

	private static int[] ids(Vector entities) {
		int[] ids = new int[entities.size()];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = ((SpatialEntity) entities.elementAt(i)).getId();
		}
		return ids;
	}

	@Test
	public void regionQueryFindsTheEntitiesWhoseBoxesMeetTheWindow() throws Exception {
		MapStorager storager = small();
		// The order 7, 9, 8 follows the tree: the west leaf's entries, then the east leaf's.
		assertArrayEquals(new int[] { 7, 9, 8 }, ids(storager.regionQuery(0, 0, 450, 450)));
		assertArrayEquals(new int[] { 7 }, ids(storager.regionQuery(5, 5, 15, 15)));
		// The window 25..50 by 25..40 meets the lake box 20..30 by 20..30 but not the road at y =
		// 10.
		assertArrayEquals(new int[] { 9 }, ids(storager.regionQuery(25, 25, 50, 40)));
		assertArrayEquals(new int[] { 8 }, ids(storager.regionQuery(90, 40, 120, 60)));
		// x 45..55 falls in the gap between the west box (up to 40) and the east box (from 60), so
		// no entity meets it.
		assertArrayEquals(new int[] {}, ids(storager.regionQuery(45, 0, 55, 100)));
	}

	@Test
	public void readsTheTuples() throws Exception {
		Vector entities = small().regionQuery(0, 0, 450, 450);
		PolyLine road = (PolyLine) entities.elementAt(0);
		assertEquals(5, road.getType());
		assertEquals("High St", road.getLabel()); // UTF-16 units, first id 7 wins
		assertEquals(40, road.getPointX(1), 0);
		assertEquals(10, road.getPointY(1), 0);
		Polygon lake = (Polygon) entities.elementAt(1);
		assertEquals(16, lake.getType());
		assertEquals(4, lake.getPointsSize());
		PolyLine rail = (PolyLine) entities.elementAt(2);
		assertEquals(3, rail.getPointsSize());
		assertNull(rail.getLabel());
	}

	/** The page file through a resource stream that gives at most 7 bytes a read, as an inflating one may. */
	@Test
	public void readsThePageFileFromShortReads() throws Exception {
		// Writes small.idx so the trickling loader can find it as a resource.
		small();
		URL classes = MapStorager.class.getProtectionDomain().getCodeSource().getLocation();
		ClassLoader trickle = new URLClassLoader(new URL[] { classes }, getClass().getClassLoader()) {
			protected Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
				// maps.rtree classes are defined by this loader instead of the parent, so their
				// resource lookups go through the capped getResourceAsStream. findLoadedClass
				// keeps a class from being defined twice.
				return name.startsWith("maps.rtree.") && findLoadedClass(name) == null ? findClass(name)
						: super.loadClass(name, resolve);
			}

			public InputStream getResourceAsStream(String name) {
				return new FilterInputStream(super.getResourceAsStream(name)) {
					public int read(byte[] b, int off, int len) throws IOException {
						// Caps each bulk read at 7 bytes, so a 52-byte record arrives in pieces
						// and must be put together from repeated reads.
						return super.read(b, off, Math.min(len, 7));
					}
				};
			}
		};
		Class file = trickle.loadClass("maps.rtree.MobilePageFile");
		// Reflection is needed because these classes come from the trickling loader, not the ones
		// the test was compiled against.
		Object tree = trickle.loadClass("maps.rtree.RTree").getConstructor(file)
				.newInstance(file.getConstructor(String.class).newInstance("/small.idx"));
		IntVector hits = (IntVector) tree.getClass().getMethod("regionQuery", float.class, float.class, float.class,
				float.class).invoke(tree, 0f, 0f, 450f, 450f);
		// copyOf trims the values array to the vector's size before comparing.
		assertArrayEquals(new int[] { 7, 9, 8 }, Arrays.copyOf(hits.getValues(), hits.size()));
	}

	/** The map: every tuple is indexed, in 0..450; labelled roads have ids up to 242 with a label in map.xml. */
	@Test
	public void mapIndexesAllItsTuples() throws Exception {
		MapStorager storager = new MapStorager("/res/Map/map.idx", "/res/Map/map.tup", MapStorager.MIDP2_DRAW);
		// A window one unit wider than 0..450 on each side also takes in points on the border.
		Vector all = storager.regionQuery(-1, -1, 451, 451);
		// getEntities may hold null slots. The query's result size must equal the number of
		// non-null entries.
		assertEquals(storager.getEntities().size() - count(storager.getEntities(), null), all.size());
		InputStream in = getClass().getResourceAsStream("/res/SVG/map.xml");
		String xml = new String(readAll(in), "ISO-8859-1");
		for (int i = 0; i < all.size(); i++) {
			SpatialEntity e = (SpatialEntity) all.elementAt(i);
			for (int p = 0; p < e.getPointsSize(); p++) {
				assertTrue(e.getPointX(p) >= 0 && e.getPointX(p) <= 450 && e.getPointY(p) >= 0 && e.getPointY(p) <= 450);
			}
			if (e.getLabel() != null) {
				assertTrue(e.getId() <= 242);
				int at = xml.indexOf("id=\"label_" + e.getId() + "\"");
				// The label must be the text right after the '>' that closes the element with id
				// label_<id>, and must be followed by '<'.
				assertTrue(e.getId() + " " + e.getLabel(), at > 0 && xml.startsWith(e.getLabel() + "<", xml.indexOf('>', at) + 1));
			}
		}
	}

	private static int count(Vector v, Object o) {
		int n = 0;
		for (int i = 0; i < v.size(); i++) {
			n += v.elementAt(i) == o ? 1 : 0;
		}
		return n;
	}

	private static byte[] readAll(InputStream in) throws Exception {
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		byte[] b = new byte[4096];
		// Stops when read returns 0 or -1.
		for (int n; (n = in.read(b)) > 0;) {
			out.write(b, 0, n);
		}
		return out.toByteArray();
	}
}
