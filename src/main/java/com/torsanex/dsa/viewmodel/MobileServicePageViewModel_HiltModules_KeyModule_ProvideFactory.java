/*
 * Supplies the key string from MobileServicePageViewModel_HiltModules.KeyModule as a Dagger
 * Factory; create() hands out one shared instance, and get() forwards to the static provide().
 */
package com.torsanex.dsa.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobileServicePageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MobileServicePageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the key method returns null, so a null never reaches the
    // key set.
    return Preconditions.checkNotNullFromProvides(MobileServicePageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder is first loaded when create() reads INSTANCE, so the shared factory is built
   * on first use.
   */
  private static final class InstanceHolder {
    private static final MobileServicePageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MobileServicePageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
