/*
 * Builds its own Dagger component on top of the application's, injects itself, and hosts one
 * CreateStatusFragment, which gets that component back through getComponent and reads the type,
 * status, text and picture from this activity's intent.
 */
package xyz.solmevik.sicilly.views.create_status;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.SicillyApplication;
import xyz.solmevik.sicilly.base.HasComponent;
import xyz.solmevik.sicilly.data.models.Status;
import xyz.solmevik.sicilly.views.create_status.di.CreateStatusComponent;
import xyz.solmevik.sicilly.views.create_status.di.DaggerCreateStatusComponent;

/**
 * Writes a new status, a reply or a repost of the status in the intent.
 */
public class CreateStatusActivity extends AppCompatActivity
    implements HasComponent<CreateStatusComponent> {

  /**
   * Values for EXTRA_TYPE; the fragment reads a missing type as TYPE_NEW.
   */
  public static final int TYPE_NEW = 0;
  public static final int TYPE_REPLY = 1;
  public static final int TYPE_REPOST = 2;

  /**
   * Keys shared by the fragment and the presenter's retry intent; the fragment also uses
   * EXTRA_PICTURE as its saved-state key.
   */
  static final String EXTRA_TYPE = "type";
  static final String EXTRA_STATUS = "status";
  static final String EXTRA_TEXT = "text";
  static final String EXTRA_PICTURE = "picture";

  EventBus mBus;

  private CreateStatusComponent mComponent;

  /**
   * status may be null for TYPE_NEW, but the fragment reads the status's user for a reply or a
   * repost, so those types need one.
   */
  public static Intent intent(Context context, int type, Status status) {
    return new Intent(context, CreateStatusActivity.class)
        .putExtra(EXTRA_TYPE, type)
        .putExtra(EXTRA_STATUS, status);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The component is built and injected before super.onCreate, because fragments restored inside
    // that call fetch it through getComponent from their own onCreate.
    mComponent = DaggerCreateStatusComponent.builder()
        .appComponent(((SicillyApplication) getApplication()).getAppComponent())
        .build();
    mComponent.inject(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_container);
    // Only on first creation; after recreation the fragment manager restores the existing
    // fragment, and adding another would stack a second one.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .add(R.id.container, new CreateStatusFragment())
          .commit();
    }
  }

  @Override
  public CreateStatusComponent getComponent() {
    return mComponent;
  }
}
