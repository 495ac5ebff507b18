/*
 * Tests the patient record screen and supplies helpers for other patient tests. markedRecord and
 * dischargedRecord log in, go through ManagePatientMainActivityTest.open, tap the first row of the
 * marked or discharged list, and build PatientInfoMainActivity from the intent that row starts.
 * count reads a list's row count, and confirm accepts the latest dialog. The tests check the
 * record's header and its empty file lists, then a photo that is taken, cropped, uploaded, shown
 * and deleted, then a voice note that is recorded, uploaded, played and stopped.
 */
package zj.health.zyyy.doctor.activitys.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;

@RunWith(RobolectricTestRunner.class)
public class PatientInfoMainActivityTest {

    @Rule
    public Backend backend = new Backend();

    /** Logs in and opens the record of the marked patient 王建国 from the marked list, as the doctor does. */
    public static Activity markedRecord() {
        Backend.login();
        Activity manage = ManagePatientMainActivityTest.open();
        manage.findViewById(R.id.my_patient).performClick();
        Intent record = Backend.tapRow(Backend.awaitRows(manage, android.R.id.list), 0);
        return Robolectric.buildActivity(PatientInfoMainActivity.class, record).setup().get();
    }

    /** Logs in and opens the record of the discharged patient 黄志强 from the discharged list. */
    public static Activity dischargedRecord() {
        Backend.login();
        Activity manage = ManagePatientMainActivityTest.open();
        manage.findViewById(R.id.out_patient).performClick();
        Intent record = Backend.tapRow(Backend.awaitRows(manage, android.R.id.list), 0);
        return Robolectric.buildActivity(PatientInfoMainActivity.class, record).setup().get();
    }

    /**
     * Row count of the adapter view with the given id on the record screen.
     */
    public static int count(Activity record, int id) {
        AdapterView<?> list = record.findViewById(id);
        // Returns -1 while no adapter is set, so a wait for 0 cannot pass before the list exists.
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    /**
     * Presses the positive button of whichever dialog was shown last; the caller must have just
     * raised the confirm dialog.
     */
    public static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void theRecordShowsThePatientAndItsFiles() {
        Activity record = markedRecord();
        assertEquals("王建国", ((TextView) record.findViewById(R.id.patient_name)).getText().toString());
        assertEquals("3079200", ((TextView) record.findViewById(R.id.bah)).getText().toString());
        assertEquals(View.VISIBLE, record.findViewById(R.id.sex_man).getVisibility());
        // follow-up plans belong to discharged patients only
        assertEquals(View.GONE, record.findViewById(R.id.detail_type6).getVisibility());
        // The seeded record has no photos, voice notes or remarks, and all three lists must exist
        // and be empty.
        Backend.await(() -> count(record, R.id.myphotoview) == 0 && count(record, R.id.mymedioview) == 0
                && count(record, R.id.myremarkview) == 0);
    }

    @Test
    public void aPhotoIsTakenCroppedUploadedShownAndDeleted() throws Exception {
        Activity record = markedRecord();
        // Waits for the empty list first, so the later count of 1 can only come from this upload.
        Backend.await(() -> count(record, R.id.myphotoview) == 0);
        ShadowActivity shadow = Shadows.shadowOf(record);
        record.findViewById(R.id.detail_type3).performClick();
        // The photo dialog's take option starts the camera intent read below.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_photo_take).performClick();
        Intent camera = shadow.getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A 1200x900 picture is supplied for the camera intent; the image shown later is expected
        // at 600x600, not at the captured size.
        Backend.takePhoto(camera, 1200, 900);
        // Returns RESULT_OK to the record as if the camera had finished, before the crop step
        // runs.
        shadow.receiveResult(camera, Activity.RESULT_OK, null);
        Backend.crop(record);
        Backend.await(() -> count(record, R.id.myphotoview) == 1);

        AdapterView<?> photos = record.findViewById(R.id.myphotoview);
        photos.performItemClick(null, 0, 0);
        Intent show = shadow.getNextStartedActivity();
        assertEquals(ImageShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals("600x600", Backend.imageSize(show.getStringExtra("img_url")));

        // A long press on row 0 raises the delete dialog, which confirm accepts.
        photos.getOnItemLongClickListener().onItemLongClick(photos, null, 0, 0);
        confirm();
        Backend.await(() -> count(record, R.id.myphotoview) == 0);
        // reopening the record asks the server again: the photo is gone there too
        Activity again = Robolectric.buildActivity(PatientInfoMainActivity.class, record.getIntent()).setup().get();
        Backend.await(() -> count(again, R.id.myphotoview) == 0);
    }

    @Test
    public void aVoiceNoteIsRecordedAndUploaded() throws Exception {
        Activity record = markedRecord();
        Backend.await(() -> count(record, R.id.mymedioview) == 0);
        record.findViewById(R.id.detail_type4).performClick();
        Dialog recorder = ShadowDialog.getLatestDialog();
        // The first tap on voice_speak starts recording and the second stops it; the file is
        // written between the two taps.
        recorder.findViewById(R.id.voice_speak).performClick();
        // the microphone's recording, which the recorder writes to the record folder
        Files.write(new File(AppContext.getInstance().getRecordDir(), "temp.amr").toPath(), new byte[]{35, 33, 65, 77, 82, 10});
        // Stopping closes the dialog, and the note then appears in the list.
        recorder.findViewById(R.id.voice_speak).performClick();
        assertTrue(!recorder.isShowing());
        Backend.await(() -> count(record, R.id.mymedioview) == 1);

        // a tap plays the note, a second tap stops it
        AdapterView<?> notes = record.findViewById(R.id.mymedioview);
        // Builds a real row view from the adapter and passes it to both clicks.
        View row = notes.getAdapter().getView(0, null, notes);
        notes.performItemClick(row, 0, 0);
        // playingPos holds the index of the row being played, here 0.
        assertEquals(0, ((PatientInfoMainActivity) record).playingPos);
        notes.performItemClick(row, 0, 0);
        // Tapping the playing row again stops it: playingPos returns to -1 and the player field is
        // cleared to null.
        assertEquals(-1, ((PatientInfoMainActivity) record).playingPos);
        assertNull(((PatientInfoMainActivity) record).mediaPlayer);
    }
}
