/*
 * Drives a chat list of question-and-answer messages with nine row kinds: ask and answer text,
 * image and voice rows, a project row and two pay rows. The MediaFactoryAdapter base asks for a
 * layout with getLayoutResIdForType, then for a holder with createViewHolder, and the holder's
 * bind fills the row from an InstantQuestionMessagingModel. Image holders tag their picture with
 * its url and route clicks to this adapter. onClick looks that url up in imageUrls, which
 * loadImageUrls rebuilds on construction and on every notifyDataSetChanged, and opens
 * ImagesActivity on the full list.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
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
import zj.health.zyyy.doctor.activitys.airdept.model.InstantQuestionMessagingModel;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.util.ViewUtils;
import zj.health.zyyy.doctor.widget.LinearListView;

/**
 * Serves as its own click listener. AskImageViewHolder and AnswerImageViewHolder attach it to
 * their picture view when the adapter passed to bind is this class.
 */
@Instrumented
public class ListItemQuestionInstantMessagingTalkAdapter extends MediaFactoryAdapter implements View.OnClickListener {

    /**
     * Kept for building and starting the ImagesActivity intent in onClick.
     */
    final Context context;
    /**
     * Holds the content of every image message in list order; onClick uses it for both the index
     * and the urls extra.
     */
    private final ArrayList imageUrls = new ArrayList();

    /**
     * super must run first so that getCount and getItemAt already see the items when loadImageUrls
     * runs.
     */
    public ListItemQuestionInstantMessagingTalkAdapter(Context context, List items) {
        super(context, items);
        this.context = context;
        loadImageUrls();
    }

    // Collects the urls of image messages (types 1 and 4) for the image viewer
    private void loadImageUrls() {
        // Starts from empty on each call, so repeated reloads never leave duplicate or stale
        // entries.
        if (!imageUrls.isEmpty()) {
            imageUrls.clear();
        }
        // Every item is cast to InstantQuestionMessagingModel, so any other item type fails here
        // with ClassCastException.
        int size = getCount();
        for (int position = 0; position < size; position++) {
            InstantQuestionMessagingModel model = (InstantQuestionMessagingModel) getItemAt(position);
            if (model.type == 1) {
                imageUrls.add(model.content);
            }
            // Both checks run on the same model, but a model has one type, so each image message
            // is added once. Example: types 0, 1, 3, 4 yield a two-entry list from the second and
            // fourth items.
            if (model.type == 4) {
                imageUrls.add(model.content);
            }
        }
    }

    @Override
    public int getViewTypeCount() {
        // Matches the type values 0 to 8 handled by getLayoutResIdForType and createViewHolder.
        return 9;
    }

    @Override
    public void notifyDataSetChanged() {
        // The url list is rebuilt only after the base has handled the change, so image clicks see
        // the new items once this call returns.
        super.notifyDataSetChanged();
        loadImageUrls();
    }

    @Override
    protected File getCacheDirectory() {
        // Hands the base the directory held in AppContext's recordDir as its cache directory.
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
    protected int getLayoutResIdForType(int type) {
        // Picks the row layout for each type: 0 to 2 are ask text, image and voice, 3 to 5 are
        // answer text, image and voice, and 6 is the project row.
        switch (type) {
            case 0:
                return R.layout.list_item_talk_ask_text;
            case 1:
                return R.layout.list_item_talk_ask_image;
            case 2:
                return R.layout.list_item_talk_ask_voice;
            case 3:
                return R.layout.list_item_talk_answer_text;
            case 4:
                return R.layout.list_item_talk_answer_image;
            case 5:
                return R.layout.list_item_talk_answer_voice;
            case 6:
                return R.layout.list_item_talk_project;
            case 7:
            // Types 7 and 8 share one pay layout; PayTextViewHolder tells them apart in bind.
            case 8:
                return R.layout.list_item_talk_pay;
        }


        // Any type outside 0 to 8 gets 0 instead of a layout id.
        return 0;
    }

    @Override
    protected MultiTypeFactoryAdapter.MultiTypeViewHolderFactory createViewHolder(View view, int type) {
        // Stays null for a type outside 0 to 8, since no case matches.
        MultiTypeFactoryAdapter.MultiTypeViewHolderFactory holder = null;

        switch (type) {
            case 0:
                holder = new AskTextViewHolder(view);
                break;
            case 1:
                holder = new AskImageViewHolder(view);
                break;
            case 2:
                // Only the two voice holders are built with the adapter, which their
                // MediaViewHolder base receives through super(adapter).
                holder = new AskVoiceViewHolder(this, view);
                break;
            case 3:
                holder = new AnswerTextViewHolder(view);
                break;
            case 4:
                holder = new AnswerImageViewHolder(view);
                break;
            case 5:
                holder = new AnswerVoiceViewHolder(this, view);
                break;
            case 6:
                holder = new ProjectTextViewHolder(view);
                break;
            case 7:
                holder = new PayTextViewHolder(view);
                break;
            // Type 8 gets the same holder class as type 7.
            case 8:
                holder = new PayTextViewHolder(view);
                break;
        }

        return holder;
    }

    @Override
    public void onClick(View v) {
        // Reports the click to CrashTrail before any handling.
        CrashTrail.getInstance().onClickEventEnter(v, ListItemQuestionInstantMessagingTalkAdapter.class);
        Object tag = v.getTag();
        // Only views with a tag are handled; the image holders set the tag to the message content
        // url.
        if (tag != null) {
            String url = tag.toString();

            // Gives the first matching position. A url that appears twice always opens at its
            // first copy, and a url not in the list gives -1, which goes into the extra unchanged.
            int index = imageUrls.indexOf(url);

            Intent intent = new Intent(context, ImagesActivity.class);
            intent.putExtra("position", index);


            // Copies the list into an array sized to it, so the activity receives every image url
            // in list order.
            String[] urls = new String[imageUrls.size()];
            imageUrls.toArray(urls);
            intent.putExtra("urls", urls);
            context.startActivity(intent);
        }
    }


    /**
     * Serves both pay types with one tv_content view.
     */
    static class PayTextViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory<InstantQuestionMessagingModel> {

        TextView contentText;

        public PayTextViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void bind(InstantQuestionMessagingModel model, int position, MultiTypeFactoryAdapter adapter) {
            // A type 8 message passes true to setGone and sets no text. Any other type passes
            // false and shows the message content, so a reused row switches back correctly.
            if (model.type == 8) {
                ViewUtils.setGone(contentText, true);
            } else {
                ViewUtils.setGone(contentText, false);
                contentText.setText(model.content);
            }
        }
    }

    /**
     * Binds a project row: a pay icon, a count, a total price and a nested list of project items.
     * It keeps the context from the row view for string formatting and for building the item
     * adapter.
     */
    static class ProjectTextViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory<InstantQuestionMessagingModel> {

        ImageView payIcon;
        TextView countText;
        TextView totalText;
        LinearListView statItemList;
        ListItemProjectStatitemAdatper statItemAdapter;
        Context context;

        public ProjectTextViewHolder(View view) {
            ButterKnife.inject(this, view);
            context = view.getContext();
        }

        @Override
        public void bind(InstantQuestionMessagingModel model, int position, MultiTypeFactoryAdapter adapter) {
            // The literal comes first, so a null isPay takes the else branch. Only the exact
            // string "1" passes false to setInvisible.
            if ("1".equals(model.isPay)) {
                ViewUtils.setInvisible(payIcon, false);
            } else {
                ViewUtils.setInvisible(payIcon, true);
            }
            // model.count and model.totalPrice fill the placeholders of the talk_project_count and
            // price_yuan format strings.
            countText.setText(context.getString(R.string.talk_project_count, model.count));
            totalText.setText(context.getString(R.string.price_yuan, model.totalPrice));

            // A null or empty project list gets an empty adapter, so a recycled row shows no items.
            if (model.projectList != null && model.projectList.size() > 0) {
                statItemAdapter = new ListItemProjectStatitemAdatper(context, model.projectList);
                statItemList.setAdapter(statItemAdapter);
            } else {
                statItemAdapter = new ListItemProjectStatitemAdatper(context, new ArrayList());
                statItemList.setAdapter(statItemAdapter);
            }

        }
    }


    /**
     * Binds a voice message sent by the asker. The MediaViewHolder base gets the animation,
     * progress and root views through the overrides below. The row also shows the sender's name
     * and uses the talk avatar drawable.
     */
    static class AskVoiceViewHolder extends MediaViewHolder<InstantQuestionMessagingModel> {
        TextView timeText;
        ProgressBar voiceBar;
        TextView voiceTimeText;
        View voiceView;
        NetworkedCacheableImageView avatarImage;
        TextView nameText;
        View rootView;

        public AskVoiceViewHolder(MediaFactoryAdapter adapter, View view) {
            super(adapter);
            ButterKnife.inject(this, view);
        }

        @Override
        public void bind(InstantQuestionMessagingModel model, int position, MediaFactoryAdapter adapter) {
            // The base bind runs before the row's own fields are set.
            super.bind(model, position, adapter);

            voiceTimeText.setText(model.duration);

            nameText.setText(model.senderName);
            // Passes false to setGone every time, so the name view is treated the same on every
            // bind.
            ViewUtils.setGone(nameText, false);

            timeText.setText(model.sendTime);

            // A new options object is built on each bind for the avatar view, with
            // ic_talk_avatar_default given to both b and a, and 66 to c and d.
            PicassoBitmapOptions options = new PicassoBitmapOptions(avatarImage);
            options.b(R.drawable.ic_talk_avatar_default).a(R.drawable.ic_talk_avatar_default).c(66).d(66);
            avatarImage.a(model.senderPhoto, options, null);
        }

        @Override
        protected View getAnimationView() {
            return voiceView;
        }

        @Override
        protected View getProgressView() {
            return voiceBar;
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
     * Binds a voice message from the answering side. It has the same fields as AskVoiceViewHolder
     * except the name, and its avatar uses ic_news_photo_default.
     */
    static class AnswerVoiceViewHolder extends MediaViewHolder<InstantQuestionMessagingModel> {
        TextView timeText;
        ProgressBar voiceBar;
        TextView voiceTimeText;
        View voiceView;
        NetworkedCacheableImageView avatarImage;
        View rootView;

        public AnswerVoiceViewHolder(MediaFactoryAdapter adapter, View view) {
            super(adapter);
            ButterKnife.inject(this, view);
        }

        @Override
        public void bind(InstantQuestionMessagingModel model, int position, MediaFactoryAdapter adapter) {
            super.bind(model, position, adapter);

            voiceTimeText.setText(model.duration);

            timeText.setText(model.sendTime);

            PicassoBitmapOptions options = new PicassoBitmapOptions(avatarImage);
            options.b(R.drawable.ic_news_photo_default).a(R.drawable.ic_news_photo_default).c(66).d(66);
            avatarImage.a(model.senderPhoto, options, null);
        }


        @Override
        protected View getAnimationView() {
            return voiceView;
        }

        @Override
        protected View getProgressView() {
            return voiceBar;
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

    /**
     * Binds an answer picture: the send time, the picture from model.content, the sender avatar,
     * and a click route to the adapter.
     */
    static class AnswerImageViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory<InstantQuestionMessagingModel> {
        NetworkedCacheableImageView imageView;

        TextView timeText;
        NetworkedCacheableImageView avatarImage;

        public AnswerImageViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void bind(InstantQuestionMessagingModel model, int position, MultiTypeFactoryAdapter adapter) {
            timeText.setText(model.sendTime);

            PicassoBitmapOptions options = new PicassoBitmapOptions(imageView);
            options.b(R.drawable.ic_question_picture_loading).a(R.drawable.ic_question_picture_default).c(66).d(66).a("ListItemOnlineTalkAdapter");
            imageView.a(model.content, options, null);
            // The url tag is what onClick reads and looks up in imageUrls to find the picture's
            // position.
            imageView.setTag(model.content);


            options = new PicassoBitmapOptions(avatarImage);
            options.b(R.drawable.ic_news_photo_default).a(R.drawable.ic_news_photo_default).c(66).d(66);
            avatarImage.a(model.senderPhoto, options, null);

            // The listener is attached only when the adapter really is this class, so the cast
            // cannot fail.
            if (adapter instanceof ListItemQuestionInstantMessagingTalkAdapter) {
                imageView.setOnClickListener((View.OnClickListener) adapter);
            }

        }
    }

    /**
     * Binds an ask picture the same way as AnswerImageViewHolder. It also shows the sender's name,
     * and its avatar uses ic_talk_avatar_default.
     */
    static class AskImageViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory<InstantQuestionMessagingModel> {
        NetworkedCacheableImageView imageView;

        TextView timeText;
        TextView nameText;
        NetworkedCacheableImageView avatarImage;

        public AskImageViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void bind(InstantQuestionMessagingModel model, int position, MultiTypeFactoryAdapter adapter) {
            timeText.setText(model.sendTime);

            nameText.setText(model.senderName);
            ViewUtils.setGone(nameText, false);

            PicassoBitmapOptions options = new PicassoBitmapOptions(imageView);
            options.b(R.drawable.ic_question_picture_loading).a(R.drawable.ic_question_picture_default).c(66).d(66).a("ListItemOnlineTalkAdapter");
            imageView.a(model.content, options, null);
            imageView.setTag(model.content);


            options = new PicassoBitmapOptions(avatarImage);
            options.b(R.drawable.ic_talk_avatar_default).a(R.drawable.ic_talk_avatar_default).c(66).d(66);
            avatarImage.a(model.senderPhoto, options, null);

            if (adapter instanceof ListItemQuestionInstantMessagingTalkAdapter) {
                imageView.setOnClickListener((View.OnClickListener) adapter);
            }
        }
    }

    /**
     * Binds an answer text row: the avatar, the send time, and either the message content or a
     * fixed finished-consultation string.
     */
    static class AnswerTextViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory<InstantQuestionMessagingModel> {

        TextView contentText;
        TextView timeText;
        NetworkedCacheableImageView avatarImage;
        private final int textColor;

        public AnswerTextViewHolder(View view) {
            ButterKnife.inject(this, view);
            // The link text color is read once per holder and reused on every bind.
            textColor = view.getContext().getResources().getColor(R.color.talk_link_text);
        }

        @Override
        public void bind(InstantQuestionMessagingModel model, int position, MultiTypeFactoryAdapter adapter) {
            PicassoBitmapOptions options = new PicassoBitmapOptions(avatarImage);
            options.b(R.drawable.ic_news_photo_default).a(R.drawable.ic_news_photo_default).c(66).d(66);
            avatarImage.a(model.senderPhoto, options, null);

            timeText.setText(model.sendTime);

            // When getType returns 5, the fixed talk_consult_finished string replaces the message
            // content and is drawn in textColor.
            if (model.getType() == 5) {
                this.contentText.setText(R.string.talk_consult_finished);
                contentText.setTextColor(textColor);
            } else {
                contentText.setText(model.content);
            }
        }
    }

    /**
     * Binds an ask text row: the avatar, the send time and sender name, and either the content or
     * the finished-consultation string.
     */
    static class AskTextViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory<InstantQuestionMessagingModel> {

        TextView contentText;
        TextView timeText;
        TextView nameText;
        NetworkedCacheableImageView avatarImage;
        private final int textColor;

        public AskTextViewHolder(View view) {
            ButterKnife.inject(this, view);
            textColor = view.getContext().getResources().getColor(R.color.talk_link_text);
        }

        @Override
        public void bind(InstantQuestionMessagingModel model, int position, MultiTypeFactoryAdapter adapter) {
            PicassoBitmapOptions options = new PicassoBitmapOptions(avatarImage);
            options.b(R.drawable.ic_talk_avatar_default).a(R.drawable.ic_talk_avatar_default).c(66).d(66);
            avatarImage.a(model.senderPhoto, options, null);

            timeText.setText(model.sendTime);

            ViewUtils.setGone(nameText, false);
            nameText.setText(model.senderName);

            // Here the check is getType returning 3. In that case the row shows
            // talk_consult_finished in textColor; otherwise it shows model.content.
            if (model.getType() == 3) {
                this.contentText.setText(R.string.talk_consult_finished);
                contentText.setTextColor(textColor);
            } else {
                contentText.setText(model.content);
            }
        }
    }

}
