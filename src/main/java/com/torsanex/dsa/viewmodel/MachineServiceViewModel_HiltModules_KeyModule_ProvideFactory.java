/*
 * Supplies the MachineServiceViewModel key string to Dagger through one shared factory object.
 */
package com.torsanex.dsa.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MachineServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MachineServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the single INSTANCE, which the JVM creates once, when InstanceHolder is first
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provide method returns null. The wrapped method
    // returns a string literal, so the check passes.
    return Preconditions.checkNotNullFromProvides(MachineServiceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MachineServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MachineServiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
