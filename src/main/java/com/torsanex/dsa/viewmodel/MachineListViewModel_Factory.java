/*
 * Creates MachineListViewModel instances from providers of a saved state handle, a machine DAO, a
 * shopping cart DAO and a basic sync controller. Each get() fetches one value from every provider
 * and passes them to newInstance, which calls the constructor. create() builds the factory from
 * the same four providers.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.torsanex.dsa.database.dao.MachineDao;
import com.torsanex.dsa.database.dao.ShoppingCartDao;
import com.torsanex.dsa.sync.BasicSyncController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MachineListViewModel_Factory implements Factory<MachineListViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<MachineDao> daoProvider;

  private final Provider<ShoppingCartDao> shoppingCartDaoProvider;

  private final Provider<BasicSyncController> basicSyncControllerProvider;

  /**
   * Only stores the providers; no dependency is built until get() runs.
   */
  public MachineListViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<MachineDao> daoProvider, Provider<ShoppingCartDao> shoppingCartDaoProvider,
      Provider<BasicSyncController> basicSyncControllerProvider) {
    this.handleProvider = handleProvider;
    this.daoProvider = daoProvider;
    this.shoppingCartDaoProvider = shoppingCartDaoProvider;
    this.basicSyncControllerProvider = basicSyncControllerProvider;
  }

  /**
   * Each call gives a new MachineListViewModel and repeats all four provider lookups, in the order
   * of the constructor parameters.
   */
  @Override
  public MachineListViewModel get() {
    return newInstance(handleProvider.get(), daoProvider.get(), shoppingCartDaoProvider.get(), basicSyncControllerProvider.get());
  }

  public static MachineListViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<MachineDao> daoProvider, Provider<ShoppingCartDao> shoppingCartDaoProvider,
      Provider<BasicSyncController> basicSyncControllerProvider) {
    return new MachineListViewModel_Factory(handleProvider, daoProvider, shoppingCartDaoProvider, basicSyncControllerProvider);
  }

  /**
   * Builds the view model directly when the four dependencies are already available, with no
   * providers involved.
   */
  public static MachineListViewModel newInstance(SavedStateHandle handle, MachineDao dao,
      ShoppingCartDao shoppingCartDao, BasicSyncController basicSyncController) {
    return new MachineListViewModel(handle, dao, shoppingCartDao, basicSyncController);
  }
}
