/*
 * Supplies the app's Database to Dagger: get() takes a Context from the injected provider and
 * passes it to DatabaseProvider.provideDatabase, and a null result is rejected.
 */
package com.torsanex.dsa.database.main;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseProvider_ProvideDatabaseFactory implements Factory<Database> {
  private final Provider<Context> contextProvider;

  public DatabaseProvider_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Database get() {
    return provideDatabase(contextProvider.get());
  }

  public static DatabaseProvider_ProvideDatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseProvider_ProvideDatabaseFactory(contextProvider);
  }

  // Static, so it can be called without a factory instance; checkNotNullFromProvides throws if
  // provideDatabase returns null, and nothing is cached here between calls.
  public static Database provideDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseProvider.INSTANCE.provideDatabase(context));
  }
}
