/* Stand-in for the FlycoTabLayout library's CommonTabLayout (no registry serves the library):
   a row of titled tabs that switch on a tap, report the selection and carry an unread badge. */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class CommonTabLayout extends LinearLayout {

  private final int mSelectedColor = Color.rgb(0x1E, 0x88, 0xE5);
  private final int mUnselectedColor = Color.rgb(0x75, 0x75, 0x75);
  private String[] mTitles = new String[0];
  private int[] mBadges = new int[0];
  private int mCurrentTab;
  private OnTabSelectListener mListener;

  public CommonTabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
  }

  /**
   * Takes plain title strings; the library's setTabData takes a list of CustomTabEntity items,
   * which carry titles and icons.
   */
  public void setTabData(String[] titles) {
    mTitles = titles;
    mBadges = new int[titles.length];
    removeAllViews();
    for (int i = 0; i < titles.length; i++) {
      final int position = i;
      TextView tab = new TextView(getContext());
      tab.setGravity(Gravity.CENTER);
      tab.setPadding(0, 24, 0, 24);
      tab.setOnClickListener(v -> {
        boolean reselect = position == mCurrentTab;
        setCurrentTab(position);
        if (mListener != null) {
          if (reselect) {
            mListener.onTabReselect(position);
          } else {
            mListener.onTabSelect(position);
          }
        }
      });
      addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
    update();
  }

  public void setOnTabSelectListener(OnTabSelectListener listener) {
    mListener = listener;
  }

  public void setCurrentTab(int position) {
    mCurrentTab = position;
    update();
  }

  public int getCurrentTab() {
    return mCurrentTab;
  }

  /**
   * A badge with the count after the tab's title.
   */
  public void showMsg(int position, int count) {
    mBadges[position] = count;
    update();
  }

  public void hideMsg(int position) {
    showMsg(position, 0);
  }

  public TextView getTitleView(int position) {
    return (TextView) getChildAt(position);
  }

  private void update() {
    for (int i = 0; i < mTitles.length; i++) {
      TextView tab = getTitleView(i);
      // The count is appended to the title text here; the library shows it in a separate badge
      // view and leaves the title unchanged.
      tab.setText(mBadges[i] > 0 ? mTitles[i] + " (" + mBadges[i] + ")" : mTitles[i]);
      tab.setTextColor(i == mCurrentTab ? mSelectedColor : mUnselectedColor);
    }
  }
}
