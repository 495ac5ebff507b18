/*
 * Inflates a history button view that can sit as a header in a HeaderFooterListAdapter and, when
 * tapped, opens a chosen activity. attachAdapter sets the adapter and the starting shown state.
 * setHeaderShown then adds or removes the header only when that state changes. setTarget picks the
 * activity and an optional hook that fills the Intent before launch.
 */
package zj.health.zyyy.doctor.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.R;

@Instrumented
public final class ResourceHistoryIndicator implements View.OnClickListener {

	/**
	 * Callback that may add extras to the Intent just before it is started.
	 */
	public interface OnIntentHistoryPutListener {
		void apply(Intent putter);
	}
	
	private final View view;
	private final ImageButton button;
	private final Context context;
	private HeaderFooterListAdapter adapter;
	private Class targetActivity;
	private OnIntentHistoryPutListener listener;
	/**
	 * Whether the view is meant to be a header; setHeaderShown compares against it so the same
	 * view is never added twice.
	 */
	private boolean shown;
	
	public ResourceHistoryIndicator(Context context) {
		view = LayoutInflater.from(context).inflate(R.layout.history_indicator, null);
		button = (ImageButton) view.findViewById(R.id.button);
		button.setOnClickListener(this);
		
		this.context = context;
	}
	
	public ResourceHistoryIndicator attachAdapter(HeaderFooterListAdapter adapter, boolean shown) {
		this.adapter = adapter;
		if (shown)
			adapter.addHeader(view);
		this.shown = shown;
		return this;
	}
	
	public ResourceHistoryIndicator setHeaderShown(boolean shown) {
		// A request equal to the current state, or one made before any adapter is attached, leaves
		// the list untouched, but the flag is still stored.
		if (this.shown != shown && adapter != null) {
			if (shown)
				adapter.addHeader(view);
			else
				adapter.removeHeader(view);
		}
		this.shown = shown;
		return this;
	}
	
	public ResourceHistoryIndicator setTarget(Class activityCls, OnIntentHistoryPutListener listener) {
		this.targetActivity = activityCls;
		this.listener = listener;
		return this;
	}

	@Override
	public void onClick(View view) {
		CrashTrail.getInstance().onClickEventEnter(view, ResourceHistoryIndicator.class);
		// With no target set, a tap does nothing. No flags are added, so the context has to be one
		// that can start activities directly, such as an Activity.
		if (targetActivity != null) {
			final Intent intent = new Intent(context, targetActivity);
			if (listener != null)
				listener.apply(intent);
			context.startActivity(intent);
		}
	}

}
