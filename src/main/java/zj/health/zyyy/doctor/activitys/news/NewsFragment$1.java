package zj.health.zyyy.doctor.activitys.news;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import zj.health.zyyy.doctor.UserUtils;
import zj.health.zyyy.doctor.activitys.news.task.NewsListTask;

/**
 * Pull-to-refresh handler. It updates the "last updated" label and marks the fragment as
 * refreshing, which setLoadingState(false) clears.
 */
class NewsFragment$1 implements PullToRefreshBase.OnRefreshListener<ListView>{
	final NewsFragment fragment;

	NewsFragment$1(NewsFragment fragment){
		this.fragment = fragment;
	}


	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		fragment.updateRefreshTime();
		fragment.refreshing = true;
		long uid = UserUtils.getTimeValue("_news");
		// The second argument is the fragment, not this listener.
		new NewsListTask(fragment.getActivity(), fragment).withTime(uid).refresh();
	}
}
