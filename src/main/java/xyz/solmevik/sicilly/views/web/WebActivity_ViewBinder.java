/*
 * Binds a web activity's views by creating a WebActivity_ViewBinding, which is returned as the
 * unbinder.
 */
package xyz.solmevik.sicilly.views.web;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebActivity_ViewBinder implements ViewBinder<WebActivity> {
  @Override
  public Unbinder bind(Finder finder, WebActivity target, Object source) {
    return new WebActivity_ViewBinding<>(target, finder, source);
  }
}
