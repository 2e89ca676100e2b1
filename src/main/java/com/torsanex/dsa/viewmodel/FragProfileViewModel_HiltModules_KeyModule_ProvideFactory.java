/*
 * Provides the FragProfileViewModel key string as a shared Factory. get() delegates to the static
 * provide(), which calls KeyModule.provide() and fails on null.
 */
package com.torsanex.dsa.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FragProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FragProfileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class gives lazy, once-only creation of the single factory instance on first use of
   * create().
   */
  private static final class InstanceHolder {
    private static final FragProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FragProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
