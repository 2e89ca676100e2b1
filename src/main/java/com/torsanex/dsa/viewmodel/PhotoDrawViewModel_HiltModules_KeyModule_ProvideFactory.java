/*
 * Exposes the key string from PhotoDrawViewModel_HiltModules.KeyModule as a Dagger Factory;
 * create() returns a single shared instance and get() delegates to the static provide().
 */
package com.torsanex.dsa.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotoDrawViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhotoDrawViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null rather than passing a null key on.
    return Preconditions.checkNotNullFromProvides(PhotoDrawViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PhotoDrawViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoDrawViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
