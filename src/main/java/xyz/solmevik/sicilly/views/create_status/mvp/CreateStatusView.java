/*
 * Callbacks a presenter can invoke on the screen: finish it, or show the picture.
 */
package xyz.solmevik.sicilly.views.create_status.mvp;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface CreateStatusView extends MvpView {

    void finish();

    void showPicture();

}
