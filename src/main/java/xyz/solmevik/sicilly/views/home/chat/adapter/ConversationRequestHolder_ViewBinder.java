/*
 * Lets ButterKnife bind a ConversationRequestHolder: bind() passes the holder, finder and source
 * to a new ConversationRequestHolder_ViewBinding and returns it as the Unbinder.
 */
package xyz.solmevik.sicilly.views.home.chat.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConversationRequestHolder_ViewBinder implements ViewBinder<ConversationRequestHolder> {
  @Override
  public Unbinder bind(Finder finder, ConversationRequestHolder target, Object source) {
    return new ConversationRequestHolder_ViewBinding<>(target, finder, source);
  }
}
