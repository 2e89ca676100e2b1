/*
 * Exposes the BsDashboardTasksViewModel key string as a shared Factory<String>, with get()
 * forwarding to the static provide().
 */
package com.torsanex.dsa.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BsDashboardTasksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BsDashboardTasksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BsDashboardTasksViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class initialization creates INSTANCE once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final BsDashboardTasksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BsDashboardTasksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
