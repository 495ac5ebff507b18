/*
 * Login screen that collects a user name, a password and a hospital, then sends them through
 * LoginTask. The hospital comes from a bottom dialog, filled by HospitalListTask on first use and
 * cached in hospitals. The chosen hospital and the user name are kept in AppConfig and prefilled
 * on the next start, and so is an AesUtils-encrypted password when remember is checked. A shared
 * TextWatcher enables submit only when all three inputs are filled. onSuccess sends the login
 * result to LoginCheckActivity, or saves the user and then returns to the caller or opens
 * HomeActivity, depending on from.
 */
package zj.health.zyyy.doctor.activitys.user;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.Statistics;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.UserUtils;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.HomeActivity;
import zj.health.zyyy.doctor.activitys.user.model.ListItemHospitalModel;
import zj.health.zyyy.doctor.activitys.user.model.UserModel;
import zj.health.zyyy.doctor.activitys.user.task.HospitalListTask;
import zj.health.zyyy.doctor.activitys.user.task.LoginTask;
import zj.health.zyyy.doctor.adapter.ListItemHospitalAdapter;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.TextWatcherAdapter;
import zj.health.zyyy.doctor.util.AesUtils;
import zj.health.zyyy.doctor.util.Toaster;

@Instrumented
public class LoginActivity extends BaseLoadingActivity {

  /**
   * Zero means the screen was opened directly. Any other value means a caller gets result 8888
   * after login instead of the home screen opening.
   */
  int from;

  CheckBox rememberCheckBox;

  ScrollView scrollView;

  EditText userNameInput;

  EditText passwordInput;

  TextView hospitalView;

  Button submitButton;

  Dialog hospitalDialog;

  private ListItemHospitalAdapter hospitalAdapter;

  AppConfig appConfig;

  String hospitalId;

  /**
   * Filled once, so later picker taps reuse it without a new request.
   */
  private ArrayList<ListItemHospitalModel> hospitals = new ArrayList<ListItemHospitalModel>();

  private LoginTask loginTask;

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    ActivityInfo.startTraceActivity(this.getClass().getName());
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login);
    ButterKnife.inject(this);
    initData(savedInstanceState);
    ActivityInfo.endTraceActivity(this.getClass().getName());
  }

  private void initData(Bundle savedInstanceState) {
    // from comes from the intent only on a fresh start; after recreation it and hospitalId come
    // from saved state.
    if (savedInstanceState == null) {
      from = getIntent().getIntExtra("from", 0);
    } else {
      InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    appConfig = AppConfig.getInstance(this);
    // A stored hospital replaces any restored hospitalId. Its name is set before the watcher is
    // attached, so this setText runs no enable check.
    if (!TextUtils.isEmpty(appConfig.getProperty("hospital_id"))) {
      hospitalId = appConfig.getProperty("hospital_id");
      hospitalView.setText(appConfig.getProperty("hospital_name"));
    }

    // Watchers are added before the saved user name and password are filled in, so those setText
    // calls do run the enable check.
    userNameInput.addTextChangedListener(textWatcher);
    passwordInput.addTextChangedListener(textWatcher);
    hospitalView.addTextChangedListener(textWatcher);

    String rePass = appConfig.getProperty("re_pass");
    String userName = appConfig.getProperty("user_name");

    userNameInput.setText(userName);
    // Only the exact string 1 turns on the remembered password. The saved user name is passed as
    // the first argument to decrypt, matching how onLoginResult encrypts it.
    if ("1".equals(rePass)) {
      rememberCheckBox.setChecked(true);
      try {
        passwordInput.setText(AesUtils.decrypt(userName, appConfig.getProperty("pass_word")));
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    InstanceStateHelper.saveInstanceState(this, outState);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    // When this screen is reused, it shows the latest saved user name and clears the password; the
    // remember box and hospital stay as they were.
    super.onNewIntent(intent);
    userNameInput.setText(appConfig.getProperty("user_name"));
    passwordInput.setText(null);
  }

  private void requestLogin() {
    // A new task is made for each attempt. It sends the typed password as entered, together with
    // the current hospitalId.
    loginTask = new LoginTask(this, this);
    loginTask.setParams(userNameInput.getText().toString(), passwordInput.getText().toString(), hospitalId);
    loginTask.refresh();
  }

  private TextWatcher textWatcher = new TextWatcherAdapter() {

    @Override
    public void afterTextChanged(Editable input) {
      submitButton.setEnabled(isInputComplete());
    }
  };

  final boolean isInputComplete() {
    return !TextUtils.isEmpty(userNameInput.getText()) && !TextUtils.isEmpty(passwordInput
        .getText()) && !TextUtils.isEmpty(hospitalView.getText());
  }

  /**
   * The user name is stored in AppConfig and UserUtils before the request goes out, so it is kept
   * even when login fails.
   */
  public void submit() {
    Statistics.onEvent("110301", "UserManagement");
    String userName = userNameInput.getText().toString();
    appConfig.setUserName(userName);
    UserUtils.setUserName(userName);
    requestLogin();
  }

  public void openForgotPassword() {
    // Only the user name is needed here; it is passed on so the recovery screen can show it.
    if (TextUtils.isEmpty(userNameInput.getText())) {
      Toaster.show(this, R.string.login_hospital_required);
    } else {
      startActivity(new Intent(this, ForgotPassOneActivity.class).putExtra("user_name", userNameInput.getText().toString()));
    }
  }

  /**
   * Writes back the state the checkbox already has after its click toggle, so the box ends in the
   * tapped state.
   */
  public void toggleRemember() {
    if (!rememberCheckBox.isChecked()) {
      rememberCheckBox.setChecked(false);
    } else {
      rememberCheckBox.setChecked(true);
    }
  }

  public void chooseHospital() {
      /*
      获取输入法当前的开关状态
       */
    InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    // The keyboard is hidden before the picker appears. A cached list opens the dialog at once;
    // otherwise the loaded list arrives in onHospitalsLoaded.
    if (im.isActive()) {
      im.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
    if (hospitals.size() > 0) {
      showHospitalDialog();
    } else {
      new HospitalListTask(this, this).refresh();
    }
  }

  public void onHospitalsLoaded(ArrayList<ListItemHospitalModel> response) {
    // An empty response opens nothing and leaves the cache empty, so the next tap requests the
    // list again.
    if (response.size() > 0) {
      hospitals.addAll(response);
      showHospitalDialog();
    }
  }

  @Override
  public void onSuccess(Object response) {
    onLoginResult((UserModel) response);
  }

  public void onLoginResult(UserModel response) {
    // Result code 100 shows the response's retInfo and opens LoginCheckActivity with the typed
    // name. Nothing is saved, and this screen stays open.
    if (response.resultCode == 100) {
      Toaster.show(AppContext.getInstance(), response.retInfo);
      startActivity(new Intent(this, LoginCheckActivity.class).putExtra("user_name", userNameInput.getText().toString()));
    } else {
      response.saveToAppConfig(this);
      String userName = userNameInput.getText().toString();
      // A checked box stores the password encrypted with the user name. Unchecked, the password is
      // blanked and re_pass is set to 0, so initData skips decryption on the next start.
      if (rememberCheckBox.isChecked()) {
        appConfig.putProperty("re_pass", "1");
        appConfig.putProperty("pass_word", AesUtils.encrypt(userName, passwordInput.getText().toString()));
      } else {
        appConfig.putProperty("re_pass", "0");
        appConfig.putProperty("pass_word", "");
      }

      if (from != 0) {
        setResult(8888);
      } else {
        startActivity(new Intent(this, HomeActivity.class));
      }
      this.finish();
    }
  }

  // The back key sends the app to the home screen instead of closing the login screen.
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      Intent homeIntent = new Intent(Intent.ACTION_MAIN);
      homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      homeIntent.addCategory(Intent.CATEGORY_HOME);
      startActivity(homeIntent);
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @SuppressLint("InflateParams")
  private void showHospitalDialog() {
    //加载图层
    hospitalDialog = new Dialog(this, R.style.BottomDialog);
    LayoutInflater factory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View view = factory.inflate(R.layout.activity_login_2, null);

    ListView listView = (ListView) view.findViewById(R.id.list);

    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CrashTrail.getInstance().onItemClickEnter(view, position, LoginActivity.class);
        ListItemHospitalModel h = (ListItemHospitalModel) parent.getItemAtPosition(position);
        // The id is stored as a string, and the id and name go to AppConfig at once, so the choice
        // survives restarts. Setting the text also runs the enable check.
        hospitalId = h.id + "";

        hospitalView.setText(h.name);

        appConfig.putProperty("hospital_id", hospitalId);
        appConfig.putProperty("hospital_name", h.name);
        hospitalDialog.dismiss();
      }
    });
    hospitalAdapter = new ListItemHospitalAdapter(this, hospitals);
    listView.setAdapter(hospitalAdapter);
    hospitalAdapter.notifyDataSetChanged();
    // The minimum width is far wider than any screen, so the content fills the dialog's width.
    // Bottom gravity with WRAP_CONTENT height makes a sheet sized to the list along the bottom
    // edge.
    view.setMinimumWidth(10000);
    WindowManager.LayoutParams lp = hospitalDialog.getWindow().getAttributes();
    lp.x = 0;
    lp.y = -1000;
    lp.gravity = Gravity.BOTTOM;
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    hospitalDialog.onWindowAttributesChanged(lp);
    hospitalDialog.setContentView(view);
    hospitalDialog.setCanceledOnTouchOutside(true);
    hospitalDialog.show();
  }

}
