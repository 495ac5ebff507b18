/*
 * Shows one image, taken from the imageUrl field, in a PhotoCacheImageView. onCreate binds the
 * view and restores saved state before starting the load, so when saved state exists the restored
 * URL is the one displayed. Pressing back finishes the activity after a System.gc call.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;

import zj.health.zyyy.doctor.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.widget.PhotoCacheImageView;

@Instrumented
public class ImageShowActivity extends BaseActivity {

    String imageUrl;

    PhotoCacheImageView photoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_image_show );
        ButterKnife.inject(this);

        restoreState( savedInstanceState );

        loadImage();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void restoreState( Bundle savedInstanceState ) {
        InstanceStateHelper.restoreInstanceState( this, savedInstanceState );
    }

    @Override
    protected void onSaveInstanceState( Bundle outState ) {
        super.onSaveInstanceState( outState );
        InstanceStateHelper.saveInstanceState( this, outState );
    }

    private void loadImage() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The options are built on the worker thread for each load and point at photoView
                // and R.drawable.well_img through a.
                PicassoBitmapOptions options = new PicassoBitmapOptions(photoView).a( R.drawable.well_img );
                photoView.displayImage(imageUrl, options, null);
            }
        }).start();
    }

    @Override
    public void onBackPressed() {
        // Back never reaches super.onBackPressed; finish alone closes the activity.
        System.gc();
        finish();
    }
}
