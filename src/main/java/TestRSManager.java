/*
 * Stores one state byte for each pair of test id and profile, using two record stores named by
 * setRecordStore, which must be called first. getState and setRecord open both stores, find the
 * pair by scanning the index store, and close both stores in finally. setRecord overwrites the
 * state record in place when an index entry exists; otherwise it appends a state record and then
 * an index entry that points to the new record. setForm walks every index entry to build a report.
 * Failures are printed or appended to the form, never thrown.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Form;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

/**
 * Keeps the state of each test (by test id and profile) in a record store.
 * The store holds one state byte per record; its "_index" store holds, per record,
 * the test id, the profile and the id of the state's record.
 */
public class TestRSManager {

	private String storeName;

	/**
	 * A null name makes openRecordStore fail; the failure is caught, so getState then returns 0
	 * and setRecord stores nothing.
	 */
	public void setRecordStore(String storeName) {
		this.storeName = storeName;
	}

	/**
	 * @return the state of the test, 0 when none is stored
	 */
	public byte getState(int id, int profile) {
		RecordStore states = null;
		RecordStore index = null;
		try {
			states = RecordStore.openRecordStore(storeName, true);
			index = RecordStore.openRecordStore(storeName + "_index", true);
			int record = findRecord(index, id, profile);
			// Record ids start at 1, and findRecord returns -1 when no entry matches.
			if (record > 0) {
				return states.getRecord(record)[0];
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			close(states);
			close(index);
		}
		return 0;
	}

	public void setRecord(int id, int profile, byte state) {
		RecordStore states = null;
		RecordStore index = null;
		try {
			states = RecordStore.openRecordStore(storeName, true);
			index = RecordStore.openRecordStore(storeName + "_index", true);
			byte[] data = new byte[] { state };
			int record = findRecord(index, id, profile);
			if (record > 0) {
				states.setRecord(record, data, 0, 1);
			} else {
				// The state record is added before the index entry. If adding the index entry
				// fails, the state record is left without an entry, and the next setRecord for
				// that pair adds another one.
				record = states.addRecord(data, 0, 1);
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				DataOutputStream out = new DataOutputStream(bytes);
				out.writeInt(id);
				out.writeInt(profile);
				out.writeInt(record);
				// Each index record is 12 bytes: three big-endian ints, the test id, the profile
				// and the state record's id.
				index.addRecord(bytes.toByteArray(), 0, bytes.size());
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			close(states);
			close(index);
		}
	}

	/**
	 * Lists every stored state by test name and profile.
	 */
	public void setForm(Form form, String[][] testInfo) {
		RecordStore states = null;
		RecordStore index = null;
		int count = 0;
		try {
			states = RecordStore.openRecordStore(storeName, true);
			index = RecordStore.openRecordStore(storeName + "_index", true);
			RecordEnumeration e = index.enumerateRecords(null, null, false);
			while (e.hasNextElement()) {
				int[] entry = readIndex(e.nextRecord());
				// A test id beyond testInfo is shown as "Test n". The profile indexes
				// profileShortNames, so a profile outside 0 to 3 throws; the exception is caught
				// and the listing ends with an error line.
				String name = entry[0] < testInfo.length ? testInfo[entry[0]][0] : "Test " + entry[0];
				form.append(name + " (" + JBConst.profileShortNames[entry[1]] + "): "
						+ stateText(states.getRecord(entry[2])[0]) + "\n");
				count++;
			}
			e.destroy();
		} catch (Exception e) {
			form.append("Error: " + e.toString() + "\n");
		} finally {
			close(states);
			close(index);
		}
		// This line also appears when an error occurred before any entry was read.
		if (count == 0) {
			form.append("No test has been run yet.\n");
		}
	}

	private static String stateText(int state) {
		// Adding 100 marks a state as uploaded, so 101 gives "finished, uploaded". Bytes are
		// signed, so a stored value above 127 reads back negative and falls through to "state n".
		if (state >= 100) {
			return stateText(state - 100) + ", uploaded";
		}
		switch (state) {
			case 0: return "not run";
			case 1: return "finished";
			case 2: return "failed";
			case 3: return "out of memory";
			case 4: return "started, not finished";
			case 5: return "incompatible";
			case 6: return "out of memory again";
			case 7: return "started again, not finished";
			case 8: return "failed again";
		}
		return "state " + state;
	}

	private static int findRecord(RecordStore index, int id, int profile) throws Exception {
		RecordEnumeration e = index.enumerateRecords(null, null, false);
		try {
			while (e.hasNextElement()) {
				int[] entry = readIndex(e.nextRecord());
				if (entry[0] == id && entry[1] == profile) {
					return entry[2];
				}
			}
		} finally {
			// Destroying the enumeration in finally releases it even when a match returns early or
			// a read throws.
			e.destroy();
		}
		return -1;
	}

	private static int[] readIndex(byte[] record) throws IOException {
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(record));
		return new int[] { in.readInt(), in.readInt(), in.readInt() };
	}

	/**
	 * Errors on close are swallowed, so one failing store still lets the caller close the other.
	 */
	private static void close(RecordStore store) {
		if (store != null) {
			try {
				store.closeRecordStore();
			} catch (Exception e) {
			}
		}
	}
}
