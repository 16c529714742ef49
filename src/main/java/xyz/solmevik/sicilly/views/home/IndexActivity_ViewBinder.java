/*
 * Binds an IndexActivity's views by creating an IndexActivity_ViewBinding, which looks the views
 * up and is returned as the Unbinder.
 */
package xyz.solmevik.sicilly.views.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IndexActivity_ViewBinder implements ViewBinder<IndexActivity> {
  @Override
  public Unbinder bind(Finder finder, IndexActivity target, Object source) {
    return new IndexActivity_ViewBinding<>(target, finder, source);
  }
}
