/*
 * Dagger module that maps each home tab's abstract presenter type to its implementation. Dagger
 * builds the Impl, and each method returns it unchanged as the abstract type, so fragments only
 * ever ask for the abstract presenter.
 */
package xyz.solmevik.sicilly.views.home.di;

import dagger.Module;
import dagger.Provides;

import xyz.solmevik.sicilly.views.home.chat.MessageListPresenterImpl;
import xyz.solmevik.sicilly.views.home.chat.mvp.MessageListPresenter;
import xyz.solmevik.sicilly.views.home.profile.ProfilePresenterImpl;
import xyz.solmevik.sicilly.views.home.profile.mvp.ProfilePresenter;
import xyz.solmevik.sicilly.views.home.timeline.HomeTimelinePresenterImpl;
import xyz.solmevik.sicilly.views.home.timeline.mvp.HomeTimelinePresenter;

/**
 * Binds the home tabs' abstract presenters to their implementations.
 */
@Module
public class HomeModule {

  @Provides
  HomeTimelinePresenter homeTimelinePresenter(HomeTimelinePresenterImpl presenter) {
    return presenter;
  }

  @Provides
  ProfilePresenter provideProfilePresenter(ProfilePresenterImpl presenter) {
    return presenter;
  }

  @Provides
  MessageListPresenter provideMessageListPresenter(MessageListPresenterImpl presenter) {
    // MessageListPresenterImpl's @Inject constructor needs the bus and both API services.
    return presenter;
  }
}
