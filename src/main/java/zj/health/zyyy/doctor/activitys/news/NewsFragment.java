/*
 * Shows one message inbox that merges six local tables: system messages, image consultations,
 * notices, sent messages, discussion groups and instant chats. change starts six AsyncTasks at
 * once. Each one builds its list items in onPostExecute on the UI thread, sets its own loaded flag
 * and calls refreshIfAllLoaded; only the call that sees all six flags set merges the per-type
 * buffers into newsItems, sorts them, and resets the buffers and flags for the next round.
 * Pull-to-refresh and the header sync button start a NewsListTask with the stored "_news" time. A
 * long press stores the chosen row, and the dialog click then deletes it locally or through
 * DeleteNewsTask, with deleteSelectedNews removing the matching row.
 */
package zj.health.zyyy.doctor.activitys.news;

import zj.health.zyyy.doctor.R;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.Events;
import zj.health.zyyy.doctor.OnLoadingDialogListener;
import zj.health.zyyy.doctor.UserUtils;
import zj.health.zyyy.doctor.activitys.adapter.ListItemNewsAdapter;
import zj.health.zyyy.doctor.activitys.contact.group.GroupMessageActivity;
import zj.health.zyyy.doctor.activitys.news.model.ListItemTotleNewsModel;
import zj.health.zyyy.doctor.activitys.news.task.DeleteNewsTask;
import zj.health.zyyy.doctor.activitys.news.task.NewsListTask;
import zj.health.zyyy.doctor.base.BaseFragment;
import zj.health.zyyy.doctor.db.DiscussionGroupDB;
import zj.health.zyyy.doctor.db.ImageConsultingDB;
import zj.health.zyyy.doctor.db.InstantMessagingDB;
import zj.health.zyyy.doctor.db.MessagesSentDB;
import zj.health.zyyy.doctor.db.NoticeDB;
import zj.health.zyyy.doctor.db.SystemMessagingDB;
import zj.health.zyyy.doctor.services.SyncService;
import zj.health.zyyy.doctor.util.DialogHelper;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * Is the dialog listener for the delete prompt, the item and long-click listener for the list, the
 * message-life object registered with AppContext while resumed, and the loading listener passed to
 * NewsListTask and DeleteNewsTask.
 */
@Instrumented
public class NewsFragment extends BaseFragment implements DialogInterface.OnClickListener,
		AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, AppContext.ActivityMessageLife,
		OnLoadingDialogListener {
	/**
	 * This field and the view fields below are set by ButterKnife.inject in onViewCreated and must
	 * not be used before it.
	 */
	PullToRefreshListView newsListView;

	ProgressBar loadingBar;
	ImageView emptyImage;
	TextView emptyText;

	Button headerRightButton;
	ImageButton headerLeftButton;
	TextView headerTitle;
	ProgressBar headerProgress;

	Dialog loadingDialog;
	/**
	 * Set true by PullRefreshListener when a pull starts and back to false in
	 * setLoadingState(false).
	 */
	protected boolean refreshing;
	/**
	 * The adapter is built over this very list, so it is only cleared and refilled, never
	 * replaced; its being null also tells onActivityCreated that setup has not yet run.
	 */
	private ArrayList<ListItemTotleNewsModel> newsItems;

	private ListItemNewsAdapter newsAdapter;
	/**
	 * selectedType, selectedId and selectedPosition are captured on long press and read later by
	 * onClick and deleteSelectedNews; selectedType is the row's photo string, used as a type code.
	 */
	private String selectedType;
	private long selectedId;
	private int selectedPosition;

	/**
	 * Per-type buffers filled by the query tasks and emptied after each merge, so one round's
	 * items never carry into the next.
	 */
	private ArrayList<ListItemTotleNewsModel> discussionGroupItems;
	private ArrayList<ListItemTotleNewsModel> systemItems;
	private ArrayList<ListItemTotleNewsModel> imageConsultingItems;
	private ArrayList<ListItemTotleNewsModel> instantMessagingItems;
	private ArrayList<ListItemTotleNewsModel> noticeItems;
	private ArrayList<ListItemTotleNewsModel> messagesSentItems;

	/**
	 * Each flag is set by its own query task; all six are reset together only after a merge.
	 */
	private boolean systemLoaded = false;
	private boolean imageConsultingLoaded = false;
	private boolean noticeLoaded = false;
	private boolean messagesSentLoaded = false;
	private boolean discussionGroupLoaded = false;
	private boolean instantMessagingLoaded = false;

	@Override
	public void onSuccess(Object result) {
		onQueryComplete((Void)result);
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		InstanceStateHelper.saveInstanceState(this, outState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		emptyImage.setImageResource(R.drawable.ic_news_empty);
		emptyText.setText(R.string.news_empty);

		// newsItems null means a first setup: build the buffers, the delete dialog and the
		// adapter, then start the initial load. Otherwise the existing data is shown again and the
		// loading indicators are cleared.
		if (newsItems == null) {
			discussionGroupItems = new ArrayList<ListItemTotleNewsModel>();
			systemItems = new ArrayList<ListItemTotleNewsModel>();
			imageConsultingItems = new ArrayList<ListItemTotleNewsModel>();
			instantMessagingItems = new ArrayList<ListItemTotleNewsModel>();
			noticeItems = new ArrayList<ListItemTotleNewsModel>();
			messagesSentItems = new ArrayList<ListItemTotleNewsModel>();
			newsItems = new ArrayList<ListItemTotleNewsModel>();

			// The dialog gets this fragment as its click listener, so its button presses arrive in
			// onClick(DialogInterface, int).
			loadingDialog = DialogHelper.createAlertDialog(getActivity(), this);
			newsAdapter = new ListItemNewsAdapter(getActivity(), newsItems);

			loadNews();
		} else {
			setLoadingState(false);
		}

		// The adapter and listeners are attached on each call because the views come from a fresh
		// inflation in onCreateView.
		newsListView.setAdapter(newsAdapter);
		newsListView.setOnItemClickListener(this);
		// The long-click listener goes on the inner ListView, whose positions include the header
		// row; that is why onItemLongClick subtracts one.
		newsListView.getRefreshableView().setOnItemLongClickListener(this);
		newsListView.setScrollEmptyView(false);
		newsListView.setOnRefreshListener(new PullRefreshListener(this));
	}

	protected void stopRefreshing() {
		if (newsListView != null) {
			newsListView.onRefreshComplete();
		}
	}

	final void updateRefreshTime() {
		// Labels the pull header with the current date and time in abbreviated form, e.g. a short
		// month and day followed by the clock time.
		String label = DateUtils.formatDateTime(getActivity(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE |  DateUtils.FORMAT_ABBREV_ALL);
		newsListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
	}

	/**
	 * First load: the whole list is swapped for the full-screen loading bar until
	 * setLoadingState(false) runs.
	 */
	private void loadNews() {
		long time = UserUtils.getTimeValue("_news");

		new NewsListTask(getActivity(), this).withTime(time).refresh();
		setLoadingState(true);
	}

	/**
	 * Same request as loadNews, but the list stays visible and only the small header progress bar
	 * shows.
	 */
	public void reloadNews() {
		long time = UserUtils.getTimeValue("_news");

		new NewsListTask(getActivity(), this).withTime(time).refresh();
		setHeaderProgressVisible(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		return inflater.inflate(R.layout.fragment_news, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Injection must come first, because the header fields used below are null until it runs.
		ButterKnife.inject(this, view);

		headerTitle.setText(R.string.news_title);
		ViewUtils.setInvisible(headerLeftButton, true);
		headerRightButton.setText(R.string.news_sync);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Registers as the active message-life and on the event bus, then queries all six tables
		// again so that changes made while paused are shown.
		AppContext.setMessageLife(this);
		BusProvider.register(this);
		change(null);

		// The expired-session flag is cleared once the sync is started, so later resumes do not
		// start it again.
		if(AppContext.sessionExpired) {
			SyncService.startNewsSync(getActivity());
			AppContext.sessionExpired = false;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Mirrors onResume; NewsChangeEvents posted while paused are not delivered to change.
		AppContext.clearMessageLife();
		BusProvider.unregister(this);
	}

	/**
	 * false ends any pull refresh, hides both progress bars, shows the list and shows the empty
	 * image and text only when newsItems has no rows; true hides the list and the empty views and
	 * shows the loading bar. newsItems must already exist.
	 */
	private void setLoadingState(final boolean result) {
		if (result == false) {
			stopRefreshing();
			setHeaderProgressVisible(false);

			ViewUtils.setGone(loadingBar, true);
			ViewUtils.setGone(newsListView, false);
			refreshing = false;

			if (newsItems.isEmpty()) {
				ViewUtils.setGone(emptyImage, false);
				ViewUtils.setGone(emptyText, false);
			} else {
				ViewUtils.setGone(emptyImage, true);
				ViewUtils.setGone(emptyText, true);
			}
		} else {
			ViewUtils.setGone(emptyImage, true);
			ViewUtils.setGone(emptyText, true);
			ViewUtils.setGone(loadingBar, false);
			ViewUtils.setGone(newsListView, true);
		}
	}

	private void setHeaderProgressVisible(final boolean result) {
		if (result == false) {
			ViewUtils.setGone(headerProgress, true);
		} else {
			ViewUtils.setGone(headerProgress, false);
		}
	}

	/**
	 * The event argument is not read; onResume passes null. All six tasks query with the current
	 * user name, and they may finish in any order.
	 */
	@Subscribe
	public void change(Events.NewsChangeEvent event) {
		new QueryInstantMessagingDBContact().execute(AppConfig.getInstance(getActivity()).getUserName());
		new QueryMessagesSentDBContact().execute(AppConfig.getInstance(getActivity()).getUserName());
		new QueryDiscussionGroupDBContact().execute(AppConfig.getInstance(getActivity()).getUserName());
		new QueryImageConsultingDBContact().execute(AppConfig.getInstance(getActivity()).getUserName());
		new QueryNoticeDBContact().execute(AppConfig.getInstance(getActivity()).getUserName());
		new QuerySystemDBContact().execute(AppConfig.getInstance(getActivity()).getUserName());
	}

	/**
	 * 分别查询六类消息
	 * 当6个查询都完成时，合并结果并排序
	 */
	private synchronized void refreshIfAllLoaded(boolean systemLoaded2,
			boolean imageConsultingLoaded2, boolean noticeLoaded2,
			boolean messagesSentLoaded2, boolean discussionGroupLoaded2,
			boolean instantMessagingLoaded2) {
		// The arguments are copies of the flag fields. Every onPostExecute runs on the UI thread,
		// so calls never overlap and only the last of the six tasks to finish passes all true.
		// Example: after five tasks have finished, the sixth sets its flag, passes six trues, and
		// the merge runs once.
		if (systemLoaded2 && imageConsultingLoaded2 && noticeLoaded2 && messagesSentLoaded2 && discussionGroupLoaded2 && instantMessagingLoaded2) {
			//排序
			this.newsItems.clear();
			this.newsItems.addAll(systemItems);
			this.newsItems.addAll(imageConsultingItems);
			this.newsItems.addAll(noticeItems);
			this.newsItems.addAll(messagesSentItems);
			this.newsItems.addAll(discussionGroupItems);
			this.newsItems.addAll(instantMessagingItems);
			// Collections.sort is stable, so rows that compare equal under the model's natural
			// ordering keep the insertion order above: system, image consulting, notice, sent,
			// group, then chat.
			Collections.sort(this.newsItems);

			newsAdapter.notifyDataSetChanged();
			setLoadingState(false);
			//重置
			this.systemItems.clear();
			this.imageConsultingItems.clear();
			this.noticeItems.clear();
			this.messagesSentItems.clear();
			this.discussionGroupItems.clear();
			this.instantMessagingItems.clear();

			this.systemLoaded = false;
			this.imageConsultingLoaded = false;
			this.noticeLoaded = false;
			this.messagesSentLoaded = false;
			this.discussionGroupLoaded = false;
			this.instantMessagingLoaded = false;
		}
	}

	/**
	 * Turns every system message into one summary row: the unread count covers all records, and
	 * the preview text, date and time come from the first record returned.
	 */
	class QuerySystemDBContact extends AsyncTask<String, Object, List<SystemMessagingDB>> {
		@Override
		protected List<SystemMessagingDB> doInBackground(String... params) {
			return SystemMessagingDB.queryAll(getActivity(), params[0]);
		}

		@SuppressWarnings({ "deprecation" })
		@Override
		protected void onPostExecute(List<SystemMessagingDB> result) {
			super.onPostExecute(result);
			// isAdded guards getString, which needs an attached fragment. A null or empty result
			// adds no row but still marks the type loaded, so the merge is never held up.
			if (result != null && isAdded() && !result.isEmpty()) {
				ListItemTotleNewsModel item = new ListItemTotleNewsModel();

				//未读
				int count = 0;
				// Only records whose enable is exactly "1" count as unread; enable values "1", "0"
				// and "1" give an unreadCount of 2.
				for (int i = 0; i < result.size(); i++) {
					if (result.get(i).enable.equals("1")) {
						count++;
					}
				}
				item.unreadCount = count;
				item.kind = R.drawable.ic_news_kind_system;
				item.title = getString(R.string.news_system_title);
				// Which record is previewed depends on the order queryAll returns, since only
				// index 0 is used.
				item.styledText = new SpannableString(result.get(0).content);
				item.subtitle = result.get(0).date;
				item.photo = result.get(0).type;
				item.sortTime = result.get(0).time;
				systemItems.add(item);
			}

			// Set whether or not a row was added, because refreshIfAllLoaded waits for all six
			// flags.
			systemLoaded = true;
			refreshIfAllLoaded(systemLoaded, imageConsultingLoaded, noticeLoaded, messagesSentLoaded, discussionGroupLoaded, instantMessagingLoaded);
		}
	}

	/**
	 * Same summary pattern as the system task, with the image-consulting icon and title.
	 */
	class QueryImageConsultingDBContact extends AsyncTask<String, Object, List<ImageConsultingDB>> {
		@Override
		protected List<ImageConsultingDB> doInBackground(String... params) {
			return ImageConsultingDB.queryAll(getActivity(), params[0]);
		}

		@SuppressWarnings({ "deprecation" })
		@Override
		protected void onPostExecute(List<ImageConsultingDB> result) {
			super.onPostExecute(result);
			if (result != null && isAdded() && !result.isEmpty()) {
				ListItemTotleNewsModel item = new ListItemTotleNewsModel();

				//未读
				int count = 0;
				for (int i = 0; i < result.size(); i++) {
					if (result.get(i).enable.equals("1")) {
						count++;
					}
				}
				item.unreadCount = count;
				item.kind = R.drawable.ic_news_kind_question;
				item.title = getString(R.string.news_question_title);
				item.styledText = new SpannableString(result.get(0).content);
				item.subtitle = result.get(0).date;
				item.photo = result.get(0).type;
				item.sortTime = result.get(0).time;
				imageConsultingItems.add(item);
			}

			imageConsultingLoaded = true;
			refreshIfAllLoaded(systemLoaded, imageConsultingLoaded, noticeLoaded, messagesSentLoaded, discussionGroupLoaded, instantMessagingLoaded);

		}
	}

	/**
	 * Same summary pattern, with the notice icon and title.
	 */
	class QueryNoticeDBContact extends AsyncTask<String, Object, List<NoticeDB>> {
		@Override
		protected List<NoticeDB> doInBackground(String... params) {
			return NoticeDB.queryAll(getActivity(), params[0]);
		}

		@SuppressWarnings({ "deprecation" })
		@Override
		protected void onPostExecute(List<NoticeDB> result) {
			super.onPostExecute(result);
			if (result != null && isAdded() && !result.isEmpty()) {
				ListItemTotleNewsModel item = new ListItemTotleNewsModel();

				//未读
				int count = 0;
				for (int i = 0; i < result.size(); i++) {
					if (result.get(i).enable.equals("1")) {
						count++;
					}
				}

				item.unreadCount = count;
				item.kind = R.drawable.ic_news_kind_notice;
				item.title = getString(R.string.news_notice_title);
				item.styledText = new SpannableString(result.get(0).content);
				item.subtitle = result.get(0).date;
				item.photo = result.get(0).type;
				item.sortTime = result.get(0).time;
				noticeItems.add(item);
			}

			noticeLoaded = true;
			refreshIfAllLoaded(systemLoaded, imageConsultingLoaded, noticeLoaded, messagesSentLoaded, discussionGroupLoaded, instantMessagingLoaded);

		}
	}

	/**
	 * Same summary pattern, for sent messages.
	 */
	class QueryMessagesSentDBContact extends AsyncTask<String, Object, List<MessagesSentDB>> {
		@Override
		protected List<MessagesSentDB> doInBackground(String... params) {
			return MessagesSentDB.queryAll(getActivity(), params[0]);
		}

		@SuppressWarnings({ "deprecation" })
		@Override
		protected void onPostExecute(List<MessagesSentDB> result) {
			super.onPostExecute(result);
			if (result != null && isAdded() && !result.isEmpty()) {
				ListItemTotleNewsModel item = new ListItemTotleNewsModel();

				//未读
				int count = 0;
				for (int i = 0; i < result.size(); i++) {
					if (result.get(i).enable.equals("1")) {
						count++;
					}
				}

				item.unreadCount = count;
				item.kind = R.drawable.ic_news_kind_messages;
				item.title = getString(R.string.news_messages_title);
				item.styledText = new SpannableString(result.get(0).content);
				item.subtitle = result.get(0).date;
				item.photo = result.get(0).type;
				item.sortTime = result.get(0).time;
				messagesSentItems.add(item);
			}

			messagesSentLoaded = true;
			refreshIfAllLoaded(systemLoaded, imageConsultingLoaded, noticeLoaded, messagesSentLoaded, discussionGroupLoaded, instantMessagingLoaded);

		}
	}

	/**
	 * Unlike the summary tasks, this adds one row per discussion-group record; an empty result
	 * just adds nothing.
	 */
	class QueryDiscussionGroupDBContact extends AsyncTask<String, Object, List<DiscussionGroupDB>> {
		@Override
		protected List<DiscussionGroupDB> doInBackground(String... params) {
			return DiscussionGroupDB.queryAll(getActivity(), params[0]);
		}

		@SuppressWarnings({ "deprecation" })
		@Override
		protected void onPostExecute(List<DiscussionGroupDB> result) {
			super.onPostExecute(result);
			if (result != null && isAdded()) {

				for (int i = 0; i < result.size(); i++) {
					ListItemTotleNewsModel item = new ListItemTotleNewsModel();

					item.title = result.get(i).accept_names;
					item.kind = R.drawable.ic_news_kind_sent;
					item.styledText = new SpannableString(result.get(i).content);
					// Here enable holds the unread count itself and must be a decimal integer;
					// otherwise parseInt throws NumberFormatException on the UI thread.
					item.unreadCount = (Integer.parseInt(result.get(i).enable));
					// The record id is stored in createTime, which is the key later used for
					// deletion, and target is the group id passed to GroupMessageActivity.
					item.createTime = result.get(i).id;
					item.targetId = result.get(i).target;
					item.photo = result.get(i).type;
					item.subtitle = result.get(i).date;
					item.sortTime = result.get(i).time;
					discussionGroupItems.add(item);
				}
			}

			discussionGroupLoaded = true;
			refreshIfAllLoaded(systemLoaded, imageConsultingLoaded, noticeLoaded, messagesSentLoaded, discussionGroupLoaded, instantMessagingLoaded);
		}
	}

	/**
	 * One row per chat record, like the group task; photo goes to summary, sys_type to timeText,
	 * and no kind icon is set.
	 */
	class QueryInstantMessagingDBContact extends AsyncTask<String, Object, List<InstantMessagingDB>> {
		@Override
		protected List<InstantMessagingDB> doInBackground(String... params) {
			return InstantMessagingDB.queryAll(getActivity(), params[0]);
		}

		@SuppressWarnings({ "deprecation" })
		@Override
		protected void onPostExecute(List<InstantMessagingDB> result) {
			super.onPostExecute(result);
			if (result != null && isAdded()) {

				for (int i = 0; i < result.size(); i++) {
					ListItemTotleNewsModel item = new ListItemTotleNewsModel();
					item.title = result.get(i).accept_names;
					item.styledText = new SpannableString(result.get(i).content);
					item.unreadCount = Integer.parseInt(result.get(i).enable);
					item.summary = result.get(i).photo;
					item.createTime = result.get(i).id;
					item.targetId = result.get(i).target;
					item.photo = result.get(i).type;
					item.timeText = result.get(i).sys_type;
					item.subtitle = result.get(i).date;
					item.sortTime = result.get(i).time;
					instantMessagingItems.add(item);
				}
			}

			instantMessagingLoaded = true;
			refreshIfAllLoaded(systemLoaded, imageConsultingLoaded, noticeLoaded, messagesSentLoaded, discussionGroupLoaded, instantMessagingLoaded);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		CrashTrail.getInstance().onItemClickEnter(view, position, NewsFragment.class);
		// getItemAtPosition on the parent accounts for the header row itself, so no position
		// offset is needed here.
		ListItemTotleNewsModel model = (ListItemTotleNewsModel) parent
				.getItemAtPosition(position);
		// photo is a numeric type code copied from the database row: 2 sent, 3 group, 4 image
		// consulting, 5 notice, 6 system, and any other value opens a one-to-one chat. A
		// non-numeric code throws NumberFormatException.
		switch (Integer.valueOf(model.photo)) {
		case 2:
			startActivity(new Intent(getActivity(), NewsMessagesListActivity.class));
			break;
		case 3://讨论组
			Intent discussionletterintentte = new Intent(getActivity(),
					GroupMessageActivity.class).putExtra("id", model.targetId)
					.putExtra("name", model.title).putExtra("position", 0);
			startActivity(discussionletterintentte);
			break;
		case 4:
			startActivity(new Intent(getActivity(), NewsQuestionListActivity.class));
			break;
		case 5:
			startActivity(new Intent(getActivity(), NewsNoticeListActivity.class));
			break;
		case 6://系统消息
			// All system messages are marked read before the list opens, so the unread count is
			// gone on the next re-query.
			SystemMessagingDB.UpdateAllNewsByRead(getActivity(), AppConfig.getInstance(getActivity()).getUserName());
			startActivity(new Intent(getActivity(), NewsSystemListActivity.class));
			break;
		default:
			//即时聊天
			Intent instantmessaging = new Intent(getActivity(), NewsInstantMessagingTalkActivity.class);
			instantmessaging.putExtra("target", model.targetId);
			instantmessaging.putExtra("name", model.title);
			startActivity(instantmessaging);
			break;
		}
	}

	public void onQueryComplete(Void result) {
	}

	/**
	 * Returning true consumes the long press, so onItemClick does not also fire. The actual
	 * deletion waits for the dialog click.
	 */
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		ListItemTotleNewsModel item = (ListItemTotleNewsModel) parent
				.getItemAtPosition(position);
		loadingDialog.show();
		selectedType = item.photo;
		selectedId = item.createTime;
		//列表头部占一个位置
		selectedPosition = position - 1;
		return true;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which is not read. For the summary types 2, 4, 5 and 6 the row is removed right away by
		// index, and every record of that type for the user is deleted. Groups, type 3, and any
		// other type run DeleteNewsTask by id with the loading bar shown, and their row stays
		// until deleteSelectedNews.
		switch (Integer.valueOf(selectedType)) {
		case 2:
			newsItems.remove(selectedPosition);
			newsAdapter.notifyDataSetChanged();
			MessagesSentDB.DeleteAllNews(getActivity(), AppConfig.getInstance(getActivity()).getUserName());
			break;
		case 3://讨论组
			ViewUtils.setGone(loadingBar, false);
			new DeleteNewsTask(getActivity(), this).withId(selectedId).refresh();
			break;
		case 4://图片咨询
			newsItems.remove(selectedPosition);
			newsAdapter.notifyDataSetChanged();
			ImageConsultingDB.DeleteAllNews(getActivity(), AppConfig.getInstance(getActivity()).getUserName());
			break;
		case 5:
			newsItems.remove(selectedPosition);
			newsAdapter.notifyDataSetChanged();
			NoticeDB.DeleteAllNews(getActivity(), AppConfig.getInstance(getActivity()).getUserName());
			break;
		case 6://系统消息
			newsItems.remove(selectedPosition);
			newsAdapter.notifyDataSetChanged();
			SystemMessagingDB.DeleteAllNews(getActivity(), AppConfig.getInstance(getActivity()).getUserName());
			break;
		default:
			ViewUtils.setGone(loadingBar, false);
			new DeleteNewsTask(getActivity(), this).withId(selectedId).refresh();
			break;
		}
	}

	@Override
	public void showLoading() {
	}

	@Override
	public void onError(Message result) {
		// A failed task still clears every loading indicator and resets refreshing, so the screen
		// does not stay stuck on a spinner.
		setLoadingState(false);
	}

	@Override
	public void onLifeEnd() {
	}

	@Override
	public long getStartTime() {
		return 8L;
	}

	@Override
	public int getLifeCode() {
		return 0;
	}

	/**
	 * Finishes a delete by id. It drops the row of that id and type and removes the local record
	 * from the discussion group table when selectedType is "3", or from the instant messaging table
	 * otherwise.
	 */
	public void deleteSelectedNews() {
		// Hides the loading bar that onClick showed. The loop matches on both id and type because
		// group and chat rows each store their own table's id in createTime, so an id alone could
		// hit a row of the other kind. Only the first match is removed.
		ViewUtils.setGone(loadingBar, true);
		for (int i = 0; i < newsItems.size(); i++) {
			if (newsItems.get(i).createTime == selectedId && selectedType.equals(newsItems.get(i).photo)) {
				newsItems.remove(i);
				break;
			}
		}
		newsAdapter.notifyDataSetChanged();
		if ("3".equals(selectedType)) {
			DiscussionGroupDB.DeleteNewsById(getActivity(), selectedId, AppConfig.getInstance(getActivity()).getUserName());
		} else {
			InstantMessagingDB.DeleteNewsById(getActivity(), selectedId, AppConfig.getInstance(getActivity()).getUserName());
		}
	}

	/**
	 * Static, so it keeps the fragment only through its own field and not as an implicit outer
	 * reference.
	 */
	static class PullRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView>{
		final NewsFragment fragment;

		PullRefreshListener(NewsFragment fragment){
			this.fragment = fragment;
		}


		@Override
		public void onRefresh(PullToRefreshBase<ListView> refreshView) {
			// Only starts the request; the pull indicator is stopped later through
			// setLoadingState(false) and stopRefreshing.
			fragment.updateRefreshTime();
			fragment.refreshing = true;
			long uid = UserUtils.getTimeValue("_news");
			// The second argument is the fragment, not this listener.
			new NewsListTask(fragment.getActivity(), fragment).withTime(uid).refresh();
		}
	}
}
