/*
 * Stand-in for the crop screen of the com.android.camera.Crop helper (not served under this name
 * by any public repository). It crops the middle of the source image to the asked aspect, scales
 * it to at most the asked size, writes it as JPEG to the output Uri and returns RESULT_OK
 * (RESULT_CANCELED when the image cannot be read or written).
 */
package com.android.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getData();
        Uri output = getIntent().getParcelableExtra(Crop.EXTRA_OUTPUT);
        int width = getIntent().getIntExtra(Crop.EXTRA_WIDTH, 0);
        int height = getIntent().getIntExtra(Crop.EXTRA_HEIGHT, 0);
        boolean done = false;
        if (source != null && output != null) {
            try {
                done = crop(source, output, width, height);
            } catch (IOException e) {
                done = false;
            }
        }
        setResult(done ? RESULT_OK : RESULT_CANCELED);
        finish();
    }

    private boolean crop(Uri source, Uri output, int width, int height) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(source, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return false;
        }
        if (width <= 0 || height <= 0) {
            width = bounds.outWidth;
            height = bounds.outHeight;
        }
        // the largest part of the image with the asked aspect, taken from its middle
        int cropWidth = bounds.outWidth;
        int cropHeight = (int) ((long) cropWidth * height / width);
        if (cropHeight > bounds.outHeight) {
            cropHeight = bounds.outHeight;
            cropWidth = (int) ((long) cropHeight * width / height);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (cropWidth / (options.inSampleSize * 2) >= width && cropHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        Bitmap full = decode(source, options);
        if (full == null) {
            return false;
        }
        int scale = options.inSampleSize;
        int w = Math.max(1, Math.min(full.getWidth(), cropWidth / scale));
        int h = Math.max(1, Math.min(full.getHeight(), cropHeight / scale));
        Bitmap part = Bitmap.createBitmap(full, (full.getWidth() - w) / 2, (full.getHeight() - h) / 2, w, h);
        Bitmap result = w > width || h > height ? Bitmap.createScaledBitmap(part, width, height, true) : part;
        OutputStream out = "file".equals(output.getScheme())
                ? new FileOutputStream(output.getPath()) : getContentResolver().openOutputStream(output);
        if (out == null) {
            return false;
        }
        try {
            return result.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            out.close();
        }
    }

    private Bitmap decode(Uri uri, BitmapFactory.Options options) throws IOException {
        InputStream in = "file".equals(uri.getScheme())
                ? new FileInputStream(uri.getPath()) : getContentResolver().openInputStream(uri);
        if (in == null) {
            return null;
        }
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }
}
