/*
 * Tests the handwriting pad, which turns each written character into an image in its text field.
 * write draws one stroke through TuyaPanActivityTest.stroke, then advances the main looper by a
 * second so the pad takes the character. images counts the ImageSpans in the text. One test saves
 * a character into the record's notes through the paint host screen; the other checks that each
 * character adds one image and that clear removes the last one.
 */
package zj.health.zyyy.doctor.activitys.patient.shouxie;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;


import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.patient.PatientInfoMainActivityTest;

@RunWith(RobolectricTestRunner.class)
public class TuyaFingerActivityTest {

    @Rule
    public Backend backend = new Backend();

    /** Writes one character: a stroke, then the finger stays up until the pad takes it. */
    static void write(View pad, float x) {
        TuyaPanActivityTest.stroke(pad, x, 40, x + 60, 120);
        // Advancing the looper clock by one second runs the pad's delayed handling; without it the
        // stroke would not yet be turned into an image.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    static int images(EditText text) {
        // Counts every ImageSpan from start to end of the text, one per written character.
        return text.getText().getSpans(0, text.length(), ImageSpan.class).length;
    }

    @Test
    public void handwritingIsUploadedIntoThePatientsNotes() {
        Activity record = PatientInfoMainActivityTest.markedRecord();
        // Waiting for zero notes first means the count of 1 at the end can only be the uploaded
        // handwriting.
        Backend.await(() -> PatientInfoMainActivityTest.count(record, R.id.myremarkview) == 0);
        record.findViewById(R.id.detail_type5).performClick();
        ShadowActivity.IntentForResult started = Shadows.shadowOf(record).getNextStartedActivityForResult();
        // The paint screen is only created, not set up: it serves as the pad's parent and as the
        // holder of the result handed back to the record.
        Activity host = Robolectric.buildActivity(PaintActivity.class, started.intent).get();

        TuyaFingerActivity pad = TuyaPanActivityTest.padInPaint(TuyaFingerActivity.class, started.intent, host);
        write(pad.findViewById(R.id.fingerView), 20);
        assertEquals(1, images(pad.findViewById(R.id.editText)));
        pad.findViewById(R.id.save_button).performClick();
        // Save uploads asynchronously, and the pad finishing marks the end of that upload.
        Backend.await(pad::isFinishing);

        // The paint screen's result is passed to the record under the same intent, which is what
        // makes the record refresh its notes.
        TuyaPanActivityTest.returnToRecord(record, started.intent, host);
        assertEquals(1, PatientInfoMainActivityTest.count(record, R.id.myremarkview));
    }

    @Test
    public void eachCharacterIsOneImageAndClearTakesBackTheLast() {
        // Built directly with the two extras and no record or host; save is never pressed, so
        // nothing is uploaded.
        TuyaFingerActivity pad = Robolectric.buildActivity(TuyaFingerActivity.class, new android.content.Intent()
                .putExtra("bah", "02029168").putExtra("baby_id", "0")).setup().get();
        View finger = pad.findViewById(R.id.fingerView);
        EditText text = pad.findViewById(R.id.editText);
        write(finger, 20);
        write(finger, 100);
        assertEquals(2, images(text));
        pad.findViewById(R.id.clear_button).performClick();
        // Clear removes only the last image, leaving the first character in place.
        assertEquals(1, images(text));
    }
}
