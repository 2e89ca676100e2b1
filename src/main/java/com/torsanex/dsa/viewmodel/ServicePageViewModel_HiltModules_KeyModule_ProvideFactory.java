/*
 * Supplies the ServicePageViewModel key string from KeyModule through one shared factory instance
 * that is reused for every request.
 */
package com.torsanex.dsa.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServicePageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ServicePageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised only on first use, so the single factory is created lazily and
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // KeyModule.provide() returns a constant, so this null check passes.
    return Preconditions.checkNotNullFromProvides(ServicePageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ServicePageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServicePageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
