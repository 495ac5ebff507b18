/*
 * Lists one patient's education classes, with a search box and a create button. onCreate restores
 * state, binds the views, sets up a CustomSearchView and adds MyEducationClassListFragment. That
 * fragment hands its adapter back through setAdapter. After that, searches filter the adapter and
 * new classes returned by the editor are appended to it. The back view and the Back key both
 * return to EducationClassListActivity with patientId, using clear-top flags, and then finish this
 * screen.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.adapter.ListItemMyEducationListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

@Instrumented
public class MyEducationClassListActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {
  TextView titleView;
  Button createButton;
  long patientId;
  private ListItemMyEducationListAdapter adapter;
  private CustomSearchView searchView;

  @Override protected void onCreate(Bundle savedInstanceState) {
    ActivityInfo.startTraceActivity(getClass().getName());
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_education_class_list);
    // Runs before addClassListFragment so the fragment is built with the restored patientId.
    injectExtras(savedInstanceState);
    // Needs the content view set first; the injector throws if header_title, create or back is
    // missing from the layout.
    ButterKnife.inject(this);
    titleView.setText(R.string.my_education_title);
    createButton.setBackgroundResource(R.drawable.bg_create_button);
    createButton.setText(R.string.my_education_create);
    // The search view must exist before the fragment calls setAdapter, because setAdapter installs
    // the adapter's filter on it.
    searchView = new CustomSearchView(this);
    searchView.setButtonVisible(true).setHint(R.string.education_search_hint).setSearchListener(this);

    addClassListFragment();
    ActivityInfo.endTraceActivity(getClass().getName());
  }

  public void goBack() {
    // CLEAR_TOP with SINGLE_TOP brings an existing EducationClassListActivity forward and removes
    // the activities above it, instead of starting another copy.
    startActivity(new Intent(MyEducationClassListActivity.this, EducationClassListActivity.class)
        .putExtra("patient_id", patientId)
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    finish();
  }

  public void openCreateEditor() {
    Intent i = new Intent(this, MyEducationEditActivity.class);
    i.putExtra("id", -1L);
    i.putExtra("content", "");
    i.putExtra("title", "");
    i.putExtra("patient_id", patientId);
    // The editor's result comes back to onActivityResult under request code 1000.
    startActivityForResult(i, 1000);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case 1000:
        if (resultCode == RESULT_OK) {
          ListItemEducationClass item = new ListItemEducationClass();
          // A result without an "id" extra yields 0.
          item.id = data.getLongExtra("id", 0);
          item.name = data.getStringExtra("name");
          item.content = data.getStringExtra("content");
          // Depends on setAdapter having run, which happens when the fragment builds its adapter.
          adapter.addItem(item);
        }
        break;
    }
  }

  /**
   * Called from the fragment's newAdapter. Each call replaces the stored adapter and the search
   * view's filter, so the latest adapter wins.
   */
  public void setAdapter(ListItemMyEducationListAdapter adapter) {
    this.adapter = adapter;
    searchView.setFilter(adapter.getMyFilter());
  }

  private void addClassListFragment() {
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.textContainer, MyEducationClassListFragment.newInstance(patientId))
        .commit();
  }

  private void injectExtras(Bundle savedInstanceState) {
    InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    InstanceStateHelper.saveInstanceState(this, outState);
  }

  @Override
  public void onSearch(String text) {
    // Same dependency on setAdapter as onActivityResult.
    adapter.getMyFilter().filter(text);
  }

  @Override
  public boolean canSearch(String text) {
    // Accepts every query, including empty text.
    return true;
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Handles the hardware Back key with the same navigation as goBack.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
        startActivity(new Intent(this, EducationClassListActivity.class)
            .putExtra("patient_id", patientId)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }
    return false;
  }

}
