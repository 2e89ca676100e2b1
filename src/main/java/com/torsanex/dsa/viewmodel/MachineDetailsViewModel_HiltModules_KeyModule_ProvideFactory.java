/*
 * Serves the MachineDetailsViewModel key string through one shared Factory. get() and the static
 * provide() both call KeyModule.provide() and reject a null result.
 */
package com.torsanex.dsa.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MachineDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MachineDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MachineDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single instance is created lazily, the first time create() loads this holder, and class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final MachineDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MachineDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
