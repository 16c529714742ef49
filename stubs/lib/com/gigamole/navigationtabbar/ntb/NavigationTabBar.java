/* Stand-in for the NavigationTabBar library (no registry serves it): only the tab model and its
   builder, which the app's BottomModel extends. */
package com.gigamole.navigationtabbar.ntb;

public class NavigationTabBar {

  public static class Model {

    /**
     * Keeps nothing from the builder, unlike the library's Model.
     */
    public Model(Builder builder) {
    }

    public static class Builder {
    }
  }
}
