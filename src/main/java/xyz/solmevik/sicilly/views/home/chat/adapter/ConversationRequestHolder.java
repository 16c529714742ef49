/*
 * A row for pending friend requests. Its click handler is set once in the constructor, since it
 * opens FriendshipActivity whatever the data, and bind only writes the count.
 */
package xyz.solmevik.sicilly.views.home.chat.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.data.models.ConversationBean;
import xyz.solmevik.sicilly.views.friendship.FriendshipActivity;

/**
 * The row above the conversations that counts the pending friend requests.
 */
public class ConversationRequestHolder extends RecyclerView.ViewHolder {

  TextView count;

  public ConversationRequestHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    itemView.setOnClickListener(v -> FriendshipActivity.start(v.getContext()));
  }

  public void bind(ConversationBean bean) {
    // msg_num fills in the friend_requests format string.
    count.setText(itemView.getContext().getString(R.string.friend_requests, bean.msg_num));
  }
}
