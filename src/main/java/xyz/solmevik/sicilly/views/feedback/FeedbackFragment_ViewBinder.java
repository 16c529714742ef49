package xyz.solmevik.sicilly.views.feedback;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for a feedback fragment; the returned unbinder is what later clears those
 * views and listeners.
 */
public final class FeedbackFragment_ViewBinder implements ViewBinder<FeedbackFragment> {
  @Override
  public Unbinder bind(Finder finder, FeedbackFragment target, Object source) {
    return new FeedbackFragment_ViewBinding<>(target, finder, source);
  }
}
