/*
 * Hands ButterKnife a FriendListFragment_ViewBinding, which looks up the fragment's views through
 * the Finder and wires its click handler.
 */
package xyz.solmevik.sicilly.views.friend_list;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FriendListFragment_ViewBinder implements ViewBinder<FriendListFragment> {
  @Override
  public Unbinder bind(Finder finder, FriendListFragment target, Object source) {
    return new FriendListFragment_ViewBinding<>(target, finder, source);
  }

}
