/*
 * Binds the abstract StatusDetailPresenter to StatusDetailPresenterImpl, returning the
 * implementation instance the graph supplies unchanged.
 */
package xyz.solmevik.sicilly.views.status_detail.di;

import dagger.Provides;

import xyz.solmevik.sicilly.views.status_detail.StatusDetailPresenterImpl;
import xyz.solmevik.sicilly.views.status_detail.mvp.StatusDetailPresenter;

@dagger.Module
public class StatusDetailModule {

    @Provides
    StatusDetailPresenter provideStatusDetailPresenter(StatusDetailPresenterImpl impl) {
        return impl;
    }
}
