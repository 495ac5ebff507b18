/*
 * Wires a ProjectTextViewHolder to the views of a project row and clears them. inject looks up
 * tv_count, tv_total, iv_pay and pay_statitem_list, in that order, into countText, totalText,
 * payIcon and statItemList. The holder's bind later gives statItemList its adapter. reset nulls
 * all four fields.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.zyyy.doctor.widget.LinearListView;

public class ListItemQuestionInstantMessagingTalkAdapter$ProjectTextViewHolder$$ViewInjector
{
  /**
   * The first missing id throws IllegalStateException and leaves the earlier fields assigned. A
   * view of another class under any of these ids fails its cast.
   */
  public static void inject(ButterKnife.Finder finder, ListItemQuestionInstantMessagingTalkAdapter.ProjectTextViewHolder holder, Object source)
  {
    View view = finder.findById(source, R.id.tv_count);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427976' for field 'tv_count' was not found. If this view is optional add '@Optional' annotation.");
    holder.countText = ((TextView)view);
    view = finder.findById(source, R.id.tv_total);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427977' for field 'tv_total' was not found. If this view is optional add '@Optional' annotation.");
    holder.totalText = ((TextView)view);
    view = finder.findById(source, R.id.iv_pay);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427975' for field 'iv_pay' was not found. If this view is optional add '@Optional' annotation.");
    holder.payIcon = ((ImageView)view);
    view = finder.findById(source, R.id.pay_statitem_list);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427633' for field 'statitemlist' was not found. If this view is optional add '@Optional' annotation.");
    // Needs the view to be the app's own LinearListView, because the holder calls setAdapter on
    // it.
    holder.statItemList = ((LinearListView)view);
  }

  public static void reset(ListItemQuestionInstantMessagingTalkAdapter.ProjectTextViewHolder holder)
  {
    holder.countText = null;
    holder.totalText = null;
    holder.payIcon = null;
    holder.statItemList = null;
  }
}
