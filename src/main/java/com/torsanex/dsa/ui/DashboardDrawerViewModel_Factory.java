/*
 * Builds DashboardDrawerViewModel instances for Dagger from four providers held in final fields.
 * Each get call asks every provider for a value in a fixed order (auth controller, sync
 * controller, global DAO, file path controller) and hands the four values to newInstance, which
 * calls the view model constructor directly. The static create wraps the same providers in a new
 * factory. Beyond the providers no state is kept, and newInstance always uses new, so every get
 * returns a distinct view model.
 */
package com.torsanex.dsa.ui;

import com.torsanex.dsa.controller.AuthController;
import com.torsanex.dsa.controller.FilePathController;
import com.torsanex.dsa.database.dao.GlobalDao;
import com.torsanex.dsa.sync.DashboardSyncController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardDrawerViewModel_Factory implements Factory<DashboardDrawerViewModel> {
  /**
   * Providers are stored unresolved; no dependency is fetched when the factory is constructed,
   * only later inside get.
   */
  private final Provider<AuthController> authControllerProvider;

  private final Provider<DashboardSyncController> syncControllerProvider;

  private final Provider<GlobalDao> globalDaoProvider;

  private final Provider<FilePathController> filePathControllerProvider;

  public DashboardDrawerViewModel_Factory(Provider<AuthController> authControllerProvider,
      Provider<DashboardSyncController> syncControllerProvider,
      Provider<GlobalDao> globalDaoProvider,
      Provider<FilePathController> filePathControllerProvider) {
    this.authControllerProvider = authControllerProvider;
    this.syncControllerProvider = syncControllerProvider;
    this.globalDaoProvider = globalDaoProvider;
    this.filePathControllerProvider = filePathControllerProvider;
  }

  /**
   * Resolves the providers in constructor-argument order on every call; if any provider throws, no
   * view model is built and the exception propagates.
   */
  @Override
  public DashboardDrawerViewModel get() {
    return newInstance(authControllerProvider.get(), syncControllerProvider.get(), globalDaoProvider.get(), filePathControllerProvider.get());
  }

  /**
   * Returns a new factory on each call rather than a shared one, unlike the key factory that keeps
   * a single instance.
   */
  public static DashboardDrawerViewModel_Factory create(
      Provider<AuthController> authControllerProvider,
      Provider<DashboardSyncController> syncControllerProvider,
      Provider<GlobalDao> globalDaoProvider,
      Provider<FilePathController> filePathControllerProvider) {
    return new DashboardDrawerViewModel_Factory(authControllerProvider, syncControllerProvider, globalDaoProvider, filePathControllerProvider);
  }

  /**
   * Lets code that already holds the four dependencies build the view model without providers; get
   * routes through here too, so both paths build it the same way.
   */
  public static DashboardDrawerViewModel newInstance(AuthController authController,
      DashboardSyncController syncController, GlobalDao globalDao,
      FilePathController filePathController) {
    return new DashboardDrawerViewModel(authController, syncController, globalDao, filePathController);
  }
}
