/*
 * Holds app-wide storage paths and a key/value config file. A static block derives every folder
 * path once, from the external storage root plus a fixed folder name. A singleton bound to the
 * application context reads and rewrites one Properties file in a private directory on each
 * access. It uses the cached user name as the AesUtils key for values stored encrypted, such as
 * the session id.
 */
package zj.health.zyyy.doctor;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Properties;

import zj.health.zyyy.doctor.util.AesUtils;

public final class AppConfig {

	public static boolean enabled = false;

	public static String rootDir;
	/**设备文件夹*/
	public static final String appFolder;
	/**录音存储目录*/
	public static String recordDir;
	/**应用更新目录*/
	public static String updateDir;
	/**拍照存储目录*/
	public static String photoDir;
	/**图片*/
	public static String imageDir;
	/**缓存*/
	public static String cacheDir;

	static {
		/**设备目录*/
		rootDir = Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator + "hunan";

		// Holds only the folder suffix with no storage root, so AppContext can append it to
		// whichever base directory is available.
		appFolder = File.separator + "hunan";

		// With external storage at /storage/emulated/0, rootDir is /storage/emulated/0/hunan and
		// this gives /storage/emulated/0/hunan/record; the other folders follow the same pattern.
		recordDir = rootDir + File.separator + "record";

		updateDir = rootDir + File.separator + "update";

		photoDir = rootDir + File.separator + "photo";

		imageDir = rootDir + File.separator + "image";

		cacheDir= rootDir + File.separator + "cache";
	}

	private Context context;

	private static AppConfig instance;

	private String userName;

	private AppConfig(Context context) {
		this.context = context;
	}

	public static AppConfig getInstance(Context context) {
		if (context == null) {
			throw new NullPointerException("AppConfig#getInstance context can't null");
		}

		// Keeping the application context means the singleton never holds an activity; only the
		// first caller's context is stored, and later ones serve just the null check.
		context = context.getApplicationContext();

		if (instance == null) {
			instance = new AppConfig(context);
		}

		// Runs on every call, but reads the file only until a non-null user name has been cached.
		instance.loadUserName();

		return instance;
	}

	public void loadUserName() {
		if (userName == null) {
			userName = getProperty("user_name");
		}
	}

	public void setUserName(String userName) {
		this.userName = userName;
		putProperty("user_name", userName);
	}

	public String getUserName() {
		loadUserName();

		return userName;
	}

	public String getDecryptedValue(String key) {
		String value = getProperty(key);
		String decrypted = null;

		if (value != null) {
			try {
				// The cached user name is the decryption key; the result is null when the key is
				// absent or the encoding is unsupported.
				decrypted = AesUtils.decrypt(userName, value);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}

		return decrypted;
	}

	public AppConfig putEncrypted(String key, String value) {
		// Null or empty values are skipped, leaving any earlier entry for that key untouched.
		if (!TextUtils.isEmpty(value)) {
			putProperty(key, AesUtils.encrypt(userName, value));
		}

		return this;
	}

	public String getProperty(String key) {
		Properties l = loadProperties();
		if (l != null) {
			return l.getProperty(key);
		}
		return null;
	}

	public Properties loadProperties() {
		Properties properties = new Properties();
		FileInputStream fis = null;

		try {
			File dir = context.getDir("config", Context.MODE_PRIVATE);
			// A missing file, as on first run, lands in the empty catch and returns an empty
			// Properties, so callers then see null for every key.
			fis = new FileInputStream(dir.getPath() + File.separator + "config");
			properties.load(fis);
		} catch (Exception e) {
		} finally {
			try {
				fis.close();
			} catch (Exception e) {
			}
		}

		return properties;
	}


	private void saveProperties(Properties properties) {
		File file;
		FileOutputStream fos = null;
		try {
			File dir = context.getDir("config", Context.MODE_PRIVATE);
			file = new File(dir, "config");
			fos = new FileOutputStream(file);
			properties.store(fos, null);
			fos.flush();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				fos.close();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Read-modify-write of the whole file: all entries are loaded, one is replaced, and all are
	 * written back.
	 */
	public void putProperty(String key, String value) {
		Properties properties = loadProperties();
		properties.setProperty(key, value);
		saveProperties(properties);
	}
}
