/*
 * Builds DocumentViewModel from a saved-state handle, a DocumentDao, the file path controller and
 * a sync controller. Each argument is held as a Provider and only resolved inside get(), which
 * forwards the four values to newInstance and from there to the constructor. The static create
 * wraps a set of providers in a new factory.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.torsanex.dsa.controller.FilePathController;
import com.torsanex.dsa.database.dao.DocumentDao;
import com.torsanex.dsa.sync.BasicSyncController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentViewModel_Factory implements Factory<DocumentViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<DocumentDao> daoProvider;

  private final Provider<FilePathController> filePathControllerProvider;

  /**
   * Supplies the BasicSyncController, which is passed as the last constructor argument.
   */
  private final Provider<BasicSyncController> syncControllerProvider;

  public DocumentViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<DocumentDao> daoProvider,
      Provider<FilePathController> filePathControllerProvider,
      Provider<BasicSyncController> syncControllerProvider) {
    this.handleProvider = handleProvider;
    this.daoProvider = daoProvider;
    this.filePathControllerProvider = filePathControllerProvider;
    this.syncControllerProvider = syncControllerProvider;
  }

  @Override
  public DocumentViewModel get() {
    // Each call fetches all four dependencies anew, so a fresh handle and whatever instances the
    // other providers' scopes yield go into each new view model. The order matches the
    // constructor's parameters.
    return newInstance(handleProvider.get(), daoProvider.get(), filePathControllerProvider.get(), syncControllerProvider.get());
  }

  public static DocumentViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<DocumentDao> daoProvider,
      Provider<FilePathController> filePathControllerProvider,
      Provider<BasicSyncController> syncControllerProvider) {
    return new DocumentViewModel_Factory(handleProvider, daoProvider, filePathControllerProvider, syncControllerProvider);
  }

  /**
   * Builds the view model straight from concrete dependencies. get() ends here.
   */
  public static DocumentViewModel newInstance(SavedStateHandle handle, DocumentDao dao,
      FilePathController filePathController, BasicSyncController syncController) {
    return new DocumentViewModel(handle, dao, filePathController, syncController);
  }
}
