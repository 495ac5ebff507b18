package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.ui.ItemListFragment;

/** Waits for the rows of a list screen and taps them as the user does. */
public final class Rows {

    /** The list of the screen's list fragment, once the server's rows are in. */
    static ListView shown(FragmentActivity screen) {
        ShadowLooper.idleMainLooper();
        ItemListFragment f = (ItemListFragment) screen.getSupportFragmentManager().getFragments().get(0);
        Backend.await(() -> !f.isItemsEmpty());
        return f.getListView();
    }

    /** Taps row pos; returns the row view the tap went to. */
    static View tap(ListView list, int pos) {
        View row = list.getAdapter().getView(pos, null, list);
        list.performItemClick(row, pos, list.getItemIdAtPosition(pos));
        return row;
    }

    /** The screen of the given class last started for a result; clears the app-wide record of started screens. */
    public static ShadowActivity.IntentForResult forResult(Activity screen, Class<?> started) {
        ShadowActivity.IntentForResult found = null;
        for (ShadowActivity.IntentForResult next; (next = Shadows.shadowOf(screen).getNextStartedActivityForResult()) != null; ) {
            if (next.intent.getComponent().getClassName().equals(started.getName())) found = next;
        }
        Backend.forgetStartedScreens(screen); // the same starts are also in the plain record; later checks must see only newer ones
        return found;
    }
}
