/*
 * Builds BsAddSparePartViewModel objects from six providers: the saved-state handle, the
 * Application, the file-path and upload controllers, the auth controller and the shopping-cart
 * DAO. The constructor only stores the providers. Each get() call resolves all six and hands them
 * to newInstance, which runs the view model constructor. The static create and newInstance methods
 * give callers the same two entry points as the other view model factories.
 */
package com.torsanex.dsa.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.torsanex.dsa.controller.AuthController;
import com.torsanex.dsa.controller.FilePathController;
import com.torsanex.dsa.controller.UploadController;
import com.torsanex.dsa.database.dao.ShoppingCartDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BsAddSparePartViewModel_Factory implements Factory<BsAddSparePartViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  /**
   * Supplies the Application instance that newInstance passes as its context parameter.
   */
  private final Provider<Application> contextProvider;

  private final Provider<FilePathController> filePathControllerProvider;

  private final Provider<UploadController> uploadControllerProvider;

  private final Provider<AuthController> authControllerProvider;

  private final Provider<ShoppingCartDao> daoProvider;

  public BsAddSparePartViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<Application> contextProvider,
      Provider<FilePathController> filePathControllerProvider,
      Provider<UploadController> uploadControllerProvider,
      Provider<AuthController> authControllerProvider, Provider<ShoppingCartDao> daoProvider) {
    // The providers are stored without being resolved; no dependency is fetched until get() runs.
    this.handleProvider = handleProvider;
    this.contextProvider = contextProvider;
    this.filePathControllerProvider = filePathControllerProvider;
    this.uploadControllerProvider = uploadControllerProvider;
    this.authControllerProvider = authControllerProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public BsAddSparePartViewModel get() {
    // Every call resolves each provider again and constructs a new view model. The arguments
    // follow newInstance's parameter order, from the handle through to the DAO.
    return newInstance(handleProvider.get(), contextProvider.get(), filePathControllerProvider.get(), uploadControllerProvider.get(), authControllerProvider.get(), daoProvider.get());
  }

  public static BsAddSparePartViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<Application> contextProvider,
      Provider<FilePathController> filePathControllerProvider,
      Provider<UploadController> uploadControllerProvider,
      Provider<AuthController> authControllerProvider, Provider<ShoppingCartDao> daoProvider) {
    return new BsAddSparePartViewModel_Factory(handleProvider, contextProvider, filePathControllerProvider, uploadControllerProvider, authControllerProvider, daoProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, which avoids the providers
   * entirely.
   */
  public static BsAddSparePartViewModel newInstance(SavedStateHandle handle, Application context,
      FilePathController filePathController, UploadController uploadController,
      AuthController authController, ShoppingCartDao dao) {
    return new BsAddSparePartViewModel(handle, context, filePathController, uploadController, authController, dao);
  }
}
