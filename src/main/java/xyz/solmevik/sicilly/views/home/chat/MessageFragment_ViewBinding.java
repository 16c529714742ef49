/*
 * Binds and clears MessageFragment's title. The constructor stores the required text_title view,
 * as a TextView, in mTitle, and unbind sets it to null and drops the target.
 */
package xyz.solmevik.sicilly.views.home.chat;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import xyz.solmevik.sicilly.R;

public class MessageFragment_ViewBinding<T extends MessageFragment> implements Unbinder {
  protected T target;

  public MessageFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;

    this.target = null;
  }
}
