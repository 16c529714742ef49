/* Stand-in for the VistaRecyclerView library's load-more listener (no registry serves it). */
package me.shaohui.vistarecyclerview;

public interface OnMoreListener {

  /**
   * The last item of the list came into view.
   */
  void onMore();
}
