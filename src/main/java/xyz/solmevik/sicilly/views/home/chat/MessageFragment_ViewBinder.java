/*
 * Binds a MessageFragment's views by creating a MessageFragment_ViewBinding from the finder and
 * source, which is returned as the Unbinder for later release.
 */
package xyz.solmevik.sicilly.views.home.chat;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageFragment_ViewBinder implements ViewBinder<MessageFragment> {
  @Override
  public Unbinder bind(Finder finder, MessageFragment target, Object source) {
    return new MessageFragment_ViewBinding<>(target, finder, source);
  }
}
