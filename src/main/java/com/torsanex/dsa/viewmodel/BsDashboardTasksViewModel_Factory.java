/*
 * Builds BsDashboardTasksViewModel objects from a BadgeDao provider. get() resolves the DAO and
 * passes it to newInstance, which constructs a new view model on each call.
 */
package com.torsanex.dsa.viewmodel;

import com.torsanex.dsa.database.dao.BadgeDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BsDashboardTasksViewModel_Factory implements Factory<BsDashboardTasksViewModel> {
  private final Provider<BadgeDao> badgeDaoProvider;

  public BsDashboardTasksViewModel_Factory(Provider<BadgeDao> badgeDaoProvider) {
    this.badgeDaoProvider = badgeDaoProvider;
  }

  @Override
  public BsDashboardTasksViewModel get() {
    return newInstance(badgeDaoProvider.get());
  }

  public static BsDashboardTasksViewModel_Factory create(Provider<BadgeDao> badgeDaoProvider) {
    return new BsDashboardTasksViewModel_Factory(badgeDaoProvider);
  }

  /**
   * Builds the view model directly from an already-resolved DAO, with no provider lookup.
   */
  public static BsDashboardTasksViewModel newInstance(BadgeDao badgeDao) {
    return new BsDashboardTasksViewModel(badgeDao);
  }
}
