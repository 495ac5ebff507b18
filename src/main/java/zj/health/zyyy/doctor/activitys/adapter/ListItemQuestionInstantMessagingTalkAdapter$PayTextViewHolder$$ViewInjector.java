/*
 * Wires a PayTextViewHolder's single contentText field to tv_content, throwing
 * IllegalStateException if that view is missing, and nulls it again in reset.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemQuestionInstantMessagingTalkAdapter$PayTextViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, ListItemQuestionInstantMessagingTalkAdapter.PayTextViewHolder holder, Object source)
  {
    View view = finder.findById(source, R.id.tv_content);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427638' for field 'tvContent' was not found. If this view is optional add '@Optional' annotation.");
    holder.contentText = ((TextView)view);
  }

  public static void reset(ListItemQuestionInstantMessagingTalkAdapter.PayTextViewHolder holder)
  {
    holder.contentText = null;
  }
}
