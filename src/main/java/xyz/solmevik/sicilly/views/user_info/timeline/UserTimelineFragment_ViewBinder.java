/*
 * Hands a user timeline fragment to a new UserTimelineFragment_ViewBinding, which binds its views
 * from the given source and is returned as the unbinder.
 */
package xyz.solmevik.sicilly.views.user_info.timeline;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserTimelineFragment_ViewBinder implements ViewBinder<UserTimelineFragment> {
  @Override
  public Unbinder bind(Finder finder, UserTimelineFragment target, Object source) {
    return new UserTimelineFragment_ViewBinding<>(target, finder, source);
  }
}
