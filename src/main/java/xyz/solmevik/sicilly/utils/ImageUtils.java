package xyz.solmevik.sicilly.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Shows a picture from its URL: decoded on the io scheduler, set on the main thread unless the
 * view has been given another URL since.
 */
public class ImageUtils {

  public static void load(ImageView view, String url) {
    view.setTag(url);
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

  private static Bitmap decode(String url) throws Exception {
    try (InputStream in = new URL(url).openStream()) {
      return BitmapFactory.decodeStream(in);
    }
  }
}
