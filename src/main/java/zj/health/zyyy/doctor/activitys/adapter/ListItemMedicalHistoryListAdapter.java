/*
 * Shows a list of medical history entries, one ListItemMedicalHistory per row, in the
 * list_item_medical_history layout. The overrides give FactoryAdapter the layout id and a
 * ViewHolder for a row view, and the holder gets its views through ButterKnife and fills them from
 * the item in bind. The constructor stores the application context in a static field that the
 * holder reads for the type labels, so an adapter must be built before any row is bound.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemMedicalHistory;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.util.ViewUtils;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

public class ListItemMedicalHistoryListAdapter extends FactoryAdapter {
	/**
	 * Static, so it is shared by every instance and each constructor overwrites it. The nested
	 * static ViewHolder reads it for its type labels.
	 */
	public static Context context;

	public ListItemMedicalHistoryListAdapter(Context context, List items) {
		super(context, items);
		// The application context is kept rather than the passed one, so the static field does not
		// keep an Activity alive.
		ListItemMedicalHistoryListAdapter.context = context.getApplicationContext();
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.list_item_medical_history;
	}

	@Override
	protected ViewHolderFactory createViewHolder(View v) {
		return new ViewHolder(v);
	}

	static class ViewHolder extends ViewHolderFactoryAdapter {
		TextView time;
		TextView name;
		TextView detail;
		TextView type;
		LinearLayout info;
		ImageView ico;
		ImageView stats;

		public ViewHolder(View view) {
			super();
			ButterKnife.inject(this, view);
		}

		public void bindHistory(ListItemMedicalHistory history, int i,
				FactoryAdapter adapter) {
			detail.setText(history.detail);
			name.setText(history.name);
			time.setText(history.time);
			if (history.status.equals("1")) {
				ViewUtils.setInvisible(stats, false);
			} else {
				ViewUtils.setInvisible(stats, true);
			}
			// Type codes "1", "2" and "3" pick the breachmen, allergy and other labels; for any
			// other code no text is set here.
			if (history.type.equals("1")) {
				type.setText(context.getString(R.string.type_breachmen));
			} else if (history.type.equals("2")) {
				type.setText(context.getString(R.string.type_allergy));
			} else if (history.type.equals("3")) {
				type.setText(context.getString(R.string.type_other));
			}
			// toggles the detail text when the row header is tapped
			info.setOnClickListener(new DetailToggleClick(this));
		}

		@Override
		public void bind(Object item, int i, FactoryAdapter adapter) {
			this.bindHistory((ListItemMedicalHistory) item, i, adapter);
		}

	}

	@Instrumented
	static class DetailToggleClick implements View.OnClickListener {
	 /**
	  * The holder of the row this listener was set on, so a tap changes that row's detail and ico.
	  */
	 final ListItemMedicalHistoryListAdapter.ViewHolder holder;

	 DetailToggleClick(ListItemMedicalHistoryListAdapter.ViewHolder holder)
	 {
	  this.holder = holder; } 
	 @Override
	 public void onClick(View v) { CrashTrail.getInstance().onClickEventEnter(v, ListItemMedicalHistoryListAdapter.class);
	 // A gone detail is shown, otherwise it is hidden, and ico's image is swapped to
	 // match each state.
	 if (this.holder.detail.getVisibility() == View.GONE) {
	   ViewUtils.setGone(this.holder.detail, false);
	  this.holder.ico.setImageResource(R.drawable.ic_arrow_expanded);
	  } else {
	 ViewUtils.setGone(this.holder.detail, true);
	 this.holder.ico.setImageResource(R.drawable.ic_arrow_collapsed);
	  }
	}
	}
}
