/*
 * Supplies the data-type Integer by calling TimelineModule.provideDataType on every get(), without
 * caching, and throws a NullPointerException when the module returns null.
 */
package xyz.solmevik.sicilly.views.timeline.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimelineModule_ProvideDataTypeFactory implements Factory<Integer> {
  private final TimelineModule module;

  public TimelineModule_ProvideDataTypeFactory(TimelineModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {
    return Preconditions.<Integer>checkNotNull(
        module.provideDataType(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(TimelineModule module) {
    return new TimelineModule_ProvideDataTypeFactory(module);
  }
}
