/*
 * Wraps the key string from SelfServiceViewModel_HiltModules.KeyModule in a Dagger Factory;
 * create() returns a single shared instance and get() delegates to provide().
 */
package com.torsanex.dsa.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelfServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelfServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws when KeyModule.provide() returns null instead of passing it on.
    return Preconditions.checkNotNullFromProvides(SelfServiceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelfServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelfServiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
