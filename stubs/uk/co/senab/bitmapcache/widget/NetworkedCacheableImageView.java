/*
 * Stand-in for NetworkedCacheableImageView, an extension of the Android-BitmapCache library that
 * no public repository serves (bitmapcache 2.3 lacks it). It loads an image URL into the view
 * through the application's BitmapLruCache (the Application implements BitmapLruCacheListener):
 * memory cache first, then on a worker thread the disk cache, then the network (or a local file).
 * The bitmap is decoded near the size the options ask for and passed through their
 * Transformation. The options' drawables show while loading and when there is no image. The view
 * keeps its request in fields, never in its tag, which stays free for the app.
 */
package uk.co.senab.bitmapcache.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.CacheableImageView;
import uk.co.senab.bitmapcache.PicassoBitmapOptions;

public class NetworkedCacheableImageView extends CacheableImageView {

    /**
     * Implemented by the Application: gives the shared cache.
     */
    public interface BitmapLruCacheListener {
        BitmapLruCache a_();
    }

    /**
     * Told on the UI thread whether the image was shown.
     */
    public interface OnImageLoadedListener {
        void a(NetworkedCacheableImageView view, boolean loaded);
    }

    private static final ExecutorService LOADER = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "image-loader");
            thread.setDaemon(true);
            return thread;
        }
    });

    private String currentKey;
    private Future<?> pending;

    public NetworkedCacheableImageView(Context context) {
        super(context);
    }

    public NetworkedCacheableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The same as a(url, options, listener); may be called from any thread.
     */
    public void displayImage(String url, PicassoBitmapOptions options, OnImageLoadedListener listener) {
        a(url, options, listener);
    }

    /**
     * Loads url into this view. May be called from any thread; the work starts on the UI thread.
     */
    public void a(final String url, final PicassoBitmapOptions options, final OnImageLoadedListener listener) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    a(url, options, listener);
                }
            });
            return;
        }
        if (pending != null) {
            pending.cancel(false);
            pending = null;
        }
        final PicassoBitmapOptions opts = options != null ? options : new PicassoBitmapOptions(this);
        if (TextUtils.isEmpty(url)) {
            currentKey = null;
            showResource(opts.errorDrawable());
            notifyLoaded(listener, false);
            return;
        }
        final int width = targetWidth(opts);
        final int height = targetHeight(opts);
        final String key = url + "#" + width + "x" + height
                + (opts.transformationKey() != null ? opts.transformationKey() : "");
        currentKey = key;
        final BitmapLruCache cache = cache();
        if (cache != null) {
            Drawable cached = cache.getFromMemoryCache(key);
            if (cached != null) {
                setImageDrawable(cached);
                notifyLoaded(listener, true);
                return;
            }
        }
        showResource(opts.loadingDrawable());
        pending = LOADER.submit(new Runnable() {
            @Override
            public void run() {
                final Drawable drawable = load(cache, key, url, opts, width, height);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (!key.equals(currentKey)) {
                            return;
                        }
                        pending = null;
                        if (drawable != null) {
                            setImageDrawable(drawable);
                        } else {
                            showResource(opts.errorDrawable());
                        }
                        notifyLoaded(listener, drawable != null);
                    }
                });
            }
        });
    }

    private void notifyLoaded(OnImageLoadedListener listener, boolean loaded) {
        if (listener != null) {
            listener.a(this, loaded);
        }
    }

    private void showResource(int resId) {
        if (resId != 0) {
            setImageResource(resId);
        } else {
            setImageDrawable(null);
        }
    }

    private BitmapLruCache cache() {
        Context app = getContext().getApplicationContext();
        return app instanceof BitmapLruCacheListener ? ((BitmapLruCacheListener) app).a_() : null;
    }

    private int targetWidth(PicassoBitmapOptions opts) {
        if (opts.width() > 0) {
            return opts.width();
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return getWidth() > 0 ? getWidth() : dm.widthPixels;
    }

    private int targetHeight(PicassoBitmapOptions opts) {
        if (opts.height() > 0) {
            return opts.height();
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return getHeight() > 0 ? getHeight() : dm.heightPixels;
    }

    /**
     * Runs on a worker thread: the disk cache, else the source, decoded, transformed and cached.
     */
    private Drawable load(BitmapLruCache cache, String key, String url, PicassoBitmapOptions opts,
            int width, int height) {
        if (cache != null) {
            Drawable cached = cache.get(key);
            if (cached != null) {
                return cached;
            }
        }
        byte[] data;
        try {
            data = read(url);
        } catch (IOException e) {
            return null;
        }
        if (data == null) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / (options.inSampleSize * 2) >= width
                && bounds.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap == null) {
            return null;
        }
        bitmap = opts.transform(bitmap);
        if (bitmap == null) {
            return null;
        }
        if (cache != null) {
            return cache.put(key, bitmap);
        }
        return new BitmapDrawable(getResources(), bitmap);
    }

    /**
     * The bytes behind url: http(s) from the network, file:/content: through the content
     * resolver, an existing absolute path from disk, anything else relative to the server root
     * (system property doctor.server.url).
     */
    private byte[] read(String url) throws IOException {
        InputStream in;
        HttpURLConnection connection = null;
        if (url.startsWith("file:")) {
            in = new FileInputStream(Uri.parse(url).getPath());
        } else if (url.startsWith("content:")) {
            in = getContext().getContentResolver().openInputStream(Uri.parse(url));
        } else if (url.startsWith("/") && new File(url).isFile()) {
            in = new FileInputStream(url);
        } else {
            String address = url;
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                String root = System.getProperty("doctor.server.url", "http://127.0.0.1:8787");
                address = root.replaceAll("/+$", "") + (url.startsWith("/") ? url : "/" + url);
            }
            connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                connection.disconnect();
                return null;
            }
            in = connection.getInputStream();
        }
        if (in == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
