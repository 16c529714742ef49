/*
 * Holds users in one list and binds each avatar, name and @screen name. The accept and deny
 * buttons show only when a listener was given. A tap on either reads the holder's current position
 * and hands the user and the answer to the listener. The row stays until remove is called.
 */
package xyz.solmevik.sicilly.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.data.models.User;
import xyz.solmevik.sicilly.utils.ImageUtils;
import xyz.solmevik.sicilly.views.user_info.UserActivity;

/**
 * Rows of users; a row opens the user's page. With a listener, each row can also be accepted or
 * denied, as a friend request.
 */
public class UserAdapter extends RecyclerView.Adapter<UserAdapter.UserHolder> {

  public interface OnRequestListener {

    void onAnswer(User user, boolean accept);
  }

  private final List<User> mUsers = new ArrayList<>();
  /**
   * May be null. Then both answer buttons are hidden, so answer is never reached from a tap.
   */
  private final OnRequestListener mListener;

  public UserAdapter(OnRequestListener listener) {
    mListener = listener;
  }

  public void setUsers(List<User> users) {
    mUsers.clear();
    // Clears and then reuses addUsers, so only one refresh is sent.
    addUsers(users);
  }

  public void addUsers(List<User> users) {
    mUsers.addAll(users);
    // A full refresh, not a ranged insert, so every visible row rebinds.
    notifyDataSetChanged();
  }

  public void remove(User user) {
    // Found by equals. The user must be in the list, because indexOf gives -1 otherwise and
    // remove(-1) throws.
    int position = mUsers.indexOf(user);
    mUsers.remove(position);
    notifyItemRemoved(position);
  }

  @Override
  public UserHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new UserHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user, parent, false));
  }

  @Override
  public void onBindViewHolder(UserHolder holder, int position) {
    User user = mUsers.get(position);
    ImageUtils.load(holder.avatar, user.profile_image_url_large());
    holder.name.setText(user.name());
    // The screen name is shown with an @ in front.
    holder.screenName.setText("@" + user.screen_name());
    holder.itemView.setOnClickListener(v -> UserActivity.start(v.getContext(), user.id()));
    holder.accept.setVisibility(mListener == null ? View.GONE : View.VISIBLE);
    holder.deny.setVisibility(mListener == null ? View.GONE : View.VISIBLE);
    holder.accept.setOnClickListener(v -> answer(holder, true));
    holder.deny.setOnClickListener(v -> answer(holder, false));
  }

  private void answer(UserHolder holder, boolean accept) {
    // Taken at tap time, because earlier rows may have been removed since bind.
    int at = holder.getAdapterPosition();
    if (at != RecyclerView.NO_POSITION) {
      mListener.onAnswer(mUsers.get(at), accept);
    }
  }

  @Override
  public int getItemCount() {
    return mUsers.size();
  }

  static class UserHolder extends RecyclerView.ViewHolder {
    final ImageView avatar;
    final TextView name;
    final TextView screenName;
    final View accept;
    final View deny;

    UserHolder(View itemView) {
      super(itemView);
      avatar = (ImageView) itemView.findViewById(R.id.user_avatar);
      name = (TextView) itemView.findViewById(R.id.user_name);
      screenName = (TextView) itemView.findViewById(R.id.user_screen_name);
      accept = itemView.findViewById(R.id.btn_accept);
      deny = itemView.findViewById(R.id.btn_deny);
    }
  }
}
