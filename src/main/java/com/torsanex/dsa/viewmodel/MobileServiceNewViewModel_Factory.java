/*
 * Creates MobileServiceNewViewModel objects for Dagger from five providers: saved state, file
 * upload controller, machine DAO, the Application and the global events controller. The
 * constructor and create() keep the providers without calling them. get() resolves each provider
 * once and passes the results to newInstance, which runs the view model constructor, so every
 * get() call yields a separate view model.
 */
package com.torsanex.dsa.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.torsanex.dsa.controller.FileUploadController;
import com.torsanex.dsa.controller.GlobalEventsController;
import com.torsanex.dsa.database.dao.MachineDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MobileServiceNewViewModel_Factory implements Factory<MobileServiceNewViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  // Each provider field is final and is read only inside get().
  private final Provider<FileUploadController> uploadControllerProvider;

  private final Provider<MachineDao> machineDaoProvider;

  // Provides the Application object, which is passed to the view model's context parameter.
  private final Provider<Application> contextProvider;

  private final Provider<GlobalEventsController> globalEventsControllerProvider;

  public MobileServiceNewViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<FileUploadController> uploadControllerProvider,
      Provider<MachineDao> machineDaoProvider, Provider<Application> contextProvider,
      Provider<GlobalEventsController> globalEventsControllerProvider) {
    this.handleProvider = handleProvider;
    this.uploadControllerProvider = uploadControllerProvider;
    this.machineDaoProvider = machineDaoProvider;
    this.contextProvider = contextProvider;
    this.globalEventsControllerProvider = globalEventsControllerProvider;
  }

  @Override
  public MobileServiceNewViewModel get() {
    // Providers are read from left to right before construction; if any of them throws, no view
    // model is created.
    return newInstance(handleProvider.get(), uploadControllerProvider.get(), machineDaoProvider.get(), contextProvider.get(), globalEventsControllerProvider.get());
  }

  // Static factory with the same effect as the constructor: it wraps the providers and resolves
  // none of them.
  public static MobileServiceNewViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<FileUploadController> uploadControllerProvider,
      Provider<MachineDao> machineDaoProvider, Provider<Application> contextProvider,
      Provider<GlobalEventsController> globalEventsControllerProvider) {
    return new MobileServiceNewViewModel_Factory(handleProvider, uploadControllerProvider, machineDaoProvider, contextProvider, globalEventsControllerProvider);
  }

  // Direct construction from ready values without provider lookups; the argument order must follow
  // the MobileServiceNewViewModel constructor.
  public static MobileServiceNewViewModel newInstance(SavedStateHandle handle,
      FileUploadController uploadController, MachineDao machineDao, Application context,
      GlobalEventsController globalEventsController) {
    return new MobileServiceNewViewModel(handle, uploadController, machineDao, context, globalEventsController);
  }
}
