/*
 * Wires a DocumentDao into Dagger. get() resolves the Database lazily through the held provider,
 * then delegates to DatabaseProvider.INSTANCE via the static provideDocumentDao.
 */
package com.torsanex.dsa.database.main;

import com.torsanex.dsa.database.dao.DocumentDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseProvider_ProvideDocumentDaoFactory implements Factory<DocumentDao> {
  private final Provider<Database> databaseProvider;

  public DatabaseProvider_ProvideDocumentDaoFactory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DocumentDao get() {
    return provideDocumentDao(databaseProvider.get());
  }

  public static DatabaseProvider_ProvideDocumentDaoFactory create(
      Provider<Database> databaseProvider) {
    return new DatabaseProvider_ProvideDocumentDaoFactory(databaseProvider);
  }

  // This can be called directly with a ready Database, bypassing the provider.
  // checkNotNullFromProvides makes a null result from provideDocumentDao fail at once rather than
  // reach an injection site.
  public static DocumentDao provideDocumentDao(Database database) {
    return Preconditions.checkNotNullFromProvides(DatabaseProvider.INSTANCE.provideDocumentDao(database));
  }
}
