/*
 * Builds the feedback Dagger component from the application's app component, injects itself, and
 * hosts a FeedbackFragment that takes the component back through getComponent.
 */
package xyz.solmevik.sicilly.views.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.SicillyApplication;
import xyz.solmevik.sicilly.base.HasComponent;
import xyz.solmevik.sicilly.views.feedback.di.DaggerFeedbackComponent;
import xyz.solmevik.sicilly.views.feedback.di.FeedbackComponent;

/**
 * Hosts the feedback screen.
 */
public class FeedbackActivity extends AppCompatActivity implements HasComponent<FeedbackComponent> {

  private FeedbackComponent mComponent;

  /**
   * A plain intent with no extras; from a non-activity context the caller would need
   * FLAG_ACTIVITY_NEW_TASK.
   */
  public static void start(Context context) {
    context.startActivity(new Intent(context, FeedbackActivity.class));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Set before super.onCreate, so fragments restored in that call find the component from their
    // own onCreate.
    mComponent = DaggerFeedbackComponent.builder()
        .appComponent(((SicillyApplication) getApplication()).getAppComponent())
        .build();
    mComponent.inject(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_container);
    // A recreated activity keeps its restored fragment, so only a first creation adds one.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .add(R.id.container, new FeedbackFragment())
          .commit();
    }
  }

  @Override
  public FeedbackComponent getComponent() {
    return mComponent;
  }
}
