/*
 * Supplies the SuperSyncViewModel key string from KeyModule through one factory instance that
 * create always returns.
 */
package com.torsanex.dsa.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SuperSyncViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SuperSyncViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates that instance lazily, on first use, and only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // KeyModule.provide() returns a constant, so the null check passes.
    return Preconditions.checkNotNullFromProvides(SuperSyncViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SuperSyncViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuperSyncViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
