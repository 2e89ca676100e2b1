/*
 * Builds FilesViewModel instances from four providers: the document DAO, the saved state handle,
 * the file path controller and the sync controller. Each get() pulls one value from every provider
 * and passes them, in constructor order, to newInstance, which calls the constructor directly.
 * create() is a static way to build the factory itself.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.torsanex.dsa.controller.FilePathController;
import com.torsanex.dsa.database.dao.DocumentDao;
import com.torsanex.dsa.sync.BasicSyncController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilesViewModel_Factory implements Factory<FilesViewModel> {
  private final Provider<DocumentDao> daoProvider;

  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<FilePathController> filePathControllerProvider;

  private final Provider<BasicSyncController> syncControllerProvider;

  public FilesViewModel_Factory(Provider<DocumentDao> daoProvider,
      Provider<SavedStateHandle> handleProvider,
      Provider<FilePathController> filePathControllerProvider,
      Provider<BasicSyncController> syncControllerProvider) {
    this.daoProvider = daoProvider;
    this.handleProvider = handleProvider;
    this.filePathControllerProvider = filePathControllerProvider;
    this.syncControllerProvider = syncControllerProvider;
  }

  /**
   * Each call yields a new FilesViewModel and asks every provider again, so whether dependencies
   * are shared depends only on what the providers return.
   */
  @Override
  public FilesViewModel get() {
    return newInstance(daoProvider.get(), handleProvider.get(), filePathControllerProvider.get(), syncControllerProvider.get());
  }

  public static FilesViewModel_Factory create(Provider<DocumentDao> daoProvider,
      Provider<SavedStateHandle> handleProvider,
      Provider<FilePathController> filePathControllerProvider,
      Provider<BasicSyncController> syncControllerProvider) {
    return new FilesViewModel_Factory(daoProvider, handleProvider, filePathControllerProvider, syncControllerProvider);
  }

  /**
   * Argument order must match the FilesViewModel constructor; callers that already hold all four
   * dependencies can use this without any providers.
   */
  public static FilesViewModel newInstance(DocumentDao dao, SavedStateHandle handle,
      FilePathController filePathController, BasicSyncController syncController) {
    return new FilesViewModel(dao, handle, filePathController, syncController);
  }
}
