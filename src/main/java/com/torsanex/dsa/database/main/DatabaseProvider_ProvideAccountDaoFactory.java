/*
 * Supplies an AccountDao to Dagger's object graph. get() takes a Database from the injected
 * provider and hands it to DatabaseProvider.INSTANCE through the static provideAccountDao.
 */
package com.torsanex.dsa.database.main;

import com.torsanex.dsa.database.dao.AccountDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseProvider_ProvideAccountDaoFactory implements Factory<AccountDao> {
  private final Provider<Database> databaseProvider;

  public DatabaseProvider_ProvideAccountDaoFactory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AccountDao get() {
    return provideAccountDao(databaseProvider.get());
  }

  public static DatabaseProvider_ProvideAccountDaoFactory create(
      Provider<Database> databaseProvider) {
    return new DatabaseProvider_ProvideAccountDaoFactory(databaseProvider);
  }

  // This is static so an AccountDao can be built from any Database without a factory instance. If
  // DatabaseProvider returns null, checkNotNullFromProvides throws instead of letting null be
  // injected.
  public static AccountDao provideAccountDao(Database database) {
    return Preconditions.checkNotNullFromProvides(DatabaseProvider.INSTANCE.provideAccountDao(database));
  }
}
