/*
 * Saves an array of HashMaps by Java serialization to a file in a folder under the external
 * storage root, and reads the object back. Both calls create the folder first, and any exception
 * gives false or null instead of propagating.
 */
package com.calbevel.mobile.android.gen.io;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

/**
 * Keeps serialized objects in a folder of the public external storage.
 */
public class XExternalStorage {

	private static File getFile(String dir, String name) {
		File d = new File(Environment.getExternalStorageDirectory(), dir);
		// The result is not checked: an existing folder is fine, and a folder that cannot be made
		// shows up when the stream opens.
		d.mkdirs();
		return new File(d, name);
	}

	public static boolean writeOnPublicStorage(String dir, String name, HashMap[] maps) {
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(getFile(dir, name)))) {
			out.writeObject(maps);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * The stored object, or null when there is none.
	 */
	public static Object readFromPublicStorage(String dir, String name) {
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(getFile(dir, name)))) {
			return in.readObject();
		} catch (Exception e) {
			return null;
		}
	}
}
