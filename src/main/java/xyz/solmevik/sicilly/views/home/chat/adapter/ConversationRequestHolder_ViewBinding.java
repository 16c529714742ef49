/*
 * Binds and clears ConversationRequestHolder's count field. The constructor stores the required
 * request_count view, as a TextView, in count, and unbind sets it and the target to null.
 */
package xyz.solmevik.sicilly.views.home.chat.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import xyz.solmevik.sicilly.R;

public class ConversationRequestHolder_ViewBinding<T extends ConversationRequestHolder>
    implements Unbinder {
  protected T target;

  public ConversationRequestHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.count = finder.findRequiredViewAsType(source, R.id.request_count, "field 'count'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.count = null;

    this.target = null;
  }
}
