/*
 * Builds DashboardViewModel from eight dependencies: the auth controller, the badge, machine and
 * global DAOs, a dashboard sync controller, a first-start sync controller, the file path
 * controller and the persistence object. The factory holds one Provider per constructor argument
 * and resolves none of them until get() is called. At that point it fetches all eight and passes
 * them to newInstance, which calls the constructor. The static create builds the factory from
 * providers. Code that already holds the eight objects can call newInstance directly.
 */
package com.torsanex.dsa.viewmodel;

import com.torsanex.dsa.controller.AuthController;
import com.torsanex.dsa.controller.FilePathController;
import com.torsanex.dsa.controller.Persistence;
import com.torsanex.dsa.database.dao.BadgeDao;
import com.torsanex.dsa.database.dao.GlobalDao;
import com.torsanex.dsa.database.dao.MachineDao;
import com.torsanex.dsa.sync.DashboardSyncController;
import com.torsanex.dsa.sync.FirstStartSyncController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<AuthController> authControllerProvider;

  private final Provider<BadgeDao> badgeDaoProvider;

  private final Provider<MachineDao> machineDaoProvider;

  /**
   * Supplies the DashboardSyncController, which is passed as the fourth constructor argument under
   * the name syncController.
   */
  private final Provider<DashboardSyncController> syncControllerProvider;

  /**
   * Supplies the FirstStartSyncController, a second, separately typed sync dependency.
   */
  private final Provider<FirstStartSyncController> firstStartSyncControllerProvider;

  private final Provider<GlobalDao> globalDaoProvider;

  private final Provider<FilePathController> filePathControllerProvider;

  private final Provider<Persistence> persistenceProvider;

  /**
   * Only stores the eight providers. Nothing is resolved here, so constructing the factory has no
   * side effects on the dependencies.
   */
  public DashboardViewModel_Factory(Provider<AuthController> authControllerProvider,
      Provider<BadgeDao> badgeDaoProvider, Provider<MachineDao> machineDaoProvider,
      Provider<DashboardSyncController> syncControllerProvider,
      Provider<FirstStartSyncController> firstStartSyncControllerProvider,
      Provider<GlobalDao> globalDaoProvider,
      Provider<FilePathController> filePathControllerProvider,
      Provider<Persistence> persistenceProvider) {
    this.authControllerProvider = authControllerProvider;
    this.badgeDaoProvider = badgeDaoProvider;
    this.machineDaoProvider = machineDaoProvider;
    this.syncControllerProvider = syncControllerProvider;
    this.firstStartSyncControllerProvider = firstStartSyncControllerProvider;
    this.globalDaoProvider = globalDaoProvider;
    this.filePathControllerProvider = filePathControllerProvider;
    this.persistenceProvider = persistenceProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Resolves every provider again on each call, in constructor parameter order: auth, badge,
    // machine, dashboard sync, first-start sync, global, file path, persistence. Reordering these
    // would need the view model constructor to change the same way.
    return newInstance(authControllerProvider.get(), badgeDaoProvider.get(), machineDaoProvider.get(), syncControllerProvider.get(), firstStartSyncControllerProvider.get(), globalDaoProvider.get(), filePathControllerProvider.get(), persistenceProvider.get());
  }

  public static DashboardViewModel_Factory create(
      Provider<AuthController> authControllerProvider, Provider<BadgeDao> badgeDaoProvider,
      Provider<MachineDao> machineDaoProvider,
      Provider<DashboardSyncController> syncControllerProvider,
      Provider<FirstStartSyncController> firstStartSyncControllerProvider,
      Provider<GlobalDao> globalDaoProvider,
      Provider<FilePathController> filePathControllerProvider,
      Provider<Persistence> persistenceProvider) {
    return new DashboardViewModel_Factory(authControllerProvider, badgeDaoProvider, machineDaoProvider, syncControllerProvider, firstStartSyncControllerProvider, globalDaoProvider, filePathControllerProvider, persistenceProvider);
  }

  /**
   * Creates the view model from concrete instances, with no provider lookup. get() delegates here.
   */
  public static DashboardViewModel newInstance(AuthController authController, BadgeDao badgeDao,
      MachineDao machineDao, DashboardSyncController syncController,
      FirstStartSyncController firstStartSyncController, GlobalDao globalDao,
      FilePathController filePathController, Persistence persistence) {
    return new DashboardViewModel(authController, badgeDao, machineDao, syncController, firstStartSyncController, globalDao, filePathController, persistence);
  }
}
