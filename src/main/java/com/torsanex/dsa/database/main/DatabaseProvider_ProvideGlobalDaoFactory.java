/*
 * Hands Dagger a GlobalDao. get() obtains a Database from the provider given at construction and
 * passes it to DatabaseProvider.INSTANCE inside the static provideGlobalDao.
 */
package com.torsanex.dsa.database.main;

import com.torsanex.dsa.database.dao.GlobalDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseProvider_ProvideGlobalDaoFactory implements Factory<GlobalDao> {
  // This provider is only queried when get() runs, not when the factory is built, so creating the
  // factory does not touch the Database.
  private final Provider<Database> databaseProvider;

  public DatabaseProvider_ProvideGlobalDaoFactory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GlobalDao get() {
    return provideGlobalDao(databaseProvider.get());
  }

  public static DatabaseProvider_ProvideGlobalDaoFactory create(
      Provider<Database> databaseProvider) {
    return new DatabaseProvider_ProvideGlobalDaoFactory(databaseProvider);
  }

  public static GlobalDao provideGlobalDao(Database database) {
    return Preconditions.checkNotNullFromProvides(DatabaseProvider.INSTANCE.provideGlobalDao(database));
  }
}
