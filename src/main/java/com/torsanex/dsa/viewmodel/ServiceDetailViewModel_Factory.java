/*
 * Creates a ServiceDetailViewModel from an AuthController, a SavedStateHandle, a
 * FileUploadController and a MachineDao. The constructor, or create() which only wraps it, stores
 * the four providers; get() resolves them in that order and passes the results to newInstance,
 * which constructs a new view model on every call.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.torsanex.dsa.controller.AuthController;
import com.torsanex.dsa.controller.FileUploadController;
import com.torsanex.dsa.database.dao.MachineDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceDetailViewModel_Factory implements Factory<ServiceDetailViewModel> {
  private final Provider<AuthController> authControllerProvider;

  private final Provider<SavedStateHandle> handleProvider;

  /**
   * Named uploadControllerProvider but supplies a FileUploadController, not the UploadController
   * type that RepairRequestViewModel_Factory uses.
   */
  private final Provider<FileUploadController> uploadControllerProvider;

  private final Provider<MachineDao> machineDaoProvider;

  public ServiceDetailViewModel_Factory(Provider<AuthController> authControllerProvider,
      Provider<SavedStateHandle> handleProvider,
      Provider<FileUploadController> uploadControllerProvider,
      Provider<MachineDao> machineDaoProvider) {
    this.authControllerProvider = authControllerProvider;
    this.handleProvider = handleProvider;
    this.uploadControllerProvider = uploadControllerProvider;
    this.machineDaoProvider = machineDaoProvider;
  }

  @Override
  public ServiceDetailViewModel get() {
    // Argument order follows the constructor, with the auth controller first and the handle
    // second; all four types differ, so a swap would fail to compile.
    return newInstance(authControllerProvider.get(), handleProvider.get(), uploadControllerProvider.get(), machineDaoProvider.get());
  }

  public static ServiceDetailViewModel_Factory create(
      Provider<AuthController> authControllerProvider, Provider<SavedStateHandle> handleProvider,
      Provider<FileUploadController> uploadControllerProvider,
      Provider<MachineDao> machineDaoProvider) {
    return new ServiceDetailViewModel_Factory(authControllerProvider, handleProvider, uploadControllerProvider, machineDaoProvider);
  }

  /**
   * Lets callers build the view model straight from ready values without providers.
   */
  public static ServiceDetailViewModel newInstance(AuthController authController,
      SavedStateHandle handle, FileUploadController uploadController, MachineDao machineDao) {
    return new ServiceDetailViewModel(authController, handle, uploadController, machineDao);
  }
}
