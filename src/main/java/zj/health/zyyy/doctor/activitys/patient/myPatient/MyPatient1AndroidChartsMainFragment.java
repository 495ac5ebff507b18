/*
 * Shows the current patient's indicators as a list and draws the selected indicator's values as a
 * line chart. onViewCreated binds the views, sets the empty text, hides the chart and records the
 * screen size. onActivityCreated then shows the progress bar and starts a FigureListTask for
 * AppContext.currentPatient. showFigureList installs the adapter and the row-click handler, and
 * updateChart or IndicatorRowClick refills the three shared list fields the LineView draws from
 * and sizes the chart by its number of points. Lifecycle callbacks also report to the ActivityInfo
 * tracing agent around their super calls.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.dacer.androidcharts.LineView;

import java.util.ArrayList;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.AppContext;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.OnLoadingDialogListener;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.adapter.ListItemFigureListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemFigureInfo;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemFigureMain;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.FigureListTask;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;

@Instrumented
public class MyPatient1AndroidChartsMainFragment extends Fragment implements
        OnLoadingDialogListener {

    @InjectView(android.R.id.list)
    ListView listView;

    @InjectView(android.R.id.empty)
    TextView emptyView;

    @InjectView(R.id.pb)
    ProgressBar progressBar;

    @InjectView(R.id.lineView)
    LineView lineView;

    /**
     * showFigureList creates this anew on each call, and IndicatorRowClick calls
     * notifyDataSetChanged on it, so the listener is installed only right after it is set.
     */
    public ListItemFigureListAdapter adapter; // 适配器

    /**
     * X-axis labels, one per point. The LineView is handed this same list object, so it is cleared
     * and refilled in place rather than replaced.
     */
    public ArrayList bottomTextList = new ArrayList();

    /**
     * Outer list of series for the LineView; after each refill it holds exactly one entry, the
     * valueList object itself.
     */
    public ArrayList dataList = new ArrayList();

    /**
     * Y values parsed from the selected indicator, in the same order as bottomTextList.
     */
    public ArrayList valueList = new ArrayList();

    /**
     * Filled in onViewCreated; a third of it, by integer division, becomes the chart height (e.g.
     * 1280 gives 426).
     */
    int screenHeight; // 屏幕高度

    /**
     * Filled in onViewCreated; the chart is never laid out narrower than this.
     */
    int screenWidth; // 屏幕宽度

    /**
     * Casts the result to Void, so any non-null result throws ClassCastException. The handler it
     * forwards to is empty, so the list and chart are filled only through showFigureList.
     */
    @Override
    public void onSuccess(Object result) {
        onResultReceived((Void) result);
    }

    public void onResultReceived(Void result) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The trace calls bracket inflation so the agent times view creation; attachToRoot is
        // false, so the container is used only for layout parameters.
        ActivityInfo.startTraceFragment(this.getClass().getName());

        View view = inflater.inflate(R.layout.fragment_my_patient1_android_charts_main, container,
                false);

        ActivityInfo.endTraceFragment(this.getClass().getName());

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come first because every line below uses the injected fields.
        ButterKnife.inject(this, view);

        AppConfig appConfig = AppConfig.getInstance(getActivity());
        // The value stored under chronic_name is read decrypted and formatted into the empty-list
        // text.
        String chronicName = appConfig.getDecryptedValue("chronic_name");

        emptyView.setText(getString(R.string.chart_empty, chronicName));
        // The list shows emptyView whenever it has no adapter or its adapter has no rows.
        listView.setEmptyView(emptyView);

        ViewUtils.setGone(lineView, true); // 设置图形默认隐藏
        lineView.setDrawDotLine(false);
        lineView.setShowPopup(LineView.SHOW_POPUPS_NONE);
        // The chart receives the field lists themselves; later code refills these same objects
        // instead of creating new ones.
        lineView.setBottomTextList(bottomTextList);// 图形X轴数据
        lineView.setDataList(dataList);

        DisplayMetrics dm = new DisplayMetrics();
        // Screen size in pixels is read once here and reused for every chart layout.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenHeight = dm.heightPixels; // 屏幕高度（像素）
        screenWidth = dm.widthPixels; // 屏幕宽度（像素）
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onViewCreated has already run, so the injected progress bar and list exist here.
        // AppContext.currentPatient must already be set, or the next line throws
        // NullPointerException.
        setLoading(true);

        FigureListTask task = new FigureListTask(getActivity(), this)
                .setPatientId(AppContext.currentPatient.patientId);

        task.refresh();
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);

        // getView is null before the view is created, so the guard skips that case; otherwise the
        // whole page is shown or removed from layout along with its menu visibility.
        if (getView() != null) {
            getView().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 显示图形指标列表与图表
     * 
     * @param list
     */
    public void showFigureList(ArrayList list) {
        // Builds a new adapter over list on each call and hands the same list to the row listener,
        // so a click position indexes the rows shown. A null or empty list still gets an adapter,
        // so emptyView appears and the chart stays hidden.
        setLoading(false); // 不显示ProgressBar

        adapter = new ListItemFigureListAdapter(getActivity(), list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new IndicatorRowClick(this, list));

        // 初始化图表数据
        if (list != null && list.size() > 0) {
            ViewUtils.setGone(lineView, false);

            // The first indicator is drawn by default.
            updateChart(list);
        } else {
            ViewUtils.setGone(lineView, true); // 初始化数据默认隐藏图表
        }
    }

    // 开始更新图表
    private void updateChart(ArrayList list) {
        // Only the first item is drawn. If its infoList is null or empty, a toast is shown and the
        // chart keeps whatever data it held before.
        if (list != null && list.size() > 0) {
            ListItemFigureMain item = (ListItemFigureMain) list.get(0);
            if (item.infoList != null && item.infoList.size() > 0) {
                ((ListItemFigureMain) list.get(0)).selected = true;
                // Marks the first row as selected and redraws the list; the other rows' flags are
                // not touched here.
                adapter.notifyDataSetChanged();
                // Cleared in place because lineView holds these same objects.
                bottomTextList.clear();
                valueList.clear();
                dataList.clear();
                // Each info entry becomes one X label and one Y value. Double.parseDouble throws
                // NumberFormatException on non-numeric text and NullPointerException on null, and
                // nothing here catches them.
                for (int i = 0; i < item.infoList.size(); i++) {
                    bottomTextList.add(((ListItemFigureInfo) item.infoList.get(i)).label); // 当前数据项
                    // 当前数据值
                    valueList.add(Double.parseDouble(((ListItemFigureInfo) item.infoList.get(i)).value));
                }
                // dataList ends up with a single series, the valueList object itself.
                dataList.add(valueList);

                lineView.setScreenWidth(screenWidth);
                // Colour index 0 is used for the default chart; row clicks pass the row position
                // instead, so row 0 gets the same colour.
                lineView.setSingleColor(0); // 默认使用第一种配色

                lineView.setBottomTextList(bottomTextList);// 图形X轴数据
                lineView.setDataList(dataList);

                // 检测图表宽度是否大于屏幕
                int minWidth = LineView.b;

                // The needed width is LineView.b plus LineView.c per point. For example, with 20
                // points on a 720-pixel screen, the view is LineView.b + 20 × LineView.c wide if
                // that sum exceeds 720, and exactly 720 otherwise.
                if ((minWidth + ((ArrayList) dataList.get(0)).size() * LineView.c) > screenWidth) {
                    lineView.setLayoutParams(new LinearLayout.LayoutParams(
                            (minWidth + ((ArrayList) dataList.get(0)).size() * LineView.c),
                            screenHeight / 3));
                } else {
                    lineView.setLayoutParams(new LinearLayout.LayoutParams(
                            screenWidth,
                            screenHeight / 3));
                }

                // Schedules a redraw with the new data and size; this is safe to call off the UI
                // thread.
                lineView.postInvalidate();
            } else {
                Toaster.show(getActivity(), R.string.chart_data_invalid); // 数据无效，提示
            }
        }
    }

    /**
     * true shows the progress bar and hides the list, and false does the reverse, so the list is
     * never visible while loading.
     */
    private void setLoading(boolean loading) {
        if (!loading) {
            ViewUtils.setGone(progressBar, true);
            ViewUtils.setGone(listView, false);
        } else {
            ViewUtils.setGone(progressBar, false);
            ViewUtils.setGone(listView, true);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onError(Message msg) {
        // A message whose what is 200 leaves the loading state unchanged. Any other code hides the
        // progress bar and shows the list, which on a first load, with no adapter yet, displays
        // emptyView.
        switch (msg.what) {
        case 200:
            break;
        default:
            setLoading(false);
            break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The start trace, super call and end trace run in this order so the agent measures the
        // super call between them.
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(this.getClass().getName());
        super.onPause();
    }

    @Override
    public void onResume() {
        ActivityInfo.resumeActivity(this.getClass().getName(), this.getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(this.getClass().getSimpleName());
        super.onStart();
        ActivityInfo.endStartTrace(this.getClass().getSimpleName());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Tracing stops only after super.onStop has run.
        ActivityInfo.stopActivity(); // 调用结束TraceFragment或Activity
    }

        /**
         * Row click handler holding the fragment and the list it was built with. Because it is
         * static, it reaches the fragment's fields only through this reference.
         */
        @Instrumented
        static class IndicatorRowClick implements AdapterView.OnItemClickListener {
            final MyPatient1AndroidChartsMainFragment fragment;
            final ArrayList list;

            IndicatorRowClick(MyPatient1AndroidChartsMainFragment fragment, ArrayList list) {
                this.fragment = fragment;
                this.list = list;
            }

            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                CrashTrail.getInstance().onItemClickEnter(view, position, MyPatient1AndroidChartsMainFragment.class);

                // A row whose infoList is null or empty only shows a toast and leaves both the
                // selection and the chart unchanged.
                ListItemFigureMain item = (ListItemFigureMain) this.list.get(position);
                if ((item.infoList != null) && (item.infoList.size() > 0)) {
                    // Afterwards exactly one row is selected, the one clicked.
                    for (int i = 0; i < this.list.size(); i++) {
                        if (position == i) {
                            ((ListItemFigureMain) this.list.get(i)).selected = true;
                        } else {
                            ((ListItemFigureMain) this.list.get(i)).selected = false;
                        }
                    }
                    this.fragment.adapter.notifyDataSetChanged();

                    // Same in-place refill as updateChart, with the same parse exceptions for
                    // non-numeric or null values.
                    this.fragment.bottomTextList.clear();
                    this.fragment.valueList.clear();
                    this.fragment.dataList.clear();
                    for (int i = 0; i < item.infoList.size(); i++) {
                        this.fragment.bottomTextList.add(((ListItemFigureInfo) item.infoList.get(i)).label);
                        this.fragment.valueList.add(Double.valueOf(Double.parseDouble(((ListItemFigureInfo) item.infoList.get(i)).value)));
                    }
                    this.fragment.dataList.add(this.fragment.valueList);

                    this.fragment.lineView.setScreenWidth(this.fragment.screenWidth);

                    // The row position picks the line colour, so row 0 matches the default colour
                    // set in updateChart.
                    this.fragment.lineView.setSingleColor(position);

                    this.fragment.lineView.setBottomTextList(this.fragment.bottomTextList);
                    this.fragment.lineView.setDataList(this.fragment.dataList);

                    int minWidth = LineView.b;

                    // Same width rule as updateChart: LineView.b plus LineView.c per point, or the
                    // screen width when that is larger.
                    if (minWidth + ((ArrayList) this.fragment.dataList.get(0)).size() * LineView.c > this.fragment.screenWidth)
                        this.fragment.lineView.setLayoutParams(new LinearLayout.LayoutParams(minWidth + ((ArrayList) this.fragment.dataList.get(0)).size() * LineView.c, this.fragment.screenHeight / 3));
                    else {
                        this.fragment.lineView.setLayoutParams(new LinearLayout.LayoutParams(this.fragment.screenWidth, this.fragment.screenHeight / 3));
                    }

                    this.fragment.lineView.postInvalidate();
                } else {
                    Toaster.show(this.fragment.getActivity(), R.string.chart_data_invalid);
                }
            }
        }
}
