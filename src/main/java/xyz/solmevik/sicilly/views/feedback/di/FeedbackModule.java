/*
 * Binds the abstract FeedbackPresenter to FeedbackPresenterImpl and returns the instance Dagger
 * passes in unchanged.
 */
package xyz.solmevik.sicilly.views.feedback.di;

import dagger.Module;
import dagger.Provides;

import xyz.solmevik.sicilly.views.feedback.FeedbackPresenterImpl;
import xyz.solmevik.sicilly.views.feedback.mvp.FeedbackPresenter;

@Module
public class FeedbackModule {

  @Provides
  FeedbackPresenter providePresenter(FeedbackPresenterImpl presenter) {
    return presenter;
  }
}
