package zj.health.zyyy.doctor;

import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A file cache of Serializable values: one file per key under AppConfig.cacheDir. An entry
 * expires a day after it was written.
 */
public final class SerilizableCache {

	private static final String TAG = "SerilizableCache";

	private static final long TIME_TO_LIVE = 24 * 60 * 60 * 1000L;

	public static void put(String key, Serializable value) {
		File file = file(key);
		file.getParentFile().mkdirs();
		ObjectOutputStream out = null;
		try {
			out = new ObjectOutputStream(new FileOutputStream(file));
			out.writeObject(value);
		} catch (Exception e) {
			Log.w(TAG, "put " + key, e);
		} finally {
			close(out);
		}
	}

	/**
	 * The cached value, or null when there is none or it cannot be read.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends Serializable> T get(String key) {
		File file = file(key);
		if (!file.exists()) {
			return null;
		}
		ObjectInputStream in = null;
		try {
			in = new ObjectInputStream(new FileInputStream(file));
			return (T) in.readObject();
		} catch (Exception e) {
			Log.w(TAG, "get " + key, e);
			return null;
		} finally {
			close(in);
		}
	}

	/**
	 * True when there is no entry for key or it is older than a day.
	 */
	public static boolean isExpired(String key) {
		File file = file(key);
		return !file.exists() || System.currentTimeMillis() - file.lastModified() > TIME_TO_LIVE;
	}

	private static File file(String key) {
		return new File(AppConfig.cacheDir, key);
	}

	private static void close(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (Exception e) {
			}
		}
	}
}
