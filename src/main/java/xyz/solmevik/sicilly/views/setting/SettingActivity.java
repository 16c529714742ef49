/*
 * Settings screen injected through its own DaggerSettingComponent from the application's
 * AppComponent. It loads the saved AppSetting into three switches and rewrites the whole setting
 * whenever any switch changes. Logging out deletes the current account and restarts at the login
 * screen in a cleared task.
 */
package xyz.solmevik.sicilly.views.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.SicillyApplication;
import xyz.solmevik.sicilly.data.appModel.AppSetting;
import xyz.solmevik.sicilly.data.database.AppUserDbAccessor;
import xyz.solmevik.sicilly.utils.SettingUtils;
import xyz.solmevik.sicilly.views.login.LoginActivity;
import xyz.solmevik.sicilly.views.setting.di.DaggerSettingComponent;

/**
 * Which unread kinds raise a notification, and signing out of the current account.
 */
public class SettingActivity extends AppCompatActivity {

  EventBus mBus;
  AppUserDbAccessor mAppUserDbAccessor;

  private SwitchCompat mMessageNotice;
  private SwitchCompat mMentionNotice;
  private SwitchCompat mRequestNotice;

  public static void start(Context context) {
    context.startActivity(new Intent(context, SettingActivity.class));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection runs after super.onCreate but before any injected field is read, which happens
    // only on logout.
    DaggerSettingComponent.builder()
        .appComponent(((SicillyApplication) getApplication()).getAppComponent())
        .build()
        .inject(this);
    setContentView(R.layout.activity_setting);
    ((TextView) findViewById(R.id.text_title)).setText(R.string.setting);
    findViewById(R.id.btn_back).setOnClickListener(v -> finish());
    mMessageNotice = (SwitchCompat) findViewById(R.id.switch_message);
    mMentionNotice = (SwitchCompat) findViewById(R.id.switch_mention);
    mRequestNotice = (SwitchCompat) findViewById(R.id.switch_request);
    AppSetting setting = SettingUtils.getAppSetting(this);
    // Checked states are set before the listeners are attached, so loading the saved values does
    // not trigger a save.
    mMessageNotice.setChecked(setting.sendMessageNotice());
    mMentionNotice.setChecked(setting.sendMentionNotice());
    mRequestNotice.setChecked(setting.sendRequestNotice());
    // Any toggle saves all three values together; switching mention off while the others stay on
    // saves (true, false, true).
    mMessageNotice.setOnCheckedChangeListener((button, checked) -> save());
    mMentionNotice.setOnCheckedChangeListener((button, checked) -> save());
    mRequestNotice.setOnCheckedChangeListener((button, checked) -> save());
    findViewById(R.id.btn_logout).setOnClickListener(v -> logout());
  }

  private void save() {
    // AppSetting.create takes the values in the order message, mention, request, matching
    // sendMessageNotice, sendMentionNotice and sendRequestNotice.
    SettingUtils.saveAppSetting(this, AppSetting.create(mMessageNotice.isChecked(),
        mMentionNotice.isChecked(), mRequestNotice.isChecked()));
  }

  /**
   * The current account is forgotten; the login screen starts a new task.
   */
  private void logout() {
    // Expects a current account to exist; its id selects the row to delete.
    mAppUserDbAccessor.deleteAppUser(mAppUserDbAccessor.getCurrentAppUser().id());
    // CLEAR_TASK with NEW_TASK removes every activity in the existing task, so the home screens
    // below this one go too and back cannot reach them.
    startActivity(new Intent(this, LoginActivity.class)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    finish();
  }
}
