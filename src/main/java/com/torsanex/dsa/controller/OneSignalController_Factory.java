/*
 * Builds OneSignalController objects wired to the Application, persistence, both sync controllers
 * and the global events controller. create stores the five providers. get() pulls one value from
 * each and passes them to newInstance, which calls the OneSignalController constructor in that
 * order, so every get() builds a new controller. Callers that already hold all five dependencies
 * can call newInstance and skip the providers.
 */
package com.torsanex.dsa.controller;

import android.app.Application;

import com.torsanex.dsa.sync.BasicSyncController;
import com.torsanex.dsa.sync.DashboardSyncController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneSignalController_Factory implements Factory<OneSignalController> {
  /**
   * Typed to Application rather than Context, so a shorter-lived context such as an activity
   * cannot be passed in here.
   */
  private final Provider<Application> contextProvider;

  private final Provider<Persistence> persistenceProvider;

  private final Provider<DashboardSyncController> dashboardSyncControllerProvider;

  private final Provider<BasicSyncController> syncControllerProvider;

  private final Provider<GlobalEventsController> globalEventsControllerProvider;

  public OneSignalController_Factory(Provider<Application> contextProvider,
      Provider<Persistence> persistenceProvider,
      Provider<DashboardSyncController> dashboardSyncControllerProvider,
      Provider<BasicSyncController> syncControllerProvider,
      Provider<GlobalEventsController> globalEventsControllerProvider) {
    this.contextProvider = contextProvider;
    this.persistenceProvider = persistenceProvider;
    this.dashboardSyncControllerProvider = dashboardSyncControllerProvider;
    this.syncControllerProvider = syncControllerProvider;
    this.globalEventsControllerProvider = globalEventsControllerProvider;
  }

  @Override
  public OneSignalController get() {
    // Each call queries the providers again instead of reusing earlier results, so whether the
    // sync controllers or persistence are shared between controllers depends on the providers
    // given to create.
    return newInstance(contextProvider.get(), persistenceProvider.get(), dashboardSyncControllerProvider.get(), syncControllerProvider.get(), globalEventsControllerProvider.get());
  }

  public static OneSignalController_Factory create(Provider<Application> contextProvider,
      Provider<Persistence> persistenceProvider,
      Provider<DashboardSyncController> dashboardSyncControllerProvider,
      Provider<BasicSyncController> syncControllerProvider,
      Provider<GlobalEventsController> globalEventsControllerProvider) {
    return new OneSignalController_Factory(contextProvider, persistenceProvider, dashboardSyncControllerProvider, syncControllerProvider, globalEventsControllerProvider);
  }

  public static OneSignalController newInstance(Application context, Persistence persistence,
      DashboardSyncController dashboardSyncController, BasicSyncController syncController,
      GlobalEventsController globalEventsController) {
    return new OneSignalController(context, persistence, dashboardSyncController, syncController, globalEventsController);
  }
}
