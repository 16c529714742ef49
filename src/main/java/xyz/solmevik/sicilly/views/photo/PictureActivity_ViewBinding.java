/*
 * Wires PictureActivity's image view. The constructor looks up R.id.image_view in source, stores
 * it in target.imageView and routes its clicks to clickImageView. unbind reverses this once by
 * nulling the field and the listener, and a second call throws.
 */
package xyz.solmevik.sicilly.views.photo;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import xyz.solmevik.sicilly.R;

public class PictureActivity_ViewBinding<T extends PictureActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener even though target.imageView is cleared first.
   */
  private View imageViewClickedView;

  public PictureActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.image_view, "field 'imageView' and method 'clickImageView'");
    target.imageView = finder.castView(view, R.id.image_view, "field 'imageView'", ImageView.class);
    imageViewClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickImageView();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks the bindings as already cleared, so unbind succeeds only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;

    imageViewClickedView.setOnClickListener(null);
    imageViewClickedView = null;

    this.target = null;
  }
}
