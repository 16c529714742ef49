/* Stand-in for the FlycoTabLayout library's SegmentTabLayout (no registry serves the library):
   segments that switch on a tap and report the selection. */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SegmentTabLayout extends LinearLayout {

  private int mCurrentTab;
  private OnTabSelectListener mListener;

  public SegmentTabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
  }

  /**
   * An empty array just leaves no tabs in this stub, unlike the library, which throws
   * IllegalStateException for null or empty titles.
   */
  public void setTabData(String[] titles) {
    removeAllViews();
    for (int i = 0; i < titles.length; i++) {
      final int position = i;
      TextView tab = new TextView(getContext());
      tab.setText(titles[i]);
      tab.setGravity(Gravity.CENTER);
      tab.setPadding(0, 16, 0, 16);
      tab.setOnClickListener(v -> {
        boolean reselect = position == mCurrentTab;
        setCurrentTab(position);
        if (mListener == null) {
          return;
        }
        if (reselect) {
          mListener.onTabReselect(position);
        } else {
          mListener.onTabSelect(position);
        }
      });
      addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
    setCurrentTab(mCurrentTab);
  }

  public void setOnTabSelectListener(OnTabSelectListener listener) {
    mListener = listener;
  }

  public void setCurrentTab(int position) {
    mCurrentTab = position;
    for (int i = 0; i < getChildCount(); i++) {
      TextView tab = (TextView) getChildAt(i);
      // Colours are fixed in this stub; the library reads them from its layout attributes.
      tab.setBackgroundColor(i == position ? Color.rgb(0x1E, 0x88, 0xE5) : Color.WHITE);
      tab.setTextColor(i == position ? Color.WHITE : Color.rgb(0x1E, 0x88, 0xE5));
    }
  }
}
