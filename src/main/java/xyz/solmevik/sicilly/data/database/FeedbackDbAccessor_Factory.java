/*
 * Dagger factory that builds a FeedbackDbAccessor on each get, passing in the BriteDatabase its
 * provider returns; create wraps a given provider in a new factory.
 */
package xyz.solmevik.sicilly.data.database;

import com.squareup.sqlbrite.BriteDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FeedbackDbAccessor_Factory implements Factory<FeedbackDbAccessor> {
  private final Provider<BriteDatabase> briteDatabaseProvider;

  public FeedbackDbAccessor_Factory(Provider<BriteDatabase> briteDatabaseProvider) {  
    assert briteDatabaseProvider != null;
    this.briteDatabaseProvider = briteDatabaseProvider;
  }

  @Override
  public FeedbackDbAccessor get() {  
    // Nothing is cached here: every call constructs another accessor around the provider's current
    // database.
    return new FeedbackDbAccessor(briteDatabaseProvider.get());
  }

  public static Factory<FeedbackDbAccessor> create(Provider<BriteDatabase> briteDatabaseProvider) {  
    return new FeedbackDbAccessor_Factory(briteDatabaseProvider);
  }
}
