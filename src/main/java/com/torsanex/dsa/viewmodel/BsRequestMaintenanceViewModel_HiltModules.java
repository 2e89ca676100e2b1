/*
 * Registers BsRequestMaintenanceViewModel with Hilt. KeyModule adds its class name to a string
 * set, and BindsModule maps the same string to the view model in a ViewModel map.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BsRequestMaintenanceViewModel_HiltModules {
  private BsRequestMaintenanceViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torsanex.dsa.viewmodel.BsRequestMaintenanceViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torsanex.dsa.viewmodel.BsRequestMaintenanceViewModel")
    public abstract ViewModel binds(BsRequestMaintenanceViewModel vm);
  }
}
