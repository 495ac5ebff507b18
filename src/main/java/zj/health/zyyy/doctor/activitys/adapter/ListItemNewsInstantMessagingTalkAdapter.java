/*
 * Shows a chat conversation as a list of six row kinds: ask and answer messages, each as text,
 * image or voice. The media base class asks getLayoutResIdForType and createViewHolder for a view
 * type, and each holder's bind copies time, icon, name and content from an InstantMessagingModel
 * into its views. Image rows tag their picture with its URL and send clicks to this adapter, which
 * finds that URL in imageUrls and opens ImagesActivity on the full list. imageUrls is rebuilt from
 * the items at construction and on every notifyDataSetChanged, so its order follows the list.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.zyyy.doctor.AppContext;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.ImagesActivity;
import zj.health.zyyy.doctor.activitys.news.model.InstantMessagingModel;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.util.ViewUtils;

@Instrumented
public class ListItemNewsInstantMessagingTalkAdapter
		extends MediaFactoryAdapter implements View.OnClickListener {

	/**
	 * Image URLs in list order, used by onClick to compute the position; only collectImageUrls
	 * fills it.
	 */
	private final ArrayList<String> imageUrls = new ArrayList<String>();
	/**
	 * Kept to start ImagesActivity from onClick.
	 */
	final Context context;

	public ListItemNewsInstantMessagingTalkAdapter(Context context, List list) {
		super(context, list);
		this.context = context;
		// Runs after super so getCount and getItemAt already see the list passed in.
		collectImageUrls();
	}

	// Gathers the URLs of ask (type 1) and answer (type 4) image messages for the gallery
	private void collectImageUrls() {
		// Clearing first keeps a rebuild from appending a second copy of every URL.
		if (!imageUrls.isEmpty()) {
			imageUrls.clear();
		}

		int count = getCount();

		for (int i = 0; i < count; i++) {
			// The cast assumes every item is an InstantMessagingModel; any other item type throws
			// ClassCastException here.
			InstantMessagingModel model = (InstantMessagingModel) getItemAt(i);

			// A type of 1 or 4 adds content even when it is null or already present. With duplicates,
			// indexOf in onClick finds the first copy.
			if (model.type == 1) {
				imageUrls.add(model.content);
			}
			if (model.type == 4) {
				imageUrls.add(model.content);
			}
		}
	}

	@Override
	public int getViewTypeCount() {
		// Must match the six cases, 0 to 5, handled in getLayoutResIdForType and createViewHolder.
		return 6;
	}

	@Override
	public void notifyDataSetChanged() {
		// The URL list is rebuilt after the base update, so a later click indexes the current
		// items rather than stale ones.
		super.notifyDataSetChanged();
		collectImageUrls();
	}

	@Override
	protected File getCacheDirectory() {
		// Voice files are cached in the app-wide record directory taken from AppContext.
		return AppContext.getInstance().recordDir;
	}

	@Override
	protected int getPlayResource() {
		return R.anim.voice_play;
	}

	@Override
	protected int getStopResource() {
		return R.anim.voice_stop;
	}

	@Override
	protected int getLayoutResIdForType(int viewType) {
		// An unknown view type leaves res at 0, which is not a valid layout id.
		int res = 0;
		switch (viewType) {
			case 0:
				res = R.layout.list_item_talk_ask_text;
				break;
			case 1:
				res = R.layout.list_item_talk_ask_image;
				break;
			case 2:
				res = R.layout.list_item_talk_ask_voice;
				break;
			case 3:
				res = R.layout.list_item_talk_answer_text;
				break;
			case 4:
				res = R.layout.list_item_talk_answer_image;
				break;
			case 5:
				res = R.layout.list_item_talk_answer_voice;
				break;
		}
		return res;
	}

	@Override
	protected MultiTypeFactoryAdapter.MultiTypeViewHolderFactory createViewHolder(View view, int viewType) {
		// Voice holders get this adapter as their MediaFactoryAdapter; a type outside 0 to 5
		// returns null.
		MultiTypeViewHolderFactory viewHolder = null;
		switch (viewType) {
			case 0:
				viewHolder = new AskTextViewHolder(view);
				break;
			case 1:
				viewHolder = new AskImageViewHolder(view);
				break;
			case 2:
				viewHolder = new AskVoiceViewHolder(this, view);
				break;
			case 3:
				viewHolder = new AnswerTextViewHolder(view);
				break;
			case 4:
				viewHolder = new AnswerImageViewHolder(view);
				break;
			case 5:
				viewHolder = new AnswerVoiceViewHolder(this, view);
				break;
		}
		return viewHolder;
	}

	@Override
	public void onClick(View v) {
		CrashTrail.getInstance().onClickEventEnter(v, ListItemNewsInstantMessagingTalkAdapter.class);
		// The tag is the image URL that the image holders set in bind; clicks on views without a
		// tag are ignored.
		Object url = v.getTag();
		if (url != null) {
			String s = url.toString();
			// indexOf gives the first equal URL, or -1 if the tag is absent, and that value is
			// sent as the position. Example: with imageUrls [a, b, c], a click on b starts
			// ImagesActivity with position 1 and all three URLs.
			int position = imageUrls.indexOf(s);

			Intent intent = new Intent(context, ImagesActivity.class);
			intent.putExtra("position", position);
			// The list is copied into an array of exact size, so the extra holds a String[] that
			// later rebuilds do not change.
			String[] urls = new String[imageUrls.size()];
			imageUrls.toArray(urls);
			intent.putExtra("urls", urls);
			context.startActivity(intent);
		}
	}

	/**
	 * Holder for an ask text row; textColor is read once per holder from the talk_link_text color.
	 */
	static class AskTextViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory<InstantMessagingModel> {

		TextView textView;

		TextView timeView;

		NetworkedCacheableImageView iconImage;

		TextView nameView;

		private final int textColor;

        public AskTextViewHolder(View view) {
			ButterKnife.inject(this, view);
			textColor = view.getContext().getResources().getColor(R.color.talk_link_text);
		}

		@Override
		public void bind(InstantMessagingModel model, int position, MultiTypeFactoryAdapter adapter) {
			PicassoBitmapOptions options = new PicassoBitmapOptions(iconImage);
			options.b(R.drawable.ic_news_photo_default).a(R.drawable.ic_news_photo_default).c(66).d(66);
			iconImage.a(model.photo, options, null);

            timeView.setText(model.time);
			ViewUtils.setGone(nameView,false);
            nameView.setText(model.name);

			// Type 3 shows a fixed string resource in textColor instead of content.
			if (model.getType() == 3) {
				textView.setText(R.string.talk_consult_finished);
				textView.setTextColor(textColor);
			} else {
				textView.setText(model.content);
			}
		}
	}

	/**
	 * Holder for an answer text row. It works like the ask text holder but has no name view, and
	 * type 5 instead of 3 selects the fixed string.
	 */
	static class AnswerTextViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory<InstantMessagingModel> {

		TextView textView;

		TextView timeView;

		NetworkedCacheableImageView iconImage;

		private final int textColor;

        public AnswerTextViewHolder(View view) {
            ButterKnife.inject(this, view);
			textColor = view.getContext().getResources().getColor(R.color.talk_link_text);
        }

		@Override
		public void bind(InstantMessagingModel model, int position, MultiTypeFactoryAdapter adapter) {
			PicassoBitmapOptions options = new PicassoBitmapOptions(iconImage);
			options.b(R.drawable.ic_news_photo_default).a(R.drawable.ic_news_photo_default).c(66).d(66);
			iconImage.a(model.photo, options, null);

			timeView.setText(model.time);

			if (model.getType() == 5) {
				textView.setText(R.string.talk_consult_finished);
				textView.setTextColor(textColor);
			} else {
				textView.setText(model.content);
			}
		}
	}

	/**
	 * Holder for an ask image row; the picture's URL also serves as its tag for onClick.
	 */
	static class AskImageViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory<InstantMessagingModel> {

		NetworkedCacheableImageView imageView;

		TextView timeView;

		NetworkedCacheableImageView iconImage;

		TextView nameView;

        public AskImageViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

		@Override
		public void bind(InstantMessagingModel model, int position, MultiTypeFactoryAdapter adapter) {

			timeView.setText(model.time);
			nameView.setText(model.name);
			ViewUtils.setGone(nameView,false);

			PicassoBitmapOptions options = new PicassoBitmapOptions(imageView);
			options.b(R.drawable.ic_question_picture_loading).a(R.drawable.ic_question_picture_default).c(66).d(66).a("ListItemOnlineTalkAdapter");
			imageView.a(model.content, options, null);
			// Tagging with content is what lets onClick find this image in imageUrls.
			imageView.setTag(model.content);

			options = new PicassoBitmapOptions(iconImage);
			options.b(R.drawable.ic_news_photo_default).a(R.drawable.ic_news_photo_default).c(66).d(66);
			iconImage.a(model.photo, options, null);

			// The listener is attached only when the adapter is this class, since the cast to
			// OnClickListener depends on it.
			if (adapter instanceof ListItemNewsInstantMessagingTalkAdapter) {
				imageView.setOnClickListener((View.OnClickListener) adapter);
			}

		}
	}

	/**
	 * Holder for an answer image row; it binds like the ask image holder but has no name view.
	 */
	static class AnswerImageViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory<InstantMessagingModel> {

		NetworkedCacheableImageView imageView;

		TextView timeView;

		NetworkedCacheableImageView iconImage;

        public AnswerImageViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

		@Override
		public void bind(InstantMessagingModel model, int position, MultiTypeFactoryAdapter adapter) {
			timeView.setText(model.time);

			PicassoBitmapOptions options = new PicassoBitmapOptions(imageView);
			options.b(R.drawable.ic_question_picture_loading).a(R.drawable.ic_question_picture_default).c(66).d(66).a("ListItemOnlineTalkAdapter");
			imageView.a(model.content, options, null);
			imageView.setTag(model.content);

			options = new PicassoBitmapOptions(iconImage);
			options.b(R.drawable.ic_news_photo_default).a(R.drawable.ic_news_photo_default).c(66).d(66);
			iconImage.a(model.photo, options, null);

			if (adapter instanceof ListItemNewsInstantMessagingTalkAdapter) {
				imageView.setOnClickListener((View.OnClickListener) adapter);
			}

		}
	}

	/**
	 * Voice holder for ask rows; the media base class uses the views returned by getAnimationView,
	 * getProgressView and getRootView.
	 */
	static class AskVoiceViewHolder extends MediaViewHolder<InstantMessagingModel> {
		TextView timeView;

		ProgressBar progressBar;

		TextView voiceTimeView;

		View voiceView;

		NetworkedCacheableImageView iconImage;

		TextView nameView;

		View rootView;

        public AskVoiceViewHolder(MediaFactoryAdapter mediaFactoryAdapter, View view) {
            super(mediaFactoryAdapter);
            ButterKnife.inject(this, view);
        }

		@Override
		public void bind(InstantMessagingModel model, int position, MediaFactoryAdapter adapter) {
			super.bind(model,position,adapter);
			PicassoBitmapOptions options;

			// voiceLength is shown exactly as the model holds it, with no formatting.
			voiceTimeView.setText(model.voiceLength);
			nameView.setText(model.name);
			ViewUtils.setGone(nameView,false);
			timeView.setText(model.time);

			options = new PicassoBitmapOptions(iconImage);
			options.b(R.drawable.ic_news_photo_default).a(R.drawable.ic_news_photo_default).c(66).d(66);
			iconImage.a(model.photo, options, null);
		}

		@Override
		protected View getAnimationView() {
			return voiceView;
		}

		@Override
		protected View getProgressView() {
			return progressBar;
		}

		@Override
		protected int getStopResource() {
			return 1;
		}

		@Override
		protected int getPlayResource() {
			return R.anim.voice_play;
		}

		@Override
		protected View getRootView() {
			return rootView;
		}

	}

	/**
	 * Voice holder for answer rows; it binds like the ask voice holder but has no name view.
	 */
	static class AnswerVoiceViewHolder extends MediaViewHolder<InstantMessagingModel> {
		TextView timeView;

		ProgressBar progressBar;

		TextView voiceTimeView;

		View voiceView;

		NetworkedCacheableImageView iconImage;

		View rootView;

        public AnswerVoiceViewHolder(MediaFactoryAdapter mediaFactoryAdapter, View view) {
            super(mediaFactoryAdapter);
            ButterKnife.inject(this, view);
        }

		@Override
		public void bind(InstantMessagingModel model, int position, MediaFactoryAdapter adapter) {
			super.bind(model,position,adapter);
			PicassoBitmapOptions options;

			voiceTimeView.setText(model.voiceLength);
			timeView.setText(model.time);

			options = new PicassoBitmapOptions(iconImage);
			options.b(R.drawable.ic_news_photo_default).a(R.drawable.ic_news_photo_default).c(66).d(66);
			iconImage.a(model.photo, options, null);
		}

		@Override
		protected View getAnimationView() {
			return voiceView;
		}

		@Override
		protected View getProgressView() {
			return progressBar;
		}

        @Override
        protected int getStopResource() {
            return 0;
        }

        @Override
        protected int getPlayResource() {
            return R.anim.voice_stop;
        }

        @Override
		protected View getRootView() {
			return rootView;
		}

	}
}
