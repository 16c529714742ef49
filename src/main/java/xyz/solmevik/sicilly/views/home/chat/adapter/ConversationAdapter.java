/*
 * A list adapter whose position 0 is always the friend-request slot; every later position maps to
 * mConversations shifted by one. The slot's view type depends on mRequests.msg_num: above zero it
 * uses the request layout, otherwise an empty header view. setRequests redraws only position 0,
 * while setConversations and addConversations redraw everything.
 */
package xyz.solmevik.sicilly.views.home.chat.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.data.models.Conversation;
import xyz.solmevik.sicilly.data.models.ConversationBean;

/**
 * The friend-request row (hidden while there are none), then the conversations.
 */
public class ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private static final int TYPE_HEADER = 0;
  private static final int TYPE_REQUEST = 1;
  private static final int TYPE_MESSAGE = 2;

  private final List<Conversation> mConversations = new ArrayList<>();
  /**
   * Starting at a zero count keeps position 0 as the empty header until a bean arrives.
   */
  private ConversationBean mRequests = new ConversationBean(0);

  public void setRequests(ConversationBean requests) {
    mRequests = requests;
    notifyItemChanged(0);
  }

  public void setConversations(List<Conversation> conversations) {
    mConversations.clear();
    addConversations(conversations);
  }

  public void addConversations(List<Conversation> conversations) {
    mConversations.addAll(conversations);
    notifyDataSetChanged();
  }

  @Override
  public int getItemViewType(int position) {
    if (position > 0) {
      return TYPE_MESSAGE;
    }
    // A msg_num of 3 gives TYPE_REQUEST and 0 gives TYPE_HEADER. When the count crosses zero,
    // notifyItemChanged(0) in setRequests makes the list ask for the type again and build a
    // matching holder.
    return mRequests.msg_num > 0 ? TYPE_REQUEST : TYPE_HEADER;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    if (viewType == TYPE_MESSAGE) {
      return new ConversationMessageHolder(
          inflater.inflate(R.layout.item_conversation_message, parent, false));
    }
    if (viewType == TYPE_REQUEST) {
      return new ConversationRequestHolder(
          inflater.inflate(R.layout.item_conversation_request, parent, false));
    }
    // A bare View holds position 0 without showing anything.
    return new ConversationHeaderHolder(new View(parent.getContext()));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Subtracting one skips the request slot, so position 1 shows mConversations.get(0). A header
    // holder gets no data.
    if (holder instanceof ConversationMessageHolder) {
      ((ConversationMessageHolder) holder).bind(mConversations.get(position - 1));
    } else if (holder instanceof ConversationRequestHolder) {
      ((ConversationRequestHolder) holder).bind(mRequests);
    }
  }

  @Override
  public int getItemCount() {
    // One more than the list for the request slot, so an empty list still has one item.
    return mConversations.size() + 1;
  }
}
