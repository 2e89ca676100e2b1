/*
 * Supplies the ExecuteMaintenanceViewModel key string through one shared factory. Both get() and
 * the static provide() call KeyModule.provide() and reject a null result.
 */
package com.torsanex.dsa.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExecuteMaintenanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExecuteMaintenanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method ever returns
    // null, instead of passing null on.
    return Preconditions.checkNotNullFromProvides(ExecuteMaintenanceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom defers building the single instance until create() first touches this class,
   * and class initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final ExecuteMaintenanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExecuteMaintenanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
