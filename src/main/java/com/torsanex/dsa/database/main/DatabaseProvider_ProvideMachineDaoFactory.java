/*
 * Produces MachineDao instances for Dagger. get() first fetches a Database from the stored
 * provider, then routes it through the static provideMachineDao to DatabaseProvider.INSTANCE.
 */
package com.torsanex.dsa.database.main;

import com.torsanex.dsa.database.dao.MachineDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseProvider_ProvideMachineDaoFactory implements Factory<MachineDao> {
  private final Provider<Database> databaseProvider;

  public DatabaseProvider_ProvideMachineDaoFactory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MachineDao get() {
    return provideMachineDao(databaseProvider.get());
  }

  public static DatabaseProvider_ProvideMachineDaoFactory create(
      Provider<Database> databaseProvider) {
    return new DatabaseProvider_ProvideMachineDaoFactory(databaseProvider);
  }

  // The non-null check means any null returned by DatabaseProvider.provideMachineDao surfaces as
  // an exception here, at the point where the dependency is provided.
  public static MachineDao provideMachineDao(Database database) {
    return Preconditions.checkNotNullFromProvides(DatabaseProvider.INSTANCE.provideMachineDao(database));
  }
}
