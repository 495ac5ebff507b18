package zj.health.zyyy.doctor.activitys.patient;

import android.os.Handler;
import android.os.Message;

import zj.health.zyyy.doctor.R;

/**
 * Countdown handler for recording; only message 100 is handled.
 */
class PatientInfoMainActivity$8 extends Handler {
	final PatientInfoMainActivity activity;

	PatientInfoMainActivity$8(
			PatientInfoMainActivity PatientInfoMainActivity) {
		this.activity = PatientInfoMainActivity;
	}

	@Override
	public void handleMessage(Message msg) {
         switch (msg.what) {
         case 100:
             int t = msg.arg1;
             // arg1 is the remaining seconds, so 45 left gives voiceTime 15.
             activity.voiceTime = 60 - t;
             String liuyan = activity.getString(R.string.voice_status, t);
             activity.voiceStatusText.setText(liuyan);
             break;
         }
     }
	}
