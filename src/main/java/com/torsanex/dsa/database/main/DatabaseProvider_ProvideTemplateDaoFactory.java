/*
 * Hands Dagger a TemplateDao. get() fetches a Database from the stored provider, and the static
 * provideTemplateDao lets DatabaseProvider.INSTANCE create the DAO from it.
 */
package com.torsanex.dsa.database.main;

import com.torsanex.dsa.database.dao.TemplateDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseProvider_ProvideTemplateDaoFactory implements Factory<TemplateDao> {
  private final Provider<Database> databaseProvider;

  public DatabaseProvider_ProvideTemplateDaoFactory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TemplateDao get() {
    return provideTemplateDao(databaseProvider.get());
  }

  public static DatabaseProvider_ProvideTemplateDaoFactory create(
      Provider<Database> databaseProvider) {
    return new DatabaseProvider_ProvideTemplateDaoFactory(databaseProvider);
  }

  // This is static so callers holding a Database can skip the provider. checkNotNullFromProvides
  // makes a null TemplateDao fail here rather than at its first use.
  public static TemplateDao provideTemplateDao(Database database) {
    return Preconditions.checkNotNullFromProvides(DatabaseProvider.INSTANCE.provideTemplateDao(database));
  }
}
