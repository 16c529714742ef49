/*
 * ButterKnife binding for UserTimelineFragment: the constructor looks up the recycler view by id,
 * failing if it is missing, and unbind nulls that field. unbind works once; a second call throws
 * IllegalStateException because target is already cleared.
 */
package xyz.solmevik.sicilly.views.user_info.timeline;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import me.shaohui.vistarecyclerview.VistaRecyclerView;

import xyz.solmevik.sicilly.R;

public class UserTimelineFragment_ViewBinding<T extends UserTimelineFragment> implements Unbinder {
  protected T target;

  public UserTimelineFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", VistaRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    this.target = null;
  }
}
