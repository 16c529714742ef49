/*
 * Subclass of the tab bar's model that passes its builder straight to the parent constructor.
 */
package xyz.solmevik.sicilly.data.models;

import com.gigamole.navigationtabbar.ntb.NavigationTabBar;

public class BottomModel extends NavigationTabBar.Model {

    public BottomModel(Builder builder) {
        super(builder);
    }
}
