/*
 * Exposes the key string from BsSparePartsViewModel_HiltModules.KeyModule as a Dagger
 * Factory<String> that rejects a null result.
 */
package com.torsanex.dsa.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BsSparePartsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The factory holds no state, so every call returns one shared instance, built when
   * InstanceHolder is first loaded.
   */
  public static BsSparePartsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returned null, so get() never yields
    // null.
    return Preconditions.checkNotNullFromProvides(BsSparePartsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BsSparePartsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BsSparePartsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
