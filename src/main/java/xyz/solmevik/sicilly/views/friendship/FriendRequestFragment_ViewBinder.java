/*
 * Lets Butter Knife bind a FriendRequestFragment by building a FriendRequestFragment_ViewBinding
 * from target, finder and source, returned as the Unbinder.
 */
package xyz.solmevik.sicilly.views.friendship;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FriendRequestFragment_ViewBinder implements ViewBinder<FriendRequestFragment> {
  @Override
  public Unbinder bind(Finder finder, FriendRequestFragment target, Object source) {
    return new FriendRequestFragment_ViewBinding<>(target, finder, source);
  }
}
