/*
 * Builds MachineServiceViewModel objects for Dagger from four stored providers: saved state,
 * repair DAO, machine DAO and sync controller. The constructor and create() only keep the
 * providers. Each get() reads one value from every provider and passes them to newInstance, which
 * calls the view model constructor.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.torsanex.dsa.database.dao.MachineDao;
import com.torsanex.dsa.database.dao.RepairDao;
import com.torsanex.dsa.sync.BasicSyncController;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MachineServiceViewModel_Factory implements Factory<MachineServiceViewModel> {
  // Each provider field is set once and only read in get(); whether a provider gives a new or a
  // shared object is up to that provider.
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<RepairDao> daoProvider;

  private final Provider<MachineDao> machineDaoProvider;

  private final Provider<BasicSyncController> basicSyncControllerProvider;

  public MachineServiceViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<RepairDao> daoProvider, Provider<MachineDao> machineDaoProvider,
      Provider<BasicSyncController> basicSyncControllerProvider) {
    this.handleProvider = handleProvider;
    this.daoProvider = daoProvider;
    this.machineDaoProvider = machineDaoProvider;
    this.basicSyncControllerProvider = basicSyncControllerProvider;
  }

  @Override
  public MachineServiceViewModel get() {
    // Every call builds a new view model, and the providers are read from left to right. If one
    // provider throws, the constructor is never reached.
    return newInstance(handleProvider.get(), daoProvider.get(), machineDaoProvider.get(), basicSyncControllerProvider.get());
  }

  public static MachineServiceViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<RepairDao> daoProvider, Provider<MachineDao> machineDaoProvider,
      Provider<BasicSyncController> basicSyncControllerProvider) {
    return new MachineServiceViewModel_Factory(handleProvider, daoProvider, machineDaoProvider, basicSyncControllerProvider);
  }

  // Builds the view model from values the caller already holds, without any provider lookups; the
  // argument order must match the MachineServiceViewModel constructor.
  public static MachineServiceViewModel newInstance(SavedStateHandle handle, RepairDao dao,
      MachineDao machineDao, BasicSyncController basicSyncController) {
    return new MachineServiceViewModel(handle, dao, machineDao, basicSyncController);
  }
}
