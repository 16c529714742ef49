/*
 * Supplies the user id String by calling TimelineModule.provideUserId on every get(), without
 * caching, and throws a NullPointerException when the module returns null.
 */
package xyz.solmevik.sicilly.views.timeline.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimelineModule_ProvideUserIdFactory implements Factory<String> {
  private final TimelineModule module;

  public TimelineModule_ProvideUserIdFactory(TimelineModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.<String>checkNotNull(
        module.provideUserId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(TimelineModule module) {
    return new TimelineModule_ProvideUserIdFactory(module);
  }
}
