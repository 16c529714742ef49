/*
 * Creates a TimelineFragment_ViewBinding for a target, passing the finder and source through; the
 * returned Unbinder is what later clears those bindings.
 */
package xyz.solmevik.sicilly.views.timeline;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TimelineFragment_ViewBinder implements ViewBinder<TimelineFragment> {
  @Override
  public Unbinder bind(Finder finder, TimelineFragment target, Object source) {
    return new TimelineFragment_ViewBinding<>(target, finder, source);
  }
}
