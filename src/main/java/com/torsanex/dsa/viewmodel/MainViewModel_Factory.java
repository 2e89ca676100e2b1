/*
 * Creates MainViewModel objects for Dagger from five providers: auth controller, global events
 * controller, maintenance DAO, machine DAO and persistence. The constructor and create() only
 * store the providers, so no dependency is resolved until get() runs. get() then takes one value
 * from each provider and passes them to newInstance, which calls the MainViewModel constructor
 * directly.
 */
package com.torsanex.dsa.viewmodel;

import com.torsanex.dsa.controller.AuthController;
import com.torsanex.dsa.controller.GlobalEventsController;
import com.torsanex.dsa.controller.Persistence;
import com.torsanex.dsa.database.dao.MachineDao;
import com.torsanex.dsa.database.dao.MaintenanceDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  // The provider fields are final and the factory holds no other state, so one factory object can
  // serve any number of get() calls.
  private final Provider<AuthController> authControllerProvider;

  private final Provider<GlobalEventsController> globalEventsControllerProvider;

  private final Provider<MaintenanceDao> maintenanceDaoProvider;

  private final Provider<MachineDao> machineDaoProvider;

  private final Provider<Persistence> persistenceProvider;

  public MainViewModel_Factory(Provider<AuthController> authControllerProvider,
      Provider<GlobalEventsController> globalEventsControllerProvider,
      Provider<MaintenanceDao> maintenanceDaoProvider, Provider<MachineDao> machineDaoProvider,
      Provider<Persistence> persistenceProvider) {
    this.authControllerProvider = authControllerProvider;
    this.globalEventsControllerProvider = globalEventsControllerProvider;
    this.maintenanceDaoProvider = maintenanceDaoProvider;
    this.machineDaoProvider = machineDaoProvider;
    this.persistenceProvider = persistenceProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call returns a fresh MainViewModel. The providers are read in parameter order, the auth
    // controller first and persistence last, and a throwing provider stops the build before
    // construction.
    return newInstance(authControllerProvider.get(), globalEventsControllerProvider.get(), maintenanceDaoProvider.get(), machineDaoProvider.get(), persistenceProvider.get());
  }

  // Static entry point that only wraps the given providers in a new factory and calls none of
  // them.
  public static MainViewModel_Factory create(Provider<AuthController> authControllerProvider,
      Provider<GlobalEventsController> globalEventsControllerProvider,
      Provider<MaintenanceDao> maintenanceDaoProvider, Provider<MachineDao> machineDaoProvider,
      Provider<Persistence> persistenceProvider) {
    return new MainViewModel_Factory(authControllerProvider, globalEventsControllerProvider, maintenanceDaoProvider, machineDaoProvider, persistenceProvider);
  }

  // Direct construction path with no provider lookups; the parameter order follows the
  // MainViewModel constructor and must change with it.
  public static MainViewModel newInstance(AuthController authController,
      GlobalEventsController globalEventsController, MaintenanceDao maintenanceDao,
      MachineDao machineDao, Persistence persistence) {
    return new MainViewModel(authController, globalEventsController, maintenanceDao, machineDao, persistence);
  }
}
