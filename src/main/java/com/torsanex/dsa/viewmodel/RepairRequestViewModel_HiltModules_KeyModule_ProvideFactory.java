/*
 * Wraps the key string from RepairRequestViewModel_HiltModules.KeyModule in a Dagger Factory;
 * create() gives back one shared instance and get() calls the static provide().
 */
package com.torsanex.dsa.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepairRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RepairRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the key method returns null instead of handing a null
    // on.
    return Preconditions.checkNotNullFromProvides(RepairRequestViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RepairRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RepairRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
