/*
 * Creates a ServiceAssignmentViewModel from a SavedStateHandle, a FilePathController and a
 * RepairDao. The constructor and create() only store the three providers; get() resolves them in
 * constructor order and passes the values to newInstance, which returns a new view model on each
 * call.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.torsanex.dsa.controller.FilePathController;
import com.torsanex.dsa.database.dao.RepairDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceAssignmentViewModel_Factory implements Factory<ServiceAssignmentViewModel> {
  /**
   * Fields hold providers, so building the factory resolves nothing; each get() asks all three
   * again.
   */
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<FilePathController> filePathControllerProvider;

  private final Provider<RepairDao> repairDaoProvider;

  public ServiceAssignmentViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<FilePathController> filePathControllerProvider,
      Provider<RepairDao> repairDaoProvider) {
    this.handleProvider = handleProvider;
    this.filePathControllerProvider = filePathControllerProvider;
    this.repairDaoProvider = repairDaoProvider;
  }

  @Override
  public ServiceAssignmentViewModel get() {
    // The three parameter types differ, so a reordering of these arguments would not compile.
    return newInstance(handleProvider.get(), filePathControllerProvider.get(), repairDaoProvider.get());
  }

  public static ServiceAssignmentViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<FilePathController> filePathControllerProvider,
      Provider<RepairDao> repairDaoProvider) {
    return new ServiceAssignmentViewModel_Factory(handleProvider, filePathControllerProvider, repairDaoProvider);
  }

  /**
   * Lets callers build the view model straight from ready values, bypassing the providers.
   */
  public static ServiceAssignmentViewModel newInstance(SavedStateHandle handle,
      FilePathController filePathController, RepairDao repairDao) {
    return new ServiceAssignmentViewModel(handle, filePathController, repairDao);
  }
}
