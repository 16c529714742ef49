package xyz.solmevik.sicilly.views.friendship;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.SicillyApplication;
import xyz.solmevik.sicilly.base.HasComponent;
import xyz.solmevik.sicilly.views.friendship.di.DaggerFriendshipComponent;
import xyz.solmevik.sicilly.views.friendship.di.FriendshipComponent;

/**
 * Hosts the current account's friend requests.
 */
public class FriendshipActivity extends AppCompatActivity
    implements HasComponent<FriendshipComponent> {

  EventBus mBus;

  private FriendshipComponent mComponent;

  public static void start(Context context) {
    context.startActivity(new Intent(context, FriendshipActivity.class));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Built before super.onCreate, because a fragment restored there asks getComponent for the
    // component.
    mComponent = DaggerFriendshipComponent.builder()
        .appComponent(((SicillyApplication) getApplication()).getAppComponent())
        .build();
    mComponent.inject(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_container);
    // Only on a fresh start; a recreated activity gets its fragment back from the fragment
    // manager.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .add(R.id.container, new FriendRequestFragment())
          .commit();
    }
  }

  @Override
  public FriendshipComponent getComponent() {
    return mComponent;
  }
}
