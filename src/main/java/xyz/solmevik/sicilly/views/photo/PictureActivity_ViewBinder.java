/*
 * Butter Knife entry point for PictureActivity: bind creates a PictureActivity_ViewBinding that
 * wires the views, and the returned Unbinder later clears them.
 */
package xyz.solmevik.sicilly.views.photo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PictureActivity_ViewBinder implements ViewBinder<PictureActivity> {
  @Override
  public Unbinder bind(Finder finder, PictureActivity target, Object source) {
    return new PictureActivity_ViewBinding<>(target, finder, source);
  }
}
