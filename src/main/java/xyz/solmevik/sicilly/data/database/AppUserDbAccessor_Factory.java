/*
 * Dagger factory that builds an AppUserDbAccessor on each get, passing in the BriteDatabase its
 * provider returns; create wraps a given provider in a new factory.
 */
package xyz.solmevik.sicilly.data.database;

import com.squareup.sqlbrite.BriteDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AppUserDbAccessor_Factory implements Factory<AppUserDbAccessor> {
  private final Provider<BriteDatabase> briteDatabaseProvider;

  public AppUserDbAccessor_Factory(Provider<BriteDatabase> briteDatabaseProvider) {  
    assert briteDatabaseProvider != null;
    this.briteDatabaseProvider = briteDatabaseProvider;
  }

  @Override
  public AppUserDbAccessor get() {  
    // Nothing is cached here: every call constructs another accessor around the provider's current
    // database.
    return new AppUserDbAccessor(briteDatabaseProvider.get());
  }

  public static Factory<AppUserDbAccessor> create(Provider<BriteDatabase> briteDatabaseProvider) {  
    return new AppUserDbAccessor_Factory(briteDatabaseProvider);
  }
}
