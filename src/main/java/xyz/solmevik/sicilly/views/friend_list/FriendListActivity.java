package xyz.solmevik.sicilly.views.friend_list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.SicillyApplication;
import xyz.solmevik.sicilly.base.HasComponent;
import xyz.solmevik.sicilly.views.friend_list.di.DaggerFriendListComponent;
import xyz.solmevik.sicilly.views.friend_list.di.FriendListComponent;
import xyz.solmevik.sicilly.views.friend_list.di.FriendListModule;

/**
 * A user's followers or friends, as the intent's data type says.
 */
public class FriendListActivity extends AppCompatActivity
    implements HasComponent<FriendListComponent> {

  /**
   * These are the values of the data type extra. Anything other than TYPE_FOLLOWERS loads friends,
   * because the presenter tests only for followers.
   */
  public static final int TYPE_FOLLOWERS = 0;
  public static final int TYPE_FRIENDS = 1;

  static final String EXTRA_USER_ID = "userId";
  static final String EXTRA_DATA_TYPE = "dataType";
  static final String EXTRA_VIEW_TYPE = "viewType";

  EventBus mBus;

  private FriendListComponent mComponent;

  /**
   * No view type is put in the intent, so the module receives the default 0.
   */
  public static void start(Context context, String userId, int dataType) {
    context.startActivity(new Intent(context, FriendListActivity.class)
        .putExtra(EXTRA_USER_ID, userId)
        .putExtra(EXTRA_DATA_TYPE, dataType));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    Intent intent = getIntent();
    // The component is built and injected before super.onCreate, because a fragment restored there
    // asks getComponent for it.
    mComponent = DaggerFriendListComponent.builder()
        .appComponent(((SicillyApplication) getApplication()).getAppComponent())
        .friendListModule(new FriendListModule(intent.getStringExtra(EXTRA_USER_ID),
            intent.getIntExtra(EXTRA_DATA_TYPE, TYPE_FOLLOWERS),
            intent.getIntExtra(EXTRA_VIEW_TYPE, 0)))
        .build();
    mComponent.inject(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_container);
    // Add the fragment only on a fresh start. After recreation the fragment manager restores it,
    // and adding it again would stack a second list.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .add(R.id.container, new FriendListFragmentBuilder().build())
          .commit();
    }
  }

  @Override
  public FriendListComponent getComponent() {
    return mComponent;
  }
}
