/*
 * Binds a MessageListFragment's views by creating a MessageListFragment_ViewBinding from the
 * finder and source and returning it as the Unbinder.
 */
package xyz.solmevik.sicilly.views.home.chat;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageListFragment_ViewBinder implements ViewBinder<MessageListFragment> {
  @Override
  public Unbinder bind(Finder finder, MessageListFragment target, Object source) {
    return new MessageListFragment_ViewBinding<>(target, finder, source);
  }
}
