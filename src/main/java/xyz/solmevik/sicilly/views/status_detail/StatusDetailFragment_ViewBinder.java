/*
 * Butter Knife entry point for StatusDetailFragment: bind builds a
 * StatusDetailFragment_ViewBinding over the given source, and the returned Unbinder releases those
 * bindings.
 */
package xyz.solmevik.sicilly.views.status_detail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StatusDetailFragment_ViewBinder implements ViewBinder<StatusDetailFragment> {
  @Override
  public Unbinder bind(Finder finder, StatusDetailFragment target, Object source) {
    return new StatusDetailFragment_ViewBinding<>(target, finder, source);
  }
}
