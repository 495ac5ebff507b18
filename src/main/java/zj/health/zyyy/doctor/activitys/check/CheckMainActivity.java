/*
 * Query screen where the user types a name and a card number, or scans the card number, then picks
 * one of two query types with the action buttons and submits. onCreate binds the views with
 * ButterKnife.inject, and one TextWatcher on both text fields then keeps the submit button enabled
 * only while both fields are non-empty. The selected state of actionOneButton is the one piece of
 * state that decides the query type. It sets the "type" extra sent to the scanner, and it decides
 * whether submit opens CheckJydListActivity or shows a feature-unavailable toast. The scan result
 * comes back through onActivityResult under request code 100 and fills the card field.
 */
package zj.health.zyyy.doctor.activitys.check;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.yaming.zxing.BarCodeActivity;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.util.Toaster;

@Instrumented
public class CheckMainActivity extends BaseLoadingActivity implements View.OnClickListener {
    EditText userName;
    EditText userCard;
    Button submitButton;
    Button carmeraButton;
    Button actionOneButton;
    Button actionTwoButton;

    /**
     * Both userName and userCard share this watcher. Only afterTextChanged acts, and it re-checks
     * both fields, so an edit in either one updates the button.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            submitButton.setEnabled(isInputValid());
        }
    };

    public void showMessage(String msg) {
    }

    @Override
    public void onSuccess(Object result) {
        showMessage((String) result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_main);
        // Must come before bindActions and the listener setup, because those use the injected
        // fields.
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.check_main_title);
        bindActions();
        userName.addTextChangedListener(textWatcher);
        userCard.addTextChangedListener(textWatcher);
        // Sets the starting enabled state, because the watcher only fires on later edits; with
        // both fields empty the button starts disabled.
        submitButton.setEnabled(isInputValid());
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void bindActions() {
        actionOneButton.setOnClickListener(this);
        actionTwoButton.setOnClickListener(this);
        // The first query type starts selected, so openBarCodeScanner and startQuery default to type 1
        // until the user switches.
        actionOneButton.setSelected(true);
    }

    public void openBarCodeScanner() {
        Intent intent = new Intent(this, BarCodeActivity.class);
        // Example: with action 2 selected, actionOneButton is not selected, so the scanner
        // receives type 2.
        if (actionOneButton.isSelected()) {
            intent.putExtra("type", 1);
        } else {
            intent.putExtra("type", 2);
        }

        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100) {
            // Only result code 200 carries a barcode; any other result leaves the card field
            // unchanged. setText fires the watcher, so the submit button becomes enabled if the
            // name is already filled in.
            if (resultCode == 200) {
                String message = data.getStringExtra("barcode");
                userCard.setText(message);
            }
        } else {
            finish();
        }
    }

    final boolean isInputValid() {
        // TextUtils.isEmpty counts both null and zero-length text as empty, so text made only of
        // spaces still counts as filled.
        return !TextUtils.isEmpty(userName.getText()) && !TextUtils.isEmpty(userCard.getText());
    }

    public void submit() {
        startQuery();
    }

    private void startQuery() {

        // Only type 1 leads to a list screen, which receives the name and card as plain strings
        // together with type 1.
        if (actionOneButton.isSelected()) {
            startActivity(new Intent(this, CheckJydListActivity.class)
                .putExtra("name", userName.getText().toString())
                .putExtra("card", userCard.getText().toString())
                    .putExtra("type", 1)
            );
        } else {
            Toaster.show(this, R.string.feature_unavailable);
        }
    }

    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, this);
        // Each case leaves exactly one action button selected. Clicks from any other view match
        // neither case and do nothing.
        switch (v.getId()) {
            case R.id.action_1:
                actionOneButton.setSelected(true);
                actionTwoButton.setSelected(false);
                break;
            case R.id.action_2:
                actionOneButton.setSelected(false);
                actionTwoButton.setSelected(true);
                Toaster.show(this, R.string.feature_unavailable);
                break;
        }
    }
}
