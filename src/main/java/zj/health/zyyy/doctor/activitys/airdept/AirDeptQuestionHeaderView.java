/*
 * Fills the header of a department question screen from a ListItemDeptQuestionModel: the rating,
 * question text, optional picture, patient, date, doctor and position. The constructor injects
 * views from the Activity, so that Activity's layout must be set before this object is built. Text
 * longer than three lines starts collapsed with a visible expand button. toggleExpanded alternates
 * between collapse and expand, and openImages launches ImagesActivity with the picture URL that
 * bindData saved.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.ImagesActivity;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.airdept.model.ListItemDeptQuestionModel;
import zj.health.zyyy.doctor.util.Utils;
import zj.health.zyyy.doctor.util.ViewUtils;

public class AirDeptQuestionHeaderView {
	
	TextView contentView;
	
	Button openButton;
	
	TextView patientView;
	
	TextView dateView;
	
	TextView doctorView;
	
	TextView positionView;
	
	RatingBar ratingBar;
	
	NetworkedCacheableImageView imageView;
	
	/**
	 * Whether the full text is shown. toggleExpanded reads this flag and then flips it.
	 */
	boolean expanded = false;
	
	private Activity activity;
	
	/**
	 * Set only when the model has a picture. openImages passes it as the "urls" extra.
	 */
	String[] imageUrls ;
	
	public AirDeptQuestionHeaderView(Activity activity) {
		this.activity = activity;
		ButterKnife.inject(this, activity);
	}
	
	public void bindData(ListItemDeptQuestionModel model) {
		// The rating is parsed only from non-empty text. Otherwise the bar keeps whatever rating
		// it already shows.
		if (model.generalComment != null && !"".equals(model.generalComment)) {
			ratingBar.setRating(Float.valueOf(model.generalComment));
		}
		// The text is measured before layout so that getLineCount reflects wrapping. Its width is
		// capped at the screen width minus 20dp. For example, if dpToPx gives 60 on a 1080px
		// screen, the cap is 1020px.
		int padding = Utils.dpToPx(activity, 20.0F);
		int screenWidth = Utils.getScreenWidth(activity);
		// UNSPECIFIED specs let the TextView choose its own size, bounded only by setMaxWidth, so
		// the line count can be computed without a parent.
		int widthMeasureSpace = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		int heightMeasureSpace = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		contentView.setMaxWidth(screenWidth - padding);
		contentView.setText(model.issues);
		contentView.measure(widthMeasureSpace, heightMeasureSpace);
		// long questions start collapsed and get the expand button
		if (contentView.getLineCount() > 3) {
			collapse();
			ViewUtils.setGone(openButton, false);
		} else {
			ViewUtils.setGone(openButton, true);
		}
		PicassoBitmapOptions options = new PicassoBitmapOptions(imageView);
		options.b(R.drawable.ic_question_picture_loading).a(R.drawable.ic_question_picture_default).c(66).d(66);
		if(model.pictures != null && model.pictures.length() > 0){
			ViewUtils.setGone(imageView, false);
			String url = model.pictures;
			// A single-element array, because ImagesActivity receives the URLs as an array.
			imageUrls = new String[]{url};
			imageView.a(url, options, null);
		}else{
			ViewUtils.setGone(imageView, true);
		}
		patientView.setText(model.userName);
		dateView.setText(model.createTime);
		doctorView.setText(model.doctorName);
		positionView.setText(model.position);
		// The label is set to the "open" text on every bind, whatever the collapse state.
		openButton.setText(AppContext.getInstance().getString(R.string.more_open));
	}
	
	/**
	 * expanded is flipped after the call, so it always describes the state just applied.
	 */
	void toggleExpanded() {
		if (expanded) {
			collapse();
		} else {
			expand();
		}
		expanded = !expanded;
	}
	
	private void collapse() {
		contentView.setMaxLines(3);
		contentView.setEllipsize(TextUtils.TruncateAt.END);
		openButton.setText(AppContext.getInstance().getString(R.string.more_open));
	}
	
	private void expand() {
		contentView.setMaxLines(Integer.MAX_VALUE);
		contentView.setEllipsize(null);
		openButton.setText(AppContext.getInstance().getString(R.string.more_collapse));
	}
	
	/**
	 * The viewer opens at index 0 of imageUrls.
	 */
	void openImages(){
		Intent intent = new Intent(activity,ImagesActivity.class);
		intent.putExtra("position", 0);
		intent.putExtra("urls", imageUrls);
		activity.startActivity(intent);
	}
	
}
