/*
 * Builds ServicePageViewModel objects for Dagger from seven dependency providers. The factory
 * keeps one Provider per constructor argument. get() asks each provider for a value and passes all
 * seven to newInstance, which calls the view model constructor in the same argument order. The
 * public constructor and create both wire the factory the same way. newInstance can also be called
 * directly when the dependencies are already resolved.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.torsanex.dsa.controller.AuthController;
import com.torsanex.dsa.controller.FilePathController;
import com.torsanex.dsa.controller.Persistence;
import com.torsanex.dsa.database.dao.RepairDao;
import com.torsanex.dsa.sync.BasicSyncController;
import com.torsanex.dsa.sync.DBStorageController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicePageViewModel_Factory implements Factory<ServicePageViewModel> {
  /**
   * Providers are stored instead of values, so each dependency is resolved only when get() runs,
   * not when the factory is built.
   */
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<Persistence> persistenceProvider;

  private final Provider<RepairDao> daoProvider;

  private final Provider<FilePathController> filePathControllerProvider;

  private final Provider<BasicSyncController> basicSyncControllerProvider;

  private final Provider<AuthController> authControllerProvider;

  private final Provider<DBStorageController> storageControllerProvider;

  public ServicePageViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<Persistence> persistenceProvider, Provider<RepairDao> daoProvider,
      Provider<FilePathController> filePathControllerProvider,
      Provider<BasicSyncController> basicSyncControllerProvider,
      Provider<AuthController> authControllerProvider,
      Provider<DBStorageController> storageControllerProvider) {
    this.handleProvider = handleProvider;
    this.persistenceProvider = persistenceProvider;
    this.daoProvider = daoProvider;
    this.filePathControllerProvider = filePathControllerProvider;
    this.basicSyncControllerProvider = basicSyncControllerProvider;
    this.authControllerProvider = authControllerProvider;
    this.storageControllerProvider = storageControllerProvider;
  }

  @Override
  public ServicePageViewModel get() {
    // Each call asks every provider once, in constructor order, and returns a new view model;
    // whether the dependencies inside it are shared depends on how each provider is scoped.
    return newInstance(handleProvider.get(), persistenceProvider.get(), daoProvider.get(), filePathControllerProvider.get(), basicSyncControllerProvider.get(), authControllerProvider.get(), storageControllerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the providers in the same order and stores
   * them unchanged.
   */
  public static ServicePageViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<Persistence> persistenceProvider, Provider<RepairDao> daoProvider,
      Provider<FilePathController> filePathControllerProvider,
      Provider<BasicSyncController> basicSyncControllerProvider,
      Provider<AuthController> authControllerProvider,
      Provider<DBStorageController> storageControllerProvider) {
    return new ServicePageViewModel_Factory(handleProvider, persistenceProvider, daoProvider, filePathControllerProvider, basicSyncControllerProvider, authControllerProvider, storageControllerProvider);
  }

  /**
   * Builds the view model from values that are already resolved; the parameter order mirrors the
   * ServicePageViewModel constructor, so the two must change together.
   */
  public static ServicePageViewModel newInstance(SavedStateHandle handle,
      Persistence persistence, RepairDao dao, FilePathController filePathController,
      BasicSyncController basicSyncController, AuthController authController,
      DBStorageController storageController) {
    return new ServicePageViewModel(handle, persistence, dao, filePathController, basicSyncController, authController, storageController);
  }
}
