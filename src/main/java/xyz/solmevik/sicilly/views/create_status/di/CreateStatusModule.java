/*
 * Binds the abstract presenter type to its concrete implementation, so any request for the
 * presenter gets the instance the graph builds for that class.
 */
package xyz.solmevik.sicilly.views.create_status.di;

import dagger.Provides;

import xyz.solmevik.sicilly.views.create_status.CreateStatusPresenterImpl;
import xyz.solmevik.sicilly.views.create_status.mvp.CreateStatusPresenter;

@dagger.Module
public class CreateStatusModule {

    @Provides
    CreateStatusPresenter providePresenter(CreateStatusPresenterImpl createStatusPresenter) {
        return createStatusPresenter;
    }

}
