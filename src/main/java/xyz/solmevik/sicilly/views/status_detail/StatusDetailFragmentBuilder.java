/*
 * Carries a required Status into StatusDetailFragment through its arguments Bundle. The builder
 * stores it under the key "originStatus", build attaches the Bundle to a fragment, and
 * injectArguments later reads it back into mOriginStatus, so both sides depend on that key string.
 */
package xyz.solmevik.sicilly.views.status_detail;

import android.os.Bundle;
import android.support.annotation.NonNull;

import xyz.solmevik.sicilly.data.models.Status;

public final class StatusDetailFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public StatusDetailFragmentBuilder(@NonNull Status originStatus) {
    mArguments.putParcelable("originStatus", originStatus);
  }

  @NonNull
  public static StatusDetailFragment newStatusDetailFragment(@NonNull Status originStatus) {
    return new StatusDetailFragmentBuilder(originStatus).build();
  }

  public static final void injectArguments(@NonNull StatusDetailFragment fragment) {
    Bundle args = fragment.getArguments();
    // A fragment created without this builder has no arguments and fails here instead of running
    // with a missing status.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Only the key's presence is tested, so a stored null value passes and leaves mOriginStatus
    // null.
    if (!args.containsKey("originStatus")) {
      throw new IllegalStateException("required argument originStatus is not set");
    }
    fragment.mOriginStatus = (Status) args.getParcelable("originStatus");
  }

  @NonNull
  public StatusDetailFragment build() {
    StatusDetailFragment fragment = new StatusDetailFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends StatusDetailFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
