/*
 * Downloads a URL over HTTP into a file inside the given directory, named from the URL with an
 * ".amr" suffix, and returns that file, or null if any step throws. The input stream, output
 * stream and connection are closed or disconnected in the finally block whether the copy succeeds
 * or fails.
 */
package zj.health.zyyy.doctor.activitys.adapter.utils;

import android.util.Log;

import com.bonree.agent.android.instrumentation.HttpInstrumentation;
import com.bonree.agent.android.instrumentation.Instrumented;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 文件下载工具
 */
@Instrumented
public final class DownLoadUitl {
	public static File downloadFile(String fileURL, File destDir) {
		HttpURLConnection conn = null;
		InputStream is = null;
		FileOutputStream os = null;
		File file = null;

		Log.i("DownLoadUitl", String.format("url:%s", fileURL));

		try {
			URL url = new URL(fileURL);
			// The raw connection is passed through the instrumentation wrapper before the cast, so
			// the timeouts and redirect setting below apply to the wrapped object.
			conn = (HttpURLConnection) HttpInstrumentation.openConnection(url.openConnection());
			Log.i("DownLoadUitl", "<<<<<<<<<<<<<open connection");
			conn.setConnectTimeout(20000);
			conn.setReadTimeout(20000);
			conn.setInstanceFollowRedirects(true);
			is = conn.getInputStream();

			// 目标文件
			file = new File(destDir, AdapterUtils.toFileName(fileURL) + ".amr");

			// A file left from an earlier download of the same URL is removed before the new
			// content is written.
			if (file.exists()) {
				file.delete();
			}

			// 文件输出流
			os = new FileOutputStream(file);
			AdapterUtils.copy(is, os);
			Log.i("DownLoadUitl", ">>>>>>>>>>>>>>down load file end");
		} catch (Throwable e) {
			Log.i("DownLoadUitl", "<<<<<<<<download exception");
			return null;
		} finally {
			AdapterUtils.close(is);
			AdapterUtils.close(os);

			if (conn != null)
				conn.disconnect();
		}

		return file;
	}

}
