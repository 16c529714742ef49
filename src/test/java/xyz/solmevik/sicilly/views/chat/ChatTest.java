/*
 * Drives the direct-message chat screen against a stub server. setUp signs Ann in, opens the
 * message tab on home, taps Bob's conversation and waits until the chat shows its two messages, so
 * each test starts from a loaded chat. The tests cover a recreated screen and sending, a failed
 * pull for older messages, a pull after a failed first load, and refusal of blank text. tearDown
 * finishes every activity before stopping the server.
 */
package xyz.solmevik.sicilly.views.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static xyz.solmevik.sicilly.TestUtils.app;
import static xyz.solmevik.sicilly.TestUtils.finishAll;
import static xyz.solmevik.sicilly.TestUtils.list;
import static xyz.solmevik.sicilly.TestUtils.recreate;
import static xyz.solmevik.sicilly.TestUtils.row;
import static xyz.solmevik.sicilly.TestUtils.rowText;
import static xyz.solmevik.sicilly.TestUtils.signIn;
import static xyz.solmevik.sicilly.TestUtils.start;
import static xyz.solmevik.sicilly.TestUtils.startNext;
import static xyz.solmevik.sicilly.TestUtils.touch;
import static xyz.solmevik.sicilly.TestUtils.waitFor;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.flyco.tablayout.CommonTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.server.StubServer;
import xyz.solmevik.sicilly.views.home.IndexActivity;
import xyz.solmevik.sicilly.views.home.chat.MessageFragment;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

  private StubServer mServer;
  private ChatActivity mChat;
  private RecyclerView mList;

  @Before
  public void setUp() throws Exception {
    mServer = new StubServer();
    mServer.addUser("u1", "Ann", "ann", "t1", false);
    mServer.addUser("u2", "Bob", "bob", "t2", false);
    // Bob's message is added first, so the chat rows read "hi ann" then "hi bob".
    mServer.addMessage("u2", "u1", "hi ann");
    mServer.addMessage("u1", "u2", "hi bob");
    signIn(mServer, "u1", "t1", "Ann");
    IndexActivity home = start(IndexActivity.class, new Intent(app(), IndexActivity.class));
    ((CommonTabLayout) home.findViewById(R.id.bottom_tab)).getTitleView(1).performClick();
    // Waits until a message row exists before searching the fragments for the conversation list.
    waitFor(() -> home.findViewById(R.id.message_text) != null);
    RecyclerView conversations = list(home.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof MessageFragment).findFirst().get().getView());
    // Position 0 of the conversation list is the request row, so Bob's conversation is at row 1.
    row(conversations, 1).performClick();
    mChat = startNext(home, ChatActivity.class);
    mList = list(mChat.findViewById(android.R.id.content));
    // setUp returns only once the first page is shown, so every test starts from two rows.
    waitFor(() -> mList.getAdapter().getItemCount() == 2);
  }

  @After
  public void tearDown() {
    finishAll();
    mServer.stop();
  }

  /**
   * Types the text into the edit box and taps submit, as a user would.
   */
  private void send(String text) {
    ((EditText) mChat.findViewById(R.id.main_edit)).setText(text);
    mChat.findViewById(R.id.btn_submit).performClick();
  }

  @Test
  public void theChatShowsTheConversationAndASentMessageReachesTheServer() {
    // Recreating the activity checks the conversation is loaded again, not lost.
    mChat = recreate(mChat);
    mList = list(mChat.findViewById(android.R.id.content));
    waitFor(() -> mList.getAdapter().getItemCount() == 2);
    assertEquals("hi ann", rowText(mList, 0, R.id.message_text));
    assertEquals("hi bob", rowText(mList, 1, R.id.message_text));
    send("how are you");
    waitFor(() -> mList.getAdapter().getItemCount() == 3);
    assertEquals("how are you", rowText(mList, 2, R.id.message_text));
    // The stub server now holds the message under Ann to Bob.
    assertTrue(mServer.messages("u1", "u2").contains("how are you"));
    mChat.findViewById(R.id.btn_back).performClick();
    // The back button finishes the chat.
    waitFor(mChat::isFinishing);
  }

  @Test
  public void aFailedLoadOfOlderMessagesStopsThePullAndKeepsTheChat() {
    SwipeRefreshLayout pull = (SwipeRefreshLayout) mList.getParent();
    // Only the next request fails, so the older-page load gets the 500.
    mServer.failNext(500);
    // A downward drag from near the top of the refresh layout starts the pull, which asks for
    // older messages.
    touch(pull, pull.getWidth() / 2, 10, pull.getHeight() / 2);
    // Two conversation requests: the first page from setUp and the failed older page.
    waitFor(() -> mServer.requests().stream()
        .filter(r -> r.equals("GET direct_messages/conversation.json")).count() == 2);
    waitFor(() -> !pull.isRefreshing());
    // After the failure the spinner stops and the two shown messages stay.
    assertEquals(2, mList.getAdapter().getItemCount());
  }

  @Test
  public void aPullOnAChatWhoseFirstPageFailedLoadsIt() {
    // Fails only the next conversation request, which is the recreated screen's first load.
    mServer.failNext(500, "GET direct_messages/conversation.json");
    mChat = recreate(mChat);
    mList = list(mChat.findViewById(android.R.id.content));
    SwipeRefreshLayout pull = (SwipeRefreshLayout) mList.getParent();
    // With the first page failed the list is not shown.
    waitFor(() -> mList.getVisibility() != View.VISIBLE);
    // The pull then loads the first page rather than older messages, and the list becomes visible
    // with both messages.
    touch(pull, pull.getWidth() / 2, 10, pull.getHeight() / 2);
    waitFor(() -> mList.getAdapter().getItemCount() == 2);
    assertEquals(View.VISIBLE, mList.getVisibility());
    assertEquals("hi ann", rowText(mList, 0, R.id.message_text));
  }

  @Test
  public void emptyTextIsRefusedWithoutARequest() {
    send("  ");
    waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    assertEquals(app().getString(R.string.empty_text), ShadowToast.getTextOfLatestToast());
    // Blank text shows the empty_text toast and no request to new.json is made.
    assertTrue(mServer.requests().stream().noneMatch(r -> r.contains("new.json")));
  }
}
