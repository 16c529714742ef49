/*
 * Finds the five views of a conversation message row by resource id and stores them in the
 * holder's fields, then clears them again on unbind. All lookups happen in the constructor, so the
 * holder's fields are filled once it returns. unbind() may be called only once per binding; a
 * second call finds no target and throws.
 */
package xyz.solmevik.sicilly.views.home.chat.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.makeramen.roundedimageview.RoundedImageView;

import xyz.solmevik.sicilly.R;

public class ConversationMessageHolder_ViewBinding<T extends ConversationMessageHolder>
    implements Unbinder {
  protected T target;

  public ConversationMessageHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType fails if the id is absent from the source or
    // the view has another type, and the quoted field name goes into that error.
    target.avatar = finder.findRequiredViewAsType(source, R.id.user_avatar, "field 'avatar'", RoundedImageView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.user_name, "field 'name'", TextView.class);
    target.text = finder.findRequiredViewAsType(source, R.id.message_text, "field 'text'", TextView.class);
    target.count = finder.findRequiredViewAsType(source, R.id.message_count, "field 'count'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.message_time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the holder's hold on the row's views while the holder itself may
    // live on.
    target.avatar = null;
    target.name = null;
    target.text = null;
    target.count = null;
    target.time = null;

    this.target = null;
  }
}
