/*
 * Exposes KeyModule.provide as a Factory of String. A single instance lives in InstanceHolder,
 * whose field is set when that holder class is first initialized by create, and is shared by every
 * caller. Both get and the static provide return the key string only after a non-null check, which
 * throws if the module ever returned null.
 */
package com.torsanex.dsa.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardDrawerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DashboardDrawerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DashboardDrawerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DashboardDrawerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashboardDrawerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
