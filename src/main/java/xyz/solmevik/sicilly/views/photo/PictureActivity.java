/*
 * Full-screen viewer for one picture: start puts the image URL into the intent, and onCreate reads
 * it back and passes it to ImageUtils.load for imageView; clickImageView closes the screen.
 */
package xyz.solmevik.sicilly.views.photo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import butterknife.ButterKnife;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.utils.ImageUtils;

/**
 * A status picture at full size; a tap closes it.
 */
public class PictureActivity extends AppCompatActivity {

  /**
   * Shared key between start and onCreate; renaming it on one side only would load a null URL.
   */
  static final String EXTRA_URL = "url";

  ImageView imageView;

  public static void start(Context context, String url) {
    context.startActivity(new Intent(context, PictureActivity.class).putExtra(EXTRA_URL, url));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_picture);
    ButterKnife.bind(this);
    ImageUtils.load(imageView, getIntent().getStringExtra(EXTRA_URL));
  }

  /**
   * finish returns to whichever screen called start.
   */
  void clickImageView() {
    finish();
  }
}
