/*
 * Builds SparePartsViewModel objects for Dagger from six providers: the saved state handle, the
 * shopping cart and machine part DAOs, and the file path, auth and basic sync controllers. Each
 * get() call pulls one value from every provider and hands them to newInstance, which forwards
 * them to the view model constructor in the same order. The constructor and create only store
 * providers, so no dependency is touched until get() runs.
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

public final class SparePartsViewModel_Factory implements Factory<SparePartsViewModel> {
  /**
   * Each field holds a provider rather than a value, so the dependency is looked up anew on every
   * get() call.
   */
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<ShoppingCartDao> shoppingCartDaoProvider;

  private final Provider<MachinePartDao> machinePartDaoProvider;

  private final Provider<FilePathController> filePathControllerProvider;

  private final Provider<AuthController> authControllerProvider;

  private final Provider<BasicSyncController> basicSyncControllerProvider;

  public SparePartsViewModel_Factory(Provider<SavedStateHandle> handleProvider,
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
  public SparePartsViewModel get() {
    // Argument order here must match newInstance exactly. The two DAOs have different types, so
    // swapping them would fail to compile rather than pass the wrong object.
    return newInstance(handleProvider.get(), shoppingCartDaoProvider.get(), machinePartDaoProvider.get(), filePathControllerProvider.get(), authControllerProvider.get(), basicSyncControllerProvider.get());
  }

  /**
   * Same as calling the constructor; it exists so callers can wire the factory through a static
   * method.
   */
  public static SparePartsViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<ShoppingCartDao> shoppingCartDaoProvider,
      Provider<MachinePartDao> machinePartDaoProvider,
      Provider<FilePathController> filePathControllerProvider,
      Provider<AuthController> authControllerProvider,
      Provider<BasicSyncController> basicSyncControllerProvider) {
    return new SparePartsViewModel_Factory(handleProvider, shoppingCartDaoProvider, machinePartDaoProvider, filePathControllerProvider, authControllerProvider, basicSyncControllerProvider);
  }

  /**
   * Constructs the view model without going through providers, for callers that already hold every
   * dependency; the parameter order mirrors the SparePartsViewModel constructor.
   */
  public static SparePartsViewModel newInstance(SavedStateHandle handle,
      ShoppingCartDao shoppingCartDao, MachinePartDao machinePartDao,
      FilePathController filePathController, AuthController authController,
      BasicSyncController basicSyncController) {
    return new SparePartsViewModel(handle, shoppingCartDao, machinePartDao, filePathController, authController, basicSyncController);
  }
}
