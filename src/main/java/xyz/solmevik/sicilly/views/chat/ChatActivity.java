/*
 * Opens a chat with one user: start puts the user into the intent, and onCreate reads it back and
 * builds a ChatComponent from the app component and a ChatModule that holds it. ChatFragment takes
 * the same component through getComponent.
 */
package xyz.solmevik.sicilly.views.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.SicillyApplication;
import xyz.solmevik.sicilly.base.HasComponent;
import xyz.solmevik.sicilly.data.models.User;
import xyz.solmevik.sicilly.views.chat.di.ChatComponent;
import xyz.solmevik.sicilly.views.chat.di.ChatModule;
import xyz.solmevik.sicilly.views.chat.di.DaggerChatComponent;

/**
 * Hosts the chat with the user in the intent.
 */
public class ChatActivity extends AppCompatActivity implements HasComponent<ChatComponent> {

  static final String EXTRA_USER = "user";

  EventBus mBus;

  private ChatComponent mComponent;

  public static void start(Context context, User otherUser) {
    context.startActivity(new Intent(context, ChatActivity.class).putExtra(EXTRA_USER, otherUser));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    User otherUser = getIntent().getParcelableExtra(EXTRA_USER);
    mComponent = DaggerChatComponent.builder()
        .appComponent(((SicillyApplication) getApplication()).getAppComponent())
        .chatModule(new ChatModule(otherUser))
        .build();
    // Injection comes before super.onCreate, because a fragment restored there calls getComponent
    // from its own onCreate.
    mComponent.inject(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_container);
    // After recreation the fragment manager restores ChatFragment itself, so adding another would
    // stack a second chat.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .add(R.id.container, new ChatFragment())
          .commit();
    }
  }

  @Override
  public ChatComponent getComponent() {
    return mComponent;
  }
}
