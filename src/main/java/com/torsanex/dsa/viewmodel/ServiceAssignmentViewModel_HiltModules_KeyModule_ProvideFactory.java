/*
 * Exposes the key string from ServiceAssignmentViewModel_HiltModules.KeyModule as a Dagger
 * Factory; create() hands out one shared instance, built on first use, and get() calls the static
 * provide().
 */
package com.torsanex.dsa.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceAssignmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ServiceAssignmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the key method returns null, keeping null out of the key
    // set.
    return Preconditions.checkNotNullFromProvides(ServiceAssignmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ServiceAssignmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceAssignmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
