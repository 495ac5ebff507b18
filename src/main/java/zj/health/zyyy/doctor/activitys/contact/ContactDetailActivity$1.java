package zj.health.zyyy.doctor.activitys.contact;

import android.graphics.Bitmap;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;

import zj.health.zyyy.doctor.util.BitmapUtils;

/**
 * Avatar transformation that crops the bitmap to a circle; returns "_circle" as its key.
 */
class ContactDetailActivity$1 implements PicassoBitmapOptions.Transformation {

    final ContactDetailActivity activity;

    ContactDetailActivity$1(ContactDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bitmap a(Bitmap bitmap) {
        return BitmapUtils.toCircleBitmap(bitmap);
    }

    @Override
    public String a() {
        return "_circle";
    }
}
