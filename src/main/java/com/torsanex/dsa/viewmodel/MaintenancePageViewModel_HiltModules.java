/*
 * Registers MaintenancePageViewModel with Dagger. KeyModule contributes its fully qualified class
 * name to a multibound Set<String>, and BindsModule binds the view model as a ViewModel into a
 * Map<String, ViewModel> under that same name.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MaintenancePageViewModel_HiltModules {
  private MaintenancePageViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torsanex.dsa.viewmodel.MaintenancePageViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key has to match KeyModule.provide() exactly, or the set and map entries fall out of
     * step.
     */
    @Binds
    @IntoMap
    @StringKey("com.torsanex.dsa.viewmodel.MaintenancePageViewModel")
    public abstract ViewModel binds(MaintenancePageViewModel vm);
  }
}
