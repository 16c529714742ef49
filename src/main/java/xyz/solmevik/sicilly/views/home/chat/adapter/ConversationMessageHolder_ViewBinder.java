/*
 * Lets ButterKnife bind a ConversationMessageHolder: bind() passes the holder, finder and source
 * to a new ConversationMessageHolder_ViewBinding and returns it as the Unbinder.
 */
package xyz.solmevik.sicilly.views.home.chat.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConversationMessageHolder_ViewBinder implements ViewBinder<ConversationMessageHolder> {
  @Override
  public Unbinder bind(Finder finder, ConversationMessageHolder target, Object source) {
    return new ConversationMessageHolder_ViewBinding<>(target, finder, source);
  }
}
