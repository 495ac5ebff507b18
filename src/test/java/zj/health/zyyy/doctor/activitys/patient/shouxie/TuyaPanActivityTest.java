/*
 * Tests the drawing pad and provides helpers shared with the handwriting test. padInPaint builds a
 * pad the way the paint screen's tab would, with the paint screen as parent. stroke sends a down,
 * move and up touch sequence straight to a view. returnToRecord gives the record the result the
 * paint screen holds. The test draws, uploads, checks the paint screen got RESULT_OK, and then
 * checks that the note appears on the record and again on a freshly built record.
 */
package zj.health.zyyy.doctor.activitys.patient.shouxie;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.patient.PatientInfoMainActivityTest;

@RunWith(RobolectricTestRunner.class)
public class TuyaPanActivityTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Starts a pad inside the paint screen the record opened, as PaintActivity's tab does: the
     * same extras, and the paint screen as the pad's parent.
     */
    static <T extends Activity> T padInPaint(Class<T> pad, Intent paint, Activity host) {
        // The bah, baby_id and activity_flag extras are copied from the paint intent;
        // activity_flag becomes 0 when the paint intent lacks it.
        Intent tab = new Intent(host, pad).putExtra("bah", paint.getStringExtra("bah"))
                .putExtra("baby_id", paint.getStringExtra("baby_id")).putExtra("activity_flag", paint.getIntExtra("activity_flag", 0));
        T activity = Robolectric.buildActivity(pad, tab).setup().get();
        // Setting the parent lets the pad reach the paint screen through getParent, and the test
        // later reads the result code from the host, not from the pad.
        Shadows.shadowOf(activity).setParent(host);
        return activity;
    }

    static void stroke(View view, float x0, float y0, float x1, float y1) {
        // Every event shares one start time: the move comes at +50 ms and the up at +100 ms, and
        // the midpoint move gives the path some length between down and up.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** Hands the paint screen's result back to the record, as the system does when it closes. */
    static void returnToRecord(Activity record, Intent paint, Activity host) {
        ShadowActivity shadow = Shadows.shadowOf(host);
        // The host's result code and intent are handed to the record under the paint intent that
        // started it.
        Shadows.shadowOf(record).receiveResult(paint, shadow.getResultCode(), shadow.getResultIntent());
    }

    @Test
    public void aDrawingIsUploadedIntoThePatientsHandwrittenNotes() {
        Activity record = PatientInfoMainActivityTest.markedRecord();
        Backend.await(() -> PatientInfoMainActivityTest.count(record, R.id.myremarkview) == 0);
        record.findViewById(R.id.detail_type5).performClick();
        ShadowActivity.IntentForResult started = Shadows.shadowOf(record).getNextStartedActivityForResult();
        assertEquals(PaintActivity.class.getName(), started.intent.getComponent().getClassName());
        Activity host = Robolectric.buildActivity(PaintActivity.class, started.intent).get();

        TuyaPanActivity pad = padInPaint(TuyaPanActivity.class, started.intent, host);
        stroke(pad.findViewById(R.id.iv), 20, 20, 120, 80);
        pad.findViewById(R.id.activity_canvas_btn_upload).performClick();
        Backend.await(pad::isFinishing);
        // The upload leaves RESULT_OK on the paint host, not on the pad.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(host).getResultCode());

        returnToRecord(record, started.intent, host);
        assertEquals(1, PatientInfoMainActivityTest.count(record, R.id.myremarkview));
        // the server keeps it as the patient's handwritten note (type 2)
        Activity again = Robolectric.buildActivity(record.getClass(), record.getIntent()).setup().get();
        Backend.await(() -> PatientInfoMainActivityTest.count(again, R.id.myremarkview) == 1);
    }
}
