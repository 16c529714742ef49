package xyz.solmevik.sicilly.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Shows a picture from its URL: decoded on the io scheduler, set on the main thread unless the
 * view has been given another URL since. Reads a chosen picture for an upload.
 */
public class ImageUtils {

  public static void load(ImageView view, String url) {
    // The tag records the latest URL asked for. A slower, earlier load that finishes later is
    // dropped by the check below.
    view.setTag(url);
    // Cleared first, so a reused view does not keep showing its previous picture while loading or
    // for a null URL.
    view.setImageDrawable(null);
    if (url == null) {
      return;
    }
    Observable.fromCallable(() -> decode(url))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(bitmap -> {
          if (url.equals(view.getTag())) {
            view.setImageBitmap(bitmap);
          }
        }, ErrorUtils::catchException);
  }

  /**
   * The bytes of a picture the user chose, from its content URI.
   */
  public static byte[] read(Context context, String uri) throws IOException {
    try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(uri))) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      // With a non-empty buffer, read returns -1 only at the end, so > 0 stops there.
      for (int n; (n = in.read(buffer)) > 0; ) {
        out.write(buffer, 0, n);
      }
      return out.toByteArray();
    }
  }

  private static Bitmap decode(String url) throws Exception {
    try (InputStream in = new URL(url).openStream()) {
      // decodeStream returns null for data it cannot decode, and the view then gets a null bitmap.
      return BitmapFactory.decodeStream(in);
    }
  }
}
