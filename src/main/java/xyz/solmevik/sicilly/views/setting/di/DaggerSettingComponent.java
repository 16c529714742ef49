/*
 * Builds the settings screen's injector on top of an AppComponent. The Builder must be given the
 * AppComponent before build. initialize then wraps the AppComponent's bus and user accessor
 * getters in providers. SettingActivity_MembersInjector, made from those two providers, fills a
 * SettingActivity when inject is called. Each provider asks the AppComponent again on every get
 * rather than keeping the first value.
 */
package xyz.solmevik.sicilly.views.setting.di;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import xyz.solmevik.sicilly.app.di.AppComponent;
import xyz.solmevik.sicilly.data.database.AppUserDbAccessor;
import xyz.solmevik.sicilly.views.setting.SettingActivity;
import xyz.solmevik.sicilly.views.setting.SettingActivity_MembersInjector;

/**
 * Wires the settings screen from the AppComponent alone.
 */
public final class DaggerSettingComponent implements SettingComponent {
  /**
   * Both providers hold the builder's AppComponent, and neither caches what it returns.
   */
  private Provider<EventBus> getBusProvider;
  private Provider<AppUserDbAccessor> getAppUserDbAccessorProvider;
  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private DaggerSettingComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getBusProvider = new Factory<EventBus>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public EventBus get() {
        // A null from the AppComponent getter fails here with a NullPointerException carrying this
        // message, instead of reaching the activity.
        return Preconditions.checkNotNull(
            appComponent.getBus(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.getAppUserDbAccessorProvider = new Factory<AppUserDbAccessor>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AppUserDbAccessor get() {
        return Preconditions.checkNotNull(
            appComponent.getAppUserDbAccessor(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Made only after both providers exist, since create takes them as arguments.
    this.settingActivityMembersInjector =
        SettingActivity_MembersInjector.create(getBusProvider, getAppUserDbAccessorProvider);
  }

  @Override
  public void inject(SettingActivity activity) {
    settingActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public SettingComponent build() {
      // build refuses to run without an AppComponent, so every instance has one for its providers.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here at once rather than later at build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
