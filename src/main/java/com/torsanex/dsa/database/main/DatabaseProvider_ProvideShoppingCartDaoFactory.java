/*
 * Provides a ShoppingCartDao to Dagger. get() draws a Database from the held provider and hands it
 * to DatabaseProvider.INSTANCE through the static provideShoppingCartDao.
 */
package com.torsanex.dsa.database.main;

import com.torsanex.dsa.database.dao.ShoppingCartDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseProvider_ProvideShoppingCartDaoFactory implements Factory<ShoppingCartDao> {
  private final Provider<Database> databaseProvider;

  public DatabaseProvider_ProvideShoppingCartDaoFactory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  // The provider is consulted fresh on each call, so this factory itself keeps no Database or DAO
  // between calls. A null DAO from DatabaseProvider causes an exception.
  @Override
  public ShoppingCartDao get() {
    return provideShoppingCartDao(databaseProvider.get());
  }

  public static DatabaseProvider_ProvideShoppingCartDaoFactory create(
      Provider<Database> databaseProvider) {
    return new DatabaseProvider_ProvideShoppingCartDaoFactory(databaseProvider);
  }

  public static ShoppingCartDao provideShoppingCartDao(Database database) {
    return Preconditions.checkNotNullFromProvides(DatabaseProvider.INSTANCE.provideShoppingCartDao(database));
  }
}
