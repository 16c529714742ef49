package xyz.solmevik.sicilly.views.user_info.timeline;

import android.os.Bundle;
import android.support.annotation.NonNull;

/**
 * <p>
 * Builder class for {@link xyz.solmevik.sicilly.views.user_info.timeline.UserTimelineFragment}.
 * </p>
 */
public final class UserTimelineFragmentBuilder {
  private final Bundle mArguments;

  /**
   * Create the builder with required arguments. 
   */
  public UserTimelineFragmentBuilder(@NonNull String userId) {
    mArguments = new Bundle();
    // This key must match the one injectArguments checks and reads.
    mArguments.putString("userId", userId);
  }

  /**
   * Creates an {@link UserTimelineFragment} using the arguments supplied to this builder.
   */
  @NonNull
  public static UserTimelineFragment newUserTimelineFragment(@NonNull String userId) {
    return new UserTimelineFragmentBuilder(userId).build();
  }

  /**
   * Injects the fragment's argument bundle into its fields.
   */
  public static final void injectArguments(@NonNull UserTimelineFragment _fragment) {
    Bundle args = _fragment.getArguments();
    // A fragment made with new instead of build() has no bundle, so this fails fast.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Only the key's presence is checked, so a null userId stored under it still passes and is
    // assigned.
    if (!args.containsKey("userId")) {
      throw new IllegalStateException("required argument userId is not set");
    }
    _fragment.mUserId = args.getString("userId");
  }

  /**
   * Creates an {@link UserTimelineFragment} using the arguments supplied to this builder.
   */
  @NonNull
  public UserTimelineFragment build() {
    UserTimelineFragment fragment = new UserTimelineFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Injects the arguments supplied to this builder into the specified Fragment.
   */
  @NonNull
  public <F extends UserTimelineFragment> F build(@NonNull F fragment) {
    // Lets a subclass of UserTimelineFragment receive the same arguments as build().
    fragment.setArguments(mArguments);
    return fragment;
  }
}
