/*
 * Fills the activity's bottom tab field from the source; unbind clears that field and drops the
 * target, so a second unbind throws.
 */
package xyz.solmevik.sicilly.views.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.flyco.tablayout.CommonTabLayout;

import xyz.solmevik.sicilly.R;

public class IndexActivity_ViewBinding<T extends IndexActivity> implements Unbinder {
  protected T target;

  public IndexActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the view is missing or is not a CommonTabLayout, naming the field in the message.
    target.bottomTab = finder.findRequiredViewAsType(source, R.id.bottom_tab, "field 'bottomTab'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bottomTab = null;

    this.target = null;
  }
}
