/*
 * Opens the timeline of one user. start puts the user id and data type in the intent, and onCreate
 * turns them into a TimelineModule and builds and injects the TimelineComponent. On first creation
 * it adds a TimelineFragment, which fetches the same component through getComponent.
 */
package xyz.solmevik.sicilly.views.timeline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.SicillyApplication;
import xyz.solmevik.sicilly.base.HasComponent;
import xyz.solmevik.sicilly.views.timeline.di.DaggerTimelineComponent;
import xyz.solmevik.sicilly.views.timeline.di.TimelineComponent;
import xyz.solmevik.sicilly.views.timeline.di.TimelineModule;

/**
 * A user's statuses or favourites, as the intent's data type says.
 */
public class TimelineActivity extends AppCompatActivity implements HasComponent<TimelineComponent> {

  /**
   * Data types for EXTRA_DATA_TYPE. TYPE_FAVORITE picks the favourites list, and any other value
   * picks the statuses.
   */
  public static final int TYPE_STATUS = 0;
  public static final int TYPE_FAVORITE = 1;

  static final String EXTRA_USER_ID = "userId";
  static final String EXTRA_DATA_TYPE = "dataType";

  EventBus mBus;
  Retrofit mRetrofit;

  private TimelineComponent mComponent;

  public static void start(Context context, String userId, int dataType) {
    context.startActivity(new Intent(context, TimelineActivity.class)
        .putExtra(EXTRA_USER_ID, userId)
        .putExtra(EXTRA_DATA_TYPE, dataType));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // A missing data type extra falls back to TYPE_STATUS, and a missing user id becomes null.
    mComponent = DaggerTimelineComponent.builder()
        .appComponent(((SicillyApplication) getApplication()).getAppComponent())
        .timelineModule(new TimelineModule(getIntent().getStringExtra(EXTRA_USER_ID),
            getIntent().getIntExtra(EXTRA_DATA_TYPE, TYPE_STATUS)))
        .build();
    // Done before super.onCreate because a restored fragment reads the component in its own
    // onCreate.
    mComponent.inject(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_container);
    // Only the first creation adds a fragment; a recreated activity gets the old one back from the
    // fragment manager.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .add(R.id.container, new TimelineFragment())
          .commit();
    }
  }

  @Override
  public TimelineComponent getComponent() {
    return mComponent;
  }
}
