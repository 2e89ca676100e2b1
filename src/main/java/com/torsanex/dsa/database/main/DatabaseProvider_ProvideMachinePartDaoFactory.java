/*
 * Gives Dagger a MachinePartDao. get() pulls a Database out of the injected provider and lets
 * DatabaseProvider.INSTANCE build the DAO through the static provideMachinePartDao.
 */
package com.torsanex.dsa.database.main;

import com.torsanex.dsa.database.dao.MachinePartDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseProvider_ProvideMachinePartDaoFactory implements Factory<MachinePartDao> {
  private final Provider<Database> databaseProvider;

  public DatabaseProvider_ProvideMachinePartDaoFactory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  // The Database is fetched on every call rather than cached in the factory. Whether repeated
  // calls share a Database therefore depends on how that provider is scoped.
  @Override
  public MachinePartDao get() {
    return provideMachinePartDao(databaseProvider.get());
  }

  public static DatabaseProvider_ProvideMachinePartDaoFactory create(
      Provider<Database> databaseProvider) {
    return new DatabaseProvider_ProvideMachinePartDaoFactory(databaseProvider);
  }

  public static MachinePartDao provideMachinePartDao(Database database) {
    return Preconditions.checkNotNullFromProvides(DatabaseProvider.INSTANCE.provideMachinePartDao(database));
  }
}
