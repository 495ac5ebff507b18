package zj.health.zyyy.doctor.activitys.contact;

import android.graphics.Bitmap;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;

import zj.health.zyyy.doctor.util.BitmapUtils;

/**
 * Same circular crop as the first avatar load, used for the larger avatar in bindDetail; key
 * "_circle".
 */
class ContactDetailActivity$2 implements PicassoBitmapOptions.Transformation {

    final ContactDetailActivity activity;

    ContactDetailActivity$2(ContactDetailActivity activity) {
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
