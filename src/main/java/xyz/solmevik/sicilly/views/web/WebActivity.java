/*
 * Opens the URL from the launching intent in a WebView and closes the screen from the toolbar's
 * navigation button. The toolbar shows the URL until the page reports its own title. A number
 * progress bar is shown while the page loads.
 */
package xyz.solmevik.sicilly.views.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.daimajia.numberprogressbar.NumberProgressBar;

import xyz.solmevik.sicilly.R;

/**
 * A link from a status: the page, its title on the toolbar and the loading progress.
 */
public class WebActivity extends AppCompatActivity {

  static final String EXTRA_URL = "url";

  WebView mWebView;
  Toolbar mToolbar;
  NumberProgressBar mProgressBar;

  public static void start(Context context, String url) {
    context.startActivity(new Intent(context, WebActivity.class).putExtra(EXTRA_URL, url));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_web);
    ButterKnife.bind(this);
    mToolbar.setNavigationOnClickListener(v -> finish());
    // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
    // another app.
    mWebView.setWebViewClient(new WebViewClient());
    mWebView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        mProgressBar.setProgress(newProgress);
        // Hidden once progress reaches 100 and shown for any lower value, so a new navigation
        // brings it back.
        mProgressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
      }

      @Override
      public void onReceivedTitle(WebView view, String title) {
        mToolbar.setTitle(title);
      }
    });
    String url = getIntent().getStringExtra(EXTRA_URL);
    mToolbar.setTitle(url);
    mWebView.loadUrl(url);
  }
}
