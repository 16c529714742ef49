/*
 * Finds the launcher activity through the package manager, runs it through setup and idles the
 * main looper. It then draws the decor view into a bitmap at its laid-out size and writes it under
 * target, printing the path, the server URL and the account's token.
 */
package xyz.solmevik.sicilly;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import xyz.solmevik.sicilly.server.StubServer;

/**
 * Starts the app with Robolectric as its host: the server stand-in with one account, the
 * manifest's launcher activity, and a PNG of its screen. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

  @Test
  public void start() throws Exception {
    StubServer server = new StubServer();
    // The token printed below must match the one given here.
    server.addUser("1", "Demo", "demo", "demo-token", false);
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    @SuppressWarnings("unchecked")
    Class<? extends Activity> launcher =
        (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
    Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
    shadowOf(getMainLooper()).idle();

    View decor = activity.getWindow().getDecorView();
    // Sized from the laid-out decor view, which the w360dp-h640dp-xhdpi qualifiers make 720 by
    // 1280 pixels at xhdpi's factor of 2.
    Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(),
        Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(bitmap));
    // Fails if the target folder does not exist, since FileOutputStream creates no parent folders.
    File png = new File("target/start-screen.png").getAbsoluteFile();
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screen: " + png);
    System.out.println("Server URL: " + server.url());
    System.out.println("Token: demo-token");
    server.stop();
  }
}
