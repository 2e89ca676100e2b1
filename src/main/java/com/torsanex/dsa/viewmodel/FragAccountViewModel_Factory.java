/*
 * Creates FragAccountViewModel instances from six providers: the saved state handle, the
 * application, the auth controller, the upload controller, the global DAO and the file path
 * controller. The factory only stores the providers. Each get() fetches a value from every one and
 * hands them to newInstance, which calls the constructor. create() builds the factory from the
 * same arguments as the public constructor.
 */
package com.torsanex.dsa.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.torsanex.dsa.controller.AuthController;
import com.torsanex.dsa.controller.FilePathController;
import com.torsanex.dsa.controller.UploadController;
import com.torsanex.dsa.database.dao.GlobalDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragAccountViewModel_Factory implements Factory<FragAccountViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AuthController> authControllerProvider;

  private final Provider<UploadController> uploadControllerProvider;

  private final Provider<GlobalDao> globalDaoProvider;

  private final Provider<FilePathController> filePathControllerProvider;

  /**
   * Providers are stored here, not resolved. Nothing is fetched until get() runs, so building the
   * factory constructs none of the dependencies.
   */
  public FragAccountViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<Application> applicationProvider, Provider<AuthController> authControllerProvider,
      Provider<UploadController> uploadControllerProvider, Provider<GlobalDao> globalDaoProvider,
      Provider<FilePathController> filePathControllerProvider) {
    this.handleProvider = handleProvider;
    this.applicationProvider = applicationProvider;
    this.authControllerProvider = authControllerProvider;
    this.uploadControllerProvider = uploadControllerProvider;
    this.globalDaoProvider = globalDaoProvider;
    this.filePathControllerProvider = filePathControllerProvider;
  }

  /**
   * Runs once per requested view model, and each call creates a fresh FragAccountViewModel. The
   * six provider calls run left to right in the order listed, so any side effects of one provider
   * happen before the next is asked.
   */
  @Override
  public FragAccountViewModel get() {
    return newInstance(handleProvider.get(), applicationProvider.get(), authControllerProvider.get(), uploadControllerProvider.get(), globalDaoProvider.get(), filePathControllerProvider.get());
  }

  public static FragAccountViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<Application> applicationProvider, Provider<AuthController> authControllerProvider,
      Provider<UploadController> uploadControllerProvider, Provider<GlobalDao> globalDaoProvider,
      Provider<FilePathController> filePathControllerProvider) {
    return new FragAccountViewModel_Factory(handleProvider, applicationProvider, authControllerProvider, uploadControllerProvider, globalDaoProvider, filePathControllerProvider);
  }

  /**
   * The handle comes first and the application second, matching the constructor. All six
   * parameters have distinct types, so swapping two arguments would fail to compile rather than
   * misbind.
   */
  public static FragAccountViewModel newInstance(SavedStateHandle handle, Application application,
      AuthController authController, UploadController uploadController, GlobalDao globalDao,
      FilePathController filePathController) {
    return new FragAccountViewModel(handle, application, authController, uploadController, globalDao, filePathController);
  }
}
