/*
 * Builds MaintenanceViewModel objects for Dagger from four providers: saved state, badge DAO,
 * basic sync controller and dashboard sync controller. The providers are only stored at
 * construction. Each get() reads one value from each provider and passes them to newInstance,
 * which calls the view model constructor.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.torsanex.dsa.database.dao.BadgeDao;
import com.torsanex.dsa.sync.BasicSyncController;
import com.torsanex.dsa.sync.DashboardSyncController;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MaintenanceViewModel_Factory implements Factory<MaintenanceViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  // Like the other provider fields, this one is final, set once and read only in get().
  private final Provider<BadgeDao> badgeDaoProvider;

  private final Provider<BasicSyncController> basicSyncControllerProvider;

  private final Provider<DashboardSyncController> dashboardSyncControllerProvider;

  public MaintenanceViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<BadgeDao> badgeDaoProvider,
      Provider<BasicSyncController> basicSyncControllerProvider,
      Provider<DashboardSyncController> dashboardSyncControllerProvider) {
    this.handleProvider = handleProvider;
    this.badgeDaoProvider = badgeDaoProvider;
    this.basicSyncControllerProvider = basicSyncControllerProvider;
    this.dashboardSyncControllerProvider = dashboardSyncControllerProvider;
  }

  @Override
  public MaintenanceViewModel get() {
    // Each call creates a new MaintenanceViewModel. The providers are read in order, saved state
    // first and the dashboard sync controller last, and a throwing provider prevents construction.
    return newInstance(handleProvider.get(), badgeDaoProvider.get(), basicSyncControllerProvider.get(), dashboardSyncControllerProvider.get());
  }

  public static MaintenanceViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<BadgeDao> badgeDaoProvider,
      Provider<BasicSyncController> basicSyncControllerProvider,
      Provider<DashboardSyncController> dashboardSyncControllerProvider) {
    return new MaintenanceViewModel_Factory(handleProvider, badgeDaoProvider, basicSyncControllerProvider, dashboardSyncControllerProvider);
  }

  // Constructs the view model directly from given values, bypassing the providers; the parameter
  // order must match the MaintenanceViewModel constructor.
  public static MaintenanceViewModel newInstance(SavedStateHandle handle, BadgeDao badgeDao,
      BasicSyncController basicSyncController, DashboardSyncController dashboardSyncController) {
    return new MaintenanceViewModel(handle, badgeDao, basicSyncController, dashboardSyncController);
  }
}
