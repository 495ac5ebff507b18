package zj.health.zyyy.doctor.activitys.tools;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.tools.model.ToolItemModel;

/** Reaches a calculator the way a user does: Me -> tools list -> the row of a tools.xml id. */
final class ToolList {

    private ToolList() {
    }

    /** Opens the tool list, taps the row with the given tools.xml id and starts the screen it opens. */
    static <T extends Activity> T open(Class<T> screen, int id) {
        ToolMainActivity main = Robolectric.buildActivity(ToolMainActivity.class).setup().get();
        ListView list = (ListView) main.findViewById(R.id.tool_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((ToolItemModel) list.getAdapter().getItem(i)).id == id) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                Intent next = Shadows.shadowOf(main).getNextStartedActivity();
                assertEquals(screen.getName(), next.getComponent().getClassName());
                return Robolectric.buildActivity(screen, next).setup().get();
            }
        }
        throw new AssertionError("no row with tool id " + id);
    }

    /** Types the values into the given fields (pairs of view id and text). */
    static void type(Activity screen, Object... idAndText) {
        for (int i = 0; i < idAndText.length; i += 2) {
            ((TextView) screen.findViewById((Integer) idAndText[i])).setText((String) idAndText[i + 1]);
        }
    }

    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    static String shown(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
