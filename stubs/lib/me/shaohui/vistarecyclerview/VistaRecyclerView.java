/* Stand-in for the VistaRecyclerView library (no registry serves it): a RecyclerView under pull to
   refresh that reports when its last item shows, with an empty and an error state. */
package me.shaohui.vistarecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class VistaRecyclerView extends FrameLayout {

  private final SwipeRefreshLayout mRefreshLayout;
  private final RecyclerView mRecyclerView;
  private final TextView mStateView;
  private OnMoreListener mOnMoreListener;
  private boolean mLoadingMore;

  public VistaRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    mRefreshLayout = new SwipeRefreshLayout(context);
    mRefreshLayout.setEnabled(false);
    mRecyclerView = new RecyclerView(context);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    mRefreshLayout.addView(mRecyclerView);
    addView(mRefreshLayout);
    mStateView = new TextView(context);
    mStateView.setGravity(Gravity.CENTER);
    mStateView.setVisibility(GONE);
    addView(mStateView);
    mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int count = manager.getItemCount();
        if (mOnMoreListener != null && !mLoadingMore && count > 0
            && manager.findLastVisibleItemPosition() == count - 1) {
          mLoadingMore = true;
          mOnMoreListener.onMore();
        }
      }
    });
  }

  public void setAdapter(RecyclerView.Adapter adapter) {
    mRecyclerView.setAdapter(adapter);
  }

  public RecyclerView getRecyclerView() {
    return mRecyclerView;
  }

  public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
    mRefreshLayout.setEnabled(true);
    mRefreshLayout.setOnRefreshListener(listener);
  }

  public void setRefreshing(boolean refreshing) {
    mRefreshLayout.setRefreshing(refreshing);
  }

  public void setOnMoreListener(OnMoreListener listener) {
    mOnMoreListener = listener;
  }

  /**
   * The page asked for has come (or failed): the end of the list may ask again.
   */
  public void loadMoreFinished() {
    mLoadingMore = false;
  }

  /**
   * The list, or the text in its place when it is empty or failed; a pull refreshes either.
   */
  public void showList() {
    mStateView.setVisibility(GONE);
    mRecyclerView.setVisibility(VISIBLE);
    mRefreshLayout.setRefreshing(false);
  }

  public void showEmptyView(CharSequence text) {
    showState(text);
  }

  public void showErrorView(CharSequence text) {
    showState(text);
  }

  private void showState(CharSequence text) {
    mRefreshLayout.setRefreshing(false);
    mRecyclerView.setVisibility(GONE);
    mStateView.setText(text);
    mStateView.setVisibility(VISIBLE);
  }

  public View getStateView() {
    return mStateView;
  }
}
