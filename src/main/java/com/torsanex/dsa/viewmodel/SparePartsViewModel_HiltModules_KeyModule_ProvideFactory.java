/*
 * Supplies the SparePartsViewModel key string from KeyModule through one factory instance that
 * create always returns.
 */
package com.torsanex.dsa.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SparePartsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SparePartsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holder-class initialisation creates the instance lazily and exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // KeyModule.provide() returns a constant, so the null check passes.
    return Preconditions.checkNotNullFromProvides(SparePartsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SparePartsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SparePartsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
