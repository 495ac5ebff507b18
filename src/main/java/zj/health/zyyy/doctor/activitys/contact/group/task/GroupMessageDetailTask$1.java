package zj.health.zyyy.doctor.activitys.contact.group.task;

import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

/**
 * The paging listener GroupMessageDetailTask gives its request. refresh and loadMore do nothing;
 * hasMore reads the task's request.
 */
class GroupMessageDetailTask$1 implements ListPagerRequestListener {

    final GroupMessageDetailTask task;

    GroupMessageDetailTask$1(GroupMessageDetailTask task) {
        this.task = task;
    }

    @Override
    public void refresh() {
    }

    @Override
    public void loadMore() {
    }

    @Override
    public boolean hasMore() {
        return task.hasMore();
    }

    @Override
    public int getStartIndex() {
        return 0;
    }

    @Override
    public int getPageLimit() {
        return -1;
    }
}
