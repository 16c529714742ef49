/*
 * Component for the feedback screen, depending on AppComponent for its bus, database and Retrofit
 * and adding FeedbackModule and SimpleModule; the activity and fragment inject through it, and the
 * fragment gets its presenter from presenter.
 */
package xyz.solmevik.sicilly.views.feedback.di;

import dagger.Component;

import xyz.solmevik.sicilly.app.di.AppComponent;
import xyz.solmevik.sicilly.data.network.di.SimpleModule;
import xyz.solmevik.sicilly.views.feedback.FeedbackActivity;
import xyz.solmevik.sicilly.views.feedback.FeedbackFragment;
import xyz.solmevik.sicilly.views.feedback.mvp.FeedbackPresenter;

/**
 * The feedback screen.
 */
@Component(dependencies = AppComponent.class, modules = {
    FeedbackModule.class,
    SimpleModule.class
})
public interface FeedbackComponent {

  void inject(FeedbackActivity activity);

  void inject(FeedbackFragment fragment);

  FeedbackPresenter presenter();
}
