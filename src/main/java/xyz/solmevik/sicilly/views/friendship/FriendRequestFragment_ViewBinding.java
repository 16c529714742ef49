package xyz.solmevik.sicilly.views.friendship;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import me.shaohui.vistarecyclerview.VistaRecyclerView;

import xyz.solmevik.sicilly.R;

/**
 * Binds the recycler, the title and the back button. The fields and btnBack must not be private,
 * so this class can reach them from the same package.
 */
public class FriendRequestFragment_ViewBinding<T extends FriendRequestFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the back button listener.
   */
  private View view2131689604;

  public FriendRequestFragment_ViewBinding(final T target, Finder finder, Object source) {
    // target doubles as the bound flag: unbind clears it and refuses a second call.
    this.target = target;

    View view;
    // Required lookups throw if the view id is missing or has another type, and the quoted text
    // names the field in that error.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", VistaRecyclerView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.text_title, "field 'title'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_back, "method 'btnBack'");
    view2131689604 = view;
    // Debouncing drops rapid repeat clicks so btnBack is not run twice.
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
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fragment keeps no stale views after its view is destroyed.
    target.mRecyclerView = null;
    target.title = null;

    // Removing the listener drops the anonymous class's reference to target, so the fragment is
    // not kept alive through its view.
    view2131689604.setOnClickListener(null);
    view2131689604 = null;

    this.target = null;
  }
}
