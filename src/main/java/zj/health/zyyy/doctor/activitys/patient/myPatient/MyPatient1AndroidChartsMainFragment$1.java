package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.dacer.androidcharts.LineView;

import java.util.ArrayList;

import zj.health.zyyy.doctor.activitys.patient.model.ListItemFigureInfo;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemFigureMain;
import zj.health.zyyy.doctor.util.Toaster;

/**
 * Row click handler. It keeps the list given to showFigureList and redraws the chart for the
 * clicked row.
 */
@Instrumented
class MyPatient1AndroidChartsMainFragment$1 implements AdapterView.OnItemClickListener {
    final MyPatient1AndroidChartsMainFragment fragment;
    final ArrayList list;

    MyPatient1AndroidChartsMainFragment$1(MyPatient1AndroidChartsMainFragment fragment, ArrayList list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        CrashTrail.getInstance().onItemClickEnter(view, position, MyPatient1AndroidChartsMainFragment.class);

        // position indexes the captured list, which is the same list the adapter was built from.
        ListItemFigureMain item = (ListItemFigureMain) this.list.get(position);
        if ((item.infoList != null) && (item.infoList.size() > 0)) {
            // Exactly one row ends up selected: the clicked one.
            for (int i = 0; i < this.list.size(); i++) {
                if (position == i) {
                    ((ListItemFigureMain) this.list.get(i)).selected = true;
                } else {
                    ((ListItemFigureMain) this.list.get(i)).selected = false;
                }
            }
            this.fragment.adapter.notifyDataSetChanged();

            this.fragment.bottomTextList.clear();
            this.fragment.valueList.clear();
            this.fragment.dataList.clear();
            for (int i = 0; i < item.infoList.size(); i++) {
                this.fragment.bottomTextList.add(((ListItemFigureInfo) item.infoList.get(i)).label);
                // A non-numeric value throws here after the lists were already cleared.
                this.fragment.valueList.add(Double.valueOf(Double.parseDouble(((ListItemFigureInfo) item.infoList.get(i)).value)));
            }
            this.fragment.dataList.add(this.fragment.valueList);

            this.fragment.lineView.setScreenWidth(this.fragment.screenWidth);

            // The color follows the row index, so row 0 gets the same color that updateChart uses
            // at first.
            this.fragment.lineView.setSingleColor(position);

            this.fragment.lineView.setBottomTextList(this.fragment.bottomTextList);
            this.fragment.lineView.setDataList(this.fragment.dataList);

            int minWidth = LineView.b;

            // Same width rule as updateChart: LineView.b plus LineView.c per point, never narrower
            // than the screen. The height is a third of the screen.
            if (minWidth + ((ArrayList) this.fragment.dataList.get(0)).size() * LineView.c > this.fragment.screenWidth)
                this.fragment.lineView.setLayoutParams(new LinearLayout.LayoutParams(minWidth + ((ArrayList) this.fragment.dataList.get(0)).size() * LineView.c, this.fragment.screenHeight / 3));
            else {
                this.fragment.lineView.setLayoutParams(new LinearLayout.LayoutParams(this.fragment.screenWidth, this.fragment.screenHeight / 3));
            }

            this.fragment.lineView.postInvalidate();
        } else {
            // A row with no values only shows a toast, and the selection and chart stay unchanged.
            Toaster.show(this.fragment.getActivity(), 2131493219);
        }
    }
}
