/*
 * Shows the About screen: onCreate sets the layout, titles the header, injects the views and fills
 * the version text. Four public methods perform the actions that the injector's click listeners
 * call. The whole setup sits between start and end trace calls so the monitoring agent can time
 * it.
 */
package zj.health.zyyy.doctor.activitys.about;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.AppContext;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.UpdateUitl;
import zj.health.zyyy.doctor.activitys.user.model.UserModel;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.util.Utils;

@Instrumented
public class AboutMainActivity extends BaseLoadingActivity {

    TextView version;

    @Override
    public void onSuccess(Object data) {

        // The loaded data must be a UserModel or the cast throws ClassCastException; showUser does
        // nothing with it.
        showUser((UserModel) data);
    }

    public void showUser(UserModel userModel) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
        new HeaderView(this).setTitle(R.string.about);

        // Must come after setContentView, because injection finds the views in that layout;
        // version stays null until this call and the next step reads it.
        ButterKnife.inject(this);

        // The about_version format string gets AppContext.userAgent as its one argument.
        version.setText(getString(R.string.about_version, AppContext.userAgent));
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    public void dialService(){
        Utils.dial(this, "4000000000");
    }


    public void checkUpdate() {
        UpdateUitl.checkUpdate(this, true);
    }

    public void openLaw() {
        startActivity(new Intent(AboutMainActivity.this, LawActivity.class));
    }

    public void openFeedBack() {
        startActivity(new Intent(AboutMainActivity.this, FeedBackActivity.class));
    }
}
