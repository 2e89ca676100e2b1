/*
 * Supplies the MaintenancePageViewModel key string to Dagger through one shared factory object.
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
public final class MaintenancePageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MaintenancePageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same INSTANCE, which the JVM creates once, when InstanceHolder is
    // first initialized.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check throws only if provide() returns null, which the string literal it wraps
    // never is.
    return Preconditions.checkNotNullFromProvides(MaintenancePageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MaintenancePageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MaintenancePageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
