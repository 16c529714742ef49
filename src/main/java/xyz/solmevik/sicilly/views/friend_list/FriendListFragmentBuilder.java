/*
 * Attaches the builder's single Bundle, made in the constructor, as arguments to new or supplied
 * FriendListFragment instances.
 */
package xyz.solmevik.sicilly.views.friend_list;

import android.os.Bundle;
import android.support.annotation.NonNull;

/**
  * Builds a FriendListFragment with an (empty) arguments bundle.
  */
public final class FriendListFragmentBuilder {
  /**
   * No-op: the builder stores no values for a fragment to read back.
   */
  public static final void injectArguments(@NonNull FriendListFragment fragment) {
  }

  private final Bundle mArguments;

  public FriendListFragmentBuilder() {
    mArguments = new Bundle();
  }

  @NonNull
  public FriendListFragment build() {
    FriendListFragment fragment = new FriendListFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends FriendListFragment> F build(@NonNull F fragment) {
    // Every build call on one builder passes the same Bundle object.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
