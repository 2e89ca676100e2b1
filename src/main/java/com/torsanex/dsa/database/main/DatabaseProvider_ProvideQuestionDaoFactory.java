/*
 * Builds a QuestionDao for Dagger. get() asks the stored provider for a Database, then the static
 * provideQuestionDao delegates to DatabaseProvider.INSTANCE.
 */
package com.torsanex.dsa.database.main;

import com.torsanex.dsa.database.dao.QuestionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseProvider_ProvideQuestionDaoFactory implements Factory<QuestionDao> {
  private final Provider<Database> databaseProvider;

  public DatabaseProvider_ProvideQuestionDaoFactory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public QuestionDao get() {
    return provideQuestionDao(databaseProvider.get());
  }

  // This only wraps the provider; no Database is requested until get() is called on the returned
  // factory.
  public static DatabaseProvider_ProvideQuestionDaoFactory create(
      Provider<Database> databaseProvider) {
    return new DatabaseProvider_ProvideQuestionDaoFactory(databaseProvider);
  }

  // Wrapping the call in checkNotNullFromProvides turns a null QuestionDao into an immediate
  // exception.
  public static QuestionDao provideQuestionDao(Database database) {
    return Preconditions.checkNotNullFromProvides(DatabaseProvider.INSTANCE.provideQuestionDao(database));
  }
}
