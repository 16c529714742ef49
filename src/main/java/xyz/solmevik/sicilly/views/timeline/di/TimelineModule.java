/*
 * Supplies the user id and data type fixed at construction, and binds the presenter interface to
 * TimelinePresenterImpl.
 */
package xyz.solmevik.sicilly.views.timeline.di;

import dagger.Module;
import dagger.Provides;

import xyz.solmevik.sicilly.views.timeline.TimelinePresenterImpl;
import xyz.solmevik.sicilly.views.timeline.mvp.TimelineMVP;

/**
 * Whose timeline, and which: TimelineActivity.TYPE_STATUS or TYPE_FAVORITE.
 */
@Module
public class TimelineModule {

  private final String mUserId;
  private final int mDataType;

  public TimelineModule(String userId, int dataType) {
    mUserId = userId;
    mDataType = dataType;
  }

  /**
   * Unqualified, so TimelinePresenterImpl's String parameter is filled from it.
   */
  @Provides
  String provideUserId() {
    return mUserId;
  }

  /**
   * Boxed to Integer to match TimelinePresenterImpl's Integer parameter.
   */
  @Provides
  Integer provideDataType() {
    return mDataType;
  }

  @Provides
  TimelineMVP.Presenter provideTimelinePresenter(TimelinePresenterImpl presenter) {
    return presenter;
  }
}
