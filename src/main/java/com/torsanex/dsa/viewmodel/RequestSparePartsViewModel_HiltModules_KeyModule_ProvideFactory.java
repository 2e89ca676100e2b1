/*
 * Exposes the key string from RequestSparePartsViewModel_HiltModules.KeyModule as a Dagger
 * Factory; create() returns one shared instance, built on first use by the holder class, and get()
 * forwards to provide().
 */
package com.torsanex.dsa.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestSparePartsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RequestSparePartsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the key method returns null rather than letting a null key through.
    return Preconditions.checkNotNullFromProvides(RequestSparePartsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RequestSparePartsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestSparePartsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
