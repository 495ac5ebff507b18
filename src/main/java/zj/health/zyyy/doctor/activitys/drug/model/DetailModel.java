package zj.health.zyyy.doctor.activitys.drug.model;

import android.text.Html;

import zj.health.zyyy.doctor.adapter.MultiTypeViewTypeListener;

/**
 * A row of a detail page built by the client: type 0 is a label, type 1 the text under it.
 */
public class DetailModel implements MultiTypeViewTypeListener {
	public int type;
	public String text;

	@Override
	public int getType() {
		return type;
	}

	public String getContent() {
		return text;
	}

	/**
	 * The text with the markup the server may put into it (line breaks, emphasis) rendered.
	 */
	public CharSequence getFormattedContent() {
		return Html.fromHtml(text);
	}
}
