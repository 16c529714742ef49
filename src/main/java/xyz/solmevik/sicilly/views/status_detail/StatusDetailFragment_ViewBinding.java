/*
 * Binds StatusDetailFragment's list and title views and its back button click after its layout is
 * inflated. unbind clears those fields and the listener.
 */
package xyz.solmevik.sicilly.views.status_detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import me.shaohui.vistarecyclerview.VistaRecyclerView;

import xyz.solmevik.sicilly.R;

public class StatusDetailFragment_ViewBinding<T extends StatusDetailFragment> implements Unbinder {
  protected T target;

  private View btnBackView;

  public StatusDetailFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Throws when the view is missing or of another type, so the layout must contain recycler and
    // text_title.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", VistaRecyclerView.class);
    target.mTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "method 'btnBack'");
    btnBackView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
    // calls btnBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBack();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mTitle = null;

    // Removing the listener stops the button from holding on to the fragment after unbind.
    btnBackView.setOnClickListener(null);
    btnBackView = null;


    this.target = null;
  }
}
