/*
 * Builds SuperSyncViewModel objects for Dagger from one SuperSyncController provider. Each get()
 * call resolves the provider and passes the controller to newInstance, which creates a new view
 * model every time. create mirrors the constructor, and newInstance can be called directly with a
 * resolved controller.
 */
package com.torsanex.dsa.viewmodel;

import com.torsanex.dsa.sync.SuperSyncController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuperSyncViewModel_Factory implements Factory<SuperSyncViewModel> {
  private final Provider<SuperSyncController> syncControllerProvider;

  public SuperSyncViewModel_Factory(Provider<SuperSyncController> syncControllerProvider) {
    this.syncControllerProvider = syncControllerProvider;
  }

  @Override
  public SuperSyncViewModel get() {
    return newInstance(syncControllerProvider.get());
  }

  public static SuperSyncViewModel_Factory create(
      Provider<SuperSyncController> syncControllerProvider) {
    return new SuperSyncViewModel_Factory(syncControllerProvider);
  }

  public static SuperSyncViewModel newInstance(SuperSyncController syncController) {
    return new SuperSyncViewModel(syncController);
  }
}
