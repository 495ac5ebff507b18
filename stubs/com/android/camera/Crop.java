/*
 * Stand-in for the com.android.camera.Crop image-crop helper (not served under this name by any
 * public repository). It starts CropActivity, which crops the source image to the asked size and
 * writes it to the output Uri; the result comes back with request code 10.
 */
package com.android.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

public class Crop {

    public static final int REQUEST_CROP = 10;

    static final String EXTRA_OUTPUT = "output";
    static final String EXTRA_WIDTH = "width";
    static final String EXTRA_HEIGHT = "height";

    private final Intent intent = new Intent();

    public Crop(Uri source) {
        intent.setData(source);
    }

    /**
     * Where the cropped JPEG is written.
     */
    public Crop a(Uri output) {
        intent.putExtra(EXTRA_OUTPUT, output);
        return this;
    }

    /**
     * The output size, which also gives the aspect of the crop.
     */
    public Crop a(int width, int height) {
        intent.putExtra(EXTRA_WIDTH, width);
        intent.putExtra(EXTRA_HEIGHT, height);
        return this;
    }

    public void a(Activity activity) {
        activity.startActivityForResult(intent.setClass(activity, CropActivity.class), REQUEST_CROP);
    }

    /**
     * The same, with the result going to the fragment.
     */
    public void a(Context context, Fragment fragment) {
        fragment.startActivityForResult(intent.setClass(context, CropActivity.class), REQUEST_CROP);
    }
}
