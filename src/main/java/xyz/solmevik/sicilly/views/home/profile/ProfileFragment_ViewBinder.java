/*
 * Implements Butter Knife's ViewBinder for ProfileFragment by constructing a
 * ProfileFragment_ViewBinding, which does all view lookups and click wiring in its constructor and
 * is returned as the Unbinder.
 */
package xyz.solmevik.sicilly.views.home.profile;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProfileFragment_ViewBinder
    implements ViewBinder<ProfileFragment> {
  @Override
  public Unbinder bind(Finder finder, ProfileFragment target, Object source) {
    return new ProfileFragment_ViewBinding<>(target, finder, source);
  }
}
