/*
 * Hands the Finder, the activity and the view source to a new UserActivity_ViewBinding, which does
 * the actual lookups and returns itself as the Unbinder.
 */
package xyz.solmevik.sicilly.views.user_info;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserActivity_ViewBinder implements ViewBinder<UserActivity> {
  @Override
  public Unbinder bind(Finder finder, UserActivity target, Object source) {
    return new UserActivity_ViewBinding<>(target, finder, source);
  }
}
