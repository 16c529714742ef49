/*
 * Declares the status-detail graph. It draws the bus and Retrofit from AppComponent and adds
 * StatusModule and StatusDetailModule. It offers field injection for the activity and fragment,
 * plus direct access to the presenter.
 */
package xyz.solmevik.sicilly.views.status_detail.di;

import dagger.Component;

import xyz.solmevik.sicilly.app.di.AppComponent;
import xyz.solmevik.sicilly.data.network.di.StatusModule;
import xyz.solmevik.sicilly.views.status_detail.StatusDetailActivity;
import xyz.solmevik.sicilly.views.status_detail.StatusDetailFragment;
import xyz.solmevik.sicilly.views.status_detail.mvp.StatusDetailPresenter;

@Component(
    modules = {
        StatusModule.class,
        StatusDetailModule.class
    },
    dependencies = AppComponent.class
)
public interface StatusDetailComponent {

    void inject(StatusDetailActivity statusDetailActivity);
    void inject(StatusDetailFragment statusDetailFragment);

    // Callers get the abstract type; StatusDetailModule decides which implementation backs it.
    StatusDetailPresenter presenter();
}
