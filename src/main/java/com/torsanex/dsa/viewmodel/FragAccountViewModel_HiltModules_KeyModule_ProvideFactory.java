/*
 * Wraps the FragAccountViewModel key string in a shared Factory. get() and provide() both end in
 * KeyModule.provide(), guarded against a null return.
 */
package com.torsanex.dsa.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FragAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FragAccountViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom creates the single factory instance lazily, on first create(), and only once,
   * through class initialization.
   */
  private static final class InstanceHolder {
    private static final FragAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FragAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
