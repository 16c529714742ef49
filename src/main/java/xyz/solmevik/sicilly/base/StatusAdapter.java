/*
 * Binds statuses to rows and keeps a local starred override per status id, which wins over the
 * server's favorited flag until the list is replaced. The star and delete buttons change the list
 * first and then tell the listener with the position. That lets a failed request be undone with
 * toggleStar or insert. The current account's id is read once, in the constructor, and decides
 * which rows show delete.
 */
package xyz.solmevik.sicilly.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.SicillyApplication;
import xyz.solmevik.sicilly.data.models.AppUser;
import xyz.solmevik.sicilly.data.models.Status;
import xyz.solmevik.sicilly.utils.ImageUtils;
import xyz.solmevik.sicilly.views.create_status.CreateStatusActivity;
import xyz.solmevik.sicilly.views.photo.PictureActivity;
import xyz.solmevik.sicilly.views.status_detail.StatusDetailActivity;
import xyz.solmevik.sicilly.views.user_info.UserActivity;
import xyz.solmevik.sicilly.views.web.WebActivity;

/**
 * The rows of a timeline. A star shows at once and is put back by toggleStar when the request
 * fails; only the current account's own statuses offer delete. A row opens its detail, its
 * picture the picture screen, its links the web screen, its author the user's page, and it can
 * be replied to or reposted.
 */
public class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.StatusHolder> {

  /**
   * Both calls come after the adapter has already changed the row. The position is where the
   * status sat when it was tapped.
   */
  public interface OnStatusActionListener {

    void onStar(Status status, int position);

    void onDelete(Status status, int position);
  }

  private final List<Status> mStatuses = new ArrayList<>();
  /**
   * Status id to the starred state set in this session. A missing key falls back to the status's
   * own favorited flag.
   */
  private final Map<String, Boolean> mStarred = new HashMap<>();
  private final OnStatusActionListener mListener;
  /**
   * Null when no account is current, so then no row shows delete.
   */
  private final String mSelfId;
  private boolean mShowStar = true;

  public StatusAdapter(Context context, OnStatusActionListener listener) {
    mListener = listener;
    AppUser self = ((SicillyApplication) context.getApplicationContext()).getAppComponent()
        .getAppUserDbAccessor().getCurrentAppUser();
    mSelfId = self == null ? null : self.id();
  }

  public void setShowStar(boolean showStar) {
    mShowStar = showStar;
  }

  public void setStatuses(List<Status> statuses) {
    mStatuses.clear();
    // New data from the server carries its own favorited values, so old overrides are dropped.
    mStarred.clear();
    mStatuses.addAll(statuses);
    notifyDataSetChanged();
  }

  public void addStatuses(List<Status> statuses) {
    // The old size is the first new index. With 20 rows and 10 added, positions 20 to 29 are
    // announced.
    int start = mStatuses.size();
    mStatuses.addAll(statuses);
    notifyItemRangeInserted(start, statuses.size());
  }

  /**
   * The position may equal the size, which appends.
   */
  public void insert(int position, Status status) {
    mStatuses.add(position, status);
    notifyItemInserted(position);
  }

  public Status remove(int position) {
    Status status = mStatuses.remove(position);
    notifyItemRemoved(position);
    return status;
  }

  public Status last() {
    // The bottom row, or null when the list is empty.
    return mStatuses.isEmpty() ? null : mStatuses.get(mStatuses.size() - 1);
  }

  public boolean isStarred(Status status) {
    Boolean starred = mStarred.get(status.id());
    // The override wins when present. Otherwise the server's value is used.
    return starred == null ? status.favorited() : starred;
  }

  /**
   * Flips the effective state, so two calls restore the first state. With favorited false and no
   * override, the first call stores true and the second stores false.
   */
  public void toggleStar(int position) {
    Status status = mStatuses.get(position);
    mStarred.put(status.id(), !isStarred(status));
    notifyItemChanged(position);
  }

  @Override
  public StatusHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new StatusHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_status, parent, false));
  }

  @Override
  public void onBindViewHolder(StatusHolder holder, int position) {
    Status status = mStatuses.get(position);
    // A status without a user loads a null URL into the avatar and shows an empty name.
    ImageUtils.load(holder.avatar, status.user() == null ? null
        : status.user().profile_image_url_large());
    holder.name.setText(status.user() == null ? "" : status.user().name());
    // Shown relative to now, such as a span of minutes or hours ago.
    holder.time.setText(DateUtils.getRelativeTimeSpanString(status.created_at().getTime()));
    SpannableString text = linkToWeb(status.text());
    holder.text.setText(text);
    // only a text with links takes the taps from its row
    holder.text.setMovementMethod(text.getSpans(0, text.length(), ClickableSpan.class).length > 0
        ? LinkMovementMethod.getInstance() : null);
    // The picture's click listener is set only when a photo exists. Without one, the view is
    // hidden.
    holder.picture.setVisibility(status.photo() == null ? View.GONE : View.VISIBLE);
    if (status.photo() != null) {
      ImageUtils.load(holder.picture, status.photo().thumburl);
      holder.picture.setOnClickListener(
          v -> PictureActivity.start(v.getContext(), status.photo().largeurl));
    }
    Context context = holder.itemView.getContext();
    // The whole row opens the detail screen. The avatar and name below take their own taps to the
    // user's page.
    holder.itemView.setOnClickListener(v -> StatusDetailActivity.start(context, status));
    if (status.user() != null) {
      View.OnClickListener openUser = v -> UserActivity.start(context, status.user().id());
      holder.avatar.setOnClickListener(openUser);
      holder.name.setOnClickListener(openUser);
    }
    holder.reply.setOnClickListener(v -> context.startActivity(
        CreateStatusActivity.intent(context, CreateStatusActivity.TYPE_REPLY, status)));
    holder.repost.setOnClickListener(v -> context.startActivity(
        CreateStatusActivity.intent(context, CreateStatusActivity.TYPE_REPOST, status)));
    holder.star.setVisibility(mShowStar ? View.VISIBLE : View.GONE);
    holder.star.setText(isStarred(status) ? R.string.unstar : R.string.star);
    holder.star.setOnClickListener(v -> {
      // Read at click time, not bind time, because rows may have moved since binding. NO_POSITION
      // means the row is being removed or is not laid out yet.
      int at = holder.getAdapterPosition();
      if (at == RecyclerView.NO_POSITION) {
        return;
      }
      // The star flips on screen before the request is made. On failure, a second toggleStar at
      // the same position puts it back.
      toggleStar(at);
      mListener.onStar(mStatuses.get(at), at);
    });
    // equals is called on the user's id, so a null mSelfId simply gives false.
    boolean own = status.user() != null && status.user().id().equals(mSelfId);
    holder.delete.setVisibility(own ? View.VISIBLE : View.GONE);
    holder.delete.setOnClickListener(v -> {
      int at = holder.getAdapterPosition();
      if (at != RecyclerView.NO_POSITION) {
        // The row is removed first. The listener gets the removed status and its old index, so a
        // failure can put it back.
        mListener.onDelete(remove(at), at);
      }
    });
  }

  /**
   * Links in a status open in the app's web screen.
   */
  private static SpannableString linkToWeb(String text) {
    SpannableString spannable = new SpannableString(text);
    Linkify.addLinks(spannable, Linkify.WEB_URLS);
    // getSpans returns an array, so adding and removing spans inside the loop does not disturb the
    // iteration.
    for (URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
      // The URL is read before its span is removed, and the click handler captures it.
      String url = span.getURL();
      spannable.setSpan(new ClickableSpan() {
        @Override
        public void onClick(View widget) {
          WebActivity.start(widget.getContext(), url);
        }
      }, spannable.getSpanStart(span), spannable.getSpanEnd(span), 0);
      spannable.removeSpan(span);
    }
    return spannable;
  }

  @Override
  public int getItemCount() {
    return mStatuses.size();
  }

  /**
   * Looks up each child view once per holder, so binding does no view searches.
   */
  static class StatusHolder extends RecyclerView.ViewHolder {
    final ImageView avatar;
    final TextView name;
    final TextView time;
    final TextView text;
    final ImageView picture;
    final Button reply;
    final Button repost;
    final Button star;
    final Button delete;

    StatusHolder(View itemView) {
      super(itemView);
      avatar = (ImageView) itemView.findViewById(R.id.status_avatar);
      name = (TextView) itemView.findViewById(R.id.status_user);
      time = (TextView) itemView.findViewById(R.id.status_time);
      text = (TextView) itemView.findViewById(R.id.status_text);
      picture = (ImageView) itemView.findViewById(R.id.status_picture);
      reply = (Button) itemView.findViewById(R.id.btn_reply);
      repost = (Button) itemView.findViewById(R.id.btn_repost);
      star = (Button) itemView.findViewById(R.id.btn_star);
      delete = (Button) itemView.findViewById(R.id.btn_delete);
    }
  }
}
