/*
 * Loads user info for the profile view through UserAPI.userInfoSelf. fetchUserInfo subscribes on
 * the io scheduler and observes on the Android main thread, so both callbacks may touch the view.
 * It hands the user to the view only if a view is still attached, and reports failures to
 * ErrorUtils and the view.
 */
package xyz.solmevik.sicilly.views.home.profile;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import xyz.solmevik.sicilly.data.network.api.UserAPI;
import xyz.solmevik.sicilly.utils.ErrorUtils;
import xyz.solmevik.sicilly.views.home.profile.mvp.ProfilePresenter;

public class ProfilePresenterImpl extends ProfilePresenter {

    private UserAPI mUserService;
    private EventBus mBus;

    @Inject
    ProfilePresenterImpl(EventBus bus, UserAPI userService) {
        mUserService = userService;
        mBus = bus;
    }

    @Override public void fetchUserInfo() {
       mUserService.userInfoSelf()
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(user -> {
                   // The view may detach while the request is running, so both callbacks check
                   // isViewAttached before calling getView().
                   if (isViewAttached()) {
                       getView().placeUserInfo(user);
                   }
               }, throwable -> {
                   // The error is passed to ErrorUtils even when no view is attached; only the
                   // loadFailure call depends on attachment.
                   ErrorUtils.catchException(throwable);
                   if (isViewAttached()) {
                       getView().loadFailure();
                   }
               });
    }
}
