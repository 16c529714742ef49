package xyz.solmevik.sicilly;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.shaohui.vistarecyclerview.VistaRecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowView;

import xyz.solmevik.sicilly.server.StubServer;
import xyz.solmevik.sicilly.utils.SettingUtils;

/**
 * Starting screens, signing in and waiting for answers, shared by the screen tests.
 */
public final class TestUtils {

  /**
   * Every controller started here, kept so recreate can find them and finishAll can destroy them.
   * It is static and shared by all tests in the JVM until finishAll empties it.
   */
  private static final List<ActivityController<?>> STARTED = new ArrayList<>();

  public static SicillyApplication app() {
    return (SicillyApplication) RuntimeEnvironment.getApplication();
  }

  /**
   * Stores the account as current on the server's URL, as logging in does.
   */
  public static void signIn(StubServer server, String id, String token, String name) {
    SettingUtils.saveServerUrl(app(), server.url());
    app().getAppComponent().getAppUserDbAccessor().insertAppUser(id, token, name, "");
  }

  public static <T extends Activity> T start(Class<T> type, Intent intent) {
    // setup() takes the activity through create, start and resume until it is visible.
    ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
    STARTED.add(controller);
    return controller.get();
  }

  /**
   * The next activity the given one started, started in its turn.
   */
  public static <T extends Activity> T startNext(Activity from, Class<T> type) {
    Intent next = shadowOf(from).getNextStartedActivity();
    // Compares exact class names, so a subclass of type doesn't match.
    if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
      throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + next);
    }
    return start(type, next);
  }

  /**
   * The screen destroyed and made again from its saved state, as turning the phone does.
   */
  @SuppressWarnings("unchecked")
  public static <T extends Activity> T recreate(T activity) {
    for (ActivityController<?> controller : STARTED) {
      if (controller.get() == activity) {
        // recreate() keeps the same controller, so the list still holds it for finishAll.
        return (T) controller.recreate().get();
      }
    }
    throw new AssertionError("not started here: " + activity);
  }

  /**
   * A finger put on the view at (x, y), moved down by dy and lifted, through the view's window;
   * then half a second of frames, which runs the view animations that a pull starts.
   */
  public static void touch(View view, float x, float y, float dy) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    View window = view.getRootView();
    // Switched on only for this gesture and off again at the end, so other tests keep
    // Robolectric's default.
    ShadowView.setUseRealViewAnimations(true);
    long down = SystemClock.uptimeMillis();
    // Eleven events 20 ms apart: DOWN, nine MOVEs, then UP at 200 ms. Each step moves dy/10, so dy
    // = 300 gives 30 px steps.
    for (int step = 0; step <= 10; step++) {
      int action = step == 0 ? MotionEvent.ACTION_DOWN
          : step == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
      // Window coordinates, because the event is dispatched to the root view: the view's location
      // plus x and y.
      window.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, action,
          at[0] + x, at[1] + y + dy * step / 10, 0));
    }
    // The pixels are never read; only drawChild's animation step matters, so one pixel is enough.
    Canvas screen = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
    try {
      Method drawChild = ViewGroup.class.getDeclaredMethod("drawChild", Canvas.class,
          View.class, long.class);
      drawChild.setAccessible(true);
      // 30 frames of 16 ms make 480 ms, the half second above.
      for (int frame = 0; frame < 30; frame++) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
        drawAnimations((ViewGroup) window, screen, drawChild);
      }
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
    ShadowView.setUseRealViewAnimations(false);
  }

  /**
   * Draws each view that runs a view animation at the looper's time, as a frame of the screen
   * would: Robolectric draws no frames itself.
   */
  private static void drawAnimations(ViewGroup parent, Canvas screen, Method drawChild)
      throws ReflectiveOperationException {
    for (int i = 0; i < parent.getChildCount(); i++) {
      View child = parent.getChildAt(i);
      // drawChild already draws the whole animated subtree, so there is no need to descend into
      // it.
      if (child.getAnimation() != null) {
        drawChild.invoke(parent, screen, child, SystemClock.uptimeMillis());
      } else if (child instanceof ViewGroup) {
        drawAnimations((ViewGroup) child, screen, drawChild);
      }
    }
  }

  /**
   * Runs what is left on the main looper (ButterKnife enables clicks again from there) and
   * destroys the started screens, which leave the app's one event bus.
   */
  public static void finishAll() {
    shadowOf(getMainLooper()).idle();
    for (ActivityController<?> controller : STARTED) {
      // Follows the real lifecycle order; destroying before pausing and stopping would skip those
      // callbacks.
      controller.pause().stop().destroy();
    }
    STARTED.clear();
  }

  /**
   * Results come back on the main looper: idle it, a frame at a time, until the condition holds,
   * for twenty seconds at most.
   */
  public static void waitFor(BooleanSupplier condition) {
    // Wall-clock deadline, because idleFor advances only the looper's fake clock.
    long end = System.currentTimeMillis() + 20_000;
    while (true) {
      shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
      if (condition.getAsBoolean()) {
        return;
      }
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("condition not met in time");
      }
      try {
        // Gives background threads, such as the io scheduler and the server, real time to answer.
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /**
   * Taps the button that asks for a picture and answers as the device's picker does, with a
   * picture of these bytes; returns its URI.
   */
  public static Uri choosePicture(Activity activity, int buttonId, byte[] bytes) {
    // Any URI works here, since the resolver's shadow answers it from these bytes.
    Uri uri = Uri.parse("content://pictures/1");
    shadowOf(app().getContentResolver())
        .registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(bytes));
    activity.findViewById(buttonId).performClick();
    Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
    // Fails unless the button asked for content with a GET_CONTENT pick.
    assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
    shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
    return uri;
  }

  public static RecyclerView list(View root) {
    return ((VistaRecyclerView) root.findViewById(R.id.recycler)).getRecyclerView();
  }

  /**
   * The row at the position, scrolled into view and laid out.
   */
  public static View row(RecyclerView list, int position) {
    list.scrollToPosition(position);
    // Until pending adapter updates are applied, the holder for this position can be missing or
    // stale.
    waitFor(() -> !list.hasPendingAdapterUpdates()
        && list.findViewHolderForAdapterPosition(position) != null);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  public static String rowText(RecyclerView list, int position, int id) {
    return text(row(list, position), id);
  }

  public static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }
}
