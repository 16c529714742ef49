/*
 * Declares the object graph for the status-creation screen, fed by the app-level component and two
 * modules. It can fill an activity or a fragment, and it can hand out a presenter.
 */
package xyz.solmevik.sicilly.views.create_status.di;

import dagger.Component;

import xyz.solmevik.sicilly.app.di.AppComponent;
import xyz.solmevik.sicilly.data.network.di.StatusModule;
import xyz.solmevik.sicilly.views.create_status.CreateStatusActivity;
import xyz.solmevik.sicilly.views.create_status.CreateStatusFragment;
import xyz.solmevik.sicilly.views.create_status.mvp.CreateStatusPresenter;

@Component(
        dependencies = AppComponent.class,
        modules = {
                CreateStatusModule.class,
                StatusModule.class})
public interface CreateStatusComponent {
    void inject(CreateStatusActivity target);

    void inject(CreateStatusFragment target);

    CreateStatusPresenter presenter();
}
