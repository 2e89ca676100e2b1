/*
 * Registers MaintenanceViewModel with Dagger. KeyModule adds its fully qualified class name to a
 * multibound Set<String>, and BindsModule maps that same name to the view model in a Map<String,
 * ViewModel>.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MaintenanceViewModel_HiltModules {
  private MaintenanceViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torsanex.dsa.viewmodel.MaintenanceViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string must match the one KeyModule.provide() returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.torsanex.dsa.viewmodel.MaintenanceViewModel")
    public abstract ViewModel binds(MaintenanceViewModel vm);
  }
}
