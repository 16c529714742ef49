/*
 * Connects ChatFragment to ButterKnife's binder interface: bind builds a ChatFragment_ViewBinding,
 * and the Unbinder it returns later clears the fields and click listeners that binding set.
 */
package xyz.solmevik.sicilly.views.chat;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChatFragment_ViewBinder implements ViewBinder<ChatFragment> {
  @Override
  public Unbinder bind(Finder finder, ChatFragment target, Object source) {
    return new ChatFragment_ViewBinding<>(target, finder, source);
  }
}
