/*
 * Makes a RepairDao available to Dagger. get() takes a Database from the injected provider and
 * passes it through the static provideRepairDao to DatabaseProvider.INSTANCE.
 */
package com.torsanex.dsa.database.main;

import com.torsanex.dsa.database.dao.RepairDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseProvider_ProvideRepairDaoFactory implements Factory<RepairDao> {
  private final Provider<Database> databaseProvider;

  public DatabaseProvider_ProvideRepairDaoFactory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RepairDao get() {
    return provideRepairDao(databaseProvider.get());
  }

  public static DatabaseProvider_ProvideRepairDaoFactory create(
      Provider<Database> databaseProvider) {
    return new DatabaseProvider_ProvideRepairDaoFactory(databaseProvider);
  }

  // This works without any factory instance. If DatabaseProvider.provideRepairDao yields null,
  // checkNotNullFromProvides throws instead of returning it.
  public static RepairDao provideRepairDao(Database database) {
    return Preconditions.checkNotNullFromProvides(DatabaseProvider.INSTANCE.provideRepairDao(database));
  }
}
