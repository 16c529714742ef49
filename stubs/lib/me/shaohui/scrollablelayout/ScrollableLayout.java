/* Stand-in for the ScrollableLayout library (no registry serves it): a vertical layout whose first
   child (the header) scrolls away under a drag before the content below it takes the drags. */
package me.shaohui.scrollablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class ScrollableLayout extends LinearLayout {

  private float mLastY;

  public ScrollableLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  /**
   * Lets the content below the header fill the whole height once the header is scrolled away.
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if (getChildCount() > 1) {
      int height = MeasureSpec.getSize(heightMeasureSpec);
      for (int i = 1; i < getChildCount(); i++) {
        measureChild(getChildAt(i), widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
      }
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      mLastY = event.getY();
      return false;
    }
    float dy = mLastY - event.getY();
    return (dy > 0 && getScrollY() < maxScroll()) || (dy < 0 && getScrollY() > 0);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_MOVE) {
      int target = (int) (getScrollY() + mLastY - event.getY());
      scrollTo(0, Math.max(0, Math.min(maxScroll(), target)));
      mLastY = event.getY();
    }
    return true;
  }

  private int maxScroll() {
    return getChildCount() > 0 ? getChildAt(0).getHeight() : 0;
  }
}
