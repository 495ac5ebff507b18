package zj.health.zyyy.doctor.activitys.drug;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;


import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.activitys.drug.model.DetailModel;
import zj.health.zyyy.doctor.activitys.drug.model.DrugClassModel;

/** Walks the drug handbook screens as a user does and reads what they show. */
final class DrugScreens {

    private DrugScreens() {
    }

    /** The list of the screen's list fragment, once the stand-in has answered with rows. */
    static ListView loadedList(Activity screen) {
        final Fragment fragment = ((FragmentActivity) screen).getSupportFragmentManager().getFragments().get(0);
        final ListView list = ((zj.health.zyyy.doctor.ui.ItemListFragment) fragment).getListView();
        Backend.await(() -> list.getAdapter() != null && position(list, null) >= 0);
        return list;
    }

    /** Position of the row showing the given name (any drug row when name is null), or -1. */
    static int position(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof DrugClassModel && (name == null || name.equals(((DrugClassModel) item).name))) {
                return i;
            }
        }
        return -1;
    }

    static void tap(ListView list, String name) {
        int i = position(list, name);
        if (i < 0) throw new AssertionError("no row " + name);
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
    }

    /** The rows of a drug detail screen, label and text in turn, once they have come back. */
    static String detail(Activity screen) {
        final DetailFragment fragment = (DetailFragment) ((FragmentActivity) screen).getSupportFragmentManager().getFragments().get(0);
        Backend.await(() -> fragment.listView.getAdapter() != null);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < fragment.listView.getAdapter().getCount(); i++) {
            rows.append(((DetailModel) fragment.listView.getAdapter().getItem(i)).text).append('\n');
        }
        return rows.toString();
    }
}
