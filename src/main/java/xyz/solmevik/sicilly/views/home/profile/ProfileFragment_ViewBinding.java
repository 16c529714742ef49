/*
 * Binds a ProfileFragment's views and click handlers, then releases them again. The constructor
 * looks up ten display views by resource id and stores them in the fragment's fields. It then
 * finds nine clickable views, keeps each in its own field, and attaches a debounced listener that
 * calls one fragment method. unbind clears the fragment fields, detaches every listener and drops
 * the fragment reference. After that, a second unbind on the same instance throws.
 */
package xyz.solmevik.sicilly.views.home.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import de.hdodenhof.circleimageview.CircleImageView;

import xyz.solmevik.sicilly.R;

public class ProfileFragment_ViewBinding<T extends ProfileFragment> implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, and that null is how a later unbind detects that
   * the bindings were already cleared.
   */
  protected T target;

  /**
   * Each of these nine fields keeps one clickable view so unbind can detach its listener; they are
   * assigned only in the constructor.
   */
  private View view2131689737;

  private View view2131689735;

  private View view2131689668;

  private View view2131689669;

  private View view2131689670;

  private View view2131689673;

  private View view2131689672;

  private View view2131689676;

  private View view2131689675;

  /**
   * Every lookup here is required, so a missing id throws out of the constructor, leaving the
   * fragment fields assigned before it still set.
   */
  public ProfileFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused as a scratch reference for each clickable view before it is copied into that view's
    // dedicated field.
    View view;
    // The quoted description names the fragment member being bound and is passed to Finder for its
    // error reporting.
    target.countFollow = finder.findRequiredViewAsType(source, R.id.count_follow, "field 'countFollow'", TextView.class);
    target.countFollower = finder.findRequiredViewAsType(source, R.id.count_follower, "field 'countFollower'", TextView.class);
    target.countStatus = finder.findRequiredViewAsType(source, R.id.count_status, "field 'countStatus'", TextView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.user_name, "field 'name'", TextView.class);
    target.avatar = finder.findRequiredViewAsType(source, R.id.user_avatar, "field 'avatar'", CircleImageView.class);
    target.location = finder.findRequiredViewAsType(source, R.id.user_location, "field 'location'", TextView.class);
    target.brief = finder.findRequiredViewAsType(source, R.id.user_brief, "field 'brief'", TextView.class);
    target.userBackground = finder.findRequiredViewAsType(source, R.id.user_bg, "field 'userBackground'", ImageView.class);
    target.feedbackCount = finder.findRequiredViewAsType(source, R.id.feedback_count, "field 'feedbackCount'", TextView.class);
    target.friendRequestCount = finder.findRequiredViewAsType(source, R.id.friend_request_count, "field 'friendRequestCount'", TextView.class);
    view = finder.findRequiredView(source, R.id.user_profile_follower, "method 'userProfileFollower'");
    view2131689737 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been processed,
    // so a rapid double tap calls userProfileFollower only once. The same pattern repeats for the
    // eight views below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This uses the final constructor parameter captured by the listener, not this.target, so
        // the call does not depend on the field that unbind clears.
        target.userProfileFollower();
      }
    });
    view = finder.findRequiredView(source, R.id.user_profile_friend, "method 'userProfileFriend'");
    view2131689735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userProfileFriend();
      }
    });
    view = finder.findRequiredView(source, R.id.action_status_list, "method 'showStatusList'");
    view2131689668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showStatusList();
      }
    });
    view = finder.findRequiredView(source, R.id.action_star_list, "method 'showStarList'");
    view2131689669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showStarList();
      }
    });
    view = finder.findRequiredView(source, R.id.action_request, "method 'showFriendRequest'");
    view2131689670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFriendRequest();
      }
    });
    view = finder.findRequiredView(source, R.id.action_feedback, "method 'feedback'");
    view2131689673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedback();
      }
    });
    view = finder.findRequiredView(source, R.id.action_toolbox, "method 'showToolbox'");
    view2131689672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showToolbox();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_setting, "method 'setting'");
    view2131689676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_switch, "method 'switchAccount'");
    view2131689675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchAccount();
      }
    });
  }

  /**
   * Undoes the constructor: clears the fragment's view fields, then removes the listeners, then
   * drops the fragment reference.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Checking target first makes a repeated unbind fail with a clear IllegalStateException rather
    // than a NullPointerException on an already cleared view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.countFollow = null;
    target.countFollower = null;
    target.countStatus = null;
    target.name = null;
    target.avatar = null;
    target.location = null;
    target.brief = null;
    target.userBackground = null;
    target.feedbackCount = null;
    target.friendRequestCount = null;

    // Listeners are removed before each view reference is dropped, so the views no longer hold
    // anonymous listeners that capture the fragment.
    view2131689737.setOnClickListener(null);
    view2131689737 = null;
    view2131689735.setOnClickListener(null);
    view2131689735 = null;
    view2131689668.setOnClickListener(null);
    view2131689668 = null;
    view2131689669.setOnClickListener(null);
    view2131689669 = null;
    view2131689670.setOnClickListener(null);
    view2131689670 = null;
    view2131689673.setOnClickListener(null);
    view2131689673 = null;
    view2131689672.setOnClickListener(null);
    view2131689672 = null;
    view2131689676.setOnClickListener(null);
    view2131689676 = null;
    view2131689675.setOnClickListener(null);
    view2131689675 = null;

    // Set last, so this instance counts as cleared only after every field and listener above has
    // been released.
    this.target = null;
  }
}
