/*
 * Wraps an inflated loading row with fixed text and places it in a HeaderFooterListAdapter as a
 * footer or a header. The placement chosen when attaching is kept, so setShown later adds or
 * removes the view at the same end. It does so only when the shown state actually changes.
 */
package zj.health.zyyy.doctor.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import zj.health.zyyy.doctor.R;

public class ResourceLoadingIndicator {

	private final View view;
	private final TextView textView;
	private HeaderFooterListAdapter adapter;
	private boolean shown;
	private boolean footer;

	public ResourceLoadingIndicator(Context context, int textId) {
		view = LayoutInflater.from(context).inflate(R.layout.loading_indicator_comment, null);
		textView = (TextView) view.findViewById(R.id.text);
		textView.setText(textId);
	}
	
	/**
	 * Shortcut that shows the row at once as a footer.
	 */
	public ResourceLoadingIndicator attachAdapter(HeaderFooterListAdapter adapter) {
		attachAdapter(adapter, true);
		return this;
	}
	
	public ResourceLoadingIndicator attachAdapter(HeaderFooterListAdapter adapter, boolean shown) {
		attachAdapter(adapter, shown, true);
		return this;
	}
	
	public ResourceLoadingIndicator attachAdapter(HeaderFooterListAdapter adapter, boolean shown, boolean footer) {
		this.adapter = adapter;
		// Stored so that setShown removes the view from the same end it was added to.
		this.footer = footer;
		if (shown) {
			if (footer)
				adapter.addFooter(view);
			else
				adapter.addHeader(view);
		}
		this.shown = shown;
		return this;
	}
	
	public ResourceLoadingIndicator setShown(boolean shown) {
		if (this.shown != shown && adapter != null) {
			if (shown) {
				if (footer)
					adapter.addFooter(view);
				else
					adapter.addHeader(view);
			} else {
				if (footer)
					adapter.removeFooter(view);
				else
					adapter.removeHeader(view);
			}
		}
		this.shown = shown;
		return this;
	}
	
	/**
	 * Reports the requested state, which is recorded even if no adapter was attached yet.
	 */
	public boolean isShown() {
		return shown;
	}
	
	public HeaderFooterListAdapter getAdapter() {
		return adapter;
	}
	
}
