/*
 * Builds StartMaintenanceViewModel objects for Dagger from providers of the saved state handle,
 * the template DAO and the file path controller. get() resolves the three providers in order and
 * calls newInstance, which creates a new view model each time.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.torsanex.dsa.controller.FilePathController;
import com.torsanex.dsa.database.dao.TemplateDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartMaintenanceViewModel_Factory implements Factory<StartMaintenanceViewModel> {
  /**
   * All three fields keep providers, so resolution is deferred until get() runs.
   */
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<TemplateDao> daoProvider;

  private final Provider<FilePathController> filePathControllerProvider;

  public StartMaintenanceViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<TemplateDao> daoProvider,
      Provider<FilePathController> filePathControllerProvider) {
    this.handleProvider = handleProvider;
    this.daoProvider = daoProvider;
    this.filePathControllerProvider = filePathControllerProvider;
  }

  @Override
  public StartMaintenanceViewModel get() {
    return newInstance(handleProvider.get(), daoProvider.get(), filePathControllerProvider.get());
  }

  public static StartMaintenanceViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<TemplateDao> daoProvider,
      Provider<FilePathController> filePathControllerProvider) {
    return new StartMaintenanceViewModel_Factory(handleProvider, daoProvider, filePathControllerProvider);
  }

  /**
   * Direct construction path for callers that already have resolved values; the parameter order
   * matches the StartMaintenanceViewModel constructor and must change together with it.
   */
  public static StartMaintenanceViewModel newInstance(SavedStateHandle handle, TemplateDao dao,
      FilePathController filePathController) {
    return new StartMaintenanceViewModel(handle, dao, filePathController);
  }
}
