/*
 * Supplies the MobileServiceNewViewModel key string to Dagger through one shared factory object.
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
public final class MobileServiceNewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MobileServiceNewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always hands back the one INSTANCE, which the JVM creates when InstanceHolder is first
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null result. The wrapped method returns a string literal,
    // so it never fails here.
    return Preconditions.checkNotNullFromProvides(MobileServiceNewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MobileServiceNewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MobileServiceNewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
