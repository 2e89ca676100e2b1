/*
 * Serves a MaintenanceDao to Dagger. get() resolves a Database through the held provider and
 * passes it to DatabaseProvider.INSTANCE in the static provideMaintenanceDao.
 */
package com.torsanex.dsa.database.main;

import com.torsanex.dsa.database.dao.MaintenanceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseProvider_ProvideMaintenanceDaoFactory implements Factory<MaintenanceDao> {
  private final Provider<Database> databaseProvider;

  public DatabaseProvider_ProvideMaintenanceDaoFactory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MaintenanceDao get() {
    return provideMaintenanceDao(databaseProvider.get());
  }

  public static DatabaseProvider_ProvideMaintenanceDaoFactory create(
      Provider<Database> databaseProvider) {
    return new DatabaseProvider_ProvideMaintenanceDaoFactory(databaseProvider);
  }

  // This can be used without the factory when a Database is already at hand. A null DAO from
  // DatabaseProvider is rejected by checkNotNullFromProvides with an exception.
  public static MaintenanceDao provideMaintenanceDao(Database database) {
    return Preconditions.checkNotNullFromProvides(DatabaseProvider.INSTANCE.provideMaintenanceDao(database));
  }
}
