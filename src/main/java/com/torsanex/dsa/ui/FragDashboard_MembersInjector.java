/*
 * Injects a GlobalDao into the globalDao field of a FragDashboard from a provider held by the
 * injector. The instance method injectMembers resolves the provider once per call and passes the
 * value to the static injectGlobalDao, which performs the single field assignment. The static
 * create builds a new injector around a given provider.
 */
package com.torsanex.dsa.ui;

import com.torsanex.dsa.database.dao.GlobalDao;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the globalDao field of an already constructed FragDashboard rather than creating one.
 */
public final class FragDashboard_MembersInjector implements MembersInjector<FragDashboard> {
  private final Provider<GlobalDao> globalDaoProvider;

  public FragDashboard_MembersInjector(Provider<GlobalDao> globalDaoProvider) {
    this.globalDaoProvider = globalDaoProvider;
  }

  public static MembersInjector<FragDashboard> create(Provider<GlobalDao> globalDaoProvider) {
    return new FragDashboard_MembersInjector(globalDaoProvider);
  }

  /**
   * Asks the stored provider for a GlobalDao on every call and delegates to injectGlobalDao.
   */
  @Override
  public void injectMembers(FragDashboard instance) {
    injectGlobalDao(instance, globalDaoProvider.get());
  }

  /**
   * Writes the field directly from this class, so globalDao must stay non-private; any value
   * already in the field is overwritten.
   */
  public static void injectGlobalDao(FragDashboard instance, GlobalDao globalDao) {
    instance.globalDao = globalDao;
  }
}
