/*
 * Supplies the AcceptTermsViewModel key string as a Factory<String>; get() and the static
 * provide() both end in KeyModule.provide().
 */
package com.torsanex.dsa.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AcceptTermsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AcceptTermsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AcceptTermsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class is initialized on the first create() call, and JVM class initialization
   * yields exactly one shared factory.
   */
  private static final class InstanceHolder {
    private static final AcceptTermsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AcceptTermsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
