/*
 * Binds one Conversation row. It picks the other participant by comparing otherid with the last
 * message's sender id, fills in avatar, name, text, count and relative time, and sets a click that
 * opens ChatActivity with that user.
 */
package xyz.solmevik.sicilly.views.home.chat.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;

import xyz.solmevik.sicilly.data.models.Conversation;
import xyz.solmevik.sicilly.data.models.User;
import xyz.solmevik.sicilly.utils.ImageUtils;
import xyz.solmevik.sicilly.views.chat.ChatActivity;

/**
 * A conversation: the other user, the last message, the message count and its time; a tap
 * opens the chat.
 */
public class ConversationMessageHolder extends RecyclerView.ViewHolder {

  RoundedImageView avatar;
  TextView name;
  TextView text;
  TextView count;
  TextView time;

  public ConversationMessageHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public void bind(Conversation conversation) {
    // If otherid equals the sender id, the other user sent the last message; otherwise the current
    // user sent it and the recipient is the other one.
    User other = conversation.otherid.equals(conversation.dm.sender_id)
        ? conversation.dm.sender : conversation.dm.recipient;
    ImageUtils.load(avatar, other.profile_image_url_large());
    name.setText(other.name());
    text.setText(conversation.dm.text);
    count.setText(String.valueOf(conversation.msg_num));
    time.setText(DateUtils.getRelativeTimeSpanString(conversation.dm.created_at.getTime()));
    // The listener is replaced on every bind, so a recycled row opens the user of the conversation
    // it now shows.
    itemView.setOnClickListener(v -> ChatActivity.start(v.getContext(), other));
  }
}
