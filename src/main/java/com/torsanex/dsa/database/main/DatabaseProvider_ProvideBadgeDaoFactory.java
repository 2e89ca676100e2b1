/*
 * Lets Dagger obtain a BadgeDao. The Database comes from the stored provider, and
 * DatabaseProvider.INSTANCE turns it into the DAO inside the static provideBadgeDao.
 */
package com.torsanex.dsa.database.main;

import com.torsanex.dsa.database.dao.BadgeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseProvider_ProvideBadgeDaoFactory implements Factory<BadgeDao> {
  private final Provider<Database> databaseProvider;

  public DatabaseProvider_ProvideBadgeDaoFactory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  // Each call asks databaseProvider for a Database first, so the scope of that provider decides
  // whether calls share one Database. A null DAO from DatabaseProvider raises an exception.
  @Override
  public BadgeDao get() {
    return provideBadgeDao(databaseProvider.get());
  }

  public static DatabaseProvider_ProvideBadgeDaoFactory create(
      Provider<Database> databaseProvider) {
    return new DatabaseProvider_ProvideBadgeDaoFactory(databaseProvider);
  }

  public static BadgeDao provideBadgeDao(Database database) {
    return Preconditions.checkNotNullFromProvides(DatabaseProvider.INSTANCE.provideBadgeDao(database));
  }
}
