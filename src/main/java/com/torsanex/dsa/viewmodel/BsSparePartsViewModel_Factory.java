/*
 * Builds BsSparePartsViewModel instances from six dependencies: a saved-state handle, the shopping
 * cart and machine part DAOs, the file path and auth controllers, and a sync controller. The
 * factory stores one Provider for each constructor argument. It resolves them only when get()
 * runs, then hands the values to newInstance, which calls the view model constructor. The static
 * create wraps a set of providers in a new factory. Code that already holds the six objects can
 * call newInstance directly and skip the providers.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.torsanex.dsa.controller.AuthController;
import com.torsanex.dsa.controller.FilePathController;
import com.torsanex.dsa.database.dao.MachinePartDao;
import com.torsanex.dsa.database.dao.ShoppingCartDao;
import com.torsanex.dsa.sync.BasicSyncController;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A Dagger Factory that returns a new view model on each get() call.
 */
public final class BsSparePartsViewModel_Factory implements Factory<BsSparePartsViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<ShoppingCartDao> shoppingCartDaoProvider;

  private final Provider<MachinePartDao> machinePartDaoProvider;

  private final Provider<FilePathController> filePathControllerProvider;

  private final Provider<AuthController> authControllerProvider;

  private final Provider<BasicSyncController> basicSyncControllerProvider;

  /**
   * Only stores the providers. None is resolved here, so building the factory triggers no
   * construction of dependencies.
   */
  public BsSparePartsViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<ShoppingCartDao> shoppingCartDaoProvider,
      Provider<MachinePartDao> machinePartDaoProvider,
      Provider<FilePathController> filePathControllerProvider,
      Provider<AuthController> authControllerProvider,
      Provider<BasicSyncController> basicSyncControllerProvider) {
    this.handleProvider = handleProvider;
    this.shoppingCartDaoProvider = shoppingCartDaoProvider;
    this.machinePartDaoProvider = machinePartDaoProvider;
    this.filePathControllerProvider = filePathControllerProvider;
    this.authControllerProvider = authControllerProvider;
    this.basicSyncControllerProvider = basicSyncControllerProvider;
  }

  @Override
  public BsSparePartsViewModel get() {
    // Every call asks each provider for a value again, so each view model gets whatever instances
    // the providers' scopes yield at that moment. The arguments follow the constructor's parameter
    // order.
    return newInstance(handleProvider.get(), shoppingCartDaoProvider.get(), machinePartDaoProvider.get(), filePathControllerProvider.get(), authControllerProvider.get(), basicSyncControllerProvider.get());
  }

  public static BsSparePartsViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<ShoppingCartDao> shoppingCartDaoProvider,
      Provider<MachinePartDao> machinePartDaoProvider,
      Provider<FilePathController> filePathControllerProvider,
      Provider<AuthController> authControllerProvider,
      Provider<BasicSyncController> basicSyncControllerProvider) {
    return new BsSparePartsViewModel_Factory(handleProvider, shoppingCartDaoProvider, machinePartDaoProvider, filePathControllerProvider, authControllerProvider, basicSyncControllerProvider);
  }

  /**
   * Builds the view model straight from concrete dependencies, with no Provider involved; get()
   * calls this.
   */
  public static BsSparePartsViewModel newInstance(SavedStateHandle handle,
      ShoppingCartDao shoppingCartDao, MachinePartDao machinePartDao,
      FilePathController filePathController, AuthController authController,
      BasicSyncController basicSyncController) {
    return new BsSparePartsViewModel(handle, shoppingCartDao, machinePartDao, filePathController, authController, basicSyncController);
  }
}
