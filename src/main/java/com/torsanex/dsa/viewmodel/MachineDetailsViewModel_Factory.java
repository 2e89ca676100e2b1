/*
 * Creates MachineDetailsViewModel instances from five providers: the saved state handle, the
 * machine DAO, the badge DAO, the file path controller and the machine sync controller.
 * Construction only keeps the providers. Each get() fetches one value from each, in constructor
 * order, and passes them to newInstance, which calls the constructor directly. create() offers a
 * static route to the same factory.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.torsanex.dsa.controller.FilePathController;
import com.torsanex.dsa.database.dao.BadgeDao;
import com.torsanex.dsa.database.dao.MachineDao;
import com.torsanex.dsa.sync.MachineSyncController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MachineDetailsViewModel_Factory implements Factory<MachineDetailsViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<MachineDao> daoProvider;

  private final Provider<BadgeDao> badgeDaoProvider;

  private final Provider<FilePathController> filePathControllerProvider;

  private final Provider<MachineSyncController> syncControllerProvider;

  /**
   * Nothing is resolved here; values are fetched only later, in get().
   */
  public MachineDetailsViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<MachineDao> daoProvider, Provider<BadgeDao> badgeDaoProvider,
      Provider<FilePathController> filePathControllerProvider,
      Provider<MachineSyncController> syncControllerProvider) {
    this.handleProvider = handleProvider;
    this.daoProvider = daoProvider;
    this.badgeDaoProvider = badgeDaoProvider;
    this.filePathControllerProvider = filePathControllerProvider;
    this.syncControllerProvider = syncControllerProvider;
  }

  /**
   * A fresh MachineDetailsViewModel comes out of each call, and all five providers are asked
   * again. Their values are shared between view models only if the providers themselves return
   * shared objects.
   */
  @Override
  public MachineDetailsViewModel get() {
    return newInstance(handleProvider.get(), daoProvider.get(), badgeDaoProvider.get(), filePathControllerProvider.get(), syncControllerProvider.get());
  }

  public static MachineDetailsViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<MachineDao> daoProvider, Provider<BadgeDao> badgeDaoProvider,
      Provider<FilePathController> filePathControllerProvider,
      Provider<MachineSyncController> syncControllerProvider) {
    return new MachineDetailsViewModel_Factory(handleProvider, daoProvider, badgeDaoProvider, filePathControllerProvider, syncControllerProvider);
  }

  /**
   * The handle leads and the dao follows, matching the constructor's parameter order; every
   * parameter type differs, so a misordered call would not compile.
   */
  public static MachineDetailsViewModel newInstance(SavedStateHandle handle, MachineDao dao,
      BadgeDao badgeDao, FilePathController filePathController,
      MachineSyncController syncController) {
    return new MachineDetailsViewModel(handle, dao, badgeDao, filePathController, syncController);
  }
}
