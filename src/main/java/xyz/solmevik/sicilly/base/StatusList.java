package xyz.solmevik.sicilly.base;

import android.widget.Toast;

import java.util.List;

import me.shaohui.vistarecyclerview.VistaRecyclerView;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.data.models.Status;

/**
 * A timeline's list and how it answers its presenter: pages, errors, and a star or delete that
 * failed put back.
 */
public class StatusList {

  public final StatusAdapter adapter;
  private final VistaRecyclerView mView;

  public StatusList(VistaRecyclerView view, StatusAdapter.OnStatusActionListener listener) {
    mView = view;
    adapter = new StatusAdapter(view.getContext(), listener);
    view.setAdapter(adapter);
  }

  /**
   * Ends any pending load-more before the rows are replaced. An empty first page shows the
   * no_status text.
   */
  public void show(List<Status> data) {
    if (data.isEmpty()) {
      mView.showEmptyView(mView.getContext().getString(R.string.no_status));
    } else {
      mView.showList();
    }
    mView.loadMoreFinished();
    adapter.setStatuses(data);
  }

  /**
   * An empty page is the end: the list asks for no more.
   */
  public void showMore(List<Status> data) {
    adapter.addStatuses(data);
    if (!data.isEmpty()) {
      mView.loadMoreFinished();
    }
  }

  public void showError() {
    mView.showErrorView(mView.getContext().getString(R.string.load_failure));
  }

  /**
   * Only ends the loading state. The rows already shown stay.
   */
  public void moreFailed() {
    mView.loadMoreFinished();
  }

  public void starFailed(int position) {
    // The second toggle undoes the one made on tap. The position must still point at the same
    // status.
    adapter.toggleStar(position);
    opFailed();
  }

  /**
   * Back where it was, or at the end when rows below it have gone since.
   */
  public void deleteFailed(Status status, int position) {
    // For example, a row deleted at 5 with only 4 rows left since goes back at 4.
    adapter.insert(Math.min(position, adapter.getItemCount()), status);
    opFailed();
  }

  private void opFailed() {
    Toast.makeText(mView.getContext(), R.string.op_failure, Toast.LENGTH_SHORT).show();
  }
}
