/*
 * Builds ExecuteMaintenanceViewModel from six dependencies: a saved-state handle, the Application,
 * the question and machine DAOs, the file path controller and an upload controller. The factory
 * stores one Provider for each and resolves them only inside get(). There the values pass, in
 * constructor order, to newInstance, which calls the view model constructor. The static create
 * wraps the providers in a new factory. Callers that already hold concrete instances can use
 * newInstance directly.
 */
package com.torsanex.dsa.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.torsanex.dsa.controller.FilePathController;
import com.torsanex.dsa.controller.UploadController;
import com.torsanex.dsa.database.dao.MachineDao;
import com.torsanex.dsa.database.dao.QuestionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExecuteMaintenanceViewModel_Factory implements Factory<ExecuteMaintenanceViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  /**
   * Typed as Application, not a generic Context, so the view model only receives the
   * application-level object, which lives as long as the process.
   */
  private final Provider<Application> contextProvider;

  private final Provider<QuestionDao> questionDaoProvider;

  private final Provider<FilePathController> filePathControllerProvider;

  private final Provider<MachineDao> machineDaoProvider;

  private final Provider<UploadController> uploadControllerProvider;

  /**
   * Stores the providers without resolving any of them.
   */
  public ExecuteMaintenanceViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<Application> contextProvider, Provider<QuestionDao> questionDaoProvider,
      Provider<FilePathController> filePathControllerProvider,
      Provider<MachineDao> machineDaoProvider,
      Provider<UploadController> uploadControllerProvider) {
    this.handleProvider = handleProvider;
    this.contextProvider = contextProvider;
    this.questionDaoProvider = questionDaoProvider;
    this.filePathControllerProvider = filePathControllerProvider;
    this.machineDaoProvider = machineDaoProvider;
    this.uploadControllerProvider = uploadControllerProvider;
  }

  @Override
  public ExecuteMaintenanceViewModel get() {
    // Resolves all six providers on every call, in the constructor's parameter order: handle,
    // application, question DAO, file path controller, machine DAO, upload controller. Each result
    // is a new view model.
    return newInstance(handleProvider.get(), contextProvider.get(), questionDaoProvider.get(), filePathControllerProvider.get(), machineDaoProvider.get(), uploadControllerProvider.get());
  }

  public static ExecuteMaintenanceViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<Application> contextProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<FilePathController> filePathControllerProvider,
      Provider<MachineDao> machineDaoProvider,
      Provider<UploadController> uploadControllerProvider) {
    return new ExecuteMaintenanceViewModel_Factory(handleProvider, contextProvider, questionDaoProvider, filePathControllerProvider, machineDaoProvider, uploadControllerProvider);
  }

  /**
   * Creates the view model from concrete instances. The Application arrives under the parameter
   * name context and is passed through unchanged.
   */
  public static ExecuteMaintenanceViewModel newInstance(SavedStateHandle handle, Application context,
      QuestionDao questionDao, FilePathController filePathController, MachineDao machineDao,
      UploadController uploadController) {
    return new ExecuteMaintenanceViewModel(handle, context, questionDao, filePathController, machineDao, uploadController);
  }
}
