/*
 * Opens a single status. start puts the Status into the intent, and onCreate builds the
 * StatusDetailComponent from the application's AppComponent and injects itself. On first creation
 * it adds a StatusDetailFragment for that status, and the fragment reaches the component through
 * getComponent.
 */
package xyz.solmevik.sicilly.views.status_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.SicillyApplication;
import xyz.solmevik.sicilly.base.HasComponent;
import xyz.solmevik.sicilly.data.models.Status;
import xyz.solmevik.sicilly.views.status_detail.di.DaggerStatusDetailComponent;
import xyz.solmevik.sicilly.views.status_detail.di.StatusDetailComponent;

/**
 * Hosts the detail of the status in the intent.
 */
public class StatusDetailActivity extends AppCompatActivity
    implements HasComponent<StatusDetailComponent> {

  static final String EXTRA_STATUS = "status";

  EventBus mBus;
  Retrofit mRetrofit;

  private StatusDetailComponent mComponent;

  /**
   * The Status travels as a Parcelable extra under EXTRA_STATUS.
   */
  public static void start(Context context, Status status) {
    context.startActivity(
        new Intent(context, StatusDetailActivity.class).putExtra(EXTRA_STATUS, status));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The component is built and injected before super.onCreate because fragments restored there
    // call getComponent from their own onCreate.
    mComponent = DaggerStatusDetailComponent.builder()
        .appComponent(((SicillyApplication) getApplication()).getAppComponent())
        .build();
    mComponent.inject(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_container);
    // After recreation the fragment manager restores the existing fragment, so adding one here
    // again would stack a second one.
    if (savedInstanceState == null) {
      Status status = getIntent().getParcelableExtra(EXTRA_STATUS);
      getSupportFragmentManager().beginTransaction()
          .add(R.id.container, StatusDetailFragmentBuilder.newStatusDetailFragment(status))
          .commit();
    }
  }

  @Override
  public StatusDetailComponent getComponent() {
    return mComponent;
  }
}
