/*
 * Builds MaintenancePageViewModel objects for Dagger from seven providers: saved state, the
 * maintenance, account and template DAOs, a file path controller, a sync controller and the auth
 * controller. The constructor and create() store the providers without calling them. Each get()
 * resolves all seven and hands the values to newInstance, which runs the view model constructor.
 * Because the providers are read on every get() call, each view model receives whatever its
 * providers return at that moment.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.torsanex.dsa.controller.AuthController;
import com.torsanex.dsa.controller.FilePathController;
import com.torsanex.dsa.database.dao.AccountDao;
import com.torsanex.dsa.database.dao.MaintenanceDao;
import com.torsanex.dsa.database.dao.TemplateDao;
import com.torsanex.dsa.sync.BasicSyncController;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MaintenancePageViewModel_Factory implements Factory<MaintenancePageViewModel> {
  // Each provider field is set once in the constructor and only read in get().
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<MaintenanceDao> daoProvider;

  private final Provider<FilePathController> filePathControllerProvider;

  private final Provider<AccountDao> accountDaoProvider;

  private final Provider<TemplateDao> templateDaoProvider;

  private final Provider<BasicSyncController> basicSyncControllerProvider;

  private final Provider<AuthController> authControllerProvider;

  // Only stores the providers, so creating the factory never creates any dependency.
  public MaintenancePageViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<MaintenanceDao> daoProvider,
      Provider<FilePathController> filePathControllerProvider,
      Provider<AccountDao> accountDaoProvider, Provider<TemplateDao> templateDaoProvider,
      Provider<BasicSyncController> basicSyncControllerProvider,
      Provider<AuthController> authControllerProvider) {
    this.handleProvider = handleProvider;
    this.daoProvider = daoProvider;
    this.filePathControllerProvider = filePathControllerProvider;
    this.accountDaoProvider = accountDaoProvider;
    this.templateDaoProvider = templateDaoProvider;
    this.basicSyncControllerProvider = basicSyncControllerProvider;
    this.authControllerProvider = authControllerProvider;
  }

  @Override
  public MaintenancePageViewModel get() {
    // All seven providers are read in field order before the constructor runs; if any of them
    // throws, no view model is made.
    return newInstance(handleProvider.get(), daoProvider.get(), filePathControllerProvider.get(), accountDaoProvider.get(), templateDaoProvider.get(), basicSyncControllerProvider.get(), authControllerProvider.get());
  }

  // Static shortcut with the same effect as the constructor: it wraps the providers and resolves
  // nothing.
  public static MaintenancePageViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<MaintenanceDao> daoProvider,
      Provider<FilePathController> filePathControllerProvider,
      Provider<AccountDao> accountDaoProvider, Provider<TemplateDao> templateDaoProvider,
      Provider<BasicSyncController> basicSyncControllerProvider,
      Provider<AuthController> authControllerProvider) {
    return new MaintenancePageViewModel_Factory(handleProvider, daoProvider, filePathControllerProvider, accountDaoProvider, templateDaoProvider, basicSyncControllerProvider, authControllerProvider);
  }

  // For callers that already hold every dependency; the parameter order must stay in step with the
  // MaintenancePageViewModel constructor.
  public static MaintenancePageViewModel newInstance(SavedStateHandle handle, MaintenanceDao dao,
      FilePathController filePathController, AccountDao accountDao, TemplateDao templateDao,
      BasicSyncController basicSyncController, AuthController authController) {
    return new MaintenancePageViewModel(handle, dao, filePathController, accountDao, templateDao, basicSyncController, authController);
  }
}
