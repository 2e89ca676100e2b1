/*
 * Wraps ChangePasswordDlgViewModel_HiltModules.KeyModule.provide in a Dagger Factory<String> that
 * refuses a null key.
 */
package com.torsanex.dsa.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePasswordDlgViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always the same instance, created on first access of InstanceHolder, since the factory has no
   * fields.
   */
  public static ChangePasswordDlgViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws through Dagger's precondition check if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(ChangePasswordDlgViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChangePasswordDlgViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangePasswordDlgViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
