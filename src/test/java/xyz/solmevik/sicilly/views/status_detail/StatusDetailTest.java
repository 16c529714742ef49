/*
 * Tests for what the parts of a home timeline row open: the status detail with its conversation
 * and delete buttons, the picture screen and the in-app web screen. setUp registers two users,
 * links them with follow so that u2's statuses reach u1's home list, and signs in as u1. Each test
 * seeds the server before calling startHome, because the list loads when home starts.
 * openDetailOfNewest then touches the newest row's text to reach the detail screen.
 */
package xyz.solmevik.sicilly.views.status_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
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
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Layout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.server.StubServer;
import xyz.solmevik.sicilly.views.home.IndexActivity;
import xyz.solmevik.sicilly.views.photo.PictureActivity;
import xyz.solmevik.sicilly.views.web.WebActivity;

/**
 * What a status opens: its detail, its picture and its links.
 */
@RunWith(RobolectricTestRunner.class)
public class StatusDetailTest {

  private StubServer mServer;
  private IndexActivity mHome;
  private RecyclerView mHomeList;

  @Before
  public void setUp() throws Exception {
    mServer = new StubServer();
    mServer.addUser("u1", "Ann", "ann", "t1", false);
    mServer.addUser("u2", "Bob", "bob", "t2", false);
    mServer.follow("u1", "u2");
    signIn(mServer, "u1", "t1", "Ann");
  }

  @After
  public void tearDown() {
    finishAll();
    mServer.stop();
  }

  private void startHome(int statuses) {
    mHome = start(IndexActivity.class, new Intent(app(), IndexActivity.class));
    mHomeList = list(mHome.findViewById(android.R.id.content));
    // statuses is the number of rows expected, so the tests read rows only after every seeded
    // status is bound.
    waitFor(() -> mHomeList.getAdapter().getItemCount() == statuses);
  }

  /**
   * A tap on the text of the newest status, which has no link, opens its detail.
   */
  private StatusDetailActivity openDetailOfNewest() {
    View text = row(mHomeList, 0).findViewById(R.id.status_text);
    // A real touch rather than performClick, so the event goes through the TextView's own touch
    // handling, the same path a link tap takes in the web test.
    touch(text, text.getWidth() / 2, text.getHeight() / 2, 0);
    return startNext(mHome, StatusDetailActivity.class);
  }

  @Test
  public void detailShowsTheContextAndDeletesAnOwnStatus() {
    String question = mServer.addStatus("u2", "question");
    mServer.addReply("u1", "answer", question);
    startHome(2);
    // The detail screen is recreated before any check, so the conversation must load in the new
    // instance too.
    StatusDetailActivity detail = recreate(openDetailOfNewest());
    RecyclerView list = list(detail.findViewById(android.R.id.content));
    // The context lists the question first and then the reply to it.
    waitFor(() -> list.getAdapter().getItemCount() == 2);
    assertEquals("question", rowText(list, 0, R.id.status_text));
    assertEquals("answer", rowText(list, 1, R.id.status_text));

    row(list, 1).findViewById(R.id.btn_delete).performClick();
    // The row is removed at once, before the server answers; the server's copy is awaited
    // separately below.
    assertEquals(1, list.getAdapter().getItemCount());
    waitFor(() -> !mServer.statusTexts().contains("answer"));
  }

  @Test
  public void aFailedDeletePutsTheRowBack() {
    // Both statuses belong to u1, so both rows have a delete button; "keep me" is a reply to "drop
    // me".
    mServer.addReply("u1", "keep me", mServer.addStatus("u1", "drop me"));
    startHome(2);
    RecyclerView list = list(openDetailOfNewest().findViewById(android.R.id.content));
    waitFor(() -> list.getAdapter().getItemCount() == 2);
    // Only the next destroy request fails, which here is the first of the two deletes sent.
    mServer.failNext(500, "POST statuses/destroy.json");
    // the last row, then the one above it, both before the first answer comes back
    View deleteLast = row(list, 1).findViewById(R.id.btn_delete);
    View deleteFirst = row(list, 0).findViewById(R.id.btn_delete);
    // deleteLast goes out first and gets the 500, so "keep me" must come back while "drop me" is
    // really deleted.
    deleteLast.performClick();
    deleteFirst.performClick();
    waitFor(() -> list.getAdapter().getItemCount() == 1
        && !mServer.statusTexts().contains("drop me"));
    // The restored row sits at position 0 because "drop me" above it is gone by then.
    assertEquals("keep me", rowText(list, 0, R.id.status_text));
    assertTrue(mServer.statusTexts().contains("keep me"));
  }

  @Test
  public void thePictureScreenLoadsThePictureAndATapClosesIt() {
    mServer.addPhotoStatus("u2", "look", new byte[] {(byte) 0x89, 'P', 'N', 'G'});
    startHome(1);
    row(mHomeList, 0).findViewById(R.id.status_picture).performClick();
    PictureActivity picture = startNext(mHome, PictureActivity.class);
    ImageView image = (ImageView) picture.findViewById(R.id.image_view);
    waitFor(() -> image.getDrawable() != null);
    // The image is fetched from the server under the files/photo/ path.
    assertTrue(mServer.requests().stream().anyMatch(r -> r.startsWith("GET files/photo/")));
    image.performClick();
    waitFor(picture::isFinishing);
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void aLinkOpensTheWebScreenWithTitleAndProgress() {
    String page = mServer.url() + "page";
    mServer.addStatus("u2", "see " + page + " now");
    startHome(1);
    TextView text = (TextView) row(mHomeList, 0).findViewById(R.id.status_text);
    // Two characters into the URL keeps the touch inside the link span rather than on its edge; in
    // "see <url> now" the URL starts at offset 4, so the touch is at offset 6.
    int link = text.getText().toString().indexOf(page) + 2;
    Layout layout = text.getLayout();
    // x is the padding plus the horizontal position of that character; y is one pixel above the
    // baseline of its line, which keeps the touch inside the glyphs' row.
    touch(text, text.getTotalPaddingLeft() + layout.getPrimaryHorizontal(link),
        text.getTotalPaddingTop() + layout.getLineBaseline(layout.getLineForOffset(link)) - 1, 0);
    WebActivity web = startNext(mHome, WebActivity.class);
    WebView webView = (WebView) web.findViewById(R.id.web_view);
    ShadowWebView shadow = shadowOf(webView);
    assertEquals(page, shadow.getLastLoadedUrl());
    assertNotNull(shadow.getWebChromeClient());
    // The test calls the chrome client as the WebView would, and then checks that the toolbar
    // title and the progress bar follow.
    shadow.getWebChromeClient().onReceivedTitle(webView, "The page");
    shadow.getWebChromeClient().onProgressChanged(webView, 40);
    assertEquals("The page", ((Toolbar) web.findViewById(R.id.tool_bar)).getTitle());
    assertEquals(40, ((NumberProgressBar) web.findViewById(R.id.progress_bar)).getProgress());
  }
}
