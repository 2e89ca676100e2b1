/*
 * Builds BsRequestMaintenanceViewModel objects from seven providers: the saved-state handle, the
 * Application, the maintenance, machine and template DAOs, and the file-path and upload
 * controllers. The constructor keeps the providers in final fields, so the factory does not change
 * after it is built. Each get() call resolves every provider and passes the values to newInstance,
 * which calls the view model constructor. The static create wraps providers in a factory, and the
 * static newInstance builds a view model from values that are already resolved.
 */
package com.torsanex.dsa.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.torsanex.dsa.controller.FilePathController;
import com.torsanex.dsa.controller.UploadController;
import com.torsanex.dsa.database.dao.MachineDao;
import com.torsanex.dsa.database.dao.MaintenanceDao;
import com.torsanex.dsa.database.dao.TemplateDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BsRequestMaintenanceViewModel_Factory implements Factory<BsRequestMaintenanceViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  /**
   * Supplies the Application object that newInstance passes as its second argument.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<MaintenanceDao> maintenanceDaoProvider;

  private final Provider<MachineDao> machineDaoProvider;

  private final Provider<TemplateDao> templateDaoProvider;

  private final Provider<FilePathController> filePathControllerProvider;

  private final Provider<UploadController> uploadControllerProvider;

  public BsRequestMaintenanceViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<Application> applicationProvider,
      Provider<MaintenanceDao> maintenanceDaoProvider, Provider<MachineDao> machineDaoProvider,
      Provider<TemplateDao> templateDaoProvider,
      Provider<FilePathController> filePathControllerProvider,
      Provider<UploadController> uploadControllerProvider) {
    // Each provider is only stored here; none are resolved until get() is called.
    this.handleProvider = handleProvider;
    this.applicationProvider = applicationProvider;
    this.maintenanceDaoProvider = maintenanceDaoProvider;
    this.machineDaoProvider = machineDaoProvider;
    this.templateDaoProvider = templateDaoProvider;
    this.filePathControllerProvider = filePathControllerProvider;
    this.uploadControllerProvider = uploadControllerProvider;
  }

  @Override
  public BsRequestMaintenanceViewModel get() {
    // Resolves all seven providers again on every call and constructs a new view model. The order
    // runs from the handle, through the Application and the maintenance, machine and template
    // DAOs, to the file-path and upload controllers.
    return newInstance(handleProvider.get(), applicationProvider.get(), maintenanceDaoProvider.get(), machineDaoProvider.get(), templateDaoProvider.get(), filePathControllerProvider.get(), uploadControllerProvider.get());
  }

  /**
   * Produces a new factory on each call; it does not cache a shared instance for a given set of
   * providers.
   */
  public static BsRequestMaintenanceViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<Application> applicationProvider,
      Provider<MaintenanceDao> maintenanceDaoProvider, Provider<MachineDao> machineDaoProvider,
      Provider<TemplateDao> templateDaoProvider,
      Provider<FilePathController> filePathControllerProvider,
      Provider<UploadController> uploadControllerProvider) {
    return new BsRequestMaintenanceViewModel_Factory(handleProvider, applicationProvider, maintenanceDaoProvider, machineDaoProvider, templateDaoProvider, filePathControllerProvider, uploadControllerProvider);
  }

  /**
   * The parameter order here must match the order get() uses, and the same values are forwarded
   * unchanged to the constructor.
   */
  public static BsRequestMaintenanceViewModel newInstance(SavedStateHandle handle,
      Application application, MaintenanceDao maintenanceDao, MachineDao machineDao,
      TemplateDao templateDao, FilePathController filePathController,
      UploadController uploadController) {
    return new BsRequestMaintenanceViewModel(handle, application, maintenanceDao, machineDao, templateDao, filePathController, uploadController);
  }
}
