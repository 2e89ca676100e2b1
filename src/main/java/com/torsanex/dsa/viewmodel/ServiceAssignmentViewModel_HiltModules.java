/*
 * Registers ServiceAssignmentViewModel with Dagger under its fully qualified class name:
 * BindsModule adds the injected instance to a map of ViewModel keyed by that name, and KeyModule
 * contributes the same name to a set.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ServiceAssignmentViewModel_HiltModules {
  private ServiceAssignmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torsanex.dsa.viewmodel.ServiceAssignmentViewModel")
    public abstract ViewModel binds(ServiceAssignmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the @StringKey on binds so the set entry and map key match.
      return "com.torsanex.dsa.viewmodel.ServiceAssignmentViewModel";
    }
  }
}
