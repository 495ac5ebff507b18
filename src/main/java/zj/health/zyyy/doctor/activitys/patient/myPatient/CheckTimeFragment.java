package zj.health.zyyy.doctor.activitys.patient.myPatient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckHistory;

/**
 * Second tab of CheckHistoryMainActivity: the same check records as CheckHistoryFragment, newest
 * date first.
 */
public class CheckTimeFragment extends CheckHistoryFragment {

    @Override
    public void showHistoryList(ArrayList<ListItemCheckHistory> items) {
        ArrayList<ListItemCheckHistory> byTime = new ArrayList<ListItemCheckHistory>(items);
        // Dates come as "yyyy-MM-dd ..." text, so text order is time order; a missing date sorts
        // last.
        Collections.sort(byTime, new Comparator<ListItemCheckHistory>() {
            @Override
            public int compare(ListItemCheckHistory a, ListItemCheckHistory b) {
                String left = a.date == null ? "" : a.date;
                String right = b.date == null ? "" : b.date;
                return right.compareTo(left);
            }
        });
        super.showHistoryList(byTime);
    }
}
