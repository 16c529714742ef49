/*
 * Connects a UserActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's fields. It also attaches click listeners that forward to the
 * activity's handler methods. unbind() reverses all of this and can run only once, because it
 * clears target and refuses a second call. The view fields of the binding exist only to remember
 * the clickable views so their listeners can be detached later.
 */
package xyz.solmevik.sicilly.views.user_info;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.flyco.tablayout.SegmentTabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import me.shaohui.scrollablelayout.ScrollableLayout;

import xyz.solmevik.sicilly.R;

public class UserActivity_ViewBinding<T extends UserActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the view whose listener must be removed in unbind(); the four fields below serve the
   * same purpose for the other clickable views.
   */
  private View view2131624088;

  private View view2131624097;

  private View view2131624098;

  private View view2131624099;

  private View view2131624102;

  public UserActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing view or one of the wrong type fails during binding. The
    // quoted field name is used in that failure's message.
    target.countFollow = finder.findRequiredViewAsType(source, R.id.count_follow, "field 'countFollow'", TextView.class);
    target.countFollower = finder.findRequiredViewAsType(source, R.id.count_follower, "field 'countFollower'", TextView.class);
    target.countStatus = finder.findRequiredViewAsType(source, R.id.count_status, "field 'countStatus'", TextView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.user_name, "field 'name'", TextView.class);
    target.avatar = finder.findRequiredViewAsType(source, R.id.user_avatar, "field 'avatar'", CircleImageView.class);
    target.location = finder.findRequiredViewAsType(source, R.id.user_location, "field 'location'", TextView.class);
    target.brief = finder.findRequiredViewAsType(source, R.id.user_brief, "field 'brief'", TextView.class);
    target.userBackground = finder.findRequiredViewAsType(source, R.id.user_bg, "field 'userBackground'", ImageView.class);
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // btn_follow is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and also kept for unbinding.
    view = finder.findRequiredView(source, R.id.btn_follow, "field 'actionFollow' and method 'actionFollow'");
    target.actionFollow = finder.castView(view, R.id.btn_follow, "field 'actionFollow'", ImageButton.class);
    view2131624088 = view;
    // The debouncing listener suppresses repeated clicks that arrive before it re-enables itself,
    // so a double tap calls actionFollow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionFollow();
      }
    });
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SegmentTabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.scrollableLayout = finder.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'scrollableLayout'", ScrollableLayout.class);
    // Views that only carry a click method are not stored on the activity; the binding's own field
    // is their only reference.
    view = finder.findRequiredView(source, R.id.user_profile_follower, "method 'userProfileFollower'");
    view2131624097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userProfileFollower();
      }
    });
    view = finder.findRequiredView(source, R.id.user_profile_friend, "method 'userProfileFriend'");
    view2131624098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userProfileFriend();
      }
    });
    view = finder.findRequiredView(source, R.id.user_profile_timeline, "method 'userProfileTimeline'");
    view2131624099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userProfileTimeline();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_back, "method 'btnBack'");
    view2131624102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBack();
      }
    });
  }

  @Override
  public void unbind() {
    // Works on a local copy of target; a null target means unbind() already ran, so a second call
    // throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields stops it from holding the views once the bindings are
    // released.
    target.countFollow = null;
    target.countFollower = null;
    target.countStatus = null;
    target.name = null;
    target.avatar = null;
    target.location = null;
    target.brief = null;
    target.userBackground = null;
    target.titleBar = null;
    target.title = null;
    target.actionFollow = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.scrollableLayout = null;

    // Each listener is removed because the anonymous listeners capture target. Leaving them on the
    // views would keep the activity reachable.
    view2131624088.setOnClickListener(null);
    view2131624088 = null;
    view2131624097.setOnClickListener(null);
    view2131624097 = null;
    view2131624098.setOnClickListener(null);
    view2131624098 = null;
    view2131624099.setOnClickListener(null);
    view2131624099 = null;
    view2131624102.setOnClickListener(null);
    view2131624102 = null;

    // Clearing target marks the bindings as released, which is what the check at the top of
    // unbind() relies on.
    this.target = null;
  }
}
