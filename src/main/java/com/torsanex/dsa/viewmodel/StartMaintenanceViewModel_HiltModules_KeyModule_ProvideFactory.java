/*
 * Supplies the StartMaintenanceViewModel key string from KeyModule through a single factory
 * instance shared by every caller of create.
 */
package com.torsanex.dsa.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartMaintenanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StartMaintenanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded on first access, which creates the instance lazily and once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check passes because the wrapped method returns a constant.
    return Preconditions.checkNotNullFromProvides(StartMaintenanceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StartMaintenanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StartMaintenanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
