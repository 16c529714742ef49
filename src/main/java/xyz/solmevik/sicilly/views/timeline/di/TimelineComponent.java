/*
 * Injects the timeline activity and fragment and builds their presenter. The user id and data type
 * come from the TimelineModule given when the component is built, and the other bindings come from
 * the listed modules or AppComponent.
 */
package xyz.solmevik.sicilly.views.timeline.di;

import dagger.Component;

import xyz.solmevik.sicilly.app.di.AppComponent;
import xyz.solmevik.sicilly.data.network.di.FavoriteModule;
import xyz.solmevik.sicilly.data.network.di.StatusModule;
import xyz.solmevik.sicilly.views.timeline.TimelineActivity;
import xyz.solmevik.sicilly.views.timeline.TimelineFragment;
import xyz.solmevik.sicilly.views.timeline.TimelinePresenterImpl;

/**
 * The timeline screen of one user and data type, given by its TimelineModule.
 */
@Component(dependencies = AppComponent.class, modules = {
    TimelineModule.class,
    StatusModule.class,
    FavoriteModule.class
})
public interface TimelineComponent {

  void inject(TimelineActivity activity);

  void inject(TimelineFragment fragment);

  TimelinePresenterImpl presenter();
}
