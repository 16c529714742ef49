/* Stand-in for the NavigationTabBar library (no registry serves it): only the tab model and its
   builder, which the app's BottomModel extends. */
package com.gigamole.navigationtabbar.ntb;

import android.graphics.drawable.Drawable;

public class NavigationTabBar {

  public static class Model {

    final Drawable mIcon;
    final int mColor;

    public Model(Builder builder) {
      mIcon = builder.mIcon;
      mColor = builder.mColor;
    }

    public static class Builder {

      final Drawable mIcon;
      final int mColor;

      public Builder(Drawable icon, int color) {
        mIcon = icon;
        mColor = color;
      }
    }
  }
}
