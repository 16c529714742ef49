/*
 * Keeps message texts and their sides in two parallel lists, indexed alike. Each row's text,
 * colour and side are bound from those lists. add and clear are the only mutators, and both notify
 * the RecyclerView.
 */
package xyz.solmevik.sicilly.base;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import xyz.solmevik.sicilly.R;

/**
 * Rows of a conversation, oldest first: the current account's on the right, the other side's on
 * the left.
 */
public class BubbleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final List<CharSequence> mTexts = new ArrayList<>();
  /**
   * Always the same length and order as mTexts. true means the current account's row, drawn on the
   * right.
   */
  private final List<Boolean> mRight = new ArrayList<>();

  public void clear() {
    mTexts.clear();
    mRight.clear();
    notifyDataSetChanged();
  }

  /**
   * Adds a row at the top (older) or at the bottom (newer).
   */
  public void add(CharSequence text, boolean right, boolean atTop) {
    // With 3 rows, atTop false inserts at index 3 after the last row. atTop true inserts at 0 and
    // shifts the others down by one.
    int position = atTop ? 0 : mTexts.size();
    mTexts.add(position, text);
    mRight.add(position, right);
    // Only the inserted row is announced, so existing rows keep their views.
    notifyItemInserted(position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_bubble, parent, false)) {
    };
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    TextView text = (TextView) holder.itemView.findViewById(R.id.message_text);
    boolean right = mRight.get(position);
    text.setText(mTexts.get(position));
    // Colour and gravity are set on every bind, because a recycled holder still carries the
    // previous row's side.
    text.setBackgroundResource(right ? R.color.bubbleSelf : R.color.bubbleOther);
    ((FrameLayout.LayoutParams) text.getLayoutParams()).gravity =
        right ? Gravity.RIGHT : Gravity.LEFT;
  }

  @Override
  public int getItemCount() {
    return mTexts.size();
  }
}
