/*
 * Shows contacts in a sticky-header list with a letter index, plus a search box that filters the
 * adapter as the text changes. Rows are read from the local ContactDB by QueryContact on a
 * background thread for the user name from UserUtils. change is called directly and is also an
 * Otto subscriber, so a ContactChangeEvent posted while the fragment is resumed reloads the list.
 * ContactListTask is started on every resume and by refresh, and it reports through the
 * OnLoadingDialogListener callbacks; onError sets loadFailed, so the next resume requests again.
 * The views are injected in onViewCreated, which must happen before onActivityCreated uses
 * listView and letterListView.
 */
package zj.health.zyyy.doctor.activitys.contact;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.Events;
import zj.health.zyyy.doctor.OnLoadingDialogListener;
import zj.health.zyyy.doctor.UserUtils;
import zj.health.zyyy.doctor.activitys.adapter.ListItemContactAdapter;
import zj.health.zyyy.doctor.activitys.contact.group.GroupListActivity;
import zj.health.zyyy.doctor.activitys.contact.notice.NoticeListActivity;
import zj.health.zyyy.doctor.activitys.contact.task.ContactListTask;
import zj.health.zyyy.doctor.base.BaseFragment;
import zj.health.zyyy.doctor.db.ContactDB;
import zj.health.zyyy.doctor.util.ViewUtils;
import zj.health.zyyy.doctor.widget.LetterListView;

@Instrumented
public class ContactFragment extends BaseFragment implements TextWatcher,
		AdapterView.OnItemClickListener, OnLoadingDialogListener<Void>, LetterListView.OnLetterChangeListener {

	EditText searchEdit;

	StickyListHeadersListView listView;

	ProgressBar progressBar;

	LetterListView letterListView;

	Button leftButton;

	ImageButton rightButton;

	/**
	 * 标题栏
	 */
	TextView titleView;

	ProgressBar headerProgress;

	/**
	 * Raw list shared by reference with the adapter; only entries at index localCount and beyond
	 * are replaced on each reload.
	 */
	private ArrayList contacts;
	private ListItemContactAdapter adapter;
	/**
	 * Gates every Log call in this class.
	 */
	private static final boolean debug = AppConfig.enabled;
	/**
	 * Position of the last tapped row; onActivityResult removes the entry at this position from
	 * contacts.
	 */
	int selectedPosition;
	/**
	 * Static, so all instances share it; initList sets it to the size of a list it has just
	 * created, which is 0.
	 */
	private static int localCount;
	/**
	 * Set by onError; when true, onResume calls requestContacts again.
	 */
	boolean loadFailed;

	/**
	 * Nothing is done on success here; the list is filled only by QueryContact.
	 */
	@Override
	public void onSuccess(Void result) {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
		if (debug)
			Log.i("ContactFragment", "oncreate");
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		InstanceStateHelper.saveInstanceState(this, outState);
		if (debug)
			Log.i("ContactFragment", "saved instance");
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (debug)
			Log.i("ContactFragment", "onActivityCreate");


		// A null list means there is nothing to reuse, so a new list, adapter and request are
		// made. Otherwise the kept list only needs its hint refreshed and the content shown.
		if (contacts == null) {
			initList();
			adapter = new ListItemContactAdapter(getActivity(), contacts);
			requestContacts();
		} else {
			updateHint();
			setContentVisible(false);
		}

		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		letterListView.setLetterChangeListener(this);
	}

	private void updateHint() {
		// The hint counts only the entries past the fixed head; for example, 25 contacts with
		// localCount 0 give 25.
		searchEdit.setHint(getActivity().getString(R.string.contact_search_textview,
				contacts.size() - localCount));
	}
	
	private void requestContacts() {
		if (debug)
			Log.i("ContactFragment", "request");
		// True only when no loaded entries exist beyond the fixed head; with localCount 0, an
		// empty list (0 < 1) requests data and any non-empty list is shown as it is.
		if (contacts.size() < localCount+1) {
			if (UserUtils.isContactEnabled()) {
				// When contacts are enabled, a network refresh runs; otherwise only the local
				// database is read through change.
				new ContactListTask(getActivity(), this).refresh();
			} else {
				change(null);
			}
			// Passing true shows the loading spinner and hides the list, as setContentVisible
			// treats true as the loading state.
			setContentVisible(true);
		} else {
			setContentVisible(false);
		}
	}

	private void initList() {
		contacts = new ArrayList<ContactDB>();
		// Always 0 here, because the list was created empty on the line above.
		localCount = contacts.size();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		return inflater.inflate(R.layout.contact_list, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Fills the view fields and click listeners; everything below depends on them being set.
		ButterKnife.inject(this, view);
		titleView.setText(R.string.drawer_contact);
		// The left header button becomes plain white text, and the right one is made visible with
		// a refresh icon.
		leftButton.setBackgroundDrawable(null);
		leftButton.setTextColor(getResources().getColor(R.color.white));
		leftButton.setText(R.string.button_se);
		ViewUtils.setInvisible(rightButton, false);
		rightButton.setImageResource(R.drawable.ic_refresh_white);

		searchEdit.addTextChangedListener(this);
	}

	/**
	 * The header spinner shown here is hidden again by setContentVisible(false), which
	 * QueryContact and onError call.
	 */
	public void refresh() {
		new ContactListTask(getActivity(), this).refresh();
		setHeaderProgressVisible(true);
	}

	public void openDoctorSearch() {
		startActivity(new Intent(getActivity(),
				ContactDeptDoctorSearchActivity.class).putExtra("flag", 1));
	}

	@Override
	public void onResume() {
		super.onResume();
		BusProvider.register(this);
		// A failed load repeats the full request. Otherwise, when AppContext.flagE is set, only
		// the database is read again. A network refresh follows in every case.
		if (loadFailed) {
			requestContacts();
		} else if (AppContext.flagE) {
			change(null);
		}
		new ContactListTask(getActivity(), this).refresh();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Paired with the register in onResume, so bus events reach this fragment only while it is
		// resumed.
		BusProvider.unregister(this);
	}

	/**
	 * false shows the list and letter index and hides both spinners; true shows the main spinner
	 * and hides the list and index, leaving the header spinner as it was.
	 */
	private void setContentVisible(boolean visible) {
		if (!visible) {
			ViewUtils.setGone(progressBar, true);
			ViewUtils.setGone(headerProgress, true);
			ViewUtils.setGone(listView, false);
			ViewUtils.setGone(letterListView, false);
		} else {
			ViewUtils.setGone(progressBar, false);
			ViewUtils.setGone(listView, true);
			ViewUtils.setGone(letterListView, true);
		}
	}

	private void setHeaderProgressVisible(boolean progress) {
		if (!progress) {
			ViewUtils.setGone(headerProgress, true);
		} else {
			ViewUtils.setGone(headerProgress, false);
		}
	}

	@Subscribe
	public void change(Events.ContactChangeEvent event) {
		if (debug)
			Log.i("ContactFragment", "query db");
		new QueryContact().execute(UserUtils.getUserName());
	}

	@Subscribe
	public void dismiss(Events.ContactLetterChangerEvent event) {
		// The event decides whether the letter index is hidden or shown.
		ViewUtils.setGone(letterListView, event.gone);
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Text can change before onActivityCreated builds the adapter, so a null adapter simply
		// skips filtering.
		if (adapter != null) {
			adapter.getFilter().filter(s.toString());
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
								  int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	void openNotice() {
		startActivity(new Intent(getActivity(), NoticeListActivity.class));
	}

	void openGroupList() {
		startActivity(new Intent(getActivity(), GroupListActivity.class));
	}

	void openDoctorSearchNew() {
		startActivity(new Intent(getActivity(), ContactDeptDoctorSearchNewActivity.class));
	}

	void openDeptSearch() {
		startActivity(new Intent(getActivity(), ContactDeptSearchActivity.class));
	}

	void openDutyList() {
		startActivity(new Intent(getActivity(), ContactDutyListActivity.class));
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view,
							int position, long id) {
		CrashTrail.getInstance().onItemClickEnter(view, position, ContactFragment.class);
        // A hidden letter index starts the detail screen plainly; a visible one waits for a result
        // under request code 1000, so a returned 1002 can remove the row.
        if (letterListView.getVisibility() != View.VISIBLE) {
			Intent intent = new Intent(getActivity(),
					ContactDetailActivity.class);
			selectedPosition = position;
			intent.putExtra("type", 0);
			intent.putExtra("contact",
					(ContactDB) listView.getItemAtPosition(position));
			startActivity(intent);
		} else {
			Intent intent = new Intent(getActivity(),
					ContactDetailActivity.class);
			intent.putExtra("type", 0);
			selectedPosition = position;
			intent.putExtra("contact",
					(ContactDB) listView.getItemAtPosition(position));
			startActivityForResult(intent, 1000);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the result code is checked. 1002 removes the entry at selectedPosition from
		// contacts and redraws the list.
		if (resultCode == 1002) {
			contacts.remove(selectedPosition);
			adapter.notifyDataSetChanged();
		}
	}

    @Override
    public void showLoading() {
    }

    @Override
	public void onError(Message msg) {
        // A what of 200 is ignored; any other value shows the current list, hides the spinners and
        // marks the load as failed.
        if (msg.what != 200) {
            setContentVisible(false);
            loadFailed = true;
        }
	}

	@Override
	public void onLetterChanged(CharSequence letter, int occurrenceCountInList) {
		if (adapter != null) {
			if (listView != null) {
				// Maps the letter to the adapter position of its section.
				int position = adapter.getPositionForSection(letter);
                // A negative returned position leaves the scroll where it is.
                if (position >= 0) {
                    listView.setSelection(position);
                }
			}
		}
	}

	/**
	 * Reads all contacts for the given user name off the main thread, then merges them into
	 * contacts on the main thread.
	 */
	class QueryContact extends AsyncTask<String, Object, List<ContactDB>> {

		@Override
		protected List<ContactDB> doInBackground(String... params) {
			// params[0] is the user name passed to execute by change.
			return ContactDB.queryAll(getActivity(), params[0]);
		}

		@Override
		protected void onPostExecute(List<ContactDB> contactDBs) {
			super.onPostExecute(contactDBs);
			// The fragment may have been detached while the query ran; stopping here avoids
			// touching getActivity and the views.
			if (!isAdded()) {
				return;
			}
			// Clearing happens even when the result is null, which
			// leaves only the fixed entries.
			clearOldContacts();
			if (contactDBs != null && isAdded()) {
				contacts.addAll(contactDBs);
				if (debug)
					Log.i("ContactFragment", "items size" + contacts.size());
			}
			// When the adapter's count no longer matches the list size, a new adapter is built and
			// set, and afterTextChanged filters through that new one. Otherwise, the existing
			// adapter is notified.
			if (adapter.getCount() != contacts.size()) {
				adapter = new ListItemContactAdapter(getActivity(), contacts);
				listView.setAdapter(adapter);
			} else {
				adapter.notifyDataSetChanged();
				if (debug)
					Log.i("ContactFragment", "notify data set changed ");
			}
			if (debug)
				Log.i("ContactFragment", "adapter size: " + adapter.getCount());
			updateHint();
			setContentVisible(false);
		}

		private void clearOldContacts() {
			// Removes size minus localCount entries, always at index localCount, as each removal
			// shifts the tail down; with localCount 0 and 3 entries, three removals at index 0
			// leave an empty list.
			for (int i=localCount, size=contacts.size(); i<size; i++) {
				contacts.remove(localCount);
			}
		}
	}
}
