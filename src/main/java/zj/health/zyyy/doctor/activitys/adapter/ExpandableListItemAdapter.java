/*
 * Base adapter for list rows that each stack a title view over a content view that expands and
 * collapses with a height animation. Subclasses supply the layout ids and view holders for both
 * parts. getView builds or reuses a row root, binds the title and content, and shows the content
 * only when the item id is in expandedIds. Clicking the title toggles the content, updates
 * expandedIds and notifies an optional ExpandClickListener. When maxExpanded is positive,
 * expandedViews maps item ids to rows so the earliest expansion can be collapsed once the limit is
 * reached.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;

/**
 * 可展开的列表,其实就是把listview切成上下两个区域，每个子项有两个view，分别在两个区域显示，显示及隐藏采用动画效果
 */
public abstract class ExpandableListItemAdapter extends FactoryAdapter
{

	protected abstract ViewHolderFactory createTitleHolder(View view);

	protected abstract int getTitleLayoutId();

	protected abstract ViewHolderFactory createContentHolder(View view);

	protected abstract int getContentLayoutId();

	/**
	 * getView below builds rows from the title and content layouts and never calls these
	 * single-layout hooks.
	 */
	@Override
	protected ViewHolderFactory createViewHolder(View view)
	{
		return null;
	}

	@Override
	protected int getLayoutResId()
	{
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{

		ViewHolder holder;

		ViewGroup rootView = (ViewGroup) convertView;
		if (rootView == null)
		{
			rootView = createRootView(parent);
			// A new row's root gets this adapter's ViewHolder as its tag. The title and content
			// views carry their own ViewHolderFactory tags, and the content container's tag holds
			// the item id, so the three tags must not be mixed up.
			holder = new ViewHolder();
			// 标题容器
			holder.titleContainer = (ViewGroup) rootView.findViewById(titleContainerId);
			// 详情容器
			holder.contentContainer = (ViewGroup) rootView.findViewById(contentContainerId);

			rootView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) rootView.getTag();
		}

		// 限制展开数量时,需要自己管理展开的视图
		if (maxExpanded > 0)
		{
			// The row now showing an expanded item is recorded so a later click can find and
			// collapse it. A recycled row now showing a collapsed item is dropped by this
			// position's id.
			if (this.expandedIds.contains(getItemId(position)))
			{
				expandedViews.put(getItemId(position), rootView);
			}
			else
			{
				if (expandedViews.containsValue(rootView) && !this.expandedIds.contains(getItemId(position)))
				{
					expandedViews.remove(getItemId(position));
				}
			}
		}

		{
			View contentView = getContentView(position, holder.contentView, holder.contentContainer);
			// Only a newly inflated content view replaces the container's children; a reused view
			// is already inside it.
			if (contentView != holder.contentView)
			{
				holder.contentContainer.removeAllViews();
				holder.contentContainer.addView(contentView);
			}
			holder.contentView = contentView;
			// Visibility comes from expandedIds rather than the recycled row, so a row reused for
			// another item shows that item's state.
			holder.contentContainer.setVisibility(expandedIds.contains(getItemId(position)) ? View.VISIBLE : View.GONE);

			// The click listener reads this id tag to update expandedIds and expandedViews, so it
			// is refreshed on every bind.
			holder.contentContainer.setTag(getItemId(position));
			ViewGroup.LayoutParams params = holder.contentContainer.getLayoutParams();
			// The animations leave fixed pixel heights, down to 0 after a collapse. Resetting to
			// WRAP_CONTENT keeps a reused container from carrying a stale height.
			params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			holder.contentContainer.setLayoutParams(params);
		}

		{
			View titleView = getTitleView(position, holder.titleView, holder.titleContainer);
			// Listeners are set only when a title view is first placed. They hold the row's
			// content container and read its id tag at click time, so they stay correct after
			// recycling.
			if (titleView != holder.titleView)
			{
				holder.titleContainer.removeAllViews();
				holder.titleContainer.addView(titleView);
				// With clickMode 0 only one target listens: the whole row when titleId is 0,
				// otherwise just the titleId view.
				if(clickMode == 0) {
					if (titleId == 0)
						rootView.setOnClickListener(new TitleViewOnClickListener(holder.contentContainer));
					else
						rootView.findViewById(titleId).setOnClickListener(
								new TitleViewOnClickListener(holder.contentContainer));
				}else {
					// In any other mode the whole row always listens, and the titleId view listens
					// as well when titleId is set.
					if (titleId == 0)
						rootView.setOnClickListener(new TitleViewOnClickListener(holder.contentContainer));
					else {
						rootView.setOnClickListener(new TitleViewOnClickListener(holder.contentContainer));
						rootView.findViewById(titleId).setOnClickListener(
								new TitleViewOnClickListener(holder.contentContainer));
					}
				}
			}
			holder.titleView = titleView;

		}
		return rootView;
	}

	// 如果外部没有提供根View创建一个
	private ViewGroup createRootView(ViewGroup parent)
	{
		// With layoutRes 0 a RootView is built in code; otherwise layoutRes is inflated, and the
		// constructor sets it to list_item_expand_root.
		return layoutRes == 0 ? new RootView(context) : (ViewGroup) LayoutInflater.from(context).inflate(layoutRes, parent, false);
	}

	public View getTitleView(int position, View convertView, ViewGroup parent)
	{
		// Holder pattern: a new title view gets a holder from createTitleHolder stored as its tag,
		// a reused one takes its holder from the tag, and the item is bound on every call.
		ViewHolderFactory viewHolder = null;
		if (convertView == null)
		{
			convertView = inflater.inflate(getTitleLayoutId(), parent, false);
			viewHolder = createTitleHolder(convertView);
			// 设置holder成为tag
			convertView.setTag(viewHolder);
		}
		else
		{
			// 使用tag中的holder.
			viewHolder = (ViewHolderFactory) convertView.getTag();
		}
		viewHolder.bind(getItem(position), position, this);
		return convertView;
	}

	public View getContentView(int position, View convertView, ViewGroup parent)
	{
		// Same flow as getTitleView, using the content layout and createContentHolder.
		ViewHolderFactory viewHolder = null;
		if (convertView == null)
		{
			convertView = inflater.inflate(getContentLayoutId(), parent, false);
			viewHolder = createContentHolder(convertView);
			// 设置holder成为tag
			convertView.setTag(viewHolder);
		}
		else
		{
			// 使用tag中的holder.
			viewHolder = (ViewHolderFactory) convertView.getTag();
		}
		viewHolder.bind(getItem(position), position, this);
		return convertView;
	}
	
	private int clickMode = 0;

	private int maxExpanded;

	private int titleContainerId;

	private int contentContainerId;

	private int layoutRes;

	private int titleId;

	private Context context;

	private List expandedIds;

	private Map expandedViews;

	ExpandClickListener clickListener;

	protected ExpandableListItemAdapter(Context context, List list)
	{
		super(context, list);
		this.context = context;
		this.layoutRes = R.layout.list_item_expand_root;
		this.titleContainerId = R.id.title_container;
		this.contentContainerId = R.id.content_container;
		expandedIds = new ArrayList();
		expandedViews = new HashMap();
	}

	/**
	 * Clears both records and refreshes the list so getView hides every content container again.
	 */
	public void clearExpanded()
	{
		expandedIds.clear();
		expandedViews.clear();
		notifyDataSetChanged();
	}

	public void setClickListener(ExpandClickListener listener)
	{
		this.clickListener = listener;
	}

	/**
	 * Per-row holder. The title and content views last placed in the containers are compared by
	 * identity in getView, so children are not re-added.
	 */
	private static class ViewHolder
	{
		ViewGroup titleContainer;
		ViewGroup contentContainer;
		View titleView;
		View contentView;
	}

	@Instrumented
	private class TitleViewOnClickListener implements View.OnClickListener
	{
		private View contentView;

		private TitleViewOnClickListener(View contentView)
		{
			this.contentView = contentView;
		}

		@Override
		public void onClick(View v)
		{
			CrashTrail.getInstance().onClickEventEnter(v,ExpandableListItemAdapter.class);
			// The current visibility decides the direction: a visible container means this click
			// collapses it.
			boolean isExpand = contentView.getVisibility() == View.VISIBLE;
			// 如果是展开，展开数量已达上限，需要收起最早的展开视图
			if (!isExpand && maxExpanded > 0 && expandedIds.size() >= maxExpanded)
			{
				// expandedIds keeps insertion order, so index 0 is the earliest expansion. With
				// maxExpanded 2 and expandedIds [5, 9], expanding item 3 collapses 5 and leaves
				// [9, 3].
				Long key = (Long) expandedIds.get(0);
				View grandpaView = (View) expandedViews.get(key);
				// When no row is recorded for that id, only the id is dropped and no animation
				// runs.
				if (grandpaView != null)
				{
					ViewHolder viewHolder = (ViewHolder) grandpaView.getTag();
				
					ExpandCollapseHelper.collapse(viewHolder.contentContainer);
					expandedViews.remove(expandedIds.get(0));
				}
				// get returns Object, so this calls remove(Object) and drops the first equal id,
				// not an index.
				expandedIds.remove(expandedIds.get(0));
			}
			if (isExpand)
			{
				ExpandCollapseHelper.collapse(contentView);
				// The tag is the Long set in getView, removed by value from both collections.
				expandedIds.remove(contentView.getTag());
				expandedViews.remove(contentView.getTag());
			}
			else
			{
				ExpandCollapseHelper.expand(contentView);
				expandedIds.add((Long) contentView.getTag());
				if (maxExpanded > 0)
				{
					// The container's parent is stored as the row. It must be the row root whose
					// tag holds the ViewHolder that is read when the limit forces a collapse.
					View parent = (View) contentView.getParent();
					expandedViews.put((Long) contentView.getTag(), parent);
				}
			}
			
			// The listener is called with the clicked view after both expanding and collapsing.
			if (clickListener != null)
			{
				clickListener.onItemClick(v);
			}
		}
	}

	private static class ExpandCollapseHelper
	{
		public static void collapse(final View view)
		{
			// Shrinks from the current on-screen height. The view is set GONE only when the
			// animation ends, so it stays laid out while shrinking.
			int finalHeight = view.getHeight();

			ValueAnimator mAnimator = createHeightAnimator(view, finalHeight, 0);

			mAnimator.addListener(new AnimatorListenerAdapter()
			{
				@Override
				public void onAnimationEnd(Animator animator)
				{
					view.setVisibility(View.GONE);
				}
			});
			mAnimator.start();
		}

		public static void expand(final View view)
		{
			// Made visible and measured against the parent's width first, so its natural height is
			// known before growing from 0 to it.
			view.setVisibility(View.VISIBLE);

			final View parent = (View) view.getParent();
			final int widthSpec = View.MeasureSpec.makeMeasureSpec(
					parent.getMeasuredWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.AT_MOST);
			final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
			view.measure(widthSpec, heightSpec);

			// Grows from 0 to the height just measured.
			ValueAnimator mAnimator = createHeightAnimator(view, 0, view.getMeasuredHeight());
			mAnimator.addListener(new AnimatorListenerAdapter()
			{
				@Override
				public void onAnimationEnd(Animator animator)
				{
					// Switching to WRAP_CONTENT after the animation lets the content resize later
					// instead of staying at the measured pixel height.
					ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
					layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
					view.setLayoutParams(layoutParams);
				}
			});
			mAnimator.start();
		}

		public static ValueAnimator createHeightAnimator(final View view, int start, int end)
		{
			// Each frame writes the animated int into the view's height and reapplies the layout
			// params so the new height gets laid out.
			ValueAnimator animator = ValueAnimator.ofInt(new int[]
			{ start, end });

			animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
			{
				@Override
				public void onAnimationUpdate(ValueAnimator valueAnimator)
				{
					int value = (Integer) valueAnimator.getAnimatedValue();
					ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
					layoutParams.height = value;
					view.setLayoutParams(layoutParams);
				}
			});
			return animator;
		}
	}

	/**
	 * A vertical LinearLayout with a header FrameLayout above a body FrameLayout, used only when
	 * layoutRes is 0.
	 */
	private static class RootView extends LinearLayout
	{
		private ViewGroup headerView;
		private ViewGroup bodyView;

		public RootView(Context context)
		{
			super(context);
			initViews();
		}

		private void initViews()
		{
			setOrientation(LinearLayout.VERTICAL);

			headerView = new FrameLayout(getContext());
			headerView.setId(10000);
			addView(headerView);

			bodyView = new FrameLayout(getContext());
			bodyView.setId(10001);
			addView(bodyView);
		}
	}

	public static interface ExpandClickListener
	{
		public void onItemClick(View view);
	}

}
