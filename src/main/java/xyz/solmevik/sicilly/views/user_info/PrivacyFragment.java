/*
 * Shows a fixed privacy layout in place of a user's tabs. It injects itself from the host
 * activity's UserInfoComponent and inflates that layout.
 */
package xyz.solmevik.sicilly.views.user_info;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.base.HasComponent;
import xyz.solmevik.sicilly.views.user_info.di.UserInfoComponent;

/**
 * In place of a protected user's statuses and photos, for whoever does not follow it.
 */
public class PrivacyFragment extends Fragment {

  EventBus mBus;

  /**
   * The host must implement HasComponent<UserInfoComponent>, and injection runs before
   * super.onCreate.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    ((HasComponent<UserInfoComponent>) getActivity()).getComponent().inject(this);
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Not attached here, because the pager's fragment manager adds the view to the container.
    return inflater.inflate(R.layout.fragment_privacy, container, false);
  }
}
