/*
 * Shows one consultation conversation as a list with nine row types: asker text, image, rating
 * comment and two linked-record rows, and doctor text, a consult-finished notice and voice.
 * getLayoutResIdForType picks each type's layout, and createViewHolder builds the matching holder,
 * which binds one OnlineQuestionDetailModel. Voice rows go through MediaFactoryAdapter and
 * MediaViewHolder. The adapter also keeps the data URLs of items whose itemType is 1. That list is
 * rebuilt in the constructor and after each notifyDataSetChanged, and onClick uses it to open
 * ImagesActivity at the tapped image. The constructor's context is stored in a static field that
 * the click handlers start activities from.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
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
import zj.health.zyyy.doctor.activitys.askonline.model.OnlineQuestionDetailModel;
import zj.health.zyyy.doctor.activitys.check.QuestionJcdDetailMainActivity;
import zj.health.zyyy.doctor.activitys.check.QuestionJydDetailMainActivity;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;

/**
 * 一条消息对话的 adapter 。 这里对话可以有用户问的文本， 图片， 
 * 大夫的文本，图片，录音。
 *
 */
@Instrumented
public class ListItemOnlineTalkAdapter extends MediaFactoryAdapter implements  View.OnClickListener
{
    /**
     * Types 0 through 8 are used below, so the count is 9. Android list views require every item
     * view type to be below this count.
     */
    @Override
    public int getViewTypeCount()
    {
        return 9;
    }
    
    /**
     * The adapter returns 0 to play and a resource id to stop. AnswerVoiceViewHolder shows the stop
     * animation as its idle background, so binding a row again finds an animation to stop.
     */
    @Override
    protected int getPlayResource()
    {
        return 0;
    }
    
    @Override
    protected int getStopResource() {
        return R.anim.voice_stop;
    }
    
    /**
     * Types 0 and 3 share the ask-text layout, and types 4 and 5 share the answer-text layout. A
     * type outside 0–8 falls through and returns 0.
     */
    @Override
    protected int getLayoutResIdForType(int viewType)
    {
        int result = 0;
        switch (viewType) {
            case 0:
            case 3:
                result = R.layout.list_item_talk_ask_text;
                break;
            case 1:
                result = R.layout.list_item_talk_ask_image;
                break;
            case 2:
                result = R.layout.list_item_talk_comment;
                break;
            case 4:
                result = R.layout.list_item_talk_answer_text;
                break;
            case 5:
                result = R.layout.list_item_talk_answer_text;
                break;
            case 6:
                result = R.layout.list_item_talk_answer_voice;
                break;
            case 7:
                result = R.layout.list_item_talk_hyd;
                break;
            case 8:
                result = R.layout.list_item_talk_jcd;
                break;
        }
        return result;
    }
    
    /**
     * Each holder must match the layout chosen above, because its injector looks up ids that must
     * exist in that layout. For example, type 6 inflates list_item_talk_answer_voice and gets
     * AnswerVoiceViewHolder, the only holder handed the adapter, which passes it to
     * MediaViewHolder. A type outside 0–8 returns null.
     */
    @Override
    protected MultiTypeViewHolderFactory createViewHolder(View view,int type)
    {
        MultiTypeViewHolderFactory result = null;
        switch (type) {
            case 0: //问文字
                result = new AskTextViewHolder(view);
                break;
            case 3:
                result = new AskTextViewHolder(view);
                break;
            case 1:
                result = new AskImageViewHolder(view);
                break;
            case 4: //回答文字
                result = new AnswerTextViewHolder(view);
                break;
            case 6: //回答音频
                result = new AnswerVoiceViewHolder(this, view);
                break;
            case 5:
                result = new AnswerTextViewHolder(view);
                break;
            case 2: //评论
                result = new AskCommentViewHolder(view);
                break;
            case 7:
                result = new AskHYDViewHolder(view);
                break;
            case 8:
                result = new AskJCDViewHolder(view);
                break;
        }
        return result;
    }
    
    /**
     * Holder for types 0 and 3. ButterKnife.inject fills textView and timeView from the row before
     * any bind.
     */
    static class AskTextViewHolder implements MultiTypeViewHolderFactory<OnlineQuestionDetailModel> {
        TextView textView;
        TextView timeView;
        
        public AskTextViewHolder(View view)
        {
            ButterKnife.inject(this, view);
        }

        @Override
        public void bind(OnlineQuestionDetailModel item, int index,
        	MultiTypeFactoryAdapter owner) {
            
            timeView.setText(item.time);
            textView.setText(item.content);
        }
    }
    
    /**
     * 问回答的图片
     *
     */
    static class AskImageViewHolder implements MultiTypeViewHolderFactory<OnlineQuestionDetailModel> {
        NetworkedCacheableImageView imageView;
        TextView timeView;
        
        public AskImageViewHolder(View view)
        {
            ButterKnife.inject(this, view);
        }
        
        @Override
        public void bind(OnlineQuestionDetailModel item, int index,
        	MultiTypeFactoryAdapter owner) 
        {
        	timeView.setText(item.time);

            // The options object is built for this imageView and passed together with the URL. The
            // chained calls take two drawable ids, the number 66 twice and the adapter's name.
            PicassoBitmapOptions bitmapOptions = new PicassoBitmapOptions(imageView);
            bitmapOptions.b(R.drawable.ic_question_picture_loading)
            .a(R.drawable.ic_question_picture_default)
            .c(66)
            .d(66)
            .a("ListItemOnlineTalkAdapter");

            String url = item.data;
            this.imageView.a(url,bitmapOptions,null);
            // The tag must be the same string that collectImageUrls stored, because onClick reads
            // it back and looks up its index in imageUrls.
            this.imageView.setTag(url);
            
            // Only this adapter implements the gallery-opening onClick, so with any other owner no
            // listener is set here.
            if (owner instanceof ListItemOnlineTalkAdapter) {
                this.imageView.setOnClickListener((View.OnClickListener) owner);
            }
        }
        
        
    }
    
    /**
     * Holder for types 4 and 5. Type 5 ignores the item content and shows a fixed string instead.
     */
    static class AnswerTextViewHolder implements MultiTypeViewHolderFactory<OnlineQuestionDetailModel> {
        TextView textView;
        TextView timeView;
        private final int textColor;
        
        
        public AnswerTextViewHolder(View view)
        {
            ButterKnife.inject(this, view);
            // The link colour is resolved once per holder, not on every bind.
            this.textColor = view.getContext().getResources().getColor(R.color.talk_link_text);
        }

        @Override
        public void bind(OnlineQuestionDetailModel item, int index,
        	MultiTypeFactoryAdapter owner) {
            
            timeView.setText(item.time);
            
            // Example: an item whose getType() is 5 shows the talk_consult_finished string in the
            // link colour, and any other type shows item.content.
            if (item.getType() == 5) {
                textView.setText(R.string.talk_consult_finished);
                textView.setTextColor(this.textColor);
            } else {
                textView.setText(item.content);
            }
            
        }
    }
    
    /**
     * This field is shared by all instances and overwritten by each constructor. The click
     * listeners in the AskHYD and AskJCD holders and onClick start activities from the context of
     * the most recently constructed adapter.
     */
    static Context context;
    
    /**
     * Holder for type 7. Tapping its frame opens QuestionJydDetailMainActivity for the row's
     * record.
     */
    static class AskHYDViewHolder implements MultiTypeViewHolderFactory<OnlineQuestionDetailModel> {
        TextView textView;
        TextView timeView;
        LinearLayout askFrame;
        
        public AskHYDViewHolder(View view)
        {
            ButterKnife.inject(this, view);
        }

        @Override
        public void bind(final OnlineQuestionDetailModel model, int index,
        	MultiTypeFactoryAdapter owner) {
            
            timeView.setText(model.time);
            textView.setText(model.content);
            
            // A new listener is made on each bind and captures that bind's model, so a recycled
            // row opens its current item. The model's data goes in as the "id" extra.
            askFrame.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, ListItemOnlineTalkAdapter.class);
                    context.startActivity(new Intent(context,QuestionJydDetailMainActivity.class)
                    .putExtra("id", model.data));
                }
                
            });
        }
    }
    
    /**
     * Holder for type 8. It works like AskHYDViewHolder but opens QuestionJcdDetailMainActivity,
     * again passing model.data as "id".
     */
    static class AskJCDViewHolder implements MultiTypeViewHolderFactory<OnlineQuestionDetailModel> {
        TextView textView;
        TextView timeView;
        LinearLayout askFrame;
        
        public AskJCDViewHolder(View view)
        {
            ButterKnife.inject(this, view);
        }

        @Override
        public void bind(final OnlineQuestionDetailModel model, int index,
        	MultiTypeFactoryAdapter owner) {
            
            timeView.setText(model.time);
            textView.setText(model.content);
            
            askFrame.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, ListItemOnlineTalkAdapter.class);
                    context.startActivity(new Intent(context,QuestionJcdDetailMainActivity.class)
                    .putExtra("id", model.data));
                }
                
            });
        }
    }
    
    /**
     * 评分与评论
     *
     */
    static class AskCommentViewHolder implements MultiTypeViewHolderFactory<OnlineQuestionDetailModel> {
        RatingBar ratingBar;
        TextView textView;
        
        public AskCommentViewHolder(View view)
        {
            ButterKnife.inject(this, view);
        }

        @Override
        public void bind(OnlineQuestionDetailModel item, int index,
        	MultiTypeFactoryAdapter owner) {
            
            textView.setText(item.content);
            // The rating comes from item.rating, and the comment text from item.content.
            ratingBar.setRating(item.rating);
        }
    }
    
    
    /**
     * Image URLs in list order. An index into this list is the "position" that ImagesActivity
     * receives.
     */
    private final ArrayList imageUrls;
    
    public ListItemOnlineTalkAdapter(Context context, List data) {
        super(context, data);
        this.imageUrls = new ArrayList();

        ListItemOnlineTalkAdapter.context = context;
        // This must run after super has stored the data, because it reads items through getCount
        // and getItemAt.
        this.collectImageUrls();
    }
    
    /**
     * Walks every item from 0 to getCount()-1 and keeps data for those with itemType 1. Example:
     * items with itemTypes [0, 1, 4, 1] give two URLs, and the second image's URL sits at index 1.
     * The list is emptied first so repeated calls do not add duplicates.
     */
    private void collectImageUrls() {
        if (!this.imageUrls.isEmpty()) {
            this.imageUrls.clear();
        }
        
        int count = this.getCount();
        for (int i = 0; i < count; i++) {
            OnlineQuestionDetailModel item = (OnlineQuestionDetailModel) getItemAt(i);
            if (item.itemType == 1) {
                this.imageUrls.add(item.data);
            }
        }
    }

    /**
     * super runs first, then imageUrls is rebuilt from the current items. Code that changes the
     * data must call this, or onClick positions will not match the images shown.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        this.collectImageUrls();
    }

    /**
     * Only image views carry a tag, set in AskImageViewHolder.bind, so taps on untagged views do
     * nothing.
     */
    @Override
    public void onClick(View v) 
    {
        CrashTrail.getInstance().onClickEventEnter(v, ListItemOnlineTalkAdapter.class);
        Object tag = v.getTag();
        if (tag != null){
            String url = tag.toString();
            // If the URL is not in imageUrls, indexOf gives -1, and that value is sent as the
            // position. Example: tapping the second of images [a, b] sends position 1.
            int position = this.imageUrls.indexOf(url);

            Intent intent = new Intent(context, ImagesActivity.class);
            intent.putExtra("position", position);
            // The list is copied into a String[] because the urls extra is put as an array.
            String[] urlsData = new String[this.imageUrls.size()];
            this.imageUrls.toArray(urlsData);
            intent.putExtra("urls", urlsData);
            context.startActivity(intent);
        }
    }
    
    
    /**
     * Holder for type 6. It hands the adapter to MediaViewHolder and supplies that class with its
     * views and animation resources. MediaViewHolder's bind runs first, then voiceTimeView shows
     * item.content.
     */
    static class AnswerVoiceViewHolder extends  MediaViewHolder<OnlineQuestionDetailModel> {
        TextView timeView;
        ProgressBar progressBar;
        TextView voiceTimeView;
        View voiceView;
        View rootView;
        
        public AnswerVoiceViewHolder(MediaFactoryAdapter owner, View view)
        {
        	super(owner);
            ButterKnife.inject(this, view);
        }

        @Override
        public void bind(OnlineQuestionDetailModel item, int index, MediaFactoryAdapter owner) {
            super.bind(item, index, owner);
            voiceTimeView.setText(item.content);
        }
        
        @Override
        protected View getAnimationView() {
            return voiceView;
        }

        @Override
        protected View getProgressView() {
            return progressBar;
        }

        /**
         * Play and stop both return voice_stop here, while the adapter's own getPlayResource
         * returns 0.
         */
        @Override
        protected int getPlayResource() {
            return R.anim.voice_stop;
        }

        @Override
        protected int getStopResource() {
            return R.anim.voice_stop;
        }

        @Override
        protected View getRootView() {
            return rootView;
        }
    }
    
    
    /**
     * 缓存目录.
     */
    @Override
    protected File getCacheDirectory() {
        // The directory comes from the AppContext singleton, so every instance of this adapter
        // uses the same one.
        return AppContext.getInstance().recordDir;
    }

}
