/*
 * Exposes the MachineListViewModel key string as a shared Factory. get() forwards to the static
 * provide(), which calls KeyModule.provide() and throws if it returned null.
 */
package com.torsanex.dsa.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MachineListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MachineListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MachineListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom builds the one factory instance lazily, on first create(), and only once.
   */
  private static final class InstanceHolder {
    private static final MachineListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MachineListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
