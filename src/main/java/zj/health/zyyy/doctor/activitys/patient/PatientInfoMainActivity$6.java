package zj.health.zyyy.doctor.activitys.patient;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.patient.model.PatientFileModel;

/**
 * Tap toggles playback; at most one row shows stop at a time.
 */
@Instrumented
class PatientInfoMainActivity$6 implements AdapterView.OnItemClickListener {
		final PatientInfoMainActivity activity;

		PatientInfoMainActivity$6(
				PatientInfoMainActivity PatientInfoMainActivity) {
			this.activity = PatientInfoMainActivity;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int mPos,
				long id) {
			CrashTrail.getInstance().onItemClickEnter(view, mPos, PatientInfoMainActivity.class);
			// Nothing playing: mark this row and start it.
			if(activity.playingPos == -1){
				ImageView imageView = (ImageView) view.findViewById(R.id.item_psb);
				imageView.setImageResource(R.drawable.stop_btn);
				activity.playingPos = mPos;
				// The old player is always released before a new one is made, so only one exists
				// at a time.
				activity.releasePlayer();
				activity.initMediaPlayer();
				activity.playAudio(((PatientFileModel)activity.medioList.get(mPos)).path);
			}else if(activity.playingPos == mPos){
				ImageView imageView = (ImageView) view.findViewById(R.id.item_psb);
				imageView.setImageResource(R.drawable.play_btn);
				activity.playingPos = -1;
				activity.releasePlayer();
			}else{
				View oldView = parent.getChildAt(activity.playingPos - parent.getFirstVisiblePosition());
				if(oldView != null){
					ImageView oldImageView = (ImageView) oldView.findViewById(R.id.item_psb);
					oldImageView.setImageResource(R.drawable.play_btn);
				}
				ImageView imageView = (ImageView) view.findViewById(R.id.item_psb);
				imageView.setImageResource(R.drawable.stop_btn);
				activity.playingPos = mPos;
				activity.releasePlayer();
				activity.initMediaPlayer();
				activity.playAudio(((PatientFileModel)activity.medioList.get(mPos)).path);
			}
		}
	}
