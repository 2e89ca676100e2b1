/*
 * Constructs a RepairRequestViewModel from five providers: the Application, a RepairDao and the
 * file path, upload and auth controllers. The constructor, or create() which only wraps it, stores
 * the providers; get() resolves each one in constructor order and hands the values to newInstance,
 * which calls the view model constructor and returns a new instance on every call.
 */
package com.torsanex.dsa.viewmodel;

import android.app.Application;

import com.torsanex.dsa.controller.AuthController;
import com.torsanex.dsa.controller.FilePathController;
import com.torsanex.dsa.controller.UploadController;
import com.torsanex.dsa.database.dao.RepairDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairRequestViewModel_Factory implements Factory<RepairRequestViewModel> {
  /**
   * Fields keep providers, not values, so each get() asks them again; whether that yields a fresh
   * or shared object depends on how each type is bound.
   */
  private final Provider<Application> contextProvider;

  private final Provider<RepairDao> daoProvider;

  private final Provider<FilePathController> filePathControllerProvider;

  private final Provider<UploadController> uploadControllerProvider;

  private final Provider<AuthController> authControllerProvider;

  public RepairRequestViewModel_Factory(Provider<Application> contextProvider,
      Provider<RepairDao> daoProvider, Provider<FilePathController> filePathControllerProvider,
      Provider<UploadController> uploadControllerProvider,
      Provider<AuthController> authControllerProvider) {
    this.contextProvider = contextProvider;
    this.daoProvider = daoProvider;
    this.filePathControllerProvider = filePathControllerProvider;
    this.uploadControllerProvider = uploadControllerProvider;
    this.authControllerProvider = authControllerProvider;
  }

  @Override
  public RepairRequestViewModel get() {
    // All five parameter types differ, so a reordering of these arguments would fail to compile
    // rather than pass the wrong object.
    return newInstance(contextProvider.get(), daoProvider.get(), filePathControllerProvider.get(), uploadControllerProvider.get(), authControllerProvider.get());
  }

  public static RepairRequestViewModel_Factory create(Provider<Application> contextProvider,
      Provider<RepairDao> daoProvider, Provider<FilePathController> filePathControllerProvider,
      Provider<UploadController> uploadControllerProvider,
      Provider<AuthController> authControllerProvider) {
    return new RepairRequestViewModel_Factory(contextProvider, daoProvider, filePathControllerProvider, uploadControllerProvider, authControllerProvider);
  }

  /**
   * Lets callers build the view model directly from ready values without going through providers.
   */
  public static RepairRequestViewModel newInstance(Application context, RepairDao dao,
      FilePathController filePathController, UploadController uploadController,
      AuthController authController) {
    return new RepairRequestViewModel(context, dao, filePathController, uploadController, authController);
  }
}
